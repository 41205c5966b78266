/*
 * Room database implementation for two tables. It builds the SQLite open helper, whose version 1
 * delegate creates, drops, validates and opens the schema. It also sets up change tracking for the
 * two tables, clears them, and hands out a lazily created upload work DAO. The delegate reaches
 * the inherited callback list and database field through the static accessors at the top, so
 * registered callbacks see creation, destructive migration and opening. Opening must happen before
 * DAO queries, because onOpen stores the connection and starts invalidation tracking.
 */
package com.vallarel.photo.ai.database;

import androidx.annotation.NonNull;
import androidx.room.DatabaseConfiguration;
import androidx.room.InvalidationTracker;
import androidx.room.RoomDatabase;
import androidx.room.RoomOpenHelper;
import androidx.room.migration.AutoMigrationSpec;
import androidx.room.migration.Migration;
import androidx.room.util.DBUtil;
import androidx.room.util.TableInfo;
import androidx.sqlite.db.SupportSQLiteDatabase;
import androidx.sqlite.db.SupportSQLiteOpenHelper;

import java.util.Arrays;
import java.util.HashMap;
import java.util.HashSet;
import java.util.List;
import java.util.Map;
import java.util.Set;

import app.util.codec.codec.codec.StringDecoder;
import app.upload.dao.UploadBaseDao;
import app.upload.dao.UploadDaoImpl;
import app.upload.dao.UploadWorkDao;
import app.upload.dao.UploadWorkDaoImpl;

@SuppressWarnings({"unchecked", "deprecation"})
public final class AppDataBase_Impl extends AppDataBase {
  // Cached DAO instance. It is volatile so that the unlocked null check in uploadWorkDao sees an
  // instance fully published by another thread.
  public volatile UploadWorkDao _uploadWorkDao;

  // Accessors used by the open helper delegate to reach inherited state.
  public static List getOpenCallbackItems(AppDataBase_Impl impl) {
        return impl.mCallbacks;
    }

    // Starts invalidation tracking on the given connection. onOpen calls it only after setDatabase
    // has stored that connection.
    public static void callInternalInit(AppDataBase_Impl impl, SupportSQLiteDatabase db) {
        impl.internalInitInvalidationTracker(db);
    }

    // Every accessor in this group returns the same inherited callback list. The delegate uses the
    // Check variant for the null test, the Size variant for the loop bound and the Items variant
    // for element access, so all three read one list.
    public static List getDestructiveCallbackSize(AppDataBase_Impl impl) {
        return impl.mCallbacks;
    }

    public static List getDestructiveCallbackCheck(AppDataBase_Impl impl) {
        return impl.mCallbacks;
    }

    public static List getOpenCallbackSize(AppDataBase_Impl impl) {
        return impl.mCallbacks;
    }

    public static List getCreateCallbackItems(AppDataBase_Impl impl) {
        return impl.mCallbacks;
    }

    public static List getOpenCallbackCheck(AppDataBase_Impl impl) {
        return impl.mCallbacks;
    }

    // Stores the opened connection in the inherited field and returns it unchanged.
    public static SupportSQLiteDatabase setDatabase(AppDataBase_Impl impl, SupportSQLiteDatabase db) {
        impl.mDatabase = db;
        return db;
    }

    public static List getCreateCallbackCheck(AppDataBase_Impl impl) {
        return impl.mCallbacks;
    }

    public static List getDestructiveCallbackItems(AppDataBase_Impl impl) {
        return impl.mCallbacks;
    }

    public static List getCreateCallbackSize(AppDataBase_Impl impl) {
        return impl.mCallbacks;
    }

