/*
 * An empty interface that declares no methods.
 */
package app.main.ui.drawable;

public interface Frame {
}
