/*
 * Declares an empty interface; implementing it adds no methods or constants.
 */
package core.descriptor.impl.common.model.common;

public interface DefaultFileHandler {
}
