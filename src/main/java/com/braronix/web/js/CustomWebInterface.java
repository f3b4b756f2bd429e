package com.braronix.web.js;

import android.webkit.WebView;

import model.ui.model.web.model.JsFunction;

/**
 * Hands JSON to the page shown in one WebView. Call it on that WebView's (main) thread.
 */
public final class CustomWebInterface {
    private final WebView webView;

    public CustomWebInterface(WebView webView) {
        this.webView = webView;
    }

    /**
     * Calls the page's function named by the predicate with the JSON as its argument.
     */
    public void callBack(String json, JsFunction predicate) {
        webView.evaluateJavascript(predicate.function + "(" + json + ")", null);
    }
}
