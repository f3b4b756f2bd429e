/*
 * Static helpers for Java callers: one closes a Closeable through Kotlin's closeFinally, the other
 * sizes an Iterable and falls back to the default for anything that is not a Collection, null
 * included.
 */
package app.support.kt;

import java.io.Closeable;
import java.util.Collection;

public final class KotlinHelpers {
    public static void closeFinally(Closeable closeable, Throwable cause) {
        kotlin.io.CloseableKt.closeFinally(closeable, cause);
    }

    public static int collectionSizeOrDefault(Iterable<?> iterable, int def) {
        return iterable instanceof Collection ? ((Collection<?>) iterable).size() : def;
    }
}
