// Stands in for the image-loading library's transformation chain: applies its actions in order.
package dialog.image.loader.load;

import android.graphics.Bitmap;

public final class TransformationChain implements Transformation {
    private final Transformation[] actions;

    public TransformationChain(Transformation... actions) {
        this.actions = actions;
    }

    @Override
    public Bitmap apply(Bitmap source) {
        for (Transformation action : actions) {
            source = action.apply(source);
        }
        return source;
    }
}
