package app.cache.model.model.data.media.dao;

import androidx.room.Dao;
import androidx.room.Insert;
import androidx.room.OnConflictStrategy;
import androidx.room.Query;

import java.util.List;

import kotlin.Unit;
import kotlin.coroutines.Continuation;
import app.cache.model2.NotifyGuideDialog.entities.entity.Callback2;

/**
 * Access to recent photos stored in the app's database.
 */
@Dao
public interface RecentPhotoDao {

    /** Returns the recent entries of type 1, newest first. */
    @Query("SELECT * FROM recent_photo WHERE type = 1 ORDER BY updateTime DESC ")
    List<Callback2> getAllVideos();

    /** Returns the recent entries of any other type, newest first. */
    @Query("SELECT * FROM recent_photo WHERE type != 1 ORDER BY updateTime DESC ")
    List<Callback2> getAllExportedVideos();

    /** Inserts a recent photo, replacing an existing one on conflict. */
    @Insert(onConflict = OnConflictStrategy.REPLACE)
    Object insert(Callback2 image, Continuation<? super Unit> continuation);
}
