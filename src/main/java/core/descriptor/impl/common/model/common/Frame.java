/*
 * Declares Frame as a type that adds nothing to DefaultFileHandler.
 */
package core.descriptor.impl.common.model.common;

public interface Frame extends DefaultFileHandler {
}
