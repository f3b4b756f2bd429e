// Stands in for the image-loading library's decoder option keys.
package dialog.image.loader.load.resource.bitmap;

public final class DecodeOptions {
    public static final String thumbnailKey = "thumbnail";
}
