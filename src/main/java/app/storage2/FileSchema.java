package app.storage2;

import android.database.sqlite.SQLiteDatabase;

/** Table f of the file records: the columns FileRecord writes and reads, and the v_c count RecordDao keeps. */
public final class FileSchema implements TableSchema {
    @Override
    public final String getCreateSql() {
        return "CREATE TABLE IF NOT EXISTS f (_id INTEGER PRIMARY KEY,f_n TEXT,f_f_n TEXT,fs INTEGER,st INTEGER,d_u TEXT,d_m TEXT,d_s INTEGER,m_d TEXT,a TEXT,v_c INTEGER);";
    }

    @Override
    public final void onUpgrade(SQLiteDatabase sQLiteDatabase, int i2, int i3) {
    }
}
