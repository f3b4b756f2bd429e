/*
 * Room DAO whose delete removes every ImageFile row stored for a file path.
 */
package app.document.ui.viewmodel;

import androidx.room.Dao;
import androidx.room.Query;

@Dao
public interface ImageFileDao {
    @Query("DELETE FROM ImageFile WHERE filePath = :filePath")
    void delete(String filePath);
}
