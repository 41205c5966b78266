/*
 * Implements UploadWorkDao against a RoomDatabase. The constructor builds one insertion adapter
 * that binds an UploadWork's three stored fields to a statement, and insert runs it inside a
 * transaction on the calling thread. getAll runs a query with no arguments, looks up the three
 * column indexes once, then turns each cursor row into a new UploadWork, mapping SQL NULL to Java
 * null. Both methods block and first check that no suspending transaction is active.
 */
package app.upload.dao;

import android.database.Cursor;

import androidx.room.EntityInsertionAdapter;
import androidx.room.RoomDatabase;
import androidx.room.RoomSQLiteQuery;
import androidx.room.util.CursorUtil;
import androidx.room.util.DBUtil;
import androidx.sqlite.db.SupportSQLiteStatement;

import java.util.ArrayList;
import java.util.Collections;
import java.util.List;

import app.util.codec.codec.codec.StringDecoder;

public final class UploadWorkDaoImpl implements UploadWorkDao {
  public final RoomDatabase __db;

  public final EntityInsertionAdapter<UploadWork> __insertionAdapterOfUploadWork;

  public UploadWorkDaoImpl(RoomDatabase __db) {
    this.__db = __db;
    this.__insertionAdapterOfUploadWork = new EntityInsertionAdapter<UploadWork>(__db) {

      @Override
      public String createQuery() {
        return StringDecoder.decode(new byte[]{},new byte[]{12,-4});
      }

      @Override
      public void bind(SupportSQLiteStatement statement, UploadWork entity) {
        // Parameters 1 to 3 are bound in the order id, codeTwo, keyMain, so the statement from
        // createQuery must list its placeholders in that same order.
        if (entity.getId() == null) {
          statement.bindNull(1);
        } else {
          statement.bindLong(1, entity.getId());
        }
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
      }
    };
  }

  public static List<Class<?>> getRequiredConverters() {
    return Collections.emptyList();
  }

  @Override
  public void insert(final UploadWork uploadWork) {
    // Throws if a coroutine transaction is active, because this blocking transaction cannot join
    // it.
    __db.assertNotSuspendingTransaction();
    // If the adapter throws, setTransactionSuccessful is skipped and endTransaction rolls the row
    // back.
    __db.beginTransaction();
    try {
      __insertionAdapterOfUploadWork.insert(uploadWork);
      __db.setTransactionSuccessful();
    } finally {
      __db.endTransaction();
    }
  }

  @Override
  public List<UploadWork> getAll() {
    // The decoded value is not used.
    StringDecoder.decode(new byte[]{},new byte[]{87,94});
    // Acquires a pooled statement with 0 bind arguments; the finally block must release it.
    final RoomSQLiteQuery _statement = RoomSQLiteQuery.acquire(StringDecoder.decode(new byte[]{},new byte[]{}), 0);
    __db.assertNotSuspendingTransaction();
    // false skips copying the cursor into memory, and null passes no cancellation signal.
    final Cursor _cursor = DBUtil.query(__db, _statement, false, null);
    try {
      // Indexes are resolved once before the loop; getColumnIndexOrThrow throws if a column name
      // is absent from the result.
      final int _cursorIndexOfId = CursorUtil.getColumnIndexOrThrow(_cursor, StringDecoder.decode(new byte[]{},new byte[]{}));
      final int _cursorIndexOfCodeTwo = CursorUtil.getColumnIndexOrThrow(_cursor, StringDecoder.decode(new byte[]{},new byte[]{}));
      final int _cursorIndexOfKeyMain = CursorUtil.getColumnIndexOrThrow(_cursor, StringDecoder.decode(new byte[]{},new byte[]{}));
      // getCount presizes the list to the row count so it does not grow while being filled.
      final List<UploadWork> _result = new ArrayList<UploadWork>(_cursor.getCount());
      while (_cursor.moveToNext()) {
        final UploadWork _item;
        final Integer _tmpId;
        if (_cursor.isNull(_cursorIndexOfId)) {
          _tmpId = null;
        } else {
          _tmpId = _cursor.getInt(_cursorIndexOfId);
        }
        final String _tmpCodeTwo;
        if (_cursor.isNull(_cursorIndexOfCodeTwo)) {
          _tmpCodeTwo = null;
        } else {
          _tmpCodeTwo = _cursor.getString(_cursorIndexOfCodeTwo);
        }
        final String _tmpKeyMain;
        if (_cursor.isNull(_cursorIndexOfKeyMain)) {
          _tmpKeyMain = null;
        } else {
          _tmpKeyMain = _cursor.getString(_cursorIndexOfKeyMain);
        }
        // The three-argument constructor sets workInfo to WorkInfo.DEFAULT, so every returned item
        // starts with that value.
        _item = new UploadWork(_tmpId,_tmpCodeTwo,_tmpKeyMain);
        _result.add(_item);
      }
      return _result;
    } finally {
      // Runs even when reading throws: the cursor is closed and the statement goes back to Room's
      // pool.
      _cursor.close();
      _statement.release();
    }
  }
}
