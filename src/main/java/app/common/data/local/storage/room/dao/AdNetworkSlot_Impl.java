package app.common.data.local.storage.room.dao;

import android.database.Cursor;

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

import app.cache.model2.NotifyGuideDialog.storage.entity.AdNetworkSlot;

/** Room-generated form of the user_image DAO {@link app.cache.model.model.data.media.dao.AdNetworkSlot} (RecentPhotoDatabase). */
public final class AdNetworkSlot_Impl implements app.cache.model.model.data.media.dao.AdNetworkSlot {
  public final RoomDatabase __db;

  public final EntityInsertionAdapter<AdNetworkSlot> __insertionAdapterOfAdNetworkSlot;

  public final EntityDeletionOrUpdateAdapter<AdNetworkSlot> __deletionAdapterOfAdNetworkSlot;

  public final EntityDeletionOrUpdateAdapter<AdNetworkSlot> __updateAdapterOfAdNetworkSlot;

  public AdNetworkSlot_Impl(RoomDatabase __db) {
    this.__db = __db;
    this.__insertionAdapterOfAdNetworkSlot = new EntityInsertionAdapter<AdNetworkSlot>(__db) {
      @Override
      public String createQuery() {
        return "INSERT OR ABORT INTO `user_image` (`id`,`codeTwo`,`keyMain`,`extra`,`binding`,`updatedAt`,`parentId`) VALUES (nullif(?, 0),?,?,?,?,?,?)";
      }

      @Override
      public void bind(SupportSQLiteStatement stmt, AdNetworkSlot value) {
        bindColumns(stmt, value);
      }
    };
    this.__deletionAdapterOfAdNetworkSlot = new EntityDeletionOrUpdateAdapter<AdNetworkSlot>(__db) {
      @Override
      public String createQuery() {
        return "DELETE FROM `user_image` WHERE `id` = ?";
      }

      @Override
      public void bind(SupportSQLiteStatement stmt, AdNetworkSlot value) {
        stmt.bindLong(1, value.id);
      }
    };
    this.__updateAdapterOfAdNetworkSlot = new EntityDeletionOrUpdateAdapter<AdNetworkSlot>(__db) {
      @Override
      public String createQuery() {
        return "UPDATE OR ABORT `user_image` SET `id` = ?,`codeTwo` = ?,`keyMain` = ?,`extra` = ?,`binding` = ?,`updatedAt` = ?,`parentId` = ? WHERE `id` = ?";
      }

      @Override
      public void bind(SupportSQLiteStatement stmt, AdNetworkSlot value) {
        bindColumns(stmt, value);
        stmt.bindLong(8, value.id);
      }
    };
  }

  static void bindColumns(SupportSQLiteStatement stmt, AdNetworkSlot value) {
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
    if (value.extra == null) {
      stmt.bindNull(4);
    } else {
      stmt.bindString(4, value.extra);
    }
    stmt.bindLong(5, value.binding);
    stmt.bindLong(6, value.updatedAt);
    if (value.parentId == null) {
      stmt.bindNull(7);
    } else {
      stmt.bindLong(7, value.parentId);
    }
  }

  @Override
  public void insert(final AdNetworkSlot userImage) {
    __db.assertNotSuspendingTransaction();
    __db.beginTransaction();
    try {
      __insertionAdapterOfAdNetworkSlot.insert(userImage);
      __db.setTransactionSuccessful();
    } finally {
      __db.endTransaction();
    }
  }

  @Override
  public void delete(final AdNetworkSlot userImage) {
    __db.assertNotSuspendingTransaction();
    __db.beginTransaction();
    try {
      __deletionAdapterOfAdNetworkSlot.handle(userImage);
      __db.setTransactionSuccessful();
    } finally {
      __db.endTransaction();
    }
  }

  @Override
  public void update(final AdNetworkSlot userImage) {
    __db.assertNotSuspendingTransaction();
    __db.beginTransaction();
    try {
      __updateAdapterOfAdNetworkSlot.handle(userImage);
      __db.setTransactionSuccessful();
    } finally {
      __db.endTransaction();
    }
  }

  @Override
  public List<AdNetworkSlot> getByRealPath(final String path) {
    final RoomSQLiteQuery _statement = RoomSQLiteQuery.acquire("SELECT * FROM 'user_image' WHERE realPath == ? AND deleteTime is NULL", 1);
    if (path == null) {
      _statement.bindNull(1);
    } else {
      _statement.bindString(1, path);
    }
    return query(_statement);
  }

  @Override
  public List<AdNetworkSlot> getAllImages() {
    return query(RoomSQLiteQuery.acquire("SELECT * FROM 'user_image' WHERE deleteTime is NULL order by updateTime ASC", 0));
  }

  private List<AdNetworkSlot> query(RoomSQLiteQuery _statement) {
    __db.assertNotSuspendingTransaction();
    final Cursor _cursor = DBUtil.query(__db, _statement, false, null);
    try {
      final int _cursorIndexOfId = CursorUtil.getColumnIndexOrThrow(_cursor, "id");
      final int _cursorIndexOfCodeTwo = CursorUtil.getColumnIndexOrThrow(_cursor, "codeTwo");
      final int _cursorIndexOfKeyMain = CursorUtil.getColumnIndexOrThrow(_cursor, "keyMain");
      final int _cursorIndexOfExtra = CursorUtil.getColumnIndexOrThrow(_cursor, "extra");
      final int _cursorIndexOfBinding = CursorUtil.getColumnIndexOrThrow(_cursor, "binding");
      final int _cursorIndexOfUpdatedAt = CursorUtil.getColumnIndexOrThrow(_cursor, "updatedAt");
      final int _cursorIndexOfParentId = CursorUtil.getColumnIndexOrThrow(_cursor, "parentId");
      final List<AdNetworkSlot> _result = new ArrayList<AdNetworkSlot>(_cursor.getCount());
      while (_cursor.moveToNext()) {
        _result.add(new AdNetworkSlot(_cursor.getLong(_cursorIndexOfId),
            _cursor.isNull(_cursorIndexOfCodeTwo) ? null : _cursor.getString(_cursorIndexOfCodeTwo),
            _cursor.isNull(_cursorIndexOfKeyMain) ? null : _cursor.getString(_cursorIndexOfKeyMain),
            _cursor.isNull(_cursorIndexOfExtra) ? null : _cursor.getString(_cursorIndexOfExtra),
            _cursor.getLong(_cursorIndexOfBinding), _cursor.getLong(_cursorIndexOfUpdatedAt),
            _cursor.isNull(_cursorIndexOfParentId) ? null : _cursor.getLong(_cursorIndexOfParentId)));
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
