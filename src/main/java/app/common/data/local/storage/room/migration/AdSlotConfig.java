package app.common.data.local.storage.room.migration;

import androidx.annotation.NonNull;
import androidx.room.migration.Migration;
import androidx.sqlite.db.SupportSQLiteDatabase;

/**
 * RecentPhotoDatabase's auto-migration from version 2 to 3 (@AutoMigration(from = 2, to = 3)), in the form Room's
 * generator writes it. The schema of version 2 is not in the project (the table SQL is hidden), so the change it makes
 * is not known and no statement is run; Room 2.3 (served) never calls getAutoMigrations, and the database is built
 * with fallbackToDestructiveMigration.
 */
public final class AdSlotConfig extends Migration {
  public AdSlotConfig() {
    super(2, 3);
  }

  @Override
  public void migrate(@NonNull SupportSQLiteDatabase database) {
  }
}
