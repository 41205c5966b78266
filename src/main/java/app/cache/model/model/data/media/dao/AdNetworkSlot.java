package app.cache.model.model.data.media.dao;

import androidx.room.Dao;
import androidx.room.Delete;
import androidx.room.Insert;
import androidx.room.Query;
import androidx.room.Update;

import java.util.List;


/**
 * Access to user images stored in the app's database.
 */
@Dao
public interface AdNetworkSlot {
    /**
     * Returns the user images with the given real file path that have not been deleted.
     * @param path Real file path of the image
     */
    @Query("SELECT * FROM 'user_image' WHERE realPath == :path AND deleteTime is NULL")
    List<app.cache.model2.NotifyGuideDialog.storage.entity.AdNetworkSlot> getByRealPath(String path);

    /** Returns a list of all user images that have not been deleted, oldest update first */
    @Query("SELECT * FROM 'user_image' WHERE deleteTime is NULL order by updateTime ASC")
    List<app.cache.model2.NotifyGuideDialog.storage.entity.AdNetworkSlot> getAllImages();

    /** Updates an existing user image in the database. */
    @Update()
    void update(app.cache.model2.NotifyGuideDialog.storage.entity.AdNetworkSlot userImage);

    /** Inserts a new user image into the database. */
    @Insert()
    void insert(app.cache.model2.NotifyGuideDialog.storage.entity.AdNetworkSlot userImage);

    /** Deletes a user image from the database. */
    @Delete
    void delete(app.cache.model2.NotifyGuideDialog.storage.entity.AdNetworkSlot userImage);
}
