/*
 * Keeps a static facade over one SQLite database whose table schemas are registered by
 * initSchemas, which must run before any other call, because until then dbHelper is null and each
 * method does nothing or returns a default. Each call takes a readable or writable handle from the
 * shared helper and wraps it in a new, short-lived DAO. It then either hands the work to a DAO
 * method or runs a raw update or delete against the short table names "a", "f", "m_t" and "aa".
 * Several raw statements lock on the matching DAO class and drop any exception, so callers see no
 * failure. The defaults differ by method: null, an empty collection, 0 or false.
 */
package app.storage2;

import android.content.ContentValues;
import android.database.sqlite.SQLiteDatabase;

import kotlin.collections.SetsKt;

import java.util.ArrayList;
import java.util.Collection;
import java.util.HashMap;
import java.util.List;
import java.util.Map;
import java.util.Set;

/**
 * Holds no per-instance state: every member is static, so all callers share one helper and one
 * schema list.
 */
public final class CacheStore {
    public static final CacheStore INSTANCE = new CacheStore();
    /**
     * Stays null until initSchemas assigns it, and every data method checks it first.
     */
    public static SchemaHelper dbHelper;
    /**
     * initSchemas appends to this list and never clears it, so a second call adds the five schemas
     * again and builds a new helper over the longer list.
     */
    public static final ArrayList<TableSchema> schemas = new ArrayList();

    /**
     * 批量插入或更新基础键值对条目。
     */
    public static void putEntries(List<CacheEntry2> entries) {
        // Without a helper or a writable handle the upsert is skipped silently and the caller is
        // not told.
        if (dbHelper != null) {
            SQLiteDatabase db = dbHelper.openWritable();
            if (db != null) {
                new CacheEntryDao(db).upsert(entries);
            }
        }
    }

    /**
     * 获取文件记录集合。
     */
    public static List<FileRecord> loadRecords() {
        if (dbHelper != null) {
            SQLiteDatabase db = dbHelper.openReadable();
            if (db != null) {
                return new RecordDao(db).getLikeRecords();
            }
        }
        // Returns null rather than an empty list, unlike getModules and getNames, so callers must
        // check for null.
        return null;
    }

    /**
     * 获取模块信息。
     */
    public static ModuleRecord getModule() {
        if (dbHelper != null) {
            SQLiteDatabase db = dbHelper.openReadable();
            if (db != null) {
                return new ModuleDao(db).getModule();
            }
        }
        return null;
    }

    /**
     * 在一个事务中按文件名批量删除文件记录。
     */
    public static void deleteRecords(Collection<FileRecord> records) {
        if (dbHelper != null) {
            SQLiteDatabase db = dbHelper.openReadable();
            if (db != null) {
                RecordDao recordDao = new RecordDao(db);
                // Shares the RecordDao class lock with resetCounts and markDeleted, so their raw
                // statements on table "f" run one after another.
                synchronized (RecordDao.class) {
                    try {
                        // All the deletes sit in one transaction: if any delete throws,
                        // setTransactionSuccessful is skipped, and Android rolls back a
                        // transaction ended without it. For example, with three records where the
                        // second delete throws, none are removed.
                        recordDao.db.beginTransaction();
                        for (FileRecord record : records) {
                            recordDao.db.delete("f", "f_n=?", new String[]{record.fileName});
                        }
                        recordDao.db.setTransactionSuccessful();
                    } catch (Exception ignored) {
                    } finally {
                        recordDao.endTransactionSafely();
                    }
                }
            }
        }
    }

    /**
     * 移除当前模块名下的所有键值对记录。
     */
    public static void removeModuleEntries() {
        if (dbHelper != null) {
            SQLiteDatabase db = dbHelper.openWritable();
            if (db != null) {
                CacheEntryDao store = new CacheEntryDao(db);
                synchronized (CacheEntryDao.class) {
                    try {
                        // Deletes the rows in table "a" whose m_n equals the name from
                        // ModuleRecord.currentName(); any failure is swallowed.
                        store.db.delete("a", "m_n=?", new String[]{ModuleRecord.currentName()});
                    } catch (Exception ignored) {
                    }
                }
            }
        }
    }

