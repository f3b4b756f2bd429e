/*
 * Declares an interface for binding a value to a predicate and for moving a Frame to a position in
 * a list relative to a target Frame.
 */
package app.main.ui.drawable;

import java.util.List;

import app.main.ui.common.Predicate;

public interface BaseFileHandler {
    <T> void bind(T value, Predicate<T> predicate);

    void moveItem(Frame item, int position, List<Frame> items, Frame target);
}
