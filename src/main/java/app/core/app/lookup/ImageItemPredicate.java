/*
 * Finds image items in a file handler and resolves images, each keyed by a raw Class tag.
 */
package app.core.app.lookup;

import app.core.app.model.Image;
import app.core.app.model.ResolvedImage;
import app.core.app.file.FileHandler;
import app.core.app.file.item.ImageItem;

public interface ImageItemPredicate {
    ImageItem find(FileHandler fileHandler, Class imageTag);

    ResolvedImage resolve(Image image, Class imageTag);
}
