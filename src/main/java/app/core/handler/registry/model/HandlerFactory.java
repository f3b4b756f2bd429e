/*
 * An empty interface; the no-op callbacks in the filter package cast their receiver to it.
 */
package app.core.handler.registry.model;

public interface HandlerFactory {
}
