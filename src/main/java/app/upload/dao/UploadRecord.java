/*
 * Room entity class with no fields, the row type UploadDaoImpl inserts.
 */
package app.upload.dao;

import androidx.room.Entity;

@Entity
public final class UploadRecord { }
