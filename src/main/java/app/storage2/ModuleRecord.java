package app.storage2;

import android.content.ContentValues;
import android.database.Cursor;

/** A row of table m_t: a module's stored name (m_n) and its publish time (l_s_t; 0 when unknown or reset). */
public final class ModuleRecord {
    public String name;
    public long publishTime;

    public ModuleRecord(String name, long publishTime) {
        this.name = name;
        this.publishTime = publishTime;
    }

    public ModuleRecord(Cursor cursor) {
        this.name = cursor.getString(cursor.getColumnIndex("m_n"));
        this.publishTime = cursor.getLong(cursor.getColumnIndex("l_s_t"));
    }

    public final ContentValues toContentValues() {
        ContentValues values = new ContentValues();
        values.put("m_n", name);
        values.put("l_s_t", publishTime);
        return values;
    }

    /** Name of the module the store holds (its m_t record), or null when there is none or the store is not open. */
    public static String currentName() {
        ModuleRecord module = CacheStore.getModule();
        return module != null ? module.name : null;
    }
}
