// Stands in for the image-loading library's request: shows the placeholder, then the decoded and
// transformed file (or the error image) on a later main-thread turn; cached images show at once.
// The last request given a view wins.
package dialog.image.loader;

import android.content.Context;
import android.graphics.Bitmap;
import android.graphics.drawable.BitmapDrawable;
import android.os.Handler;
import android.os.Looper;
import android.widget.ImageView;

import dialog.image.loader.request.BaseRequestOptions;

import java.io.File;

public final class ImageRequest {
    private final ImageLoader loader;
    private final Context context;
    private BaseRequestOptions<?> options;
    public File file;
    public boolean cacheEnabled;

    public ImageRequest(ImageLoader loader, RequestManager body, Class<?> type, Context context) {
        this.loader = loader;
        this.context = context;
    }

    public ImageRequest load(BaseRequestOptions<?> options) {
        this.options = options;
        return this;
    }

    public void into(ImageView view) {
        String key = file.getPath();
        loader.targets.put(view, this);
        Bitmap cached = cacheEnabled ? loader.cache.get(key) : null;
        if (cached != null) {
            view.setImageDrawable(new BitmapDrawable(context.getResources(), cached));
            return;
        }
        view.setImageResource(options.placeholder);
        new Handler(Looper.getMainLooper()).post(() -> {
            if (loader.targets.get(view) != this) {
                return;
            }
            Bitmap bitmap = options.decode(file);
            if (bitmap == null) {
                view.setImageResource(options.error);
                return;
            }
            if (cacheEnabled) {
                loader.cache.put(key, bitmap);
            }
            view.setImageDrawable(new BitmapDrawable(context.getResources(), bitmap));
        });
    }
}
