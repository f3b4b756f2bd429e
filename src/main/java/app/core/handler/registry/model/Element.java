/*
 * Declares Element, an interface that has no members to implement.
 */
package app.core.handler.registry.model;

public interface Element {
}
