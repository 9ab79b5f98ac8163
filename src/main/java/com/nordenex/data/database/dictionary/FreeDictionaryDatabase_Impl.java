/*
 * Implements a Room database over two tables, BEngHeb and AHebEng, which have the same five
 * columns. createOpenHelper supplies a version-3 delegate that creates, drops, opens and validates
 * that schema, and Room calls it as the file is created, migrated or opened.
 * createInvalidationTracker watches both tables for changes, and clearAllTables empties them in
 * one transaction. seDao and esDao each lazily create one DAO that shares this database instance.
 * No type converters, auto-migrations or auto-migration specs are declared.
 */
package com.nordenex.data.database.dictionary;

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

import java.util.ArrayList;
import java.util.HashMap;
import java.util.HashSet;
import java.util.List;
import java.util.Map;
import java.util.Set;

@SuppressWarnings({"unchecked", "deprecation"})
public final class FreeDictionaryDatabase_Impl extends FreeDictionaryDatabase {
  // Null until seDao first runs. It is volatile so that a thread that reads it as non-null also
  // sees a fully built DAO.
  private volatile MainDao _mainDao;

  private volatile SecondaryDao _secondaryDao;

  @Override
  protected SupportSQLiteOpenHelper createOpenHelper(DatabaseConfiguration config) {
    // The delegate's 3 is the schema version. The two hash strings passed after the delegate
    // identify this schema to Room, which checks them against room_master_table when the file is
    // opened.
    final SupportSQLiteOpenHelper.Callback _openCallback = new RoomOpenHelper(config, new RoomOpenHelper.Delegate(3) {
      @Override
      public void createAllTables(SupportSQLiteDatabase _db) {
        // IF NOT EXISTS makes creation repeatable. ValueStartIndex is an AUTOINCREMENT integer
        // key, so an insert that leaves it null gets a new, increasing id.
        _db.execSQL("CREATE TABLE IF NOT EXISTS `BEngHeb` (`ValueStartIndex` INTEGER PRIMARY KEY AUTOINCREMENT, `ValueForSearchPleneSpelling` TEXT, `ValueForSearchDeficientSpelling` TEXT, `ValueForPresentation` TEXT, `TranslationsXml` TEXT)");
        _db.execSQL("CREATE TABLE IF NOT EXISTS `AHebEng` (`ValueStartIndex` INTEGER PRIMARY KEY AUTOINCREMENT, `ValueForSearchPleneSpelling` TEXT, `ValueForSearchDeficientSpelling` TEXT, `ValueForPresentation` TEXT, `TranslationsXml` TEXT)");
        // room_master_table keeps one row with a fixed id. INSERT OR REPLACE overwrites that row
        // with the schema hash instead of adding a second one.
        _db.execSQL("CREATE TABLE IF NOT EXISTS room_master_table (id INTEGER PRIMARY KEY,identity_hash TEXT)");
        _db.execSQL("INSERT OR REPLACE INTO room_master_table (id,identity_hash) VALUES(42, '94af2e2944682f6d349ed931beefde47')");
      }

      @Override
      public void dropAllTables(SupportSQLiteDatabase _db) {
        // Used for destructive migration: both tables are dropped, then every registered callback
        // is notified. The callback list may be null when none were added.
        _db.execSQL("DROP TABLE IF EXISTS `BEngHeb`");
        _db.execSQL("DROP TABLE IF EXISTS `AHebEng`");
        if (mCallbacks != null) {
          for (int _i = 0, _size = mCallbacks.size(); _i < _size; _i++) {
            mCallbacks.get(_i).onDestructiveMigration(_db);
          }
        }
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
      public void onOpen(SupportSQLiteDatabase _db) {
        // mDatabase is assigned first, so the tracker setup and the onOpen callbacks that follow
        // work against this open connection.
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
        // Drops any FTS sync triggers before a migration. This schema declares no FTS tables, and
        // onPostMigrate adds nothing back.
        DBUtil.dropFtsSyncTriggers(_db);
      }

      @Override
      public void onPostMigrate(SupportSQLiteDatabase _db) {
      }

      @Override
      public RoomOpenHelper.ValidationResult onValidateSchema(SupportSQLiteDatabase _db) {
        // The expected BEngHeb shape is compared with what TableInfo.read finds in the file. A
        // difference in column names, types, nullability or key position returns a failure that
        // shows both shapes. The 1 on ValueStartIndex makes it the first primary-key column, and 0
        // keeps the others out of the key; all five columns allow null.
        final HashMap<String, TableInfo.Column> _columnsBEngHeb = new HashMap<String, TableInfo.Column>(5);
        _columnsBEngHeb.put("ValueStartIndex", new TableInfo.Column("ValueStartIndex", "INTEGER", false, 1, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsBEngHeb.put("ValueForSearchPleneSpelling", new TableInfo.Column("ValueForSearchPleneSpelling", "TEXT", false, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsBEngHeb.put("ValueForSearchDeficientSpelling", new TableInfo.Column("ValueForSearchDeficientSpelling", "TEXT", false, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsBEngHeb.put("ValueForPresentation", new TableInfo.Column("ValueForPresentation", "TEXT", false, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsBEngHeb.put("TranslationsXml", new TableInfo.Column("TranslationsXml", "TEXT", false, 0, null, TableInfo.CREATED_FROM_ENTITY));
        final HashSet<TableInfo.ForeignKey> _foreignKeysBEngHeb = new HashSet<TableInfo.ForeignKey>(0);
        final HashSet<TableInfo.Index> _indicesBEngHeb = new HashSet<TableInfo.Index>(0);
        final TableInfo _infoBEngHeb = new TableInfo("BEngHeb", _columnsBEngHeb, _foreignKeysBEngHeb, _indicesBEngHeb);
        final TableInfo _existingBEngHeb = TableInfo.read(_db, "BEngHeb");
        if (!_infoBEngHeb.equals(_existingBEngHeb)) {
          // The early return means AHebEng is not checked once BEngHeb has already failed.
          return new RoomOpenHelper.ValidationResult(false, "BEngHeb(com.nordenex.data.database.dictionary.MainTable).\n"
                  + " Expected:\n" + _infoBEngHeb + "\n"
                  + " Found:\n" + _existingBEngHeb);
        }
        // AHebEng goes through the same check, and its expected shape is identical to BEngHeb's.
        final HashMap<String, TableInfo.Column> _columnsAHebEng = new HashMap<String, TableInfo.Column>(5);
        _columnsAHebEng.put("ValueStartIndex", new TableInfo.Column("ValueStartIndex", "INTEGER", false, 1, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsAHebEng.put("ValueForSearchPleneSpelling", new TableInfo.Column("ValueForSearchPleneSpelling", "TEXT", false, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsAHebEng.put("ValueForSearchDeficientSpelling", new TableInfo.Column("ValueForSearchDeficientSpelling", "TEXT", false, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsAHebEng.put("ValueForPresentation", new TableInfo.Column("ValueForPresentation", "TEXT", false, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsAHebEng.put("TranslationsXml", new TableInfo.Column("TranslationsXml", "TEXT", false, 0, null, TableInfo.CREATED_FROM_ENTITY));
        final HashSet<TableInfo.ForeignKey> _foreignKeysAHebEng = new HashSet<TableInfo.ForeignKey>(0);
        final HashSet<TableInfo.Index> _indicesAHebEng = new HashSet<TableInfo.Index>(0);
        final TableInfo _infoAHebEng = new TableInfo("AHebEng", _columnsAHebEng, _foreignKeysAHebEng, _indicesAHebEng);
        final TableInfo _existingAHebEng = TableInfo.read(_db, "AHebEng");
        if (!_infoAHebEng.equals(_existingAHebEng)) {
          return new RoomOpenHelper.ValidationResult(false, "AHebEng(com.nordenex.data.database.dictionary.SecondaryTable).\n"
                  + " Expected:\n" + _infoAHebEng + "\n"
                  + " Found:\n" + _existingAHebEng);
        }
        // Success is reported only after both tables match exactly, with no foreign keys or
        // indices on either.
        return new RoomOpenHelper.ValidationResult(true, null);
      }
    }, "94af2e2944682f6d349ed931beefde47", "f26d657a4810d466f6bbb199be9f6bfd");
    // The helper opens the file named in config and carries the delegate above as its callback.
    // The factory in config decides which SQLite implementation is used.
    final SupportSQLiteOpenHelper.Configuration _sqliteConfig = SupportSQLiteOpenHelper.Configuration.builder(config.context)
        .name(config.name)
        .callback(_openCallback)
        .build();
    final SupportSQLiteOpenHelper _helper = config.sqliteOpenHelperFactory.create(_sqliteConfig);
    return _helper;
  }

  @Override
  protected InvalidationTracker createInvalidationTracker() {
    // Both maps are empty because there are no FTS shadow tables and no views, so only writes to
    // the two named tables raise invalidations.
    final HashMap<String, String> _shadowTablesMap = new HashMap<String, String>(0);
    HashMap<String, Set<String>> _viewTables = new HashMap<String, Set<String>>(0);
    return new InvalidationTracker(this, _shadowTablesMap, _viewTables, "BEngHeb","AHebEng");
  }

  @Override
  public void clearAllTables() {
    // Refuses to run on the main thread because it deletes data and vacuums.
    super.assertNotMainThread();
    final SupportSQLiteDatabase _db = super.getOpenHelper().getWritableDatabase();
    try {
      // Both DELETEs share one transaction. Either both tables are emptied, or after an exception
      // neither is.
      super.beginTransaction();
      _db.execSQL("DELETE FROM `BEngHeb`");
      _db.execSQL("DELETE FROM `AHebEng`");
      super.setTransactionSuccessful();
    } finally {
      super.endTransaction();
      // This runs in finally, so it happens even after a failure. A full WAL checkpoint moves the
      // log into the main file. VACUUM then runs only when no outer transaction is still open,
      // because SQLite rejects VACUUM inside a transaction.
      _db.query("PRAGMA wal_checkpoint(FULL)").close();
      if (!_db.inTransaction()) {
        _db.execSQL("VACUUM");
      }
    }
  }

  @Override
  protected Map<Class<?>, List<Class<?>>> getRequiredTypeConverters() {
    final HashMap<Class<?>, List<Class<?>>> _typeConvertersMap = new HashMap<Class<?>, List<Class<?>>>();
    // Each DAO reports its own converter list, keyed by its DAO interface.
    _typeConvertersMap.put(MainDao.class, MainDao_FreeDictionaryDatabase_Impl.getRequiredConverters());
    _typeConvertersMap.put(SecondaryDao.class, SecondaryDao_FreeDictionaryDatabase_Impl.getRequiredConverters());
    return _typeConvertersMap;
  }

  @Override
  public Set<Class<? extends AutoMigrationSpec>> getRequiredAutoMigrationSpecs() {
    // Empty, because this schema declares no auto-migration specs; getAutoMigrations likewise
    // returns an empty list.
    final HashSet<Class<? extends AutoMigrationSpec>> _autoMigrationSpecsSet = new HashSet<Class<? extends AutoMigrationSpec>>();
    return _autoMigrationSpecsSet;
  }

  @Override
  public List<Migration> getAutoMigrations(
      Map<Class<? extends AutoMigrationSpec>, AutoMigrationSpec> autoMigrationSpecs) {
    final List<Migration> _autoMigrations = new ArrayList<Migration>();
    return _autoMigrations;
  }

  @Override
  public MainDao seDao() {
    // Double-checked locking: the unsynchronised read serves the common case. The second null
    // check inside the lock stops two racing threads from each creating a DAO.
    if (_mainDao != null) {
      return _mainDao;
    } else {
      synchronized(this) {
        if(_mainDao == null) {
          _mainDao = new MainDao_FreeDictionaryDatabase_Impl(this);
        }
        return _mainDao;
      }
    }
  }

  @Override
  public SecondaryDao esDao() {
    // Same lazy pattern as seDao, guarded by the same lock on this database.
    if (_secondaryDao != null) {
      return _secondaryDao;
    } else {
      synchronized(this) {
        if(_secondaryDao == null) {
          _secondaryDao = new SecondaryDao_FreeDictionaryDatabase_Impl(this);
        }
        return _secondaryDao;
      }
    }
  }
}
