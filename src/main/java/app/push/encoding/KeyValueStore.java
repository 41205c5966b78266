/*
 * Caches the rows of the keyvalue table in a static concurrent map. get and put2 fill the map from
 * the database whenever it is empty. put2 updates the map at once and queues the row write on a
 * background executor. Because that write is queued, get can return a value before it is stored on
 * disk.
 */
package app.push.encoding;

import android.content.ContentValues;
import android.content.Context;
import android.database.Cursor;
import android.database.sqlite.SQLiteDatabase;
import android.util.Log;

import java.util.Map;
import java.util.concurrent.ConcurrentHashMap;

import app.push.storage.PushDatabaseHelper;
import app.cache.init.AppUtils;
import app.push.cache.ThreadPool;

public class KeyValueStore {
    public static Map<String, String> cache = new ConcurrentHashMap<String, String>();

    public synchronized static String get(Context context, String key) {
        // load does nothing once the map has entries, so the table is queried only while the map
        // is empty.
        load(PushDatabaseHelper.getReadableDb(context));
        return cache.get(key);
    }
    public synchronized static boolean put2(String key, String value) {
        try {
            final ContentValues values = new ContentValues();
            values.put("key", key);
            values.put("value", value);
            final SQLiteDatabase db = PushDatabaseHelper.getWritableDb(AppUtils.getContext());
            if (db != null) {
                // Loading before inserting matters: a first put into an empty map would otherwise
                // make the map non-empty and stop later loads from bringing in the other stored
                // rows.
                if (cache.isEmpty()) load(db);
                cache.put(key, value);
                ThreadPool.getExecutor().submit(new Runnable() {
                    @Override
                    public void run() {
                        // The row replaces any existing one that conflicts with it. This runs on
                        // the executor thread, so an error here is not caught by put2's catch, and
                        // put2 has already returned true.
                        db.replaceOrThrow("keyvalue",
                                null, values);
                    }
                });
                return true;
            }
        } catch (Throwable e) {
            Log.w("KeyValueStore", "put2 failed for key " + key, e);
        }
        return false;
    }
    public synchronized static void load(SQLiteDatabase db) {
        // Rows are read only into an empty map and only from a non-null database. Exceptions while
        // reading stop the loop, but the cursor is still closed.
        if (cache.isEmpty() && db != null) {
            final Cursor c = db.query("keyvalue",
                    null, null, null, null, null, null);
            if (c != null) {
                try {
                    if (c.moveToFirst()) {
                        do {
                            final String key = c.getString(c.getColumnIndex("key"));
                            final String value = c.getString(c.getColumnIndex("value"));
                            cache.put(key, value);
                        } while (c.moveToNext());
                    }
                } catch (Exception e) {

                } finally {
                    c.close();
                }
            }
        }

    }
}
