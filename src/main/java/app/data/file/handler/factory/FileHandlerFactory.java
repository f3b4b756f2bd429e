/*
 * Holds one nested interface, DefaultFileHandler; neither one has any members.
 */
package app.data.file.handler.factory;

public interface FileHandlerFactory {
   interface DefaultFileHandler {
   }
}
