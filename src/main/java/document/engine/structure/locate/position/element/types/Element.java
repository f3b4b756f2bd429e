/*
 * Declares an interface with no members, used only as a type.
 */
package document.engine.structure.locate.position.element.types;

public interface Element {
}
