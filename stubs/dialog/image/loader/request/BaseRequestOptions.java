// Stands in for the image-loading library's request options: placeholder, error image, decoder
// options and the transformation applied after decoding.
package dialog.image.loader.request;

import android.graphics.Bitmap;
import android.graphics.BitmapFactory;

import dialog.image.loader.load.Transformation;
import dialog.image.loader.load.resource.bitmap.ThumbnailDecoder;
import dialog.image.loader.load.resource.bitmap.DecodeOptions;

import java.io.File;
import java.util.HashMap;
import java.util.Map;

public abstract class BaseRequestOptions<T extends BaseRequestOptions<T>> {
    public int placeholder;
    public int error;
    private final Map<String, Object> options = new HashMap<>();
    private Transformation action;

    public void setPlaceholder(int resId) {
        placeholder = resId;
    }

    public void setError(int resId) {
        error = resId;
    }

    public void addOption(String key, Object value) {
        options.put(key, value);
    }

    public void setup(Transformation action, boolean required) {
        this.action = action;
    }

    public Bitmap decode(File file) {
        Object task = options.get(DecodeOptions.thumbnailKey);
        Bitmap bitmap = task instanceof ThumbnailDecoder ? ((ThumbnailDecoder) task).decode(file) : BitmapFactory.decodeFile(file.getPath());
        return bitmap == null || action == null ? bitmap : action.apply(bitmap);
    }
}
