/*
 * Declares ByteData, an interface that defines no members at all.
 */
package app.core.media.fileops.util.loader;

public interface ByteData {
}
