/*
 * An abstract base whose constructor takes an arity and does not keep it.
 */
package core.support.base;

public abstract class BuiltInsBase {
  public BuiltInsBase(int arity) {
  }
}
