/*
 * Hands out a Body's lazily computed Config once: getValue runs the computation, then clears it,
 * so any later call throws AssertionError.
 */
package core.descriptor.impl.common.model.common.jvm;

public final class BuiltInsLazy extends core.support.base.BuiltInsBase implements core.support.common.Lazy {
  public final Body body;

  @Override
  public Object getValue() {
    core.support.common.Lazy<Body.Config> computation = body.lazy;
    if (computation == null) {
      throw new AssertionError("JvmBuiltins instance has not been initialized properly");
    } else {
      Object value = computation.getValue();
      Body owner = body;
      // A value that is not a Body.Config raises ClassCastException here, before the computation
      // is cleared.
      Body.Config config = (Body.Config) value;
      // the computation is only needed once, so drop it after use
      owner.lazy = null;
      return config;
    }
  }

  public BuiltInsLazy(Body body) {
    super(0);
    this.body = body;
  }
}
