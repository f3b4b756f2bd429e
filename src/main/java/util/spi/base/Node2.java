/*
 * Declares an interface with no members, used only as a type.
 */
package util.spi.base;

public interface Node2 {
}
