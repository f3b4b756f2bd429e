/*
 * Specializes AbstractProvider with the given matcher and module, adding only a fixed empty
 * extension.
 */
package core.descriptor.impl.common.model.common.jvm;

import core.descriptor.impl.common.model.base.provider.AbstractProvider;
import core.descriptor.impl.common.model.base.FunctionDescriptorMatcher;

public final class BuiltInsProvider extends AbstractProvider {
  public BuiltInsProvider(FunctionDescriptorMatcher providerService, core.descriptor.impl.common.model.module.ModuleInfo builtInsDir) {
    super(providerService, builtInsDir);
  }

  /**
   * Returns the same shared Empty instance on every call, so this provider contributes no
   * extension.
   */
  @Override
  public core.descriptor.impl.common.model.extension.descriptor.Extension getExtension() {
    return core.descriptor.impl.common.model.extension.descriptor.Extension.Empty.INSTANCE;
  }
}