    /**
     * 批量移除键值对条目。
     */
    public static void removeEntries(List<CacheEntry2> entries) {
        if (dbHelper != null) {
            SQLiteDatabase db = dbHelper.openWritable();
            if (db != null) {
                new CacheEntryDao(db).deleteEntries(entries);
            }
        }
    }

    /**
     * 删除指定名称的键值对条目，并据此更新相关模块记录。
     */
    public static void updateRecordNames(Set<String> names) {
        if (dbHelper != null) {
            SQLiteDatabase db = dbHelper.openWritable();
            if (db != null) {
                CacheEntryDao store = new CacheEntryDao(db);
                // selectExisting must run before deleteKeys, because after the delete the matching
                // keys are gone. The names it finds are then passed to markStale.
                Set<String> keyNames = store.selectExisting(names);
                store.deleteKeys(names);
                new ModuleDao(db).markStale(keyNames);
            }
        }
    }

    /**
     * 获取模块名，并删除该模块的键值对条目及模块记录。
     */
    public static void removeByModuleName() {
        if (dbHelper != null) {
            SQLiteDatabase db = dbHelper.openWritable();
            if (db != null) {
                ModuleDao moduleDao = new ModuleDao(db);
                // A null module name skips both deletes, so nothing is removed.
                String moduleName = moduleDao.getName();
                if (moduleName != null) {
                    // Removes the module's entries from table "a" first and then its row in "m_t";
                    // both match on column m_n.
                    new CacheEntryDao(db).db
                            .delete("a", "m_n=?", new String[]{moduleName});
                    moduleDao.db.delete("m_t", "m_n=?", new String[]{moduleName});
                }
            }
        }
    }

    /**
     * 将所有模块记录的 l_s_t 字段重置为 0。
     */
    public static void resetModuleSync() {
        if (dbHelper != null) {
            SQLiteDatabase db = dbHelper.openWritable();
            if (db != null) {
                ModuleDao moduleDao = new ModuleDao(db);
                try {
                    ContentValues values = new ContentValues();
                    // A null where clause makes the update cover every row of "m_t", so every
                    // module's l_s_t becomes 0.
                    values.put("l_s_t", 0);
                    moduleDao.db.update("m_t", values, null, null);
                } catch (Exception ignored) {
                }
            }
        }
    }

    /**
     * 获取所有模块记录。
     */
    public static List<ModuleRecord> getModules() {
        if (dbHelper != null) {
            SQLiteDatabase db = dbHelper.openReadable();
            if (db != null) {
                return new ModuleDao(db).getAll();
            }
        }
        // Falls back to a new empty list, so callers can iterate over the result without a null
        // check.
        return new ArrayList<>();
    }

    /**
     * 获取文件记录列表。
     */
    public static List<FileRecord> getRecords() {
        if (dbHelper != null) {
            SQLiteDatabase db = dbHelper.openReadable();
            if (db != null) {
                return new RecordDao(db).getRecords();
            }
        }
        return null;
    }

    /**
     * Saves a file record's new status and local path (inserted if the table lacks it).
     */
    public static void update(FileRecord record) {
        if (dbHelper != null) {
            SQLiteDatabase db = dbHelper.openWritable();
            if (db != null) {
                new RecordDao(db).save(record);
            }
        }
    }

    /**
     * 删除一条文件记录。
     */
    public static void deleteRecord(FileRecord record) {
        if (dbHelper != null) {
            SQLiteDatabase db = dbHelper.openWritable();
            if (db != null) {
                new RecordDao(db).deleteRecord(record);
            }
        }
    }

    /**
     * 读取全部条目集合；数据库不可用时返回空集合。
     */
    public static Set<CacheEntry> getAllEntries() {
        if (dbHelper != null) {
            SQLiteDatabase db = dbHelper.openReadable();
            if (db != null) {
                return new ExperimentDao(db).getAll();
            }
        }
        // Uses Kotlin's shared empty set when there is no database; callers cannot add to it.
        return SetsKt.emptySet();
    }

    /**
     * 根据名称和时间戳获取键值映射。
     */
    public static Map<String, String> getMap(String moduleName, long timestamp) {
        if (dbHelper != null) {
            SQLiteDatabase db = dbHelper.openReadable();
            if (db != null) {
                return new CacheEntryDao(db).loadValues(moduleName, timestamp);
            }
        }
        return new HashMap<>();
    }

