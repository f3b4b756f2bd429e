/*
 * Holds one float progress value, 0 until set, and calls its single listener on every setProgress,
 * even for an unchanged or out-of-range value; the value is stored before the listener runs, so
 * the listener reads the new one.
 */
package app.main.ui.progress;

public final class ProgressSupport {
    private final Callbacks.ProgressListener listener;
    private float progress;

    public ProgressSupport(Callbacks.ProgressListener listener) {
        this.listener = listener;
    }

    public float getProgress() {
        return progress;
    }

    public void setProgress(float progress) {
        this.progress = progress;
        listener.onProgressChanged();
    }

    public interface Callbacks {
        interface ProgressListener {
            void onProgressChanged();
        }
    }
}
