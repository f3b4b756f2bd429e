/*
 * Declares ImageItem, an interface with no members to implement.
 */
package app.core.app.file.item;

public interface ImageItem {
}