    /**
     * 获取页面信息列表。
     */
    public static List<PageInfo> getPages() {
        if (dbHelper != null) {
            SQLiteDatabase db = dbHelper.openReadable();
            if (db != null) {
                return new PageDao(db).getPages();
            }
        }
        return new ArrayList<>();
    }

    /**
     * 获取文件记录名称列表。
     */
    public static List<String> getNames() {
        if (dbHelper != null) {
            SQLiteDatabase db = dbHelper.openReadable();
            if (db != null) {
                return new RecordDao(db).topNames();
            }
        }
        return new ArrayList<>();
    }

    /**
     * 注册所有表结构并创建数据库帮助类。
     */
    public static void initSchemas() {
        // The schemas are handed to SchemaHelper in this order, so reordering these lines changes
        // the order the helper receives them in.
        schemas.add(new MetaTableSchema());
        schemas.add(new CacheTableSchema());
        schemas.add(new DatabaseSchema());
        schemas.add(new FileSchema());
        schemas.add(new CreateExpTableMigration());
        // The helper is built over the whole list together with the name "cdb".
        dbHelper = new SchemaHelper(schemas, "cdb");
    }

    /**
     * 将文件记录表与键值表中的 v_c 计数重置为 0。
     */
    public static void resetCounts() {
        if (dbHelper != null) {
            SQLiteDatabase db = dbHelper.openWritable();
            if (db != null) {
                RecordDao recordDao = new RecordDao(db);
                try {
                    // The two resets run in separate try blocks, so a failure on table "f" still
                    // lets the reset on table "a" run.
                    synchronized (RecordDao.class) {
                        ContentValues values = new ContentValues();
                        values.put("v_c", 0);
                        // A null where clause sets v_c to 0 on every row of table "f".
                        recordDao.db.update("f", values, null, null);
                    }
                } catch (Exception ignored) {
                }
                CacheEntryDao keyValueStore = new CacheEntryDao(db);
                try {
                    synchronized (CacheEntryDao.class) {
                        ContentValues values = new ContentValues();
                        values.put("v_c", 0);
                        // This does the same for every row of table "a", under the CacheEntryDao
                        // class lock.
                        keyValueStore.db.update("a", values, null, null);
                    }
                } catch (Exception ignored) {
                }
            }
        }
    }

    /**
     * 按名称查找对应的字符串值。
     */
    public static String findByName(String name) {
        if (dbHelper != null) {
            SQLiteDatabase db = dbHelper.openReadable();
            if (db != null) {
                return new CacheEntryDao(db).getValue(name);
            }
        }
        return null;
    }

    /**
     * 删除多条模块记录。
     */
    public static void deleteModules(List<ModuleRecord> modules) {
        if (dbHelper != null) {
            SQLiteDatabase db = dbHelper.openWritable();
            if (db != null) {
                new ModuleDao(db).deleteModules(modules);
            }
        }
    }

    /**
     * 批量更新键值对条目的计数。
     */
    public static void updateCounts(Map<String, Integer> counts) {
        if (dbHelper != null) {
            SQLiteDatabase db = dbHelper.openWritable();
            if (db != null) {
                new CacheEntryDao(db).increment(counts);
            }
        }
    }

    /**
     * 按文件名将指定文件记录的状态 st 设为 64。
     */
    public static void markDeleted(ArrayList<FileRecord> recordsToDelete) {
        if (dbHelper != null) {
            SQLiteDatabase db = dbHelper.openWritable();
            if (db != null) {
                RecordDao recordDao = new RecordDao(db);
                try {
                    synchronized (RecordDao.class) {
                        ContentValues values = new ContentValues();
                        // Every matched row in "f" gets status 64, the same value whatever its
                        // state was before.
                        values.put("st", 64);
                        // Builds one placeholder per record. For example, three records give "f_n
                        // in (?,?,?)", and the second loop fills args with their file names in the
                        // same order.
                        StringBuilder whereClause = new StringBuilder("f_n in (");
                        int count = recordsToDelete.size();
                        for (int i = 0; i < count; i++) {
                            if (i > 0) {
                                whereClause.append(",");
                            }
                            whereClause.append("?");
                        }
                        whereClause.append(")");
                        List<String> args = new ArrayList<>();
                        for (FileRecord rec : recordsToDelete) {
                            args.add(rec.fileName);
                        }
                        // Runs the whole batch as a single update statement, so the placeholder
                        // count must equal args.length; both come from the same list.
                        recordDao.db.update("f", values, whereClause.toString(), args.toArray(new String[0]));
                    }
                } catch (Exception ignored) {
                }
            }
        }
    }

