/*
 * Declares Image, an interface that defines no methods or constants.
 */
package app.core.app.model;

public interface Image {
}
