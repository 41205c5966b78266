package app.storage2;

import android.database.Cursor;
import android.database.sqlite.SQLiteDatabase;

/** Base of the store's table accessors: the open database and the cleanup every query and transaction ends with. */
public abstract class DbSession {
    public final SQLiteDatabase db;

    public DbSession(SQLiteDatabase db) {
        this.db = db;
    }

    public final void closeQuietly(Cursor cursor) {
        if (cursor != null) {
            try {
                cursor.close();
            } catch (Exception ignored) {
            }
        }
    }

    /** Ends the open transaction; a failure to end it (no transaction open, database closed) is ignored. */
    public final void endTransactionSafely() {
        try {
            db.endTransaction();
        } catch (Exception ignored) {
        }
    }
}
