/*
 * Declares an empty interface whose only member is another empty nested interface.
 */
package util.FunctionDescriptorMatcher.descriptor.matcher.result.base;

public interface Flag {
    interface Util2 {
    }
}
