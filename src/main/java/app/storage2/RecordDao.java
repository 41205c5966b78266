/*
 * Data access for SQLite table f, keyed by the f_n column, using the db field and the closeQuietly
 * and endTransactionSafely helpers inherited from DbSession. save, saveAll, incrementCounts and
 * deleteRecord take the class lock, and apart from the delete they run in one transaction that
 * commits only after the steps finish. Read methods swallow query errors and return false or the
 * list built so far. update has no lock or error handling of its own, so it depends on save or
 * saveAll for both.
 */
package app.storage2;

import android.content.ContentValues;
import android.database.Cursor;
import android.database.sqlite.SQLiteDatabase;

import java.util.ArrayList;
import java.util.List;
import java.util.Map;

/** 文件记录数据访问对象（表 f）。 */
public final class RecordDao extends DbSession {

    public RecordDao(SQLiteDatabase db) {
        super(db);
    }

    /** 按名称增量更新 v_c 计数。 */
    public final void incrementCounts(Map<String, Integer> map) {
        if (map == null || map.isEmpty()) {
            return;
        }
        // Locks on the class, not the instance, so writes from every RecordDao in the process run
        // one at a time.
        synchronized (RecordDao.class) {
            try {
                db.beginTransaction();
                for (Map.Entry<String, Integer> entry : map.entrySet()) {
                    String name = entry.getKey();
                    // A null count unboxes here, outside the inner try, so the outer catch runs
                    // and the whole batch is rolled back.
                    int increment = entry.getValue();
                    Cursor cursor = null;
                    try {
                        cursor = db.query(
                                "f",
                                new String[]{"v_c"},
                                "f_n=?",
                                new String[]{name},
                                null, null, null);
                        // Only existing rows are updated, and a name with no row is skipped
                        // without an insert. For example, v_c 5 with increment 3 stores 8.
                        if (cursor != null && cursor.moveToFirst()) {
                            int current = cursor.getInt(0);
                            ContentValues values = new ContentValues();
                            values.put("v_c", current + increment);
                            db.update(
                                    "f",
                                    values,
                                    "f_n=?",
                                    new String[]{name});
                        }
                    } catch (Exception e) {
                        // 忽略异常
                    } finally {
                        closeQuietly(cursor);
                    }
                }
                // Reached even when some entries failed inside the inner try, so the updates that
                // worked are still committed.
                db.setTransactionSuccessful();
            } catch (Exception e) {
                // 事务执行异常
            } finally {
                endTransactionSafely();
            }
        }
    }

    /** 判断记录是否存在。 */
    public final boolean exists(FileRecord record) {
        Cursor cursor = null;
        try {
            cursor = db.query(
                    "f",
                    new String[]{"_id"},
                    "f_n=?",
                    new String[]{record.fileName},
                    null, null, null);
            // True when at least one row matches, and a query error is reported as false, which
            // makes save and saveAll insert.
            return cursor != null && cursor.moveToFirst();
        } catch (Exception e) {
            return false;
        } finally {
            closeQuietly(cursor);
        }
    }

    /** 按 v_c 降序获取计数大于 0 的前 10 个名称。 */
    public final List<String> topNames() {
        List<String> result = new ArrayList<>();
        Cursor cursor = null;
        try {
            // Rows with v_c of 0 or below are left out, and at most 10 names come back, highest
            // count first.
            cursor = db.query(
                    "f",
                    new String[]{"f_n"},
                    "v_c>0",
                    null,
                    null,
                    null,
                    "v_c DESC",
                    "10");
            if (cursor != null && cursor.moveToFirst()) {
                do {
                    result.add(cursor.getString(0));
                } while (cursor.moveToNext());
            }
        } catch (Exception e) {
            // 查询异常
        } finally {
            closeQuietly(cursor);
        }
        return result;
    }

