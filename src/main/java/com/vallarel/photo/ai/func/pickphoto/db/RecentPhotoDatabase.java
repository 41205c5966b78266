/*
 * Provides one process-wide Room database that holds three entity tables and exposes three DAOs.
 * Companion.getDatabase builds the database on its first call, stores it in the static instance
 * field, and returns that same object on later calls. init only triggers that first build early.
 * Callers should go through the companion so that the locking applies, because setInstance writes
 * the field directly.
 */
package com.vallarel.photo.ai.func.pickphoto.db;

import android.content.Context;

import androidx.room.AutoMigration;
import androidx.room.Database;
import androidx.room.Room;
import androidx.room.RoomDatabase;

import app.util.codec.codec.codec.StringDecoder;
import kotlin.jvm.internal.DefaultConstructorMarker;

/**
 * The schema is at version 3. Room generates migrations 1→2 and 2→3 from the exported schemas, so
 * a schema change needs both a version bump and a new AutoMigration entry.
 */
@Database(
    entities = {
        app.cache.model2.NotifyGuideDialog.entities.entity.Callback2.class,
        app.cache.model2.NotifyGuideDialog.storage.entity.AdNetworkSlot.class,
        app.cache.model2.NotifyGuideDialog.entities.entity.UserVideo.class
    },
    version = 3,
    autoMigrations = {
        @AutoMigration(from = 1, to = 2),
        @AutoMigration(from = 2, to = 3)
    }
)
public abstract class RecentPhotoDatabase extends RoomDatabase {

    public static final Companion companion = new Companion(null);

    // This field is volatile so that a database published inside the synchronized block is visible
    // to threads that take the unlocked fast path in getDatabase.
    public static volatile RecentPhotoDatabase instance;

    public abstract app.cache.model.model.data.media.dao.RecentPhotoDao recentPhotoDao();

    public abstract app.cache.model.model.data.media.dao.AbstractRecordExporter exporterDao();

    public abstract app.cache.model.model.data.media.dao.AdNetworkSlot adSlotDao();

    public static final void setInstance(RecentPhotoDatabase database) {
        instance = database;
    }

    public static final RecentPhotoDatabase getInstance() {
        return instance;
    }

    public static final class Companion {
        public Companion() {
        }

        public Companion(DefaultConstructorMarker marker) {
            this();
        }

        /** Opens the database at start-up, so later callers find the instance ready. */
        public final void init(Context context) {
            getDatabase(context);
        }

        /**
         * Uses double-checked locking. The first read skips the lock once the database exists.
         * Inside the lock the null check is repeated, so two threads racing on first use build
         * only one database.
         */
        public final RecentPhotoDatabase getDatabase(Context context) {
            RecentPhotoDatabase existing = RecentPhotoDatabase.getInstance();
            if (existing != null) {
                return existing;
            }
            synchronized (this) {
                if (RecentPhotoDatabase.getInstance() == null) {
                    // Uses the application context so the database keeps no Activity alive. With
                    // fallbackToDestructiveMigration, Room drops and recreates the tables when no
                    // migration path fits, losing stored rows instead of failing.
                    RecentPhotoDatabase database = Room.databaseBuilder(
                                    context.getApplicationContext(),
                                    RecentPhotoDatabase.class,
                                    StringDecoder.decode(new byte[]{}, new byte[]{})
                            )
                            .fallbackToDestructiveMigration()
                            .build();
                    RecentPhotoDatabase.setInstance(database);
                    return database;
                }
                // This path runs when another thread built the database while this one waited for
                // the lock.
                RecentPhotoDatabase current = RecentPhotoDatabase.getInstance();
                if (current != null) {
                    return current;
                }
                throw new NullPointerException(StringDecoder.decode(new byte[]{}, new byte[]{}));
            }
        }
    }
}
