package model.ui.model.web.model;

/**
 * Names the page's JavaScript function that a callback's JSON goes to.
 */
public final class ImageItemPredicate {
    public final String function;

    public ImageItemPredicate(String function) {
        this.function = function;
    }
}
