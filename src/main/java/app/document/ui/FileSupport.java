/*
 * Classifies paths by extension, opens files through ACTION_VIEW intents and maps paths to the
 * tree uris saved for restricted folders. Callback resolves a path to a document uri, picks its
 * mime type and starts the intent on the UI thread. StorageHelper reads the private "config"
 * preferences to tell which stored volume holds a path and which key applies.
 */
package app.document.ui;

import android.app.Activity;
import android.content.ActivityNotFoundException;
import android.content.Context;
import android.content.Intent;
import android.content.SharedPreferences;
import android.net.Uri;
import android.os.Environment;

import java.util.Arrays;
import java.util.List;
import java.util.Locale;
import java.util.Map;

public final class FileSupport {
    public static final class FileTypes {
        /**
         * Matched against lower-cased extensions, so entries must be lower case; "PHOTO.JPG" gives
         * "jpg" and counts as an image.
         */
        private static final List<String> IMAGES = Arrays.asList("jpg", "jpeg", "png", "bmp", "webp", "heic", "heif");
        private static final List<String> VIDEOS = Arrays.asList("mp4", "3gp", "mkv", "webm", "avi", "mov", "ts");

        /** The lower-case extension of the path's last segment, "" when it has none. */
        public static String getFileExtension(String path) {
            // Only the last segment is searched for a dot: "/a.b/file" gives "", ".nomedia" gives
            // "nomedia" and "file." gives "". A path with no slash is all name.
            String name = path.substring(path.lastIndexOf('/') + 1);
            int dot = name.lastIndexOf('.');
            return dot < 0 ? "" : name.substring(dot + 1).toLowerCase(Locale.ROOT);
        }

        public static boolean isImage(String path) {
            return IMAGES.contains(getFileExtension(path));
        }

        public static boolean isVideo(String path) {
            return VIDEOS.contains(getFileExtension(path));
        }
    }

    /** Opens the file with an ACTION_VIEW intent. */
    public static final class Callback implements Runnable {
        private final Activity activity;
        private final String path;
        private final String applicationId;
        /**
         * Must be non-null; an empty string means the type is looked up from the uri instead.
         */
        private final String forceMimeType;
        private final Map<String, Boolean> extras;
        private final boolean forceChooser;

        public Callback(Activity activity, String path, String applicationId, String forceMimeType, Map<String, Boolean> extras, boolean forceChooser) {
            this.activity = activity;
            this.path = path;
            this.applicationId = applicationId;
            this.forceMimeType = forceMimeType;
            this.extras = extras;
            this.forceChooser = forceChooser;
        }

        @Override
        public void run() {
            Uri uri = FileUtilsKt.getDocumentUri(activity, path, applicationId);
            // An OTG file the saved tree does not hold has no uri to open.
            if (uri == null) return;
            Intent intent = new Intent(Intent.ACTION_VIEW);
            intent.setDataAndType(uri, forceMimeType.isEmpty() ? FileUtilsKt.getMimeType(activity, uri) : forceMimeType);
            intent.addFlags(Intent.FLAG_GRANT_READ_URI_PERMISSION);
            for (Map.Entry<String, Boolean> extra : extras.entrySet()) intent.putExtra(extra.getKey(), (boolean) extra.getValue());
            // A chooser asks the user every time, even when a default app is set; its title is
            // null.
            Intent start = forceChooser ? Intent.createChooser(intent, null) : intent;
            // Only the start is posted; the lookups above run on the caller's thread, and on the
            // UI thread the start runs at once.
            activity.runOnUiThread(() -> {
                try {
                    activity.startActivity(start);
                } catch (ActivityNotFoundException ignored) {
                }
            });
        }
    }

    public static final class CallbackRunnable implements Runnable {
        private final Callback callback;

        public CallbackRunnable(Callback callback) {
            this.callback = callback;
        }

        @Override
        public void run() {
            callback.run();
        }
    }

    /** The app's preferences and the context they belong to. */
    public static final class Prefs {
        public final SharedPreferences prefs;
        public final Context context;

        Prefs(Context context) {
            this.context = context;
            // Every Prefs reads the same "config" file, so values written through one show through
            // another.
            this.prefs = context.getSharedPreferences("config", Context.MODE_PRIVATE);
        }
    }

    /** Storage volumes and the tree uris stored for their restricted folders. */
    public static final class StorageHelper {
        /**
         * Entries begin and end with a slash so they match whole segments; "/Android/data/" does
         * not match "/Android/database".
         */
        public static final List<String> restrictedFolders = Arrays.asList("/Android/data/", "/Android/obb/");

        public static Prefs getPrefs(Context context) {
            return new Prefs(context);
        }

        public static String getDefaultInternalPath(Context context) {
            return Environment.getExternalStorageDirectory().getAbsolutePath();
        }

        public static String getUriString(Context context, String path) {
            // OTG is checked before SD card, then primary; a path outside Android/data gets the
            // obb key. E.g. with "/storage/sd" stored as the SD path, "/storage/sd/Android/obb/x"
            // gives "sd_android_obb_tree_uri_2". Nothing stored gives "".
            boolean data = isAndroidData(path);
            String key;
            if (isExternalStorage(context, path)) key = data ? "otg_android_data_tree__uri_2" : "otg_android_obb_tree_uri_2";
            else if (isSdCard(context, path)) key = data ? "sd_android_data_tree_uri_2" : "sd_android_obb_tree_uri_2";
            else key = data ? "primary_android_data_tree_uri_2" : "primary_android_obb_tree_uri_2";
            return getPrefs(context).prefs.getString(key, "");
        }

        /** Whether the path lies on the stored OTG volume. */
        public static boolean isExternalStorage(Context context, String path) {
            String otg = getOtgPath(context);
            // An unset path reads as "", which every path starts with, so empty is ruled out
            // first.
            return !otg.isEmpty() && path.startsWith(otg);
        }

        public static boolean isSdCard(Context context, String path) {
            String sd = getSdCardPath(context);
            return !sd.isEmpty() && path.startsWith(sd);
        }

        public static boolean isAndroidData(String path) {
            // The appended slash lets the folder itself count: "/x/Android/data" becomes
            // "/x/Android/data/" and matches.
            return (path + "/").contains("/Android/data/");
        }

        public static String getSdCardPath(Context context) {
            return getPrefs(context).prefs.getString("sd_card_path", "");
        }

        public static String getOtgPath(Context context) {
            return getPrefs(context).prefs.getString("otg_real_path", "");
        }
    }
}
