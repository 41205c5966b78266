/*
 * Persists AdNetworkSlot rows through Room: three statement adapters built once in the constructor
 * write entities, and two query methods read rows back into new AdNetworkSlot objects. Each write
 * method wraps its adapter call in its own transaction on the shared RoomDatabase, and both reads
 * resolve column indices once per call before walking the cursor. The SQL text of every statement
 * and every column name comes from StringDecoder.decode at run time rather than being written
 * inline. The insert and update adapters bind the entity's seven values in one fixed order, and
 * the read methods pass values to the constructor in that same order.
 */
package app.cache.model2.NotifyGuideDialog.data.local.dao;

import android.database.Cursor;

import androidx.room.EntityDeletionOrUpdateAdapter;
import androidx.room.EntityInsertionAdapter;
import androidx.room.RoomDatabase;
import androidx.room.RoomSQLiteQuery;
import androidx.room.util.CursorUtil;
import androidx.room.util.DBUtil;
import androidx.sqlite.db.SupportSQLiteStatement;

import app.cache.model2.NotifyGuideDialog.storage.entity.AdNetworkSlot;
import app.util.codec.codec.codec.StringDecoder;

import java.util.ArrayList;
import java.util.Collections;
import java.util.List;

public final class AdNetworkSlotImpl implements app.cache.model.model.data.media.dao.AdNetworkSlot {
  /**
   * Shared database handed to every adapter; each public method asserts and runs its work against
   * it.
   */
  public final RoomDatabase db;

  /**
   * Insertion adapter used only by insert, despite its name.
   */
  public final EntityInsertionAdapter<AdNetworkSlot> codeTwo;

  /**
   * Adapter used only by delete; it binds nothing but the id.
   */
  public final EntityDeletionOrUpdateAdapter<AdNetworkSlot> keyMain;

  /**
   * Adapter used only by update; it binds all seven values plus the id again.
   */
  public final EntityDeletionOrUpdateAdapter<AdNetworkSlot> updateAdapter;

  public AdNetworkSlotImpl(RoomDatabase __db) {
    this.db = __db;
    this.codeTwo = new EntityInsertionAdapter<AdNetworkSlot>(__db) {
      @Override
      public String createQuery() {
        return StringDecoder.decode(new byte[]{}, new byte[]{91, 3});
      }

      @Override
      public void bind(SupportSQLiteStatement statement, AdNetworkSlot value) {
        // Values go to placeholders 1 to 7; the three Strings and the parent id are checked first
        // and bound as SQL NULL when null, because bindString and bindLong take no null, while the
        // other three getters are bound directly.
        statement.bindLong(1, value.getId());
        if (value.getCodeTwo() == null) {
          statement.bindNull(2);
        } else {
          statement.bindString(2, value.getCodeTwo());
        }
        if (value.getKeyMain() == null) {
          statement.bindNull(3);
        } else {
          statement.bindString(3, value.getKeyMain());
        }
        if (value.getExtra() == null) {
          statement.bindNull(4);
        } else {
          statement.bindString(4, value.getExtra());
        }
        statement.bindLong(5, value.getBinding());
        statement.bindLong(6, value.getUpdatedAt());
        if (value.getParentId() == null) {
          statement.bindNull(7);
        } else {
          statement.bindLong(7, value.getParentId());
        }
      }
    };
    this.keyMain = new EntityDeletionOrUpdateAdapter<AdNetworkSlot>(__db) {
      @Override
      public String createQuery() {
        return StringDecoder.decode(new byte[]{}, new byte[]{-57, 103});
      }

      @Override
      public void bind(SupportSQLiteStatement statement, AdNetworkSlot value) {
        // Only the id is bound, so the statement's single placeholder is matched against the
        // entity's id and the other fields play no part in the delete.
        statement.bindLong(1, value.getId());
      }
    };
    this.updateAdapter = new EntityDeletionOrUpdateAdapter<AdNetworkSlot>(__db) {
      @Override
      public String createQuery() {
        return StringDecoder.decode(new byte[]{}, new byte[]{-23, -18});
      }

      @Override
      public void bind(SupportSQLiteStatement statement, AdNetworkSlot value) {
        statement.bindLong(1, value.getId());
        if (value.getCodeTwo() == null) {
          statement.bindNull(2);
        } else {
          statement.bindString(2, value.getCodeTwo());
        }
        if (value.getKeyMain() == null) {
          statement.bindNull(3);
        } else {
          statement.bindString(3, value.getKeyMain());
        }
        if (value.getExtra() == null) {
          statement.bindNull(4);
        } else {
          statement.bindString(4, value.getExtra());
        }
        statement.bindLong(5, value.getBinding());
        statement.bindLong(6, value.getUpdatedAt());
        if (value.getParentId() == null) {
          statement.bindNull(7);
        } else {
          statement.bindLong(7, value.getParentId());
        }
        // The id is bound a second time as the eighth parameter, after the seven column values, so
        // the update statement must carry eight placeholders in this order.
        statement.bindLong(8, value.getId());
      }
    };
  }

