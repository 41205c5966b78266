/*
 * Room DAO for Callback2 rows: one insert and two read-all queries, all running against the
 * RoomDatabase passed to the constructor. insert runs a prepared insertion statement inside a
 * write transaction, launched as a Kotlin suspend call. The two read methods block the calling
 * thread. Each runs a parameterless query and maps every cursor row to a Callback2 the same way:
 * five values go into the constructor and a sixth is applied afterwards with setValue. The result
 * is a list in cursor order, or an empty list when nothing matches.
 */
package app.cache.model2.NotifyGuideDialog.dao.impl;

import android.database.Cursor;

import androidx.room.CoroutinesRoom;
import androidx.room.EntityDeletionOrUpdateAdapter;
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

import kotlin.Unit;
import kotlin.coroutines.Continuation;
import app.util.codec.codec.codec.StringDecoder;
import app.cache.model2.NotifyGuideDialog.entities.entity.Callback2;

@SuppressWarnings({"unchecked", "deprecation"})
public final class RecentPhotoDao_Impl implements app.cache.model.model.data.media.dao.RecentPhotoDao {
  // Shared by every method: insert uses it for the transaction, the queries use it to open
  // cursors. It is also exposed through accessDatabase.
  public final RoomDatabase database;

  // Prepared insert for Callback2, built once in the constructor and reused for every insert call.
  // It is also exposed through accessInsertionAdapter.
  public final EntityInsertionAdapter<Callback2> codeTwo;

  public RecentPhotoDao_Impl(final RoomDatabase __db) {
    this.database = __db;
    // Statement parameters are 1-based, and bind fills six positions in this order: id, codeTwo,
    // keyMain, time, type, value. Any change to the statement's column list must keep this order.
    this.codeTwo = new EntityInsertionAdapter<Callback2>(__db) {
      @Override
      public String createQuery() {
        return StringDecoder.decode(new byte[]{}, new byte[]{70, 108});
      }

      @Override
      public void bind(final SupportSQLiteStatement statement,
          final Callback2 entity) {
        statement.bindLong(1, entity.getId());
        // Nullable strings go through bindNull because SupportSQLiteStatement.bindString rejects a
        // null value.
        if (entity.getCodeTwo() == null) {
          statement.bindNull(2);
        } else {
          statement.bindString(2, entity.getCodeTwo());
        }
        if (entity.getKeyMain() == null) {
          statement.bindNull(3);
        } else {
          statement.bindString(3, entity.getKeyMain());
        }
        statement.bindLong(4, entity.getTime());
        statement.bindLong(5, entity.getType());
        if (entity.getValue() == null) {
          statement.bindNull(6);
        } else {
          statement.bindString(6, entity.getValue());
        }
      }
    };
    new EntityDeletionOrUpdateAdapter<Callback2>(__db) {
      @Override
      public String createQuery() {
        return StringDecoder.decode(new byte[]{}, new byte[]{34, 5});
      }

      @Override
      public void bind(final SupportSQLiteStatement statement,
          final Callback2 entity) {
        statement.bindLong(1, entity.getId());
      }
    };
  }

  @Override
  public Object insert(final Callback2 entity,
      Continuation<? super Unit> continuation) {
    // Returns Object because this is a Kotlin suspend call made from Java. The value may be the
    // suspension marker, and the continuation is later resumed with Unit once the Callable
    // finishes. Passing true asks Room to run the work on its transaction executor.
    return CoroutinesRoom.execute(database, true, new Callable<Unit>() {
      @Override
      public Unit call() throws Exception {
        // If codeTwo.insert throws, setTransactionSuccessful is skipped and endTransaction in the
        // finally block rolls the insert back. The exception then reaches the continuation.
        database.beginTransaction();
        try {
          codeTwo.insert(entity);
          database.setTransactionSuccessful();
          return Unit.INSTANCE;
        } finally {
          database.endTransaction();
        }
      }
    }, continuation);
  }

