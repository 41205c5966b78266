/*
 * Empty Room DAO interface; UploadDaoImpl implements it without adding declared queries.
 */
package app.upload.dao;

import androidx.room.Dao;

@Dao
public interface UploadBaseDao { }
