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

import app.cache.model2.NotifyGuideDialog.db.entity.AuthInfoBuilder;
import app.util.codec.codec.codec.StringDecoder;

public final class BaseFragment implements AbstractRecordExporter {
    public final RoomDatabase database;

    public final EntityInsertionAdapter<AuthInfoBuilder> insertionAdapter;

    public final EntityDeletionOrUpdateAdapter<AuthInfoBuilder> updateAdapter;

    public BaseFragment(RoomDatabase database) {
        this.database = database;
        this.insertionAdapter = new EntityInsertionAdapter<AuthInfoBuilder>(database) {
            @Override
            public String createQuery() {
                return StringDecoder.decode(new byte[]{}, new byte[]{-33, 12});
            }

            @Override
            public void bind(SupportSQLiteStatement statement, AuthInfoBuilder entity) {
                statement.bindLong(1, entity.getId());
                if (entity.getName() == null) {
                    statement.bindNull(2);
                } else {
                    statement.bindString(2, entity.getName());
                }
                if (entity.getType() == null) {
                    statement.bindNull(3);
                } else {
                    statement.bindString(3, entity.getType());
                }
                statement.bindLong(4, entity.getStatus());
                statement.bindLong(5, entity.getTimestamp());
                if (entity.getToken() == null) {
                    statement.bindNull(6);
                } else {
                    statement.bindString(6, entity.getToken());
                }
                if (entity.getSecret() == null) {
                    statement.bindNull(7);
                } else {
                    statement.bindString(7, entity.getSecret());
                }
                statement.bindLong(8, entity.getExpiry());
                statement.bindLong(9, entity.getUpdated());
                if (entity.getParentId() == null) {
                    statement.bindNull(10);
                } else {
                    statement.bindLong(10, entity.getParentId());
                }
            }
        };
        this.updateAdapter = new EntityDeletionOrUpdateAdapter<AuthInfoBuilder>(database) {
            @Override
            public String createQuery() {
                return StringDecoder.decode(new byte[]{}, new byte[]{-112, 96});
            }

            @Override
            public void bind(SupportSQLiteStatement statement, AuthInfoBuilder entity) {
                statement.bindLong(1, entity.getId());
                if (entity.getName() == null) {
                    statement.bindNull(2);
                } else {
                    statement.bindString(2, entity.getName());
                }
                if (entity.getType() == null) {
                    statement.bindNull(3);
                } else {
                    statement.bindString(3, entity.getType());
                }
                statement.bindLong(4, entity.getStatus());
                statement.bindLong(5, entity.getTimestamp());
                if (entity.getToken() == null) {
                    statement.bindNull(6);
                } else {
                    statement.bindString(6, entity.getToken());
                }
                if (entity.getSecret() == null) {
                    statement.bindNull(7);
                } else {
                    statement.bindString(7, entity.getSecret());
                }
                statement.bindLong(8, entity.getExpiry());
                statement.bindLong(9, entity.getUpdated());
                if (entity.getParentId() == null) {
                    statement.bindNull(10);
                } else {
                    statement.bindLong(10, entity.getParentId());
                }
                // WHERE clause key
                statement.bindLong(11, entity.getId());
            }
        };
    }

    public static List<Class<?>> getRequiredConverters() {
        return Collections.emptyList();
    }

    @Override
    public void insert(AuthInfoBuilder authInfo) {
        database.assertNotSuspendingTransaction();
        database.beginTransaction();
        try {
            insertionAdapter.insert(authInfo);
            database.setTransactionSuccessful();
        } finally {
            database.endTransaction();
        }
    }

    @Override
    public void update(AuthInfoBuilder authInfo) {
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
    public List<AuthInfoBuilder> queryBetween(final String name, final long from, final long to) {
        StringDecoder.decode(new byte[]{}, new byte[]{27, 30});
        final String _sql = StringDecoder.decode(new byte[]{}, new byte[]{});
        final int _argCount = 3;
        final RoomSQLiteQuery _statement = RoomSQLiteQuery.acquire(_sql, _argCount);
        int _argIndex = 1;
        if (name == null) {
            _statement.bindNull(_argIndex);
        } else {
            _statement.bindString(_argIndex, name);
        }
        _argIndex = 2;
        _statement.bindLong(_argIndex, from);
        _argIndex = 3;
        _statement.bindLong(_argIndex, to);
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
            final List<AuthInfoBuilder> _result = new ArrayList<AuthInfoBuilder>(_cursor.getCount());
            while (_cursor.moveToNext()) {
                final AuthInfoBuilder _item;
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
                _item = new AuthInfoBuilder(_tmpId,_tmpType,_tmpToken,_tmpStatus,_tmpTimestamp,_tmpSecret,_tmpConfig,_tmpExpiry,_tmpUpdated,_tmpParentId);
                _result.add(_item);
            }
            return _result;
        } finally {
            _cursor.close();
            _statement.release();
        }
    }

    @Override
    public List<AuthInfoBuilder> queryByKey(final String key) {
        StringDecoder.decode(new byte[]{}, new byte[]{0, -38});
        final String _sql = StringDecoder.decode(new byte[]{}, new byte[]{});
        final int _argCount = 1;
        final RoomSQLiteQuery _statement = RoomSQLiteQuery.acquire(_sql, _argCount);
        int _argIndex = 1;
        if (key == null) {
            _statement.bindNull(_argIndex);
        } else {
            _statement.bindString(_argIndex, key);
        }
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
            final List<AuthInfoBuilder> _result = new ArrayList<AuthInfoBuilder>(_cursor.getCount());
            while (_cursor.moveToNext()) {
                final AuthInfoBuilder _item;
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
                _item = new AuthInfoBuilder(_tmpId,_tmpType,_tmpToken,_tmpStatus,_tmpTimestamp,_tmpSecret,_tmpConfig,_tmpExpiry,_tmpUpdated,_tmpParentId);
                _result.add(_item);
            }
            return _result;
        } finally {
            _cursor.close();
            _statement.release();
        }
    }
}
