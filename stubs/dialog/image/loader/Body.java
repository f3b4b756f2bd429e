// Stands in for the image-loading library's per-context request manager.
package dialog.image.loader;

import android.content.Context;

public final class Body {
    public final BaseFileHandler loader;
    public final Context context;

    Body(BaseFileHandler loader, Context context) {
        this.loader = loader;
        this.context = context;
    }
}
