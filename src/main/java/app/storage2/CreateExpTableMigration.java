/*
 * Supplies the statement that creates the exp table, used both when a database is first created
 * and when one is upgraded from any schema version below 3.
 */
package app.storage2;

import android.database.sqlite.SQLiteDatabase;

public final class CreateExpTableMigration implements TableSchema {
    @Override
    public final void onUpgrade(SQLiteDatabase db, int oldVersion, int newVersion) {
        if (oldVersion < 3) {
            db.execSQL("CREATE TABLE IF NOT EXISTS exp (fid TEXT, lid TEXT, vid TEXT, et INTEGER, cfg TEXT, wo INTEGER);");
        }
    }

    @Override
    public final String getCreateSql() {
        return "CREATE TABLE IF NOT EXISTS exp (fid TEXT, lid TEXT, vid TEXT, et INTEGER, cfg TEXT, wo INTEGER);";
    }
}
