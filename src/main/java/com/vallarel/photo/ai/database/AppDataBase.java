/*
 * Room database holding the UploadRecord and UploadWork tables at schema version 1, with access
 * through UploadWorkDao. Callers get the shared database from Companion.getDatabase. It builds the
 * database once with the application context from U.getAppContext and caches it in the static
 * instance field. getInstance and setInstance read and write that same field directly.
 */
package com.vallarel.photo.ai.database;

import android.content.Context;

import androidx.room.Database;
import androidx.room.Room;
import androidx.room.RoomDatabase;

import com.common.utils.U;

import kotlin.jvm.internal.DefaultConstructorMarker;

import app.upload.dao.UploadRecord;
import app.upload.dao.UploadWork;
import app.upload.dao.UploadWorkDao;
import app.util.codec.codec.codec.StringDecoder;

@Database(entities = {UploadRecord.class, UploadWork.class}, version = 1, exportSchema = false)
public abstract class AppDataBase extends RoomDatabase {

    // Volatile so that a thread that sees a non-null value in the unlocked check of getDatabase
    // also sees a fully built database.
    public static volatile AppDataBase instance;

    public abstract UploadWorkDao uploadWorkDao();

    public static final AppDataBase getInstance() {
        return instance;
    }

    public static final void setInstance(AppDataBase dataBase) {
        instance = dataBase;
    }

    public static final Companion Companion = new Companion(null);

    public static final class Companion {

        public Companion() {
        }

        public Companion(DefaultConstructorMarker marker) {
            this();
        }

        public final AppDataBase getDatabase() {

            Context context = U.getAppContext();
            AppDataBase instance = AppDataBase.getInstance();
            if (instance == null) {
                // Second check under the Companion's lock: if two threads both saw null, the one
                // that enters second finds the database the first stored and skips building
                // another.
                synchronized (this) {
                    instance = AppDataBase.getInstance();
                    if (instance == null) {
                        instance = Room.databaseBuilder(context, AppDataBase.class,
                                StringDecoder.decode(new byte[]{},
                                        new byte[]{})).build();
                        setInstance(instance);
                    }
                }
            }
            return instance;
        }
    }
}
