/*
 * Final FileHandlerFactory implementation that declares no members of its own.
 */
package app.handler.factory;

public final class FileHandlerFactoryImpl implements FileHandlerFactory {
}
