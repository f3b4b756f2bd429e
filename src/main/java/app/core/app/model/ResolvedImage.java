/*
 * Declares ResolvedImage, an interface with no members of its own.
 */
package app.core.app.model;

public interface ResolvedImage {
}
