/*
 * A process-wide Room database of ImageFile rows, built on the first getInstance call and used
 * through dao.
 */
package com.evbedex.base.database;

import android.content.Context;

import androidx.room.Database;
import androidx.room.Room;
import androidx.room.RoomDatabase;

import app.document.ui.viewmodel.ImageFileDao;

@Database(entities = {ImageFile.class}, version = 1, exportSchema = false)
public abstract class XmRoomDatabase extends RoomDatabase {
    private static volatile XmRoomDatabase instance;

    public static XmRoomDatabase getInstance(Context context) {
        // Double-checked locking: the volatile read skips the lock once the database is built, and
        // the second check stops two threads from each building one.
        if (instance == null) {
            synchronized (XmRoomDatabase.class) {
                if (instance == null) {
                    // The application context keeps the singleton from holding on to the caller's
                    // activity.
                    instance = Room.databaseBuilder(context.getApplicationContext(), XmRoomDatabase.class, "xm_room.db").build();
                }
            }
        }
        return instance;
    }

    public abstract ImageFileDao dao();
}
