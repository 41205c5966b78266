/*
 * Provides the concrete Room database behind RecentPhotoDatabase. It opens the SQLite file through
 * a RoomOpenHelper at schema version 3, and that helper's delegate creates, drops and validates
 * three tables. createInvalidationTracker feeds change tracking for the same tables, and
 * getAutoMigrations supplies the version 1 to 2 and 2 to 3 steps used when an older file is
 * opened. Three DAO objects are built lazily on first request and all share this database
 * instance. Every SQL statement, table name and column name is produced by StringDecoder.decode at
 * the point of use.
 */
package com.vallarel.photo.ai.func.pickphoto.db;

import androidx.annotation.NonNull;
import androidx.room.DatabaseConfiguration;
import androidx.room.InvalidationTracker;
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

import app.cache.model.model.data.media.dao.AbstractRecordExporter;
import app.cache.model.model.data.media.dao.AdNetworkSlot;
import app.cache.model.model.data.media.dao.RecentPhotoDao;
import app.cache.model2.NotifyGuideDialog.dao.impl.RecentPhotoDao_Impl;
import app.cache.model2.NotifyGuideDialog.data.local.dao.AdNetworkSlotImpl;
import app.cache.model2.NotifyGuideDialog.db.dao.BaseFragment;
import app.cache.model2.NotifyGuideDialog.migrations.data.StringDecoder.Migration1To2;
import app.cache.model2.NotifyGuideDialog.migrations.data.StringDecoder.Migration2To3;
import app.util.codec.codec.codec.StringDecoder;

public final class RecentPhotoDatabase_Impl extends RecentPhotoDatabase {
  /**
   * Cached DAO instances, null until first requested; volatile so a thread reading them without
   * the lock in the getters below sees a fully constructed object.
   */
  public volatile RecentPhotoDao _recentPhotoDao;

  public volatile AbstractRecordExporter _abstractRecordExporter;

  public volatile AdNetworkSlot _adNetworkSlot;

  @Override
  public void clearAllTables() {
    // assertNotMainThread throws when called on the main thread, before any SQL runs or the
    // connection is opened.
    super.assertNotMainThread();
    final SupportSQLiteDatabase _db = super.getOpenHelper().getWritableDatabase();
    try {
      // The three statements share one transaction so they take effect together or not at all.
      super.beginTransaction();
      _db.execSQL(StringDecoder.decode(new byte[]{}, new byte[]{}));
      _db.execSQL(StringDecoder.decode(new byte[]{}, new byte[]{}));
      _db.execSQL(StringDecoder.decode(new byte[]{}, new byte[]{}));
      // Reached only after all three statements returned; if one throws, this is skipped and
      // endTransaction rolls the work back.
      super.setTransactionSuccessful();
    } catch(Throwable copy_0) { 
      super.endTransaction();
      // The cursor is closed at once; only the effect of running the query is used, never its
      // rows.
      _db.query(StringDecoder.decode(new byte[]{}, new byte[]{})).close();
      // The final statement runs only when no transaction is still open on this connection, so it
      // is skipped when the caller wrapped this call in a transaction of its own.
      if (!_db.inTransaction()) {
          _db.execSQL(StringDecoder.decode(new byte[]{}, new byte[]{}));
      }
    

      // The original failure propagates unchanged after cleanup.
      throw copy_0;
    } 
    super.endTransaction();
    _db.query(StringDecoder.decode(new byte[]{}, new byte[]{})).close();
    if (!_db.inTransaction()) {
        _db.execSQL(StringDecoder.decode(new byte[]{}, new byte[]{}));
    }
  }

  @NonNull
  public List<Migration> getAutoMigrations(
      @NonNull Map<Class<? extends AutoMigrationSpec>, AutoMigrationSpec> autoMigrationSpecsMap) {
    // Returns both migrations on every call and never reads autoMigrationSpecsMap, so Room can
    // chain them to bring a version 1 file up to version 3 without any spec objects.
    return Arrays.asList(new Migration1To2(), new Migration2To3());
  }

  @NonNull
  public Set<Class<? extends AutoMigrationSpec>> getRequiredAutoMigrationSpecs() {
    // The set stays empty, so no AutoMigrationSpec class has to be registered on the builder.
    final HashSet<Class<? extends AutoMigrationSpec>> _autoMigrationSpecs = new HashSet<Class<? extends AutoMigrationSpec>>();
    return _autoMigrationSpecs;
  }

