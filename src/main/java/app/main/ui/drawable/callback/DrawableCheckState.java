/*
 * Ties a drawable and a checked flag to a ProgressSupport whose listener gets this state, so
 * setProgress can flip checked and redraw the drawable.
 */
package app.main.ui.drawable.callback;

import android.graphics.drawable.Drawable;

import app.main.ui.progress.ProgressSupport;

public class DrawableCheckState {
    public final ProgressSupport progress = new ProgressSupport(new CheckedProgressListener(this));
    public final Drawable drawable;
    public boolean checked;

    public DrawableCheckState(Drawable drawable) {
        this.drawable = drawable;
    }
}
