package app.storage2;

import android.database.sqlite.SQLiteDatabase;

public final class MetaTableSchema implements TableSchema {
    @Override
    public final String getCreateSql() {
        // IF NOT EXISTS makes repeated creation harmless when the table is already there.
        return "CREATE TABLE IF NOT EXISTS m_t (_id INTEGER PRIMARY KEY, m_n TEXT, m_i INTEGER, l_s_t INTEGER, c3 INTEGER, d TEXT);";
    }

    @Override
    public final void onUpgrade(SQLiteDatabase sQLiteDatabase, int i2, int i3) {
    }
}
