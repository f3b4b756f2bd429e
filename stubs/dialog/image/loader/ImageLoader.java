// Stands in for the image-loading library's entry point: one loader per process, holding the decoded images.
package dialog.image.loader;

import android.content.Context;
import android.graphics.Bitmap;
import android.util.LruCache;
import android.widget.ImageView;

import java.util.Map;
import java.util.WeakHashMap;

public final class ImageLoader {
    private static ImageLoader instance;
    final LruCache<String, Bitmap> cache = new LruCache<>(100);
    // The last request given each view: an earlier one that finishes later leaves the view alone.
    final Map<ImageView, ImageRequest> targets = new WeakHashMap<>();

    public static synchronized RequestManager create(Context context) {
        if (instance == null) {
            instance = new ImageLoader();
        }
        return new RequestManager(instance, context);
    }
}
