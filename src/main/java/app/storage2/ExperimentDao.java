package app.storage2;

import android.content.ContentValues;
import android.database.Cursor;
import android.database.sqlite.SQLiteDatabase;

import org.json.JSONArray;

import java.util.HashSet;
import java.util.LinkedHashSet;
import java.util.List;
import java.util.Set;

/**
 * Entries of table exp. An entry's identity (id, name, path) is stored in fid, lid and vid, its expiry in et, its tags as
 * a JSON array in cfg and its flag in wo.
 */
public final class ExperimentDao extends DbSession {

    public ExperimentDao(SQLiteDatabase db) {
        super(db);
    }

    /** Every stored entry; entries read back are persistent. A failed query keeps the rows read so far. */
    public final Set<CacheEntry> getAll() {
        Set<CacheEntry> entries = new LinkedHashSet<>();
        Cursor cursor = null;
        try {
            cursor = db.query("exp", new String[]{"fid", "lid", "vid", "et", "cfg", "wo"}, null, null, null, null, null);
            if (cursor != null && cursor.moveToFirst()) {
                do {
                    Set<String> tags = new HashSet<>();
                    String cfg = cursor.getString(4);
                    if (cfg != null) {
                        JSONArray array = new JSONArray(cfg);
                        for (int i = 0; i < array.length(); i++) {
                            tags.add(array.getString(i));
                        }
                    }
                    entries.add(new CacheEntry(cursor.getString(0), cursor.getString(1), cursor.getString(2), tags,
                            cursor.getLong(3), cursor.getInt(5) != 0));
                } while (cursor.moveToNext());
            }
        } catch (Exception e) {
            // 查询异常
        } finally {
            closeQuietly(cursor);
        }
        return entries;
    }

    /** Deletes the entries in one transaction; false when it failed and nothing was deleted. */
    public final boolean deleteEntries(List<CacheEntry> entries) {
        synchronized (ExperimentDao.class) {
            try {
                db.beginTransaction();
                for (CacheEntry entry : entries) {
                    db.delete("exp", "fid=? AND lid=? AND vid=?", new String[]{entry.id, entry.name, entry.path});
                }
                db.setTransactionSuccessful();
                return true;
            } catch (Exception e) {
                return false;
            } finally {
                endTransactionSafely();
            }
        }
    }

    /** Sets the flag (wo) of the entries in one transaction; false when it failed and nothing changed. */
    public final boolean updateFlags(List<CacheEntry> entries, boolean flag) {
        synchronized (ExperimentDao.class) {
            try {
                db.beginTransaction();
                ContentValues values = new ContentValues();
                values.put("wo", flag ? 1 : 0);
                for (CacheEntry entry : entries) {
                    db.update("exp", values, "fid=? AND lid=? AND vid=?", new String[]{entry.id, entry.name, entry.path});
                }
                db.setTransactionSuccessful();
                return true;
            } catch (Exception e) {
                return false;
            } finally {
                endTransactionSafely();
            }
        }
    }
}