    /**
     * 删除指定条目；列表为空时返回 false。
     */
    public static boolean deleteEntries(List<CacheEntry> entriesToRemove) {
        // The empty check comes before the helper check, so an empty list returns false even when
        // a database is present. A null list throws here.
        if (entriesToRemove.isEmpty()) {
            return false;
        }
        if (dbHelper != null) {
            SQLiteDatabase db = dbHelper.openWritable();
            if (db != null) {
                // The result is whatever ExperimentDao reports; it is false only when the helper
                // or handle is missing.
                return new ExperimentDao(db).deleteEntries(entriesToRemove);
            }
        }
        return false;
    }

    /**
     * 返回键值存储的计数；数据库不可用时返回 0。
     */
    public static int count() {
        if (dbHelper != null) {
            SQLiteDatabase db = dbHelper.openWritable();
            if (db != null) {
                // Returns 0 both when the store is empty and when no database is available, so
                // callers cannot tell the two apart.
                return new CacheEntryDao(db).count();
            }
        }
        return 0;
    }

    /**
     * 统一更新条目的标记；列表为空时返回 false。
     */
    public static boolean updateEntryFlags(List<CacheEntry> entries, boolean modifiedFlag) {
        // An empty list returns false without opening the database.
        if (entries.isEmpty()) {
            return false;
        }
        if (dbHelper != null) {
            SQLiteDatabase db = dbHelper.openWritable();
            if (db != null) {
                // Applies the one modifiedFlag value to every entry in the list.
                return new ExperimentDao(db).updateFlags(entries, modifiedFlag);
            }
        }
        return false;
    }

    /**
     * 获取待处理的文件记录。
     */
    public static List<FileRecord> getLinks() {
        if (dbHelper != null) {
            SQLiteDatabase db = dbHelper.openReadable();
            if (db != null) {
                return new RecordDao(db).getUnfinished();
            }
        }
        // Returns null when the database is missing, unlike getPages, which returns an empty list.
        return null;
    }

    /**
     * 批量删除页面信息。
     */
    public static void removeLinks(List<PageInfo> pages) {
        if (dbHelper != null) {
            SQLiteDatabase db = dbHelper.openWritable();
            if (db != null) {
                new PageDao(db).deletePages(pages);
            }
        }
    }

    /**
     * 批量更新文件记录的计数。
     */
    public static void updateRecordCounts(Map<String, Integer> recordCounts) {
        if (dbHelper != null) {
            SQLiteDatabase db = dbHelper.openWritable();
            if (db != null) {
                new RecordDao(db).incrementCounts(recordCounts);
            }
        }
    }

    /**
     * 保存模块记录列表。
     */
    public static void saveModules(List<ModuleRecord> toSave) {
        if (dbHelper != null) {
            SQLiteDatabase db = dbHelper.openWritable();
            if (db != null) {
                new ModuleDao(db).saveAll(toSave);
            }
        }
    }

    /**
     * 从 aa 表中删除 p 等于给定值的记录。
     */
    public static void deletePage(String md5) {
        if (dbHelper != null) {
            SQLiteDatabase db = dbHelper.openWritable();
            if (db != null) {
                PageDao aliasDao = new PageDao(db);
                synchronized (PageDao.class) {
                    // Deletes every row of table "aa" whose column p equals md5, under the PageDao
                    // class lock; no exception is caught here.
                    aliasDao.db.delete("aa", "p=?", new String[]{md5});
                }
            }
        }
    }

    /**
     * 保存文件记录列表。
     */
    public static void saveRecords(List<FileRecord> newRecords) {
        if (dbHelper != null) {
            SQLiteDatabase db = dbHelper.openWritable();
            if (db != null) {
                // Delegates to RecordDao.saveAll, unlike update, which saves a single record
                // through RecordDao.save.
                new RecordDao(db).saveAll(newRecords);
            }
        }
    }
}
