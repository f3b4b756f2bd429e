/*
 * Groups two nested interfaces, FileHandler and FileHandlerFactory, neither with any members.
 */
package app.core.media.fileops.util;

public interface FileHandlers {
    interface FileHandler {
    }

    interface FileHandlerFactory {
    }
}
