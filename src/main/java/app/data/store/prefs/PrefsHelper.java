/*
 * Wraps SharedPreferences string access: getString fails with the caller's message when both the
 * stored value and the default are null, and putString saves through apply.
 */
package app.data.store.prefs;

import android.content.SharedPreferences;

import kotlin.jvm.internal.Intrinsics;

public final class PrefsHelper {
    public static String getString(SharedPreferences prefs, String key, String def, String message) {
        String value = prefs.getString(key, def);
        Intrinsics.checkNotNull(value, message);
        return value;
    }

    public static void putString(SharedPreferences prefs, String key, String value) {
        prefs.edit().putString(key, value).apply();
    }
}
