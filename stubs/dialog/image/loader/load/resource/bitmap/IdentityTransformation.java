// Stands in for the image-loading library's first transformation of the chain; keeps the bitmap as decoded.
package dialog.image.loader.load.resource.bitmap;

import android.graphics.Bitmap;

import dialog.image.loader.load.Transformation;

public final class IdentityTransformation implements Transformation {
    @Override
    public Bitmap apply(Bitmap source) {
        return source;
    }
}
