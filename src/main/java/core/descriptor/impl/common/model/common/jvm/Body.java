/*
 * Holds a public Lazy of the empty nested Config type.
 */
package core.descriptor.impl.common.model.common.jvm;

public final class Body {
  public core.support.common.Lazy<Config> lazy;

  public static final class Config {
  }
}
