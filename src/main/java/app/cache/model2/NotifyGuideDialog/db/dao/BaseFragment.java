/*
 * Room DAO for UserVideo rows with insert, update and two filtered read queries, all on the
 * RoomDatabase given to the constructor. Both writes run synchronously on the caller's thread,
 * each in its own transaction, using adapters prepared once in the constructor. The update adapter
 * binds the same ten values as the insert adapter plus the id again as the row key. Both reads
 * bind their arguments to a pooled RoomSQLiteQuery, run it without a cancellation signal, and map
 * every row into a UserVideo built from ten cursor columns. The cursor and statement are released
 * in a finally block.
 */
package app.cache.model2.NotifyGuideDialog.db.dao;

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

import app.cache.model2.NotifyGuideDialog.entities.entity.UserVideo;
import app.util.codec.codec.codec.StringDecoder;

public final class BaseFragment implements app.cache.model.model.data.media.dao.AbstractRecordExporter {
    /**
     * Used by every method for transactions, cursor queries and the suspending-transaction check.
     */
    public final RoomDatabase database;

    /**
     * Prepared insert, created once and reused by insert().
     */
    public final EntityInsertionAdapter<UserVideo> insertionAdapter;

    /**
     * Prepared update, created once and reused by update(). Its statement has eleven parameters.
     */
    public final EntityDeletionOrUpdateAdapter<UserVideo> updateAdapter;

    public BaseFragment(RoomDatabase database) {
        this.database = database;
        this.insertionAdapter = new EntityInsertionAdapter<UserVideo>(database) {
            @Override
            public String createQuery() {
                return StringDecoder.decode(new byte[]{}, new byte[]{-33, 12});
            }

            @Override
            public void bind(SupportSQLiteStatement statement, UserVideo entity) {
                // Parameters are 1-based. The ten values go in this order: id, codeTwo, keyMain,
                // length, size, path, title, createdAt, updatedAt, deletedAt.
                statement.bindLong(1, entity.getId());
                // Nullable strings take bindNull because bindString rejects null.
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
                statement.bindLong(4, entity.getLength());
                statement.bindLong(5, entity.getSize());
                if (entity.getPath() == null) {
                    statement.bindNull(6);
                } else {
                    statement.bindString(6, entity.getPath());
                }
                if (entity.getTitle() == null) {
                    statement.bindNull(7);
                } else {
                    statement.bindString(7, entity.getTitle());
                }
                statement.bindLong(8, entity.getCreatedAt());
                statement.bindLong(9, entity.getUpdatedAt());
                // deletedAt is a boxed Long, so a missing value is stored as SQL NULL rather than
                // 0. The null check also keeps the unboxing in bindLong from throwing.
                if (entity.getDeletedAt() == null) {
                    statement.bindNull(10);
                } else {
                    statement.bindLong(10, entity.getDeletedAt());
                }
            }
        };
        this.updateAdapter = new EntityDeletionOrUpdateAdapter<UserVideo>(database) {
            @Override
            public String createQuery() {
                return StringDecoder.decode(new byte[]{}, new byte[]{-112, 96});
            }

            @Override
            public void bind(SupportSQLiteStatement statement, UserVideo entity) {
                // Positions 1 to 10 repeat the insert binding exactly. Keeping both blocks
                // identical keeps the SET list of the update in step with the columns of the
                // insert.
                statement.bindLong(1, entity.getId());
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
                statement.bindLong(4, entity.getLength());
                statement.bindLong(5, entity.getSize());
                if (entity.getPath() == null) {
                    statement.bindNull(6);
                } else {
                    statement.bindString(6, entity.getPath());
                }
                if (entity.getTitle() == null) {
                    statement.bindNull(7);
                } else {
                    statement.bindString(7, entity.getTitle());
                }
                statement.bindLong(8, entity.getCreatedAt());
                statement.bindLong(9, entity.getUpdatedAt());
                if (entity.getDeletedAt() == null) {
                    statement.bindNull(10);
                } else {
                    statement.bindLong(10, entity.getDeletedAt());
                }
                // WHERE clause key
                statement.bindLong(11, entity.getId());
            }
        };
    }

