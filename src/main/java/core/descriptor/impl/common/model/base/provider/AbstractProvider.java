/*
 * An abstract base whose constructor takes a matcher and a module info without keeping either;
 * subclasses supply getExtension.
 */
package core.descriptor.impl.common.model.base.provider;

import core.descriptor.impl.common.model.base.FunctionDescriptorMatcher;
import core.descriptor.impl.common.model.module.ModuleInfo;

public abstract class AbstractProvider {
  public AbstractProvider(FunctionDescriptorMatcher providerService, ModuleInfo builtInsDir) {
  }

  public abstract core.descriptor.impl.common.model.extension.descriptor.Extension getExtension();
}
