package app.common.util;

import android.content.Context;

/**
 * Holds the application context that FileManagerApp sets at start.
 */
public final class AppContext {
    private static Context context;

    public static Context context() {
        return context;
    }

    static void init(Context app) {
        context = app;
    }
}
