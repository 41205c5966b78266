package app.common.data.local.storage.room.dao;

import android.database.Cursor;

import androidx.room.CoroutinesRoom;
import androidx.room.EntityInsertionAdapter;
import androidx.room.RoomDatabase;
import androidx.room.RoomSQLiteQuery;
import androidx.room.util.CursorUtil;
import androidx.room.util.DBUtil;
import androidx.sqlite.db.SupportSQLiteStatement;

import java.util.ArrayList;
import java.util.Collections;
import java.util.List;
import java.util.concurrent.Callable;

import app.cache.model.model.data.media.dao.RecentPhotoDao;
import app.cache.model2.NotifyGuideDialog.entities.entity.Callback2;
import kotlin.Unit;
import kotlin.coroutines.Continuation;

/** Room-generated form of {@link RecentPhotoDao} for table recent_photo (RecentPhotoDatabase). */
public final class RecentPhotoDao_Impl implements RecentPhotoDao {
  public final RoomDatabase __db;

  public final EntityInsertionAdapter<Callback2> __insertionAdapterOfCallback2;

  public RecentPhotoDao_Impl(RoomDatabase __db) {
    this.__db = __db;
    this.__insertionAdapterOfCallback2 = new EntityInsertionAdapter<Callback2>(__db) {
      @Override
      public String createQuery() {
        return "INSERT OR REPLACE INTO `recent_photo` (`id`,`codeTwo`,`keyMain`,`time`,`binding`,`value`) VALUES (nullif(?, 0),?,?,?,?,?)";
      }

      @Override
      public void bind(SupportSQLiteStatement stmt, Callback2 value) {
        stmt.bindLong(1, value.id);
        if (value.codeTwo == null) {
          stmt.bindNull(2);
        } else {
          stmt.bindString(2, value.codeTwo);
        }
        if (value.keyMain == null) {
          stmt.bindNull(3);
        } else {
          stmt.bindString(3, value.keyMain);
        }
        stmt.bindLong(4, value.time);
        stmt.bindLong(5, value.binding);
        if (value.value == null) {
          stmt.bindNull(6);
        } else {
          stmt.bindString(6, value.value);
        }
      }
    };
  }

  @Override
  public Object insert(final Callback2 image, final Continuation<? super Unit> continuation) {
    return CoroutinesRoom.execute(__db, true, new Callable<Unit>() {
      @Override
      public Unit call() throws Exception {
        __db.beginTransaction();
        try {
          __insertionAdapterOfCallback2.insert(image);
          __db.setTransactionSuccessful();
          return Unit.INSTANCE;
        } finally {
          __db.endTransaction();
        }
      }
    }, continuation);
  }

  @Override
  public List<Callback2> getAllVideos() {
    return query("SELECT * FROM recent_photo WHERE type = 1 ORDER BY updateTime DESC ");
  }

  @Override
  public List<Callback2> getAllExportedVideos() {
    return query("SELECT * FROM recent_photo WHERE type != 1 ORDER BY updateTime DESC ");
  }

  private List<Callback2> query(String _sql) {
    final RoomSQLiteQuery _statement = RoomSQLiteQuery.acquire(_sql, 0);
    __db.assertNotSuspendingTransaction();
    final Cursor _cursor = DBUtil.query(__db, _statement, false, null);
    try {
      final int _cursorIndexOfId = CursorUtil.getColumnIndexOrThrow(_cursor, "id");
      final int _cursorIndexOfCodeTwo = CursorUtil.getColumnIndexOrThrow(_cursor, "codeTwo");
      final int _cursorIndexOfKeyMain = CursorUtil.getColumnIndexOrThrow(_cursor, "keyMain");
      final int _cursorIndexOfTime = CursorUtil.getColumnIndexOrThrow(_cursor, "time");
      final int _cursorIndexOfBinding = CursorUtil.getColumnIndexOrThrow(_cursor, "binding");
      final int _cursorIndexOfValue = CursorUtil.getColumnIndexOrThrow(_cursor, "value");
      final List<Callback2> _result = new ArrayList<Callback2>(_cursor.getCount());
      while (_cursor.moveToNext()) {
        final Callback2 _item = new Callback2(_cursor.getInt(_cursorIndexOfId),
            _cursor.isNull(_cursorIndexOfCodeTwo) ? null : _cursor.getString(_cursorIndexOfCodeTwo),
            _cursor.isNull(_cursorIndexOfKeyMain) ? null : _cursor.getString(_cursorIndexOfKeyMain),
            _cursor.getLong(_cursorIndexOfTime), _cursor.getInt(_cursorIndexOfBinding));
        _item.value = _cursor.isNull(_cursorIndexOfValue) ? null : _cursor.getString(_cursorIndexOfValue);
        _result.add(_item);
      }
      return _result;
    } finally {
      _cursor.close();
      _statement.release();
    }
  }

  public static List<Class<?>> getDependencies() {
    return Collections.emptyList();
  }
}
