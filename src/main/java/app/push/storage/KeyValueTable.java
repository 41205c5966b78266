/*
 * Defines the key/value table of the push database, which PushDatabaseHelper.onCreate creates.
 */
package app.push.storage;

import android.database.sqlite.SQLiteDatabase;

public class KeyValueTable {

    private static final String TABLE_NAME = "keyvalue";



    public static void createTable(SQLiteDatabase db) {
        // ON CONFLICT REPLACE makes an insert with an existing key delete the old row, so each key
        // keeps one row with a new _id.
        String sql = "CREATE TABLE "
                + TABLE_NAME
                + " ( "
                + "_id INTEGER PRIMARY KEY AUTOINCREMENT,"
                + "key TEXT NOT NULL,"
                + "value TEXT,"
                + "UNIQUE(key) ON CONFLICT REPLACE"
                + ");";
        db.execSQL(sql);
    }


}
