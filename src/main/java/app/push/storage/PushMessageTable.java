/*
 * Creates and drops the push_messages table, which holds one row per message with its content, id,
 * server and local times, expiry, status, type, sid and module.
 */
package app.push.storage;

import android.database.sqlite.SQLiteDatabase;

public class PushMessageTable {

    private static final String TABLE_NAME = "push_messages";



    public static void dropTable(SQLiteDatabase db) {
        // onUpgrade calls this just before createTable, which deletes every stored message.
        String sql = "DROP TABLE " + TABLE_NAME;
        db.execSQL(sql);
    }

    public static void createTable(SQLiteDatabase db) {
        // Because msg_id is UNIQUE, inserting a duplicate non-null id fails under SQLite's default
        // ABORT rule, while rows with null ids never collide.
        String sql = "CREATE TABLE "
                + TABLE_NAME
                + " ( "
                + "_id INTEGER PRIMARY KEY AUTOINCREMENT,"
                + "msg_content TEXT,"
                + "msg_id TEXT UNIQUE,"
                + "msg_servertime INTEGER NOT NULL,"
                + "msg_localtime INTEGER NOT NULL,"
                + "msg_localexpire INTEGER,"
                + "msg_status INTEGER NOT NULL,"
                + "servertime INTEGER,"
                + "msg_type INTEGER,"
                + "msg_sid TEXT,"
                + "msg_module INTEGER"
                + ");";
        db.execSQL(sql);
    }

}
