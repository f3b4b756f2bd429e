package app.core.common.utils;

public final class FileHandlerFactory {
    public static long length;

    public static void setLength(long l) {
        length = l;
    }

    /** The size in units of 1024^unit bytes (1 gives kB). */
    public static double getSize(long size, int unit) {
        return size / Math.pow(1024, unit);
    }
}
