// Stand-in for Room 2.4's androidx.room.migration.AutoMigrationSpec (Maven Central serves room-runtime 2.3.0, which has
// no auto-migrations): the type the Room-generated *_Impl classes name; with Room 2.3 no auto-migration runs.
package androidx.room.migration;

import androidx.sqlite.db.SupportSQLiteDatabase;

public interface AutoMigrationSpec {

    default void onPostMigrate(SupportSQLiteDatabase db) {
    }
}
