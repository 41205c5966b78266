/*
 * Reads and writes module rows of table m_t, turning each cursor row into a ModuleRecord and each
 * record back into ContentValues. Reads swallow query failures and return null or an empty list.
 * Each write runs in one transaction under a lock on ModuleDao.class, so writes from different
 * instances do not interleave. If a write fails, setTransactionSuccessful is skipped, so
 * endTransactionSafely rolls the whole batch back.
 */
package app.storage2;

import android.content.ContentValues;
import android.database.Cursor;
import android.database.sqlite.SQLiteDatabase;

import java.util.ArrayList;
import java.util.List;
import java.util.Set;

/** Module records (table m_t). */
public final class ModuleDao extends DbSession {

    public ModuleDao(SQLiteDatabase db) {
        super(db);
    }

    /** The module record stored last, or null when there is none. */
    public final ModuleRecord getModule() {
        Cursor cursor = null;
        try {
            // Ordering by _id descending with limit "1" picks the row with the highest _id, the
            // one inserted last. saveAll updates matching rows in place, so an updated module
            // keeps its older _id and position.
            cursor = db.query("m_t", null, null, null, null, null, "_id DESC", "1");
            if (cursor != null && cursor.moveToFirst()) {
                return new ModuleRecord(cursor);
            }
        } catch (Exception e) {
            // 查询异常
        } finally {
            closeQuietly(cursor);
        }
        return null;
    }

    /** Stored name of the module getModule returns, or null. */
    public final String getName() {
        ModuleRecord module = getModule();
        return module != null ? module.name : null;
    }

    public final List<ModuleRecord> getAll() {
        List<ModuleRecord> list = new ArrayList<>();
        Cursor cursor = null;
        try {
            cursor = db.query("m_t", null, null, null, null, null, null);
            if (cursor != null && cursor.moveToFirst()) {
                do {
                    list.add(new ModuleRecord(cursor));
                } while (cursor.moveToNext());
            }
        } catch (Exception e) {
            // 查询异常
        } finally {
            closeQuietly(cursor);
        }
        return list;
    }

    /** Resets the publish time (l_s_t) of the named modules to 0, so they count as not yet received. */
    public final void markStale(Set<String> names) {
        if (names == null || names.isEmpty()) {
            return;
        }
        synchronized (ModuleDao.class) {
            try {
                db.beginTransaction();
                ContentValues values = new ContentValues();
                values.put("l_s_t", 0);
                for (String name : names) {
                    db.update("m_t", values, "m_n=?", new String[]{name});
                }
                // Reached only when every update ran; an exception skips it, and all the resets in
                // the batch roll back together.
                db.setTransactionSuccessful();
            } catch (Exception e) {
                // 事务执行异常
            } finally {
                endTransactionSafely();
            }
        }
    }

    public final void deleteModules(List<ModuleRecord> modules) {
        if (modules == null || modules.isEmpty()) {
            return;
        }
        synchronized (ModuleDao.class) {
            try {
                db.beginTransaction();
                for (ModuleRecord module : modules) {
                    // Every row with this m_n is deleted, so rows sharing a name go together.
                    db.delete("m_t", "m_n=?", new String[]{module.name});
                }
                db.setTransactionSuccessful();
            } catch (Exception e) {
                // 事务执行异常
            } finally {
                endTransactionSafely();
            }
        }
    }

    /** Updates the row of each module by name, or inserts it; all in one transaction. */
    public final void saveAll(List<ModuleRecord> modules) {
        if (modules == null || modules.isEmpty()) {
            return;
        }
        synchronized (ModuleDao.class) {
            try {
                db.beginTransaction();
                for (ModuleRecord module : modules) {
                    // update returns the number of rows it changed. 0 means no row has this m_n
                    // yet, so the record is inserted instead. Because the update comes first,
                    // re-saving a name never adds a second row.
                    if (db.update("m_t", module.toContentValues(), "m_n=?", new String[]{module.name}) == 0) {
                        db.insert("m_t", null, module.toContentValues());
                    }
                }
                db.setTransactionSuccessful();
            } catch (Exception e) {
                // 事务执行异常
            } finally {
                endTransactionSafely();
            }
        }
    }
}