  @Override
  public SupportSQLiteOpenHelper createOpenHelper(DatabaseConfiguration configuration) {
    // Delegate version 1 is the schema version that RoomOpenHelper compares with the stored
    // database version to choose between create, migrate or open. The two strings passed after the
    // delegate are the identity and legacy hashes it checks against the stored schema identity.
    final SupportSQLiteOpenHelper.Callback _openCallback = new androidx.room.RoomOpenHelper(configuration, new androidx.room.RoomOpenHelper.Delegate(1) {
      @Override
      public void createAllTables(SupportSQLiteDatabase _db) {
        // Runs four decoded statements in sequence to build the schema on a new database.
        _db.execSQL(StringDecoder.decode(new byte[]{}, new byte[]{}));
        _db.execSQL(StringDecoder.decode(new byte[]{}, new byte[]{}));
        _db.execSQL(StringDecoder.decode(new byte[]{}, new byte[]{}));
        _db.execSQL(StringDecoder.decode(new byte[]{}, new byte[]{}));
      }

      @Override
      public void dropAllTables(SupportSQLiteDatabase _db) {
        // Runs two statements, then tells each registered callback that a destructive migration
        // happened, so listeners react only after those statements complete.
        _db.execSQL(StringDecoder.decode(new byte[]{}, new byte[]{}));
        _db.execSQL(StringDecoder.decode(new byte[]{}, new byte[]{}));
        // A null list means no callbacks were registered, so the loop is skipped.
        if (getDestructiveCallbackCheck(AppDataBase_Impl.this) != null) {
          for (int _i = 0, _size = getDestructiveCallbackSize(AppDataBase_Impl.this).size(); _i < _size; _i++) {
            ((RoomDatabase.Callback) getDestructiveCallbackItems(AppDataBase_Impl.this).get(_i)).onDestructiveMigration(_db);
          }
        }
      }

      @Override
      public void onCreate(SupportSQLiteDatabase _db) {
        // Notifies each registered callback, in list order, that the database was just created.
        if (getCreateCallbackCheck(AppDataBase_Impl.this) != null) {
          for (int _i = 0, _size = getCreateCallbackSize(AppDataBase_Impl.this).size(); _i < _size; _i++) {
            ((RoomDatabase.Callback) getCreateCallbackItems(AppDataBase_Impl.this).get(_i)).onCreate(_db);
          }
        }
      }

      @Override
      public void onOpen(SupportSQLiteDatabase _db) {
        // The connection is stored and tracking is initialised before any callback runs, so a
        // callback that queries through the database finds both ready.
        setDatabase(AppDataBase_Impl.this, _db);
        callInternalInit(AppDataBase_Impl.this, _db);
        if (getOpenCallbackCheck(AppDataBase_Impl.this) != null) {
          for (int _i = 0, _size = getOpenCallbackSize(AppDataBase_Impl.this).size(); _i < _size; _i++) {
            ((RoomDatabase.Callback) getOpenCallbackItems(AppDataBase_Impl.this).get(_i)).onOpen(_db);
          }
        }
      }

      @Override
      public void onPreMigrate(SupportSQLiteDatabase _db) {
        // Removes full-text search sync triggers before migration runs. onPostMigrate adds nothing
        // back here.
        DBUtil.dropFtsSyncTriggers(_db);
      }

      @Override
      public void onPostMigrate(SupportSQLiteDatabase _db) {
      }

      @Override
      public RoomOpenHelper.ValidationResult onValidateSchema(SupportSQLiteDatabase _db) {
        // Expected layout of the first table: three columns, all not-null. The first column has
        // primary key position 1 and the others 0, and there are no defaults, foreign keys or
        // indices.
        final HashMap<String, TableInfo.Column> _columnsUploadTask = new HashMap<String, TableInfo.Column>(3);
        _columnsUploadTask.put(StringDecoder.decode(new byte[]{}, new byte[]{}), new TableInfo.Column(StringDecoder.decode(new byte[]{-27, 101}, new byte[]{-116, 1}), StringDecoder.decode(new byte[]{}, new byte[]{}), true, 1, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsUploadTask.put(StringDecoder.decode(new byte[]{}, new byte[]{}), new TableInfo.Column(StringDecoder.decode(new byte[]{}, new byte[]{17, 68}), StringDecoder.decode(new byte[]{}, new byte[]{}), true, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsUploadTask.put(StringDecoder.decode(new byte[]{}, new byte[]{}), new TableInfo.Column(StringDecoder.decode(new byte[]{}, new byte[]{}), StringDecoder.decode(new byte[]{}, new byte[]{-126, 54}), true, 0, null, TableInfo.CREATED_FROM_ENTITY));
        final HashSet<TableInfo.ForeignKey> _foreignKeysUploadTask = new HashSet<TableInfo.ForeignKey>(0);
        final HashSet<TableInfo.Index> _indicesUploadTask = new HashSet<TableInfo.Index>(0);
        final TableInfo _infoUploadTask = new TableInfo(StringDecoder.decode(new byte[]{}, new byte[]{}), _columnsUploadTask, _foreignKeysUploadTask, _indicesUploadTask);
        final TableInfo _existingUploadTask = TableInfo.read(_db, StringDecoder.decode(new byte[]{}, new byte[]{}));
        // TableInfo equality compares columns, foreign keys and indices. Any difference fails
        // validation with a message that holds the expected layout followed by the one read from
        // the database.
        if (! _infoUploadTask.equals(_existingUploadTask)) {
          return new RoomOpenHelper.ValidationResult(false, StringDecoder.decode(new byte[]{}, new byte[]{}) + _infoUploadTask + StringDecoder.decode(new byte[]{}, new byte[]{}) + _existingUploadTask);
        }
        // The second table has the same shape, but all three columns are nullable. Again only the
        // first column belongs to the primary key.
        final HashMap<String, TableInfo.Column> _columnsUploadTaskWork = new HashMap<String, TableInfo.Column>(3);
        _columnsUploadTaskWork.put(StringDecoder.decode(new byte[]{}, new byte[]{}), new TableInfo.Column(StringDecoder.decode(new byte[]{}, new byte[]{}), StringDecoder.decode(new byte[]{}, new byte[]{-89, -41}), false, 1, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsUploadTaskWork.put(StringDecoder.decode(new byte[]{}, new byte[]{}), new TableInfo.Column(StringDecoder.decode(new byte[]{}, new byte[]{}), StringDecoder.decode(new byte[]{}, new byte[]{-73, 103}), false, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsUploadTaskWork.put(StringDecoder.decode(new byte[]{}, new byte[]{}), new TableInfo.Column(StringDecoder.decode(new byte[]{}, new byte[]{}), StringDecoder.decode(new byte[]{}, new byte[]{-33, 122}), false, 0, null, TableInfo.CREATED_FROM_ENTITY));
        final HashSet<TableInfo.ForeignKey> _foreignKeysUploadTaskWork = new HashSet<TableInfo.ForeignKey>(0);
        final HashSet<TableInfo.Index> _indicesUploadTaskWork = new HashSet<TableInfo.Index>(0);
        final TableInfo _infoUploadTaskWork = new TableInfo(StringDecoder.decode(new byte[]{}, new byte[]{-122, -60}), _columnsUploadTaskWork, _foreignKeysUploadTaskWork, _indicesUploadTaskWork);
        final TableInfo _existingUploadTaskWork = TableInfo.read(_db, StringDecoder.decode(new byte[]{}, new byte[]{}));
        if (! _infoUploadTaskWork.equals(_existingUploadTaskWork)) {
          return new RoomOpenHelper.ValidationResult(false, StringDecoder.decode(new byte[]{}, new byte[]{-100, 120}) + _infoUploadTaskWork + StringDecoder.decode(new byte[]{}, new byte[]{}) + _existingUploadTaskWork);
        }
        // Reached only when both tables match their expected layouts.
        return new RoomOpenHelper.ValidationResult(true, null);
      }
    }, StringDecoder.decode(new byte[]{}, new byte[]{-66, 28}), StringDecoder.decode(new byte[]{}, new byte[]{-79, 11}));
    // The helper is built from the caller's context and database name, with the RoomOpenHelper as
    // its callback. The factory's helper therefore drives create, migrate and open through the
    // delegate above.
    final SupportSQLiteOpenHelper.Configuration _sqliteConfig = SupportSQLiteOpenHelper.Configuration.builder(configuration.context).name(configuration.name).callback(_openCallback).build();
    final SupportSQLiteOpenHelper _helper = configuration.sqliteOpenHelperFactory.create(_sqliteConfig);
    return _helper;
  }

  @Override
  public InvalidationTracker createInvalidationTracker() {
    // No shadow tables or views are tracked. The two decoded names are the tables whose changes
    // notify observers.
    final HashMap<String, String> _shadowTablesMap = new HashMap<String, String>(0);
    final HashMap<String, Set<String>> _viewTables = new HashMap<String, Set<String>>(0);
    return new InvalidationTracker(this, _shadowTablesMap, _viewTables, StringDecoder.decode(new byte[]{}, new byte[]{}), StringDecoder.decode(new byte[]{}, new byte[]{}));
  }

  @Override
  public void clearAllTables() {
    // Must run off the main thread. The work happens on the writable connection.
    super.assertNotMainThread();
    final SupportSQLiteDatabase _db = super.getOpenHelper().getWritableDatabase();
    try {
      // Both statements run inside one transaction. If either throws, setTransactionSuccessful is
      // skipped and neither is committed.
      super.beginTransaction();
      _db.execSQL(StringDecoder.decode(new byte[]{}, new byte[]{}));
      _db.execSQL(StringDecoder.decode(new byte[]{}, new byte[]{}));
      super.setTransactionSuccessful();
    } finally {
      super.endTransaction();
      // After the transaction ends, a query is run and its cursor is closed at once. A final
      // statement then runs only if the connection has no transaction still open; for example, it
      // is skipped when this method is called inside an outer transaction.
      _db.query(StringDecoder.decode(new byte[]{}, new byte[]{})).close();
      if (!_db.inTransaction()) {
        _db.execSQL(StringDecoder.decode(new byte[]{}, new byte[]{}));
      }
    }
  }

  @Override
  public Map<Class<?>, List<Class<?>>> getRequiredTypeConverters() {
    final HashMap<Class<?>, List<Class<?>>> _typeConvertersMap = new HashMap<Class<?>, List<Class<?>>>();
    // Each DAO interface maps to the converter classes its implementation declares, so Room can
    // check that those converters were supplied.
    _typeConvertersMap.put(UploadBaseDao.class, UploadDaoImpl.getRequiredConverters());
    _typeConvertersMap.put(UploadWorkDao.class, UploadWorkDaoImpl.getRequiredConverters());
    return _typeConvertersMap;
  }

  // No auto-migration specs are needed, so the returned set is empty.
  public Set<Class<? extends AutoMigrationSpec>> getRequiredAutoMigrationSpecs() {
    final HashSet<Class<? extends AutoMigrationSpec>> _autoMigrationSpecsSet = new HashSet<Class<? extends AutoMigrationSpec>>();
    return _autoMigrationSpecsSet;
  }

  public List<Migration> getAutoMigrations(
      @NonNull Map<Class<? extends AutoMigrationSpec>, AutoMigrationSpec> autoMigrationSpecs) {
    // Returns an empty list, so Room applies no automatic migrations.
    return Arrays.asList();
  }

  @Override
  public UploadWorkDao uploadWorkDao() {
    // Double-checked locking: after the first call, the cached DAO is returned without taking the
    // lock. The second null check inside the lock stops two threads that both saw null from
    // creating two instances.
    if (_uploadWorkDao != null) {
      return _uploadWorkDao;
    } else {
      synchronized(this) {
        if(_uploadWorkDao == null) {
          _uploadWorkDao = new UploadWorkDaoImpl(this);
        }
        return _uploadWorkDao;
      }
    }
  }
}
