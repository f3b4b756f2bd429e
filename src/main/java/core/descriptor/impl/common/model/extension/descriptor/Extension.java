/*
 * An interface that declares no methods, with a shared Empty instance implementing it.
 */
package core.descriptor.impl.common.model.extension.descriptor;

public interface Extension {
  final class Empty implements Extension {
    public static final Empty INSTANCE = new Empty();
  }
}
