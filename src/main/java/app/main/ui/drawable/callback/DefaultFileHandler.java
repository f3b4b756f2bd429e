package app.main.ui.drawable.callback;

import android.graphics.drawable.Drawable;

import app.main.ui.progress.ProgressSupport;

public class DefaultFileHandler {
    public final ProgressSupport progress = new ProgressSupport(new ImageItemPredicate(this));
    public final Drawable drawable;
    public boolean checked;

    public DefaultFileHandler(Drawable drawable) {
        this.drawable = drawable;
    }
}