  @Override
  public void delete(final AdNetworkSlot slot) {
    // Room throws here if this blocking call is made inside a suspending transaction, so the write
    // cannot be mixed into one.
    db.assertNotSuspendingTransaction();
    db.beginTransaction();
    try {
      keyMain.handle(slot);
      // Success is marked only after handle returns; if it throws, this line is skipped and
      // endTransaction in the finally block rolls the change back.
      db.setTransactionSuccessful();
    } finally {
      db.endTransaction();
    }
  }

  @Override
  public void insert(final AdNetworkSlot slot) {
    db.assertNotSuspendingTransaction();
    db.beginTransaction();
    try {
      // Same begin, mark-success, end pattern as delete, so a failing insert leaves no partial row
      // behind.
      codeTwo.insert(slot);
      db.setTransactionSuccessful();
    } finally {
      db.endTransaction();
    }
  }

  @Override
  public void update(final AdNetworkSlot slot) {
    db.assertNotSuspendingTransaction();
    db.beginTransaction();
    try {
      // Same transaction pattern as delete and insert; a throw from handle rolls the update back.
      updateAdapter.handle(slot);
      db.setTransactionSuccessful();
    } finally {
      db.endTransaction();
    }
  }

  @Override
  public List<AdNetworkSlot> getAllImages() {
    StringDecoder.decode(new byte[]{}, new byte[]{2, 68});
    // Zero bind arguments are declared, so the query text must contain no placeholders.
    final RoomSQLiteQuery _statement = RoomSQLiteQuery.acquire(StringDecoder.decode(new byte[]{}, new byte[]{}), 0);
    db.assertNotSuspendingTransaction();
    // Runs the query on db with no cancellation signal.
    final Cursor _cursor = DBUtil.query(db, _statement, false, null);
    try {
      // Each column index is looked up once, before the loop; getColumnIndexOrThrow throws if the
      // cursor lacks the named column, so a missing column fails the whole call instead of reading
      // a wrong index.
      final int _cursorIndexOfId = CursorUtil.getColumnIndexOrThrow(_cursor, StringDecoder.decode(new byte[]{}, new byte[]{}));
      final int _cursorIndexOfFieldA = CursorUtil.getColumnIndexOrThrow(_cursor, StringDecoder.decode(new byte[]{}, new byte[]{}));
      final int _cursorIndexOfFieldB = CursorUtil.getColumnIndexOrThrow(_cursor, StringDecoder.decode(new byte[]{}, new byte[]{}));
      final int _cursorIndexOfFieldC = CursorUtil.getColumnIndexOrThrow(_cursor, StringDecoder.decode(new byte[]{}, new byte[]{}));
      final int _cursorIndexOfNumberA = CursorUtil.getColumnIndexOrThrow(_cursor, StringDecoder.decode(new byte[]{}, new byte[]{}));
      final int _cursorIndexOfNumberB = CursorUtil.getColumnIndexOrThrow(_cursor, StringDecoder.decode(new byte[]{}, new byte[]{}));
      final int _cursorIndexOfNumberC = CursorUtil.getColumnIndexOrThrow(_cursor, StringDecoder.decode(new byte[]{}, new byte[]{}));
      // Presized to the row count; a query that matches no rows returns this empty list, never
      // null.
      final List<AdNetworkSlot> _result = new ArrayList<AdNetworkSlot>(_cursor.getCount());
      while (_cursor.moveToNext()) {
        final AdNetworkSlot _item;
        final long _tmpId;
        _tmpId = _cursor.getLong(_cursorIndexOfId);
        final String _tmpFieldA;
        // The String columns and the last Long go through isNull so SQL NULL becomes Java null;
        // NumberA and NumberB are read straight into primitive longs.
        if (_cursor.isNull(_cursorIndexOfFieldA)) {
          _tmpFieldA = null;
        } else {
          _tmpFieldA = _cursor.getString(_cursorIndexOfFieldA);
        }
        final String _tmpFieldB;
        if (_cursor.isNull(_cursorIndexOfFieldB)) {
          _tmpFieldB = null;
        } else {
          _tmpFieldB = _cursor.getString(_cursorIndexOfFieldB);
        }
        final String _tmpFieldC;
        if (_cursor.isNull(_cursorIndexOfFieldC)) {
          _tmpFieldC = null;
        } else {
          _tmpFieldC = _cursor.getString(_cursorIndexOfFieldC);
        }
        final long _tmpNumberA;
        _tmpNumberA = _cursor.getLong(_cursorIndexOfNumberA);
        final long _tmpNumberB;
        _tmpNumberB = _cursor.getLong(_cursorIndexOfNumberB);
        final Long _tmpNumberC;
        if (_cursor.isNull(_cursorIndexOfNumberC)) {
          _tmpNumberC = null;
        } else {
          _tmpNumberC = _cursor.getLong(_cursorIndexOfNumberC);
        }
        // Arguments follow the same order the bind methods use, id first and the nullable Long
        // last, so reordering either side must be mirrored in the other.
        _item = new AdNetworkSlot(_tmpId,_tmpFieldA,_tmpFieldB,_tmpFieldC,_tmpNumberA,_tmpNumberB,_tmpNumberC);
        _result.add(_item);
      }
      return _result;
    } finally {
      // The cursor is closed and the pooled statement released even when mapping throws; the
      // statement must not be touched after release.
      _cursor.close();
      _statement.release();
    }
  }

