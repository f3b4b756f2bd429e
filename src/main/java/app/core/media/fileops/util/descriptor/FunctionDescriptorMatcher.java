/*
 * Declares FunctionDescriptorMatcher, an interface with no members of its own.
 */
package app.core.media.fileops.util.descriptor;

public interface FunctionDescriptorMatcher {
}
