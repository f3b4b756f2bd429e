// Stands in for the image-loading library's transformation chain: applies its actions in order.
package dialog.image.loader.load;

import android.graphics.Bitmap;

public final class ItemGroup implements ImageAction {
    private final ImageAction[] actions;

    public ItemGroup(ImageAction... actions) {
        this.actions = actions;
    }

    @Override
    public Bitmap apply(Bitmap source) {
        for (ImageAction action : actions) {
            source = action.apply(source);
        }
        return source;
    }
}