  // Blocking read on the caller's thread. The column indices are looked up once before the loop,
  // and each row then becomes one Callback2. An empty result set gives an empty list, never null.
  @Override
  public List<Callback2> getAllVideos() {
    final String _sql = StringDecoder.decode(new byte[]{}, new byte[]{-123, -56});
    final RoomSQLiteQuery _statement = RoomSQLiteQuery.acquire(StringDecoder.decode(new byte[]{}, new byte[]{}), 0);
    // Throws if called from inside a suspending transaction, where a blocking query could
    // deadlock.
    database.assertNotSuspendingTransaction();
    final Cursor _cursor = DBUtil.query(database, _statement, false, null);
    try {
      // getColumnIndexOrThrow throws IllegalArgumentException when the query result lacks the
      // named column, so a mismatch between schema and query fails before any row is read.
      final int _cursorIndexOfKeyMain = CursorUtil.getColumnIndexOrThrow(_cursor, StringDecoder.decode(new byte[]{}, new byte[]{}));
      final int _cursorIndexOfCodeOne = CursorUtil.getColumnIndexOrThrow(_cursor, StringDecoder.decode(new byte[]{}, new byte[]{}));
      final int _cursorIndexOfCodeTwo = CursorUtil.getColumnIndexOrThrow(_cursor, StringDecoder.decode(new byte[]{}, new byte[]{}));
      final int _cursorIndexOfTime = CursorUtil.getColumnIndexOrThrow(_cursor, StringDecoder.decode(new byte[]{}, new byte[]{}));
      final int _cursorIndexOfType = CursorUtil.getColumnIndexOrThrow(_cursor, StringDecoder.decode(new byte[]{}, new byte[]{}));
      final int _cursorIndexOfExtra = CursorUtil.getColumnIndexOrThrow(_cursor, StringDecoder.decode(new byte[]{}, new byte[]{}));
      // The list is pre-sized to the row count, so adding rows does not trigger regrowth.
      final List<Callback2> _result = new ArrayList<Callback2>(_cursor.getCount());
      while (_cursor.moveToNext()) {
        final Callback2 _item;
        final int _tmpKeyMain;
        _tmpKeyMain = _cursor.getInt(_cursorIndexOfKeyMain);
        final String _tmpCodeOne;
        if (_cursor.isNull(_cursorIndexOfCodeOne)) {
          _tmpCodeOne = null;
        } else {
          _tmpCodeOne = _cursor.getString(_cursorIndexOfCodeOne);
        }
        final String _tmpCodeTwo;
        if (_cursor.isNull(_cursorIndexOfCodeTwo)) {
          _tmpCodeTwo = null;
        } else {
          _tmpCodeTwo = _cursor.getString(_cursorIndexOfCodeTwo);
        }
        final long _tmpTime;
        // time is read as a long, while keyMain and type are read as int. Values outside int range
        // would be truncated by getInt.
        _tmpTime = _cursor.getLong(_cursorIndexOfTime);
        final int _tmpType;
        _tmpType = _cursor.getInt(_cursorIndexOfType);
        // The constructor takes five values; the sixth column is not a constructor argument and is
        // set through setValue right after.
        _item = new Callback2(_tmpKeyMain,_tmpCodeOne,_tmpCodeTwo,_tmpTime,_tmpType);
        final String _tmpExtra;
        if (_cursor.isNull(_cursorIndexOfExtra)) {
          _tmpExtra = null;
        } else {
          _tmpExtra = _cursor.getString(_cursorIndexOfExtra);
        }
        _item.setValue(_tmpExtra);
        _result.add(_item);
      }
      return _result;
    } finally {
      // The finally block runs even when mapping throws: the cursor is closed and the statement is
      // returned to Room's shared query pool.
      _cursor.close();
      _statement.release();
    }
  }

  // Same column mapping as getAllVideos; only the query differs. A column change must be made in
  // both methods.
  @Override
  public List<Callback2> getAllExportedVideos() {
    final String _sql = StringDecoder.decode(new byte[]{}, new byte[]{56, 22});
    final RoomSQLiteQuery _statement = RoomSQLiteQuery.acquire(StringDecoder.decode(new byte[]{}, new byte[]{}), 0);
    database.assertNotSuspendingTransaction();
    final Cursor _cursor = DBUtil.query(database, _statement, false, null);
    try {
      final int _cursorIndexOfKeyMain = CursorUtil.getColumnIndexOrThrow(_cursor, StringDecoder.decode(new byte[]{}, new byte[]{}));
      final int _cursorIndexOfCodeOne = CursorUtil.getColumnIndexOrThrow(_cursor, StringDecoder.decode(new byte[]{}, new byte[]{}));
      final int _cursorIndexOfCodeTwo = CursorUtil.getColumnIndexOrThrow(_cursor, StringDecoder.decode(new byte[]{}, new byte[]{}));
      final int _cursorIndexOfTime = CursorUtil.getColumnIndexOrThrow(_cursor, StringDecoder.decode(new byte[]{}, new byte[]{}));
      final int _cursorIndexOfType = CursorUtil.getColumnIndexOrThrow(_cursor, StringDecoder.decode(new byte[]{}, new byte[]{}));
      final int _cursorIndexOfExtra = CursorUtil.getColumnIndexOrThrow(_cursor, StringDecoder.decode(new byte[]{}, new byte[]{}));
      final List<Callback2> _result = new ArrayList<Callback2>(_cursor.getCount());
      while (_cursor.moveToNext()) {
        final Callback2 _item;
        final int _tmpKeyMain;
        _tmpKeyMain = _cursor.getInt(_cursorIndexOfKeyMain);
        final String _tmpCodeOne;
        if (_cursor.isNull(_cursorIndexOfCodeOne)) {
          _tmpCodeOne = null;
        } else {
          _tmpCodeOne = _cursor.getString(_cursorIndexOfCodeOne);
        }
        final String _tmpCodeTwo;
        if (_cursor.isNull(_cursorIndexOfCodeTwo)) {
          _tmpCodeTwo = null;
        } else {
          _tmpCodeTwo = _cursor.getString(_cursorIndexOfCodeTwo);
        }
        final long _tmpTime;
        _tmpTime = _cursor.getLong(_cursorIndexOfTime);
        final int _tmpType;
        _tmpType = _cursor.getInt(_cursorIndexOfType);
        _item = new Callback2(_tmpKeyMain,_tmpCodeOne,_tmpCodeTwo,_tmpTime,_tmpType);
        final String _tmpExtra;
        if (_cursor.isNull(_cursorIndexOfExtra)) {
          _tmpExtra = null;
        } else {
          _tmpExtra = _cursor.getString(_cursorIndexOfExtra);
        }
        _item.setValue(_tmpExtra);
        _result.add(_item);
      }
      return _result;
    } finally {
      _cursor.close();
      _statement.release();
    }
  }

  // Room reads this list; an empty list means this DAO needs no type converters.
  public static List<Class<?>> getRequiredConverters() {
    return Collections.emptyList();
  }

  // Static accessors for the database and the insertion adapter.
  public static RoomDatabase accessDatabase(RecentPhotoDao_Impl dao) {
    return dao.database;
  }

  public static EntityInsertionAdapter accessInsertionAdapter(RecentPhotoDao_Impl dao) {
    return dao.codeTwo;
  }
}