    /** 保存或更新单条记录。 */
    public final void save(FileRecord record) {
        if (record == null) {
            return;
        }
        synchronized (RecordDao.class) {
            try {
                db.beginTransaction();
                // exists runs inside the same transaction and lock, so no other locked write can
                // come between the check and the insert or update.
                if (exists(record)) {
                    update(record);
                } else {
                    db.insert("f", null, record.toContentValues());
                }
                db.setTransactionSuccessful();
            } catch (Exception e) {
                // 事务执行异常
            } finally {
                endTransactionSafely();
            }
        }
    }

    /** 获取名称不以 rs_d_ 开头的所有记录。 */
    public final List<FileRecord> getRecords() {
        List<FileRecord> list = new ArrayList<>();
        Cursor cursor = null;
        try {
            // In LIKE the underscore matches any single character and % any run, so this excludes
            // every name of the form rs?d? followed by anything, not only the literal rs_d_
            // prefix.
            cursor = db.query(
                    "f",
                    null,
                    "f_n NOT LIKE ?",
                    new String[]{"rs_d_%"},
                    null,
                    null,
                    null);
            if (cursor != null && cursor.moveToFirst()) {
                do {
                    list.add(new FileRecord(cursor));
                } while (cursor.moveToNext());
            }
        } catch (Exception e) {
            // 查询异常
        } finally {
            closeQuietly(cursor);
        }
        return list;
    }

    /** 更新单条记录。 */
    public final void update(FileRecord record) {
        ContentValues cv = record.toContentValues();
        // Matches rows by fileName, and if no row has that name nothing changes and no error is
        // raised. Exceptions reach the caller.
        db.update("f", cv, "f_n=?", new String[]{record.fileName});
    }

    /** 获取名称以 rs_d_ 开头的记录。 */
    public final List<FileRecord> getLikeRecords() {
        List<FileRecord> list = new ArrayList<>();
        Cursor cursor = null;
        try {
            cursor = db.query(
                    "f",
                    null,
                    "f_n LIKE ?",
                    new String[]{"rs_d_%"},
                    null,
                    null,
                    null);
            if (cursor != null && cursor.moveToFirst()) {
                do {
                    list.add(new FileRecord(cursor));
                } while (cursor.moveToNext());
            }
        } catch (Exception e) {
            // 查询异常
        } finally {
            closeQuietly(cursor);
        }
        return list;
    }

    /** 批量保存或更新。 */
    public final void saveAll(List<FileRecord> records) {
        if (records == null || records.isEmpty()) {
            return;
        }
        synchronized (RecordDao.class) {
            try {
                db.beginTransaction();
                for (FileRecord record : records) {
                    // There is no per-record catch, so one failing record ends the loop and the
                    // whole list is rolled back.
                    if (exists(record)) {
                        update(record);
                    } else {
                        db.insert("f", null, record.toContentValues());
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

    /** 按文件名删除一条记录。 */
    public final void deleteRecord(FileRecord record) {
        if (record == null) {
            return;
        }
        synchronized (RecordDao.class) {
            try {
                // Runs without a transaction, and a failed delete is ignored.
                db.delete("f", "f_n=?", new String[]{record.fileName});
            } catch (Exception e) {
                // 删除异常
            }
        }
    }

    /** 获取状态不等于 64 的记录。 */
    public final List<FileRecord> getUnfinished() {
        List<FileRecord> list = new ArrayList<>();
        Cursor cursor = null;
        try {
            // Rows whose st is NULL are also left out, since NULL != '64' is not true in SQL.
            cursor = db.query(
                    "f",
                    null,
                    "st!=?",
                    new String[]{"64"},
                    null,
                    null,
                    null);
            if (cursor != null && cursor.moveToFirst()) {
                do {
                    list.add(new FileRecord(cursor));
                } while (cursor.moveToNext());
            }
        } catch (Exception e) {
            // 查询异常
        } finally {
            closeQuietly(cursor);
        }
        return list;
    }
}
