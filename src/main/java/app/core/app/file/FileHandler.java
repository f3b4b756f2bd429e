/*
 * Declares the FileHandler interface, which has no members of its own.
 */
package app.core.app.file;

public interface FileHandler {
}
