// Stands in for the image-loading library's per-context request manager.
package dialog.image.loader;

import android.content.Context;

public final class RequestManager {
    public final ImageLoader loader;
    public final Context context;

    RequestManager(ImageLoader loader, Context context) {
        this.loader = loader;
        this.context = context;
    }
}
