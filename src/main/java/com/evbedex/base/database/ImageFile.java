package com.evbedex.base.database;

import androidx.annotation.NonNull;
import androidx.room.Entity;
import androidx.room.PrimaryKey;

/**
 * One stored image, keyed by its path.
 */
@Entity
public class ImageFile {
    @PrimaryKey
    @NonNull
    public String filePath;

    public ImageFile(@NonNull String filePath) {
        this.filePath = filePath;
    }
}
