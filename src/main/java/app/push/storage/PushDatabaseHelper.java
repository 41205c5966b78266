/*
 * Opens the push_db SQLite database at schema version 4 through one lazily created helper per
 * process. getWritableDb and getReadableDb return null when opening throws SQLiteException, so
 * callers must check the result. A new database gets both the message table and the key/value
 * table. An upgrade rebuilds only the message table, which discards its rows.
 */
package app.push.storage;

import android.content.Context;
import android.database.sqlite.SQLiteDatabase;
import android.database.sqlite.SQLiteException;
import android.database.sqlite.SQLiteOpenHelper;

import androidx.annotation.Nullable;

public class PushDatabaseHelper extends SQLiteOpenHelper {
    private static final String DATABASE_NAME = "push_db";
    private static final int DATABASE_VERSION = 4;
    public static volatile PushDatabaseHelper sInstance = null;

    public PushDatabaseHelper(Context context) {
        super(context, DATABASE_NAME, null, DATABASE_VERSION);
    }

    public static PushDatabaseHelper getInstance(Context context) {
        // Double-checked locking: volatile sInstance makes the built helper visible to other
        // threads. Only the first caller's context is used, and later contexts are ignored.
        if (sInstance == null) {
            synchronized (PushDatabaseHelper.class) {
                if (sInstance == null) {
                    sInstance = new PushDatabaseHelper(context);
                }
            }

        }

        return sInstance;

    }

    @Nullable
    public static SQLiteDatabase getWritableDb(Context context) {
        SQLiteDatabase sdb = null;
        try {
            sdb = PushDatabaseHelper.getInstance(context).getWritableDatabase();
        } catch (SQLiteException el) {
            // callers handle a null database
        }
        return sdb;
    }

    @Nullable
    public static SQLiteDatabase getReadableDb(Context context) {
        SQLiteDatabase sdb = null;
        try {
            sdb = PushDatabaseHelper.getInstance(context).getReadableDatabase();
        } catch (SQLiteException el) {
            // callers handle a null database
        }
        return sdb;
    }

    @Override
    public void onCreate(SQLiteDatabase db) {
        // Both tables are created in one transaction; setTransactionSuccessful before
        // endTransaction commits it.
        db.beginTransaction();
        PushMessageTable.createTable(db);
        KeyValueTable.createTable(db);
        db.setTransactionSuccessful();
        db.endTransaction();

    }

    @Override
    public void onUpgrade(SQLiteDatabase db, int oldVersion, int newVersion) {
        // SQLiteOpenHelper calls onUpgrade only when the stored version is below 4, so this branch
        // runs on every upgrade.
        if (oldVersion != 4) {
            db.beginTransaction();
            PushMessageTable.dropTable(db);
            PushMessageTable.createTable(db);
            db.setTransactionSuccessful();
            db.endTransaction();
        }
    }
}
