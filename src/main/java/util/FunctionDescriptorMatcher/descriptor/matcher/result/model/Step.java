/*
 * Declares an empty interface whose only member is another empty nested interface.
 */
package util.FunctionDescriptorMatcher.descriptor.matcher.result.model;

public interface Step {
    interface Context2 {
    }
}
