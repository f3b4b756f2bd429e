/*
 * Keeps a DrawableCheckState's checked flag equal to whether its progress is exactly 1.0,
 * invalidating the drawable only when that flag changes.
 */
package app.main.ui.drawable.callback;

public class CheckedProgressListener
implements app.main.ui.progress.ProgressSupport.Callbacks.ProgressListener {
    public final DrawableCheckState handler;

    @Override
    public void onProgressChanged() {
        // Redraw only when the completed state flips.
        boolean complete = this.handler.progress.getProgress() == 1.0F;
        if (complete != this.handler.checked) {
            DrawableCheckState handler = this.handler;
            handler.checked = complete;
            handler.drawable.invalidateSelf();
        }
    }

    public CheckedProgressListener(DrawableCheckState state) {
        this.handler = state;
    }

}
