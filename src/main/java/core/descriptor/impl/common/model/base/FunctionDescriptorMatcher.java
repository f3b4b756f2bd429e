/*
 * An empty interface that declares no methods.
 */
package core.descriptor.impl.common.model.base;

public interface FunctionDescriptorMatcher {
}
