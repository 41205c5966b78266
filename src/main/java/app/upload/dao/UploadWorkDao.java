/*
 * Room DAO for upload_work: insert replaces any existing row with the same primary key, and getAll
 * returns every row as a list.
 */
package app.upload.dao;

import androidx.room.Dao;
import androidx.room.Insert;
import androidx.room.OnConflictStrategy;
import androidx.room.Query;

import java.util.List;

@Dao public interface UploadWorkDao {

    @Insert(onConflict = OnConflictStrategy.REPLACE) void insert(UploadWork uploadWork);

    @Query("select * from upload_work") List<UploadWork> getAll();
}