    /**
     * Room reads this list; an empty list means no type converters are needed.
     */
    public static List<Class<?>> getRequiredConverters() {
        return Collections.emptyList();
    }

    /**
     * Blocking write. assertNotSuspendingTransaction throws when called inside a suspending
     * transaction. If the insert throws, setTransactionSuccessful is skipped and endTransaction
     * rolls it back.
     */
    @Override
    public void insert(UserVideo authInfo) {
        database.assertNotSuspendingTransaction();
        database.beginTransaction();
        try {
            insertionAdapter.insert(authInfo);
            database.setTransactionSuccessful();
        } finally {
            database.endTransaction();
        }
    }

    /**
     * handle runs the prepared update once for this entity. Rows are matched by the id bound at
     * position 11, so an id with no row changes nothing and raises no error.
     */
    @Override
    public void update(UserVideo authInfo) {
        database.assertNotSuspendingTransaction();
        database.beginTransaction();
        try {
            updateAdapter.handle(authInfo);
            database.setTransactionSuccessful();
        } finally {
            database.endTransaction();
        }
    }

    @Override
    public List<UserVideo> getVideosInRange(final String name, final long from, final long to) {
        StringDecoder.decode(new byte[]{}, new byte[]{27, 30});
        final String _sql = StringDecoder.decode(new byte[]{}, new byte[]{});
        final int _argCount = 3;
        // The argument count given to acquire must equal the number of placeholders in the SQL.
        // Binding positions 1 to 3 below fills all three.
        final RoomSQLiteQuery _statement = RoomSQLiteQuery.acquire(_sql, _argCount);
        int _argIndex = 1;
        // A null name is bound as SQL NULL instead of passing null to bindString.
        if (name == null) {
            _statement.bindNull(_argIndex);
        } else {
            _statement.bindString(_argIndex, name);
        }
        _argIndex = 2;
        // from and to are bound as longs at positions 2 and 3. How they bound the range is set by
        // the SQL, not here.
        _statement.bindLong(_argIndex, from);
        _argIndex = 3;
        _statement.bindLong(_argIndex, to);
        // Checked before the query opens, so a call from inside a suspending transaction fails
        // without touching the database.
        database.assertNotSuspendingTransaction();
        final Cursor _cursor = DBUtil.query(database, _statement, false, null);
        try {
            // Each lookup throws IllegalArgumentException if the result set lacks the named
            // column. That catches a query/entity mismatch before the first row is read.
            final int _cursorIndexOfId = CursorUtil.getColumnIndexOrThrow(_cursor, StringDecoder.decode(new byte[]{}, new byte[]{}));
            final int _cursorIndexOfType = CursorUtil.getColumnIndexOrThrow(_cursor, StringDecoder.decode(new byte[]{}, new byte[]{}));
            final int _cursorIndexOfToken = CursorUtil.getColumnIndexOrThrow(_cursor, StringDecoder.decode(new byte[]{}, new byte[]{}));
            final int _cursorIndexOfStatus = CursorUtil.getColumnIndexOrThrow(_cursor, StringDecoder.decode(new byte[]{}, new byte[]{}));
            final int _cursorIndexOfTimestamp = CursorUtil.getColumnIndexOrThrow(_cursor, StringDecoder.decode(new byte[]{}, new byte[]{}));
            final int _cursorIndexOfSecret = CursorUtil.getColumnIndexOrThrow(_cursor, StringDecoder.decode(new byte[]{}, new byte[]{}));
            final int _cursorIndexOfConfig = CursorUtil.getColumnIndexOrThrow(_cursor, StringDecoder.decode(new byte[]{}, new byte[]{}));
            final int _cursorIndexOfExpiry = CursorUtil.getColumnIndexOrThrow(_cursor, StringDecoder.decode(new byte[]{}, new byte[]{}));
            final int _cursorIndexOfUpdated = CursorUtil.getColumnIndexOrThrow(_cursor, StringDecoder.decode(new byte[]{}, new byte[]{}));
            final int _cursorIndexOfParentId = CursorUtil.getColumnIndexOrThrow(_cursor, StringDecoder.decode(new byte[]{}, new byte[]{}));
            // Pre-sized to the row count. No matching rows yields an empty list, not null.
            final List<UserVideo> _result = new ArrayList<UserVideo>(_cursor.getCount());
            while (_cursor.moveToNext()) {
                final UserVideo _item;
                final long _tmpId;
                _tmpId = _cursor.getLong(_cursorIndexOfId);
                final String _tmpType;
                if (_cursor.isNull(_cursorIndexOfType)) {
                    _tmpType = null;
                } else {
                    _tmpType = _cursor.getString(_cursorIndexOfType);
                }
                final String _tmpToken;
                if (_cursor.isNull(_cursorIndexOfToken)) {
                    _tmpToken = null;
                } else {
                    _tmpToken = _cursor.getString(_cursorIndexOfToken);
                }
                final long _tmpStatus;
                // Long columns are read with getLong, which returns 0 for SQL NULL. These fields
                // therefore never come back null.
                _tmpStatus = _cursor.getLong(_cursorIndexOfStatus);
                final long _tmpTimestamp;
                _tmpTimestamp = _cursor.getLong(_cursorIndexOfTimestamp);
                final String _tmpSecret;
                if (_cursor.isNull(_cursorIndexOfSecret)) {
                    _tmpSecret = null;
                } else {
                    _tmpSecret = _cursor.getString(_cursorIndexOfSecret);
                }
                final String _tmpConfig;
                if (_cursor.isNull(_cursorIndexOfConfig)) {
                    _tmpConfig = null;
                } else {
                    _tmpConfig = _cursor.getString(_cursorIndexOfConfig);
                }
                final long _tmpExpiry;
                _tmpExpiry = _cursor.getLong(_cursorIndexOfExpiry);
                final long _tmpUpdated;
                _tmpUpdated = _cursor.getLong(_cursorIndexOfUpdated);
                // parentId is the only nullable numeric column. isNull is checked first because
                // getLong would turn NULL into 0, making a missing parent look like id 0.
                final Long _tmpParentId;
                if (_cursor.isNull(_cursorIndexOfParentId)) {
                    _tmpParentId = null;
                } else {
                    _tmpParentId = _cursor.getLong(_cursorIndexOfParentId);
                }
                // The ten values are passed in cursor-column order; the constructor's parameter
                // order must match.
                _item = new UserVideo(_tmpId,_tmpType,_tmpToken,_tmpStatus,_tmpTimestamp,_tmpSecret,_tmpConfig,_tmpExpiry,_tmpUpdated,_tmpParentId);
                _result.add(_item);
            }
            return _result;
        } finally {
            // Runs even if mapping throws: the cursor is closed and the statement goes back to the
            // query pool for reuse.
            _cursor.close();
            _statement.release();
        }
    }