  @Override
  public List<AdNetworkSlot> getByRealPath(final String value) {
    StringDecoder.decode(new byte[]{}, new byte[]{-24, 72});
    // One bind argument is declared, matching the single placeholder filled just below.
    final RoomSQLiteQuery _statement = RoomSQLiteQuery.acquire(StringDecoder.decode(new byte[]{}, new byte[]{}), 1);
    // A null argument is bound as SQL NULL, since bindString takes no null.
    if (value == null) {
      _statement.bindNull(1);
    } else {
      _statement.bindString(1, value);
    }
    db.assertNotSuspendingTransaction();
    final Cursor _cursor = DBUtil.query(db, _statement, false, null);
    try {
      // Column lookup and row mapping repeat getAllImages step for step, so a change to one
      // mapping has to be copied into the other.
      final int _cursorIndexOfId = CursorUtil.getColumnIndexOrThrow(_cursor, StringDecoder.decode(new byte[]{}, new byte[]{}));
      final int _cursorIndexOfFieldA = CursorUtil.getColumnIndexOrThrow(_cursor, StringDecoder.decode(new byte[]{}, new byte[]{}));
      final int _cursorIndexOfFieldB = CursorUtil.getColumnIndexOrThrow(_cursor, StringDecoder.decode(new byte[]{}, new byte[]{}));
      final int _cursorIndexOfFieldC = CursorUtil.getColumnIndexOrThrow(_cursor, StringDecoder.decode(new byte[]{}, new byte[]{}));
      final int _cursorIndexOfNumberA = CursorUtil.getColumnIndexOrThrow(_cursor, StringDecoder.decode(new byte[]{}, new byte[]{}));
      final int _cursorIndexOfNumberB = CursorUtil.getColumnIndexOrThrow(_cursor, StringDecoder.decode(new byte[]{}, new byte[]{}));
      final int _cursorIndexOfNumberC = CursorUtil.getColumnIndexOrThrow(_cursor, StringDecoder.decode(new byte[]{}, new byte[]{}));
      final List<AdNetworkSlot> _result = new ArrayList<AdNetworkSlot>(_cursor.getCount());
      while (_cursor.moveToNext()) {
        final AdNetworkSlot _item;
        final long _tmpId;
        _tmpId = _cursor.getLong(_cursorIndexOfId);
        final String _tmpFieldA;
        if (_cursor.isNull(_cursorIndexOfFieldA)) {
          _tmpFieldA = null;
        } else {
          _tmpFieldA = _cursor.getString(_cursorIndexOfFieldA);
        }
        final String _tmpFieldB;
        if (_cursor.isNull(_cursorIndexOfFieldB)) {
          _tmpFieldB = null;
        } else {
          _tmpFieldB = _cursor.getString(_cursorIndexOfFieldB);
        }
        final String _tmpFieldC;
        if (_cursor.isNull(_cursorIndexOfFieldC)) {
          _tmpFieldC = null;
        } else {
          _tmpFieldC = _cursor.getString(_cursorIndexOfFieldC);
        }
        final long _tmpNumberA;
        _tmpNumberA = _cursor.getLong(_cursorIndexOfNumberA);
        final long _tmpNumberB;
        _tmpNumberB = _cursor.getLong(_cursorIndexOfNumberB);
        final Long _tmpNumberC;
        if (_cursor.isNull(_cursorIndexOfNumberC)) {
          _tmpNumberC = null;
        } else {
          _tmpNumberC = _cursor.getLong(_cursorIndexOfNumberC);
        }
        _item = new AdNetworkSlot(_tmpId,_tmpFieldA,_tmpFieldB,_tmpFieldC,_tmpNumberA,_tmpNumberB,_tmpNumberC);
        _result.add(_item);
      }
      return _result;
    } finally {
      // Cleanup mirrors getAllImages: the cursor closes and the statement returns to its pool
      // whether the loop finishes or throws.
      _cursor.close();
      _statement.release();
    }
  }

  /**
   * Returns an empty list because every value here is bound and read as a plain long or String, so
   * no type converters are needed.
   */
  public static List<Class<?>> getRequiredConverters() {
    return Collections.emptyList();
  }
}
