// Stands in for the image-loading library's entry point: one loader per process, holding the decoded images.
package dialog.image.loader;

import android.content.Context;
import android.graphics.Bitmap;
import android.util.LruCache;

public final class BaseFileHandler {
    private static BaseFileHandler instance;
    final LruCache<String, Bitmap> cache = new LruCache<>(100);

    public static synchronized Body create(Context context) {
        if (instance == null) {
            instance = new BaseFileHandler();
        }
        return new Body(instance, context);
    }
}
