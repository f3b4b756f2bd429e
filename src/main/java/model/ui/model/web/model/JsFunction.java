package model.ui.model.web.model;

/**
 * Names the page's JavaScript function that a callback's JSON goes to.
 */
public final class JsFunction {
    public final String function;

    public JsFunction(String function) {
        this.function = function;
    }
}
