/*
 * A generic interface over T that declares no methods.
 */
package app.main.ui.common;

public interface Predicate<T> {
}
