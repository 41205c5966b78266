/*
 * Room queries on user_video rows that have no deleteTime, matched either by real path and clip
 * bounds or by compressed path, plus insert and update.
 */
package app.cache.model.model.data.media.dao;

import androidx.room.Dao;
import androidx.room.Insert;
import androidx.room.Query;
import androidx.room.Update;

import java.util.List;

import app.cache.model2.NotifyGuideDialog.entities.entity.UserVideo;

@Dao
public interface AbstractRecordExporter {
    /**
     * Both bounds use a strict tolerance: start 10000 matches catStartMs from 9501 to 10499.
     */
    @Query("SELECT * from user_video where realPath == :recentUrl and deleteTime is NULL and ABS(catStartMs - :start) < 500 and ABS(catEndMs - :end) < 500")
    List<UserVideo> getVideosInRange(String recentUrl, long start, long end);

    @Insert()
    void insert(UserVideo userVideo);

    @Update()
    void update(UserVideo userVideo);

    @Query("SELECT * from user_video where compressPath == :compressPath and deleteTime is NULL")
    List<UserVideo> getByCompressPath(String compressPath);
}
