package app.cache.model.model.data.media.dao;

import androidx.room.Dao;
import androidx.room.Insert;
import androidx.room.OnConflictStrategy;
import androidx.room.Query;

import java.util.List;

import kotlin.Unit;
import kotlin.coroutines.Continuation;
import app.cache.model.model.data.media.entity.RecentPhoto;

/**
 * Access to recent photos stored in the app's database.
 */
@Dao
public interface RecentPhotoDao {

    /** Returns the recent entries of type 1, newest first. */
    @Query("SELECT * FROM recent_photo WHERE type = 1 ORDER BY updateTime DESC ")
    List<RecentPhoto> getAllVideos();

    /** Returns the recent entries of any other type, newest first. */
    @Query("SELECT * FROM recent_photo WHERE type != 1 ORDER BY updateTime DESC ")
    List<RecentPhoto> getAllExportedVideos();

    /** Inserts a recent photo, replacing an existing one on conflict. */
    @Insert(onConflict = OnConflictStrategy.REPLACE)
    Object insert(RecentPhoto image, Continuation<? super Unit> continuation);
}
