/*
 * Declares another FileHandlerFactory interface, this one with no members at all.
 */
package app.handler.factory;

public interface FileHandlerFactory {
}
