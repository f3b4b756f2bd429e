// Stands in for the image-loading library's thumbnail decoder: decodes the file sampled down to
// about SIZE pixels on its longer side; null when the file can't be read.
package dialog.image.loader.load.resource.bitmap;

import android.graphics.Bitmap;
import android.graphics.BitmapFactory;

import java.io.File;
import java.io.FileInputStream;
import java.io.IOException;

public final class ThumbnailDecoder {
    private static final int SIZE = 256;

    public Bitmap decode(File file) {
        BitmapFactory.Options opts = new BitmapFactory.Options();
        opts.inJustDecodeBounds = true;
        opts.inSampleSize = 1;
        decode(file, opts);
        while (Math.max(opts.outWidth, opts.outHeight) / (opts.inSampleSize * 2) >= SIZE) {
            opts.inSampleSize *= 2;
        }
        opts.inJustDecodeBounds = false;
        return decode(file, opts);
    }

    private static Bitmap decode(File file, BitmapFactory.Options opts) {
        try (FileInputStream in = new FileInputStream(file)) {
            return BitmapFactory.decodeStream(in, null, opts);
        } catch (IOException e) {
            return null;
        }
    }
}
