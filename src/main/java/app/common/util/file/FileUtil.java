/*
 * Reports whether a file exists; a null file throws NullPointerException.
 */
package app.common.util.file;

import java.io.File;

public final class FileUtil {
    public static boolean fileExists(File file) {
        return file.exists();
    }
}
