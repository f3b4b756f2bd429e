/*
 * Reads the package name from the context FileManagerApp stores at start.
 */
package app.common.util;

public final class AppUtils {
    public static String getAppPackageName() {
        return AppContext.context().getPackageName();
    }
}
