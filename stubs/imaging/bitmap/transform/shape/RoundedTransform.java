// Stands in for the bitmap-transformations library's rounded-corner transformation: draws the
// bitmap, inset by margin, into a rounded rectangle of the given corner radius.
package imaging.bitmap.transform.shape;

import android.graphics.Bitmap;
import android.graphics.BitmapShader;
import android.graphics.Canvas;
import android.graphics.Paint;
import android.graphics.RectF;
import android.graphics.Shader;

import dialog.image.loader.load.Transformation;

public final class RoundedTransform implements Transformation {
    public enum Corner { ALL }

    private final int radius;
    private final int margin;

    public RoundedTransform(int radius, int margin, Corner corner) {
        this.radius = radius;
        this.margin = margin;
    }

    @Override
    public Bitmap apply(Bitmap source) {
        Bitmap out = Bitmap.createBitmap(source.getWidth(), source.getHeight(), Bitmap.Config.ARGB_8888);
        Paint paint = new Paint(Paint.ANTI_ALIAS_FLAG);
        paint.setShader(new BitmapShader(source, Shader.TileMode.CLAMP, Shader.TileMode.CLAMP));
        RectF rect = new RectF(margin, margin, source.getWidth() - margin, source.getHeight() - margin);
        new Canvas(out).drawRoundRect(rect, radius, radius, paint);
        return out;
    }
}
