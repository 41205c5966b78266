package app.common.data.local.storage.room.migration;

import androidx.annotation.NonNull;
import androidx.room.migration.Migration;
import androidx.sqlite.db.SupportSQLiteDatabase;

/**
 * RecentPhotoDatabase's auto-migration from version 1 to 2 (@AutoMigration(from = 1, to = 2)), in the form Room's
 * generator writes it. The schema of version 1 is not in the project (the table SQL is hidden), so the change it makes
 * is not known and no statement is run; Room 2.3 (served) never calls getAutoMigrations, and the database is built
 * with fallbackToDestructiveMigration.
 */
public final class DatabaseAutoMigration extends Migration {
  public DatabaseAutoMigration() {
    super(1, 2);
  }

  @Override
  public void migrate(@NonNull SupportSQLiteDatabase database) {
  }
}
