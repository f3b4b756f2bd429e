/*
 * Declares an empty interface, so implementers take on no methods.
 */
package document.engine.structure.locate.position.element.types;

public interface BaseTask {
}