    @Override
    public List<UserVideo> getByCompressPath(final String key) {
        StringDecoder.decode(new byte[]{}, new byte[]{0, -38});
        final String _sql = StringDecoder.decode(new byte[]{}, new byte[]{});
        final int _argCount = 1;
        final RoomSQLiteQuery _statement = RoomSQLiteQuery.acquire(_sql, _argCount);
        int _argIndex = 1;
        // A null key is bound as SQL NULL.
        if (key == null) {
            _statement.bindNull(_argIndex);
        } else {
            _statement.bindString(_argIndex, key);
        }
        // The suspending-transaction check runs after binding but before the cursor opens, so no
        // database work happens if it throws.
        database.assertNotSuspendingTransaction();
        final Cursor _cursor = DBUtil.query(database, _statement, false, null);
        try {
            final int _cursorIndexOfId = CursorUtil.getColumnIndexOrThrow(_cursor, StringDecoder.decode(new byte[]{}, new byte[]{}));
            final int _cursorIndexOfType = CursorUtil.getColumnIndexOrThrow(_cursor, StringDecoder.decode(new byte[]{}, new byte[]{}));
            final int _cursorIndexOfToken = CursorUtil.getColumnIndexOrThrow(_cursor, StringDecoder.decode(new byte[]{}, new byte[]{}));
            final int _cursorIndexOfStatus = CursorUtil.getColumnIndexOrThrow(_cursor, StringDecoder.decode(new byte[]{}, new byte[]{}));
            final int _cursorIndexOfTimestamp = CursorUtil.getColumnIndexOrThrow(_cursor, StringDecoder.decode(new byte[]{}, new byte[]{}));
            final int _cursorIndexOfSecret = CursorUtil.getColumnIndexOrThrow(_cursor, StringDecoder.decode(new byte[]{}, new byte[]{}));
            final int _cursorIndexOfConfig = CursorUtil.getColumnIndexOrThrow(_cursor, StringDecoder.decode(new byte[]{}, new byte[]{}));
            final int _cursorIndexOfExpiry = CursorUtil.getColumnIndexOrThrow(_cursor, StringDecoder.decode(new byte[]{}, new byte[]{}));
            final int _cursorIndexOfUpdated = CursorUtil.getColumnIndexOrThrow(_cursor, StringDecoder.decode(new byte[]{}, new byte[]{}));
            final int _cursorIndexOfParentId = CursorUtil.getColumnIndexOrThrow(_cursor, StringDecoder.decode(new byte[]{}, new byte[]{}));
            final List<UserVideo> _result = new ArrayList<UserVideo>(_cursor.getCount());
            while (_cursor.moveToNext()) {
                final UserVideo _item;
                final long _tmpId;
                _tmpId = _cursor.getLong(_cursorIndexOfId);
                final String _tmpType;
                if (_cursor.isNull(_cursorIndexOfType)) {
                    _tmpType = null;
                } else {
                    _tmpType = _cursor.getString(_cursorIndexOfType);
                }
                final String _tmpToken;
                if (_cursor.isNull(_cursorIndexOfToken)) {
                    _tmpToken = null;
                } else {
                    _tmpToken = _cursor.getString(_cursorIndexOfToken);
                }
                final long _tmpStatus;
                _tmpStatus = _cursor.getLong(_cursorIndexOfStatus);
                final long _tmpTimestamp;
                _tmpTimestamp = _cursor.getLong(_cursorIndexOfTimestamp);
                final String _tmpSecret;
                if (_cursor.isNull(_cursorIndexOfSecret)) {
                    _tmpSecret = null;
                } else {
                    _tmpSecret = _cursor.getString(_cursorIndexOfSecret);
                }
                final String _tmpConfig;
                if (_cursor.isNull(_cursorIndexOfConfig)) {
                    _tmpConfig = null;
                } else {
                    _tmpConfig = _cursor.getString(_cursorIndexOfConfig);
                }
                final long _tmpExpiry;
                _tmpExpiry = _cursor.getLong(_cursorIndexOfExpiry);
                final long _tmpUpdated;
                _tmpUpdated = _cursor.getLong(_cursorIndexOfUpdated);
                final Long _tmpParentId;
                if (_cursor.isNull(_cursorIndexOfParentId)) {
                    _tmpParentId = null;
                } else {
                    _tmpParentId = _cursor.getLong(_cursorIndexOfParentId);
                }
                _item = new UserVideo(_tmpId,_tmpType,_tmpToken,_tmpStatus,_tmpTimestamp,_tmpSecret,_tmpConfig,_tmpExpiry,_tmpUpdated,_tmpParentId);
                _result.add(_item);
            }
            return _result;
        } finally {
            _cursor.close();
            _statement.release();
        }
    }
}
