// Stands in for the image-loading library's bitmap transformation.
package dialog.image.loader.load;

import android.graphics.Bitmap;

public interface Transformation {
    Bitmap apply(Bitmap source);
}
