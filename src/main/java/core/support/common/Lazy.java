/*
 * Supplies a value of type T through getValue.
 */
package core.support.common;

public interface Lazy<T> {
  T getValue();
}