  @Override
  public SupportSQLiteOpenHelper createOpenHelper(DatabaseConfiguration configuration) {
    // Delegate(3) fixes the schema version this code expects; the two strings passed after the
    // delegate are the identity hash and legacy hash RoomOpenHelper stores in the file and
    // compares on later opens.
    final SupportSQLiteOpenHelper.Callback _openCallback = new RoomOpenHelper(configuration, new RoomOpenHelper.Delegate(3) {
      @Override
      public void createAllTables(SupportSQLiteDatabase _db) {
        // Five statements run in fixed order on a fresh file; RoomOpenHelper calls this before
        // onCreate, so listeners notified there already see the tables.
        _db.execSQL(StringDecoder.decode(new byte[]{}, new byte[]{}));
        _db.execSQL(StringDecoder.decode(new byte[]{}, new byte[]{}));
        _db.execSQL(StringDecoder.decode(new byte[]{}, new byte[]{}));
        _db.execSQL(StringDecoder.decode(new byte[]{}, new byte[]{}));
        _db.execSQL(StringDecoder.decode(new byte[]{}, new byte[]{}));
      }

      @Override
      public void dropAllTables(SupportSQLiteDatabase _db) {
        // Three statements drop the tables when a destructive migration is taken, and only then
        // are listeners told through onDestructiveMigration.
        _db.execSQL(StringDecoder.decode(new byte[]{}, new byte[]{}));
        _db.execSQL(StringDecoder.decode(new byte[]{}, new byte[]{}));
        _db.execSQL(StringDecoder.decode(new byte[]{}, new byte[]{}));
        // mCallbacks is null when no callbacks were added on the builder; the loop reads the size
        // once and walks by index.
        if (mCallbacks != null) {
          for (int _i = 0, _size = mCallbacks.size(); _i < _size; _i++) {
            mCallbacks.get(_i).onDestructiveMigration(_db);
          }
        }
      }

      @Override
      public void onOpen(SupportSQLiteDatabase _db) {
        // mDatabase is assigned first so the invalidation tracker and the user callbacks that
        // follow can already issue queries through this database.
        mDatabase = _db;
        internalInitInvalidationTracker(_db);
        if (mCallbacks != null) {
          for (int _i = 0, _size = mCallbacks.size(); _i < _size; _i++) {
            mCallbacks.get(_i).onOpen(_db);
          }
        }
      }

      @Override
      public void onPreMigrate(SupportSQLiteDatabase _db) {
        // Runs before any migration step, so sync triggers Room keeps for FTS tables do not fire
        // while migrations rewrite tables.
        DBUtil.dropFtsSyncTriggers(_db);
      }

      @Override
      public void onCreate(SupportSQLiteDatabase _db) {
        if (mCallbacks != null) {
          for (int _i = 0, _size = mCallbacks.size(); _i < _size; _i++) {
            mCallbacks.get(_i).onCreate(_db);
          }
        }
      }

      @Override
      public RoomOpenHelper.ValidationResult onValidateSchema(SupportSQLiteDatabase _db) {
        // Expected shape of the first table, with 6 columns; each TableInfo.Column takes name,
        // type, not-null flag, primary-key position (1 for the key column, 0 otherwise), default
        // value and a created-from marker.
        final HashMap<String, TableInfo.Column> _columnsFirstTable = new HashMap<String, TableInfo.Column>(6);
        _columnsFirstTable.put(StringDecoder.decode(new byte[]{}, new byte[]{}), new TableInfo.Column(StringDecoder.decode(new byte[]{}, new byte[]{}), StringDecoder.decode(new byte[]{}, new byte[]{}), true, 1, null, 1));
        _columnsFirstTable.put(StringDecoder.decode(new byte[]{}, new byte[]{}), new TableInfo.Column(StringDecoder.decode(new byte[]{}, new byte[]{-88,-30}), StringDecoder.decode(new byte[]{}, new byte[]{}), true, 0, null, 1));
        _columnsFirstTable.put(StringDecoder.decode(new byte[]{}, new byte[]{}), new TableInfo.Column(StringDecoder.decode(new byte[]{}, new byte[]{}), StringDecoder.decode(new byte[]{}, new byte[]{}), true, 0, null, 1));
        _columnsFirstTable.put(StringDecoder.decode(new byte[]{}, new byte[]{}), new TableInfo.Column(StringDecoder.decode(new byte[]{}, new byte[]{}), StringDecoder.decode(new byte[]{}, new byte[]{-48,-6}), true, 0, null, 1));
        // The only column in this table with a non-null default value, so the default recorded in
        // the file must match it for validation to pass.
        _columnsFirstTable.put(StringDecoder.decode(new byte[]{}, new byte[]{}), new TableInfo.Column(StringDecoder.decode(new byte[]{}, new byte[]{}), StringDecoder.decode(new byte[]{}, new byte[]{}), true, 0, StringDecoder.decode(new byte[]{22}, new byte[]{}), 1));
        _columnsFirstTable.put(StringDecoder.decode(new byte[]{}, new byte[]{}), new TableInfo.Column(StringDecoder.decode(new byte[]{}, new byte[]{}), StringDecoder.decode(new byte[]{}, new byte[]{}), true, 0, null, 1));
        final HashSet<TableInfo.ForeignKey> _foreignKeysFirstTable = new HashSet<TableInfo.ForeignKey>(0);
        final HashSet<TableInfo.Index> _indicesFirstTable = new HashSet<TableInfo.Index>(0);
        final TableInfo _infoFirstTable = new TableInfo(StringDecoder.decode(new byte[]{}, new byte[]{-47,-18}), _columnsFirstTable, _foreignKeysFirstTable, _indicesFirstTable);
        final TableInfo _existingFirstTable = TableInfo.read(_db, StringDecoder.decode(new byte[]{}, new byte[]{}));
        // TableInfo.equals compares columns, foreign keys and indices; a difference returns at
        // once and the later tables are not checked.
        if (! _infoFirstTable.equals(_existingFirstTable)) {
          // The failure message joins the expected description and the one read from the file,
          // which Room reports when it refuses to open.
          return new RoomOpenHelper.ValidationResult(false, StringDecoder.decode(new byte[]{}, new byte[]{}) + _infoFirstTable + StringDecoder.decode(new byte[]{}, new byte[]{}) + _existingFirstTable);
        }
        // Second table, 7 columns; two of them have a false not-null flag and none declares a
        // default.
        final HashMap<String, TableInfo.Column> _columnsSecondTable = new HashMap<String, TableInfo.Column>(7);
        _columnsSecondTable.put(StringDecoder.decode(new byte[]{}, new byte[]{}), new TableInfo.Column(StringDecoder.decode(new byte[]{}, new byte[]{10,123}), StringDecoder.decode(new byte[]{}, new byte[]{-63,102}), true, 1, null, 1));
        _columnsSecondTable.put(StringDecoder.decode(new byte[]{}, new byte[]{}), new TableInfo.Column(StringDecoder.decode(new byte[]{}, new byte[]{1,91}), StringDecoder.decode(new byte[]{}, new byte[]{-98,-10}), true, 0, null, 1));
        _columnsSecondTable.put(StringDecoder.decode(new byte[]{}, new byte[]{}), new TableInfo.Column(StringDecoder.decode(new byte[]{}, new byte[]{}), StringDecoder.decode(new byte[]{}, new byte[]{}), true, 0, null, 1));
        _columnsSecondTable.put(StringDecoder.decode(new byte[]{}, new byte[]{}), new TableInfo.Column(StringDecoder.decode(new byte[]{}, new byte[]{6,71}), StringDecoder.decode(new byte[]{}, new byte[]{42,106}), false, 0, null, 1));
        _columnsSecondTable.put(StringDecoder.decode(new byte[]{}, new byte[]{}), new TableInfo.Column(StringDecoder.decode(new byte[]{}, new byte[]{11,63}), StringDecoder.decode(new byte[]{}, new byte[]{}), true, 0, null, 1));
        _columnsSecondTable.put(StringDecoder.decode(new byte[]{}, new byte[]{}), new TableInfo.Column(StringDecoder.decode(new byte[]{}, new byte[]{}), StringDecoder.decode(new byte[]{}, new byte[]{}), true, 0, null, 1));
        _columnsSecondTable.put(StringDecoder.decode(new byte[]{}, new byte[]{}), new TableInfo.Column(StringDecoder.decode(new byte[]{}, new byte[]{}), StringDecoder.decode(new byte[]{}, new byte[]{}), false, 0, null, 1));
        final HashSet<TableInfo.ForeignKey> _foreignKeysSecondTable = new HashSet<TableInfo.ForeignKey>(0);
        final HashSet<TableInfo.Index> _indicesSecondTable = new HashSet<TableInfo.Index>(0);
        final TableInfo _infoSecondTable = new TableInfo(StringDecoder.decode(new byte[]{}, new byte[]{-124,69}), _columnsSecondTable, _foreignKeysSecondTable, _indicesSecondTable);
        final TableInfo _existingSecondTable = TableInfo.read(_db, StringDecoder.decode(new byte[]{}, new byte[]{}));
        if (! _infoSecondTable.equals(_existingSecondTable)) {
          return new RoomOpenHelper.ValidationResult(false, StringDecoder.decode(new byte[]{}, new byte[]{}) + _infoSecondTable + StringDecoder.decode(new byte[]{}, new byte[]{-114,-94}) + _existingSecondTable);
        }
        // Third table, 10 columns; three of them are nullable, and like the others it has no
        // foreign keys or indices.
        final HashMap<String, TableInfo.Column> _columnsThirdTable = new HashMap<String, TableInfo.Column>(10);
        _columnsThirdTable.put(StringDecoder.decode(new byte[]{}, new byte[]{}), new TableInfo.Column(StringDecoder.decode(new byte[]{-96,-50}, new byte[]{}), StringDecoder.decode(new byte[]{}, new byte[]{}), true, 1, null, 1));
        _columnsThirdTable.put(StringDecoder.decode(new byte[]{}, new byte[]{}), new TableInfo.Column(StringDecoder.decode(new byte[]{}, new byte[]{}), StringDecoder.decode(new byte[]{}, new byte[]{-106,45}), true, 0, null, 1));
        _columnsThirdTable.put(StringDecoder.decode(new byte[]{}, new byte[]{}), new TableInfo.Column(StringDecoder.decode(new byte[]{}, new byte[]{-93,-76}), StringDecoder.decode(new byte[]{}, new byte[]{31,99}), true, 0, null, 1));
        _columnsThirdTable.put(StringDecoder.decode(new byte[]{}, new byte[]{}), new TableInfo.Column(StringDecoder.decode(new byte[]{}, new byte[]{-128,-22}), StringDecoder.decode(new byte[]{}, new byte[]{-83,52}), true, 0, null, 1));
        _columnsThirdTable.put(StringDecoder.decode(new byte[]{}, new byte[]{}), new TableInfo.Column(StringDecoder.decode(new byte[]{}, new byte[]{}), StringDecoder.decode(new byte[]{}, new byte[]{42,114}), true, 0, null, 1));
        _columnsThirdTable.put(StringDecoder.decode(new byte[]{}, new byte[]{}), new TableInfo.Column(StringDecoder.decode(new byte[]{}, new byte[]{-37,-23}), StringDecoder.decode(new byte[]{}, new byte[]{}), false, 0, null, 1));
        _columnsThirdTable.put(StringDecoder.decode(new byte[]{}, new byte[]{}), new TableInfo.Column(StringDecoder.decode(new byte[]{}, new byte[]{109,111}), StringDecoder.decode(new byte[]{}, new byte[]{-69,77}), false, 0, null, 1));
        _columnsThirdTable.put(StringDecoder.decode(new byte[]{}, new byte[]{}), new TableInfo.Column(StringDecoder.decode(new byte[]{}, new byte[]{47,85}), StringDecoder.decode(new byte[]{}, new byte[]{13,78}), true, 0, null, 1));
        _columnsThirdTable.put(StringDecoder.decode(new byte[]{}, new byte[]{}), new TableInfo.Column(StringDecoder.decode(new byte[]{}, new byte[]{-34,64}), StringDecoder.decode(new byte[]{}, new byte[]{}), true, 0, null, 1));
        _columnsThirdTable.put(StringDecoder.decode(new byte[]{}, new byte[]{}), new TableInfo.Column(StringDecoder.decode(new byte[]{}, new byte[]{-116,-98}), StringDecoder.decode(new byte[]{}, new byte[]{}), false, 0, null, 1));
        final HashSet<TableInfo.ForeignKey> _foreignKeysThirdTable = new HashSet<TableInfo.ForeignKey>(0);
        final HashSet<TableInfo.Index> _indicesThirdTable = new HashSet<TableInfo.Index>(0);
        final TableInfo _infoThirdTable = new TableInfo(StringDecoder.decode(new byte[]{}, new byte[]{}), _columnsThirdTable, _foreignKeysThirdTable, _indicesThirdTable);
        final TableInfo _existingThirdTable = TableInfo.read(_db, StringDecoder.decode(new byte[]{}, new byte[]{}));
        if (! _infoThirdTable.equals(_existingThirdTable)) {
          return new RoomOpenHelper.ValidationResult(false, StringDecoder.decode(new byte[]{}, new byte[]{-39,119}) + _infoThirdTable + StringDecoder.decode(new byte[]{}, new byte[]{}) + _existingThirdTable);
        }
        // Reached only when all three tables matched their expected shapes.
        return new RoomOpenHelper.ValidationResult(true, null);
      }

      // No work is needed after migrations, so this stays empty.
      @Override
      public void onPostMigrate(SupportSQLiteDatabase _db) {
      }
    }, StringDecoder.decode(new byte[]{}, new byte[]{-18,72}), StringDecoder.decode(new byte[]{}, new byte[]{-112,115}));
    // The context and database name from Room's configuration are passed on unchanged, together
    // with the callback built above.
    final SupportSQLiteOpenHelper.Configuration _sqliteConfig = SupportSQLiteOpenHelper.Configuration.builder(configuration.context).name(configuration.name).callback(_openCallback).build();
    // The factory taken from the configuration decides which SQLite implementation backs the
    // helper.
    final SupportSQLiteOpenHelper _helper = configuration.sqliteOpenHelperFactory.create(_sqliteConfig);
    return _helper;
  }

