/*
 * Room database that holds the BEngHeb and AHebEng tables, which share one column layout.
 * createOpenHelper sets up a RoomOpenHelper delegate that creates both tables in a new file, drops
 * them on a destructive migration, and on each open checks that the stored schema matches the
 * expected one before the database is used. The open callback stores the live connection in
 * mDatabase and starts the invalidation tracker, which watches both tables. The two DAOs are built
 * lazily from this instance through double-checked locking on volatile fields, so each is created
 * at most once per database object.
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
public final class ProDictionaryDatabase_Impl extends ProDictionaryDatabase {
  // Null until seDao first runs; it is volatile so that a thread reading it without the lock sees
  // a fully built DAO.
  private volatile MainDao _mainDao;

  private volatile SecondaryDao _secondaryDao;

  @Override
  protected SupportSQLiteOpenHelper createOpenHelper(DatabaseConfiguration configuration) {
    // Version 3 is the schema version Room compares with the one stored in the file to decide
    // whether migrations run. The first hash string passed after the delegate must match the value
    // that createAllTables writes into room_master_table.
    final SupportSQLiteOpenHelper.Callback _openCallback = new RoomOpenHelper(configuration, new RoomOpenHelper.Delegate(3) {
      @Override
      public void createAllTables(SupportSQLiteDatabase _db) {
        // IF NOT EXISTS keeps creation from failing when a table is already present; both tables
        // get identical columns with an auto-incremented integer key.
        _db.execSQL("CREATE TABLE IF NOT EXISTS `BEngHeb` (`ValueStartIndex` INTEGER PRIMARY KEY AUTOINCREMENT, `ValueForSearchPleneSpelling` TEXT, `ValueForSearchDeficientSpelling` TEXT, `ValueForPresentation` TEXT, `TranslationsXml` TEXT)");
        _db.execSQL("CREATE TABLE IF NOT EXISTS `AHebEng` (`ValueStartIndex` INTEGER PRIMARY KEY AUTOINCREMENT, `ValueForSearchPleneSpelling` TEXT, `ValueForSearchDeficientSpelling` TEXT, `ValueForPresentation` TEXT, `TranslationsXml` TEXT)");
        // Room reads the hash stored here on later opens and compares it with the expected one;
        // INSERT OR REPLACE keeps a single row under the fixed id.
        _db.execSQL("CREATE TABLE IF NOT EXISTS room_master_table (id INTEGER PRIMARY KEY,identity_hash TEXT)");
        _db.execSQL("INSERT OR REPLACE INTO room_master_table (id,identity_hash) VALUES(42, '94af2e2944682f6d349ed931beefde47')");
      }

      @Override
      public void dropAllTables(SupportSQLiteDatabase _db) {
        _db.execSQL("DROP TABLE IF EXISTS `BEngHeb`");
        _db.execSQL("DROP TABLE IF EXISTS `AHebEng`");
        // Callbacks are optional; each registered callback is told about the destructive migration
        // after both tables are dropped.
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
        // Assigned before the tracker is initialised and before the callbacks run, so both can
        // already use the open connection.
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
        DBUtil.dropFtsSyncTriggers(_db);
      }

      @Override
      public void onPostMigrate(SupportSQLiteDatabase _db) {
      }

      @Override
      public RoomOpenHelper.ValidationResult onValidateSchema(SupportSQLiteDatabase _db) {
        // The expected schema: every column nullable, ValueStartIndex at primary-key position 1,
        // no foreign keys and no indices, which matches the CREATE statements above.
        final HashMap<String, TableInfo.Column> _columnsBEngHeb = new HashMap<String, TableInfo.Column>(5);
        _columnsBEngHeb.put("ValueStartIndex", new TableInfo.Column("ValueStartIndex", "INTEGER", false, 1, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsBEngHeb.put("ValueForSearchPleneSpelling", new TableInfo.Column("ValueForSearchPleneSpelling", "TEXT", false, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsBEngHeb.put("ValueForSearchDeficientSpelling", new TableInfo.Column("ValueForSearchDeficientSpelling", "TEXT", false, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsBEngHeb.put("ValueForPresentation", new TableInfo.Column("ValueForPresentation", "TEXT", false, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsBEngHeb.put("TranslationsXml", new TableInfo.Column("TranslationsXml", "TEXT", false, 0, null, TableInfo.CREATED_FROM_ENTITY));
        final HashSet<TableInfo.ForeignKey> _foreignKeysBEngHeb = new HashSet<TableInfo.ForeignKey>(0);
        final HashSet<TableInfo.Index> _indicesBEngHeb = new HashSet<TableInfo.Index>(0);
        final TableInfo _infoBEngHeb = new TableInfo("BEngHeb", _columnsBEngHeb, _foreignKeysBEngHeb, _indicesBEngHeb);
        // Reads the real table from the file; TableInfo equality compares columns, foreign keys
        // and indices, so an added, missing or retyped column fails the check.
        final TableInfo _existingBEngHeb = TableInfo.read(_db, "BEngHeb");
        // On a mismatch Room refuses to open the database and reports the expected and found
        // layouts; AHebEng is not checked once BEngHeb fails.
        if (!_infoBEngHeb.equals(_existingBEngHeb)) {
          return new RoomOpenHelper.ValidationResult(false, "BEngHeb(com.nordenex.data.database.dictionary.MainTable).\n"
                  + " Expected:\n" + _infoBEngHeb + "\n"
                  + " Found:\n" + _existingBEngHeb);
        }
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
        return new RoomOpenHelper.ValidationResult(true, null);
      }
    }, "94af2e2944682f6d349ed931beefde47", "f26d657a4810d466f6bbb199be9f6bfd");
    final SupportSQLiteOpenHelper.Configuration _sqliteConfig = SupportSQLiteOpenHelper.Configuration.builder(configuration.context)
        .name(configuration.name)
        .callback(_openCallback)
        .build();
    // The factory in the configuration picks the concrete SQLite helper, and the configured name
    // picks the database file.
    final SupportSQLiteOpenHelper _helper = configuration.sqliteOpenHelperFactory.create(_sqliteConfig);
    return _helper;
  }

  @Override
  protected InvalidationTracker createInvalidationTracker() {
    // There are no FTS shadow tables and no views, so only the two base tables are tracked.
    final HashMap<String, String> _shadowTablesMap = new HashMap<String, String>(0);
    final HashMap<String, Set<String>> _viewTables = new HashMap<String, Set<String>>(0);
    return new InvalidationTracker(this, _shadowTablesMap, _viewTables, "BEngHeb","AHebEng");
  }

  @Override
  public void clearAllTables() {
    // Throws when called on the main thread, because the deletes and the VACUUM below block.
    super.assertNotMainThread();
    final SupportSQLiteDatabase _db = super.getOpenHelper().getWritableDatabase();
    try {
      // Both deletes share one transaction, so either both tables are emptied or, if a DELETE
      // throws, neither change is committed.
      super.beginTransaction();
      _db.execSQL("DELETE FROM `BEngHeb`");
      _db.execSQL("DELETE FROM `AHebEng`");
      super.setTransactionSuccessful();
    } finally {
      super.endTransaction();
      // The checkpoint runs after the transaction ends and moves WAL content into the main file.
      // VACUUM then compacts the file, but SQLite rejects VACUUM inside a transaction, so it is
      // skipped while an enclosing one is still open.
      _db.query("PRAGMA wal_checkpoint(FULL)").close();
      if (!_db.inTransaction()) {
        _db.execSQL("VACUUM");
      }
    }
  }

  @Override
  protected Map<Class<?>, List<Class<?>>> getRequiredTypeConverters() {
    // Maps each DAO class to its own empty converter list.
    final HashMap<Class<?>, List<Class<?>>> _typeConvertersMap = new HashMap<Class<?>, List<Class<?>>>();
    _typeConvertersMap.put(MainDao.class, MainDao_ProDictionaryDatabase_Impl.getRequiredConverters());
    _typeConvertersMap.put(SecondaryDao.class, SecondaryDao_ProDictionaryDatabase_Impl.getRequiredConverters());
    return _typeConvertersMap;
  }

  @Override
  public Set<Class<? extends AutoMigrationSpec>> getRequiredAutoMigrationSpecs() {
    // No auto-migration specs are declared, so this set is always empty.
    final HashSet<Class<? extends AutoMigrationSpec>> _autoMigrationSpecsSet = new HashSet<Class<? extends AutoMigrationSpec>>();
    return _autoMigrationSpecsSet;
  }

  @Override
  public List<Migration> getAutoMigrations(
      Map<Class<? extends AutoMigrationSpec>, AutoMigrationSpec> autoMigrationSpecsMap) {
    // Always empty, so automatic migrations contribute no steps toward version 3.
    final List<Migration> _autoMigrations = new ArrayList<Migration>();
    return _autoMigrations;
  }

  // The first call builds the main DAO under the database lock. The re-check inside synchronized
  // stops two racing threads from each building one, and later calls return the cached instance
  // without locking.
  @Override
  public MainDao seDao() {
    if (_mainDao != null) {
      return _mainDao;
    } else {
      synchronized(this) {
        if(_mainDao == null) {
          _mainDao = new MainDao_ProDictionaryDatabase_Impl(this);
        }
        return _mainDao;
      }
    }
  }

  // Builds the secondary DAO lazily and only once, with the same double-checked locking as seDao.
  @Override
  public SecondaryDao esDao() {
    if (_secondaryDao != null) {
      return _secondaryDao;
    } else {
      synchronized(this) {
        if(_secondaryDao == null) {
          _secondaryDao = new SecondaryDao_ProDictionaryDatabase_Impl(this);
        }
        return _secondaryDao;
      }
    }
  }
}
