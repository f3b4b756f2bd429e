/*
 * Declares Describe, an interface with no members to implement.
 */
package app.engine.storage.page.core.common;

public interface Describe {
}
