/*
 * An abstract base whose constructor ignores its argument and whose subclasses must implement
 * self().
 */
package util.FunctionDescriptorMatcher;

public abstract class FunctionDescriptorMatcher {
    public FunctionDescriptorMatcher(Object value) {
    }

    public abstract FunctionDescriptorMatcher self();
}