  @Override
  public InvalidationTracker createInvalidationTracker() {
    // There are no FTS shadow tables and no views, so both maps stay empty; the three strings are
    // the table names whose changes are observed.
    final HashMap<String, String> _shadowTablesMap = new HashMap<String, String>(0);
    final HashMap<String, Set<String>> _viewTables = new HashMap<String, Set<String>>(0);
    return new InvalidationTracker(this, _shadowTablesMap, _viewTables, StringDecoder.decode(new byte[]{}, new byte[]{}),StringDecoder.decode(new byte[]{}, new byte[]{}),StringDecoder.decode(new byte[]{}, new byte[]{-78,126}));
  }

  @Override
  public Map<Class<?>, List<Class<?>>> getRequiredTypeConverters() {
    // Each DAO interface maps to the converter classes its implementation declares, letting Room
    // check that every required converter was given to the builder.
    final HashMap<Class<?>, List<Class<?>>> _typeConvertersMap = new HashMap<Class<?>, List<Class<?>>>();
    _typeConvertersMap.put(RecentPhotoDao.class, RecentPhotoDao_Impl.getRequiredConverters());
    _typeConvertersMap.put(AdNetworkSlot.class, AdNetworkSlotImpl.getRequiredConverters());
    _typeConvertersMap.put(AbstractRecordExporter.class, BaseFragment.getRequiredConverters());
    return _typeConvertersMap;
  }

