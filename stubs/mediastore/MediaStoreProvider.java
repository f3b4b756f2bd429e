/*
 * Stand-in for the device's media store (authority "media"), which Robolectric lacks: one
 * SQLite table of the MediaStore columns the app reads, answering the Files, Images, Video and
 * Audio external uris and their "/<id>" item uris. The start launcher and the tests register it
 * and insert rows for the files they make.
 */
package mediastore;

import android.content.ContentProvider;
import android.content.ContentUris;
import android.content.ContentValues;
import android.database.Cursor;
import android.database.sqlite.SQLiteDatabase;
import android.database.sqlite.SQLiteOpenHelper;
import android.net.Uri;
import android.provider.MediaStore;

import java.util.ArrayList;
import java.util.Arrays;
import java.util.List;

public class MediaStoreProvider extends ContentProvider {
    private SQLiteOpenHelper helper;

    @Override
    public boolean onCreate() {
        // A null database name keeps the table in memory, so rows last only as long as this
        // provider instance, unlike the device's persistent media store.
        helper = new SQLiteOpenHelper(getContext(), null, null, 1) {
            @Override
            public void onCreate(SQLiteDatabase db) {
                db.execSQL("CREATE TABLE files (_id INTEGER PRIMARY KEY AUTOINCREMENT, _data TEXT,"
                        + " _display_name TEXT, title TEXT, mime_type TEXT, media_type INTEGER DEFAULT 0,"
                        + " _size INTEGER DEFAULT 0, date_added INTEGER, date_modified INTEGER,"
                        + " bucket_id TEXT, bucket_display_name TEXT, duration INTEGER DEFAULT 0,"
                        + " relative_path TEXT)");
            }

            @Override
            public void onUpgrade(SQLiteDatabase db, int oldVersion, int newVersion) {
            }
        };
        return true;
    }

    /** The media_type a uri stands for, or -1 for the Files table. */
    private static int mediaType(Uri uri) {
        List<String> path = uri.getPathSegments();
        String kind = path.size() > 1 ? path.get(1) : "";
        switch (kind) {
            case "images": return MediaStore.Files.FileColumns.MEDIA_TYPE_IMAGE;
            case "video": return MediaStore.Files.FileColumns.MEDIA_TYPE_VIDEO;
            case "audio": return MediaStore.Files.FileColumns.MEDIA_TYPE_AUDIO;
            default: return -1;
        }
    }

    /** Ands the uri's media type and item id to the caller's selection. */
    private static String where(Uri uri, String selection, List<String> args) {
        StringBuilder where = new StringBuilder("1");
        int type = mediaType(uri);
        if (type >= 0) {
            where.append(" AND media_type = ?");
            args.add(String.valueOf(type));
        }
        String last = uri.getLastPathSegment();
        if (last != null && last.matches("\\d+")) {
            where.append(" AND _id = ?");
            args.add(last);
        }
        if (selection != null && !selection.isEmpty()) {
            where.append(" AND (").append(selection).append(")");
        }
        return where.toString();
    }

    private static String[] allArgs(List<String> own, String[] selectionArgs) {
        if (selectionArgs != null) {
            own.addAll(Arrays.asList(selectionArgs));
        }
        return own.toArray(new String[0]);
    }

    @Override
    public Cursor query(Uri uri, String[] projection, String selection, String[] selectionArgs, String sortOrder) {
        List<String> args = new ArrayList<>();
        String where = where(uri, selection, args);
        return helper.getReadableDatabase().query("files", projection, where, allArgs(args, selectionArgs), null, null, sortOrder);
    }

    @Override
    public String getType(Uri uri) {
        try (Cursor cursor = query(uri, new String[]{"mime_type"}, null, null, null)) {
            return cursor.moveToFirst() ? cursor.getString(0) : null;
        }
    }

    @Override
    public Uri insert(Uri uri, ContentValues values) {
        // The row is stored as given, apart from media_type; the device's media store also fills
        // columns such as _display_name and mime_type itself.
        ContentValues row = new ContentValues(values);
        int type = mediaType(uri);
        if (type >= 0) {
            row.put("media_type", type);
        }
        long id = helper.getWritableDatabase().insert("files", null, row);
        return ContentUris.withAppendedId(uri, id);
    }

    @Override
    public int delete(Uri uri, String selection, String[] selectionArgs) {
        List<String> args = new ArrayList<>();
        String where = where(uri, selection, args);
        // Only the rows go; deleting through the device's media store also removes the files they
        // point to.
        return helper.getWritableDatabase().delete("files", where, allArgs(args, selectionArgs));
    }

    @Override
    public int update(Uri uri, ContentValues values, String selection, String[] selectionArgs) {
        List<String> args = new ArrayList<>();
        String where = where(uri, selection, args);
        return helper.getWritableDatabase().update("files", values, where, allArgs(args, selectionArgs));
    }
}
