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

import app.cache.model.model.data.media.dao.AbstractRecordExporter;
import app.cache.model2.NotifyGuideDialog.entities.entity.UserVideo;

/** Room-generated form of {@link AbstractRecordExporter}, the user_video DAO of RecentPhotoDatabase. */
public final class BaseFragment implements AbstractRecordExporter {
  public final RoomDatabase __db;

  public final EntityInsertionAdapter<UserVideo> __insertionAdapterOfUserVideo;

  public final EntityDeletionOrUpdateAdapter<UserVideo> __updateAdapterOfUserVideo;

  public BaseFragment(RoomDatabase __db) {
    this.__db = __db;
    this.__insertionAdapterOfUserVideo = new EntityInsertionAdapter<UserVideo>(__db) {
      @Override
      public String createQuery() {
        return "INSERT OR ABORT INTO `user_video` (`id`,`codeTwo`,`keyMain`,`length`,`size`,`path`,`title`,`createdAt`,`updatedAt`,`deletedAt`) VALUES (nullif(?, 0),?,?,?,?,?,?,?,?,?)";
      }

      @Override
      public void bind(SupportSQLiteStatement stmt, UserVideo value) {
        bindColumns(stmt, value);
      }
    };
    this.__updateAdapterOfUserVideo = new EntityDeletionOrUpdateAdapter<UserVideo>(__db) {
      @Override
      public String createQuery() {
        return "UPDATE OR ABORT `user_video` SET `id` = ?,`codeTwo` = ?,`keyMain` = ?,`length` = ?,`size` = ?,`path` = ?,`title` = ?,`createdAt` = ?,`updatedAt` = ?,`deletedAt` = ? WHERE `id` = ?";
      }

      @Override
      public void bind(SupportSQLiteStatement stmt, UserVideo value) {
        bindColumns(stmt, value);
        stmt.bindLong(11, value.id);
      }
    };
  }

  static void bindColumns(SupportSQLiteStatement stmt, UserVideo value) {
    stmt.bindLong(1, value.id);
    bindText(stmt, 2, value.codeTwo);
    bindText(stmt, 3, value.keyMain);
    stmt.bindLong(4, value.length);
    stmt.bindLong(5, value.size);
    bindText(stmt, 6, value.path);
    bindText(stmt, 7, value.title);
    stmt.bindLong(8, value.createdAt);
    stmt.bindLong(9, value.updatedAt);
    if (value.deletedAt == null) {
      stmt.bindNull(10);
    } else {
      stmt.bindLong(10, value.deletedAt);
    }
  }

  static void bindText(SupportSQLiteStatement stmt, int index, String text) {
    if (text == null) {
      stmt.bindNull(index);
    } else {
      stmt.bindString(index, text);
    }
  }

  @Override
  public void insert(final UserVideo userVideo) {
    __db.assertNotSuspendingTransaction();
    __db.beginTransaction();
    try {
      __insertionAdapterOfUserVideo.insert(userVideo);
      __db.setTransactionSuccessful();
    } finally {
      __db.endTransaction();
    }
  }

  @Override
  public void update(final UserVideo userVideo) {
    __db.assertNotSuspendingTransaction();
    __db.beginTransaction();
    try {
      __updateAdapterOfUserVideo.handle(userVideo);
      __db.setTransactionSuccessful();
    } finally {
      __db.endTransaction();
    }
  }

  @Override
  public List<UserVideo> getVideosInRange(final String recentUrl, final long start, final long end) {
    final RoomSQLiteQuery _statement = RoomSQLiteQuery.acquire("SELECT * from user_video where realPath == ? and deleteTime is NULL and ABS(catStartMs - ?) < 500 and ABS(catEndMs - ?) < 500", 3);
    if (recentUrl == null) {
      _statement.bindNull(1);
    } else {
      _statement.bindString(1, recentUrl);
    }
    _statement.bindLong(2, start);
    _statement.bindLong(3, end);
    return query(_statement);
  }

  @Override
  public List<UserVideo> getByCompressPath(final String compressPath) {
    final RoomSQLiteQuery _statement = RoomSQLiteQuery.acquire("SELECT * from user_video where compressPath == ? and deleteTime is NULL", 1);
    if (compressPath == null) {
      _statement.bindNull(1);
    } else {
      _statement.bindString(1, compressPath);
    }
    return query(_statement);
  }

  private List<UserVideo> query(RoomSQLiteQuery _statement) {
    __db.assertNotSuspendingTransaction();
    final Cursor _cursor = DBUtil.query(__db, _statement, false, null);
    try {
      final int _cursorIndexOfId = CursorUtil.getColumnIndexOrThrow(_cursor, "id");
      final int _cursorIndexOfCodeTwo = CursorUtil.getColumnIndexOrThrow(_cursor, "codeTwo");
      final int _cursorIndexOfKeyMain = CursorUtil.getColumnIndexOrThrow(_cursor, "keyMain");
      final int _cursorIndexOfLength = CursorUtil.getColumnIndexOrThrow(_cursor, "length");
      final int _cursorIndexOfSize = CursorUtil.getColumnIndexOrThrow(_cursor, "size");
      final int _cursorIndexOfPath = CursorUtil.getColumnIndexOrThrow(_cursor, "path");
      final int _cursorIndexOfTitle = CursorUtil.getColumnIndexOrThrow(_cursor, "title");
      final int _cursorIndexOfCreatedAt = CursorUtil.getColumnIndexOrThrow(_cursor, "createdAt");
      final int _cursorIndexOfUpdatedAt = CursorUtil.getColumnIndexOrThrow(_cursor, "updatedAt");
      final int _cursorIndexOfDeletedAt = CursorUtil.getColumnIndexOrThrow(_cursor, "deletedAt");
      final List<UserVideo> _result = new ArrayList<UserVideo>(_cursor.getCount());
      while (_cursor.moveToNext()) {
        _result.add(new UserVideo(_cursor.getLong(_cursorIndexOfId),
            _cursor.isNull(_cursorIndexOfCodeTwo) ? null : _cursor.getString(_cursorIndexOfCodeTwo),
            _cursor.isNull(_cursorIndexOfKeyMain) ? null : _cursor.getString(_cursorIndexOfKeyMain),
            _cursor.getLong(_cursorIndexOfLength), _cursor.getLong(_cursorIndexOfSize),
            _cursor.isNull(_cursorIndexOfPath) ? null : _cursor.getString(_cursorIndexOfPath),
            _cursor.isNull(_cursorIndexOfTitle) ? null : _cursor.getString(_cursorIndexOfTitle),
            _cursor.getLong(_cursorIndexOfCreatedAt), _cursor.getLong(_cursorIndexOfUpdatedAt),
            _cursor.isNull(_cursorIndexOfDeletedAt) ? null : _cursor.getLong(_cursorIndexOfDeletedAt)));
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