  @Override
  public RecentPhotoDao recentPhotoDao() {
    // Double-checked locking: the unlocked read serves the common case, and the re-check inside
    // synchronized ensures racing threads create only one RecentPhotoDao_Impl.
    if (_recentPhotoDao != null) {
      return _recentPhotoDao;
    } else {
      synchronized(this) {
        if(_recentPhotoDao == null) {
          _recentPhotoDao = new RecentPhotoDao_Impl(this);
        }
        return _recentPhotoDao;
      }
    }
  }

  @Override
  public AbstractRecordExporter exporterDao() {
    // Same lazy pattern; the AbstractRecordExporter returned is a BaseFragment bound to this
    // database.
    if (_abstractRecordExporter != null) {
      return _abstractRecordExporter;
    } else {
      synchronized(this) {
        if(_abstractRecordExporter == null) {
          _abstractRecordExporter = new BaseFragment(this);
        }
        return _abstractRecordExporter;
      }
    }
  }

  @Override
  public AdNetworkSlot adSlotDao() {
    // Same lazy pattern; the AdNetworkSlot returned is an AdNetworkSlotImpl bound to this
    // database.
    if (_adNetworkSlot != null) {
      return _adNetworkSlot;
    } else {
      synchronized(this) {
        if(_adNetworkSlot == null) {
          _adNetworkSlot = new AdNetworkSlotImpl(this);
        }
        return _adNetworkSlot;
      }
    }
  }
}
