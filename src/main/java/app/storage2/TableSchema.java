/*
 * Contract for a table's creation SQL and its version-upgrade handling.
 */
package app.storage2;

import android.database.sqlite.SQLiteDatabase;

public interface TableSchema {
    String getCreateSql();
    void onUpgrade(SQLiteDatabase sQLiteDatabase, int i2, int i3);
}
