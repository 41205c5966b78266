package app.storage2;

import android.database.Cursor;
import android.database.sqlite.SQLiteDatabase;

import java.util.ArrayList;
import java.util.List;

/** Page records (table aa, one row per page p). */
public final class PageDao extends DbSession {

    public PageDao(SQLiteDatabase db) {
        super(db);
    }

    /** Every stored page; a failed query keeps the rows read so far. */
    public final List<PageInfo> getPages() {
        List<PageInfo> list = new ArrayList<>();
        Cursor cursor = null;
        try {
            cursor = db.query("aa", null, null, null, null, null, null);
            if (cursor != null && cursor.moveToFirst()) {
                do {
                    list.add(new PageInfo(cursor));
                } while (cursor.moveToNext());
            }
        } catch (Exception e) {
            // 查询异常
        } finally {
            closeQuietly(cursor);
        }
        return list;
    }

    /** Deletes the given pages by p in one transaction; a failure rolls them all back. */
    public final void deletePages(List<PageInfo> pages) {
        if (pages == null || pages.isEmpty()) {
            return;
        }
        synchronized (PageDao.class) {
            try {
                db.beginTransaction();
                for (PageInfo page : pages) {
                    db.delete("aa", "p=?", new String[]{page.page});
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
