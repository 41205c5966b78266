/*
 * Supplies the create statement for table a; IF NOT EXISTS makes repeated creation harmless, and
 * upgrades leave the table unchanged.
 */
package app.storage2;

import android.database.sqlite.SQLiteDatabase;

public final class CacheTableSchema implements TableSchema {
    @Override
    public final String getCreateSql() {
        return "CREATE TABLE IF NOT EXISTS a (_id INTEGER PRIMARY KEY,k TEXT ,v BLOB,a INTEGER,v_c INTEGER,m_n TEXT,ut INTEGER);";
    }

    @Override
    public final void onUpgrade(SQLiteDatabase sQLiteDatabase, int i2, int i3) {
    }
}
