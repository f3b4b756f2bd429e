/*
 * Three directions each hold a label string, and toString returns that label rather than the
 * constant's name.
 */
package document.engine.structure.locate.position.element.types;

public enum Direction {
    IN("in"),
    OUT("out"),
    INV("")
    ;

    public final String value;

    Direction(String label) {
        value = label;
    }
    @Override
    public String toString() {
        return value;
    }
}
