/*
 * Stores and reads favourite entries in the FavoriteEntity table, which has the five dictionary
 * columns plus a mainTable flag. Writes go through an insertion adapter that upserts one row
 * inside a transaction, and deletes bind an IN list built at run time, also inside a transaction.
 * Reads come in three forms: a one-shot full scan, a lookup by presentation strings, and a
 * LiveData. The LiveData re-runs the full scan whenever the invalidation tracker reports a change
 * to FavoriteEntity, so inserts and removes made here refresh its observers. All paths share the
 * RoomDatabase handle and the adapter built in the constructor.
 */
package com.nordenex.data.database.preferences;

import android.database.Cursor;

import androidx.lifecycle.LiveData;
import androidx.room.EntityInsertionAdapter;
import androidx.room.RoomDatabase;
import androidx.room.RoomSQLiteQuery;
import androidx.room.util.CursorUtil;
import androidx.room.util.DBUtil;
import androidx.room.util.StringUtil;
import androidx.sqlite.db.SupportSQLiteStatement;

import java.util.ArrayList;
import java.util.Collections;
import java.util.List;
import java.util.concurrent.Callable;

@SuppressWarnings({"unchecked", "deprecation"})
public final class FavoriteDao_Impl extends FavoriteDao {
  // Handle used for transactions, statement compilation and the invalidation tracker behind
  // getAllLive.
  private final RoomDatabase database;

  // Built once in the constructor and reused for every insert; it holds the SQL and maps each
  // FavoriteTable field to a placeholder.
  private final EntityInsertionAdapter<FavoriteTable> insertionAdapterOfFavoriteTable;

  public FavoriteDao_Impl(RoomDatabase database) {
    this.database = database;
    this.insertionAdapterOfFavoriteTable = new EntityInsertionAdapter<FavoriteTable>(database) {
      @Override
      protected String createQuery() {
        // OR REPLACE makes insert an upsert: a row that collides on a unique or primary key is
        // replaced instead of raising a constraint error, so re-inserting a row with the same key
        // overwrites it.
        return "INSERT OR REPLACE INTO `FavoriteEntity` (`ValueStartIndex`,`ValueForSearchPleneSpelling`,`ValueForSearchDeficientSpelling`,`ValueForPresentation`,`TranslationsXml`,`mainTable`) VALUES (?,?,?,?,?,?)";
      }

      @Override
      protected void bind(SupportSQLiteStatement stmt, FavoriteTable value) {
        // Placeholders are numbered from 1 in the same order as the column list in createQuery,
        // and a null getter result binds NULL.
        if (value.getIndex() == null) {
          stmt.bindNull(1);
        } else {
          // The Integer index is unboxed and widened to long, the only integer type the statement
          // binds.
          stmt.bindLong(1, value.getIndex());
        }
        if (value.getSearchPlene() == null) {
          stmt.bindNull(2);
        } else {
          stmt.bindString(2, value.getSearchPlene());
        }
        if (value.getSearchDeficient() == null) {
          stmt.bindNull(3);
        } else {
          stmt.bindString(3, value.getSearchDeficient());
        }
        if (value.getPresentation() == null) {
          stmt.bindNull(4);
        } else {
          stmt.bindString(4, value.getPresentation());
        }
        if (value.getTranslationXml() == null) {
          stmt.bindNull(5);
        } else {
          stmt.bindString(5, value.getTranslationXml());
        }
        final int _tmp;
        // The boolean is stored as 1 or 0; each reader below turns it back into a boolean by
        // testing for non-zero.
        _tmp = value.getMainLanguage() ? 1 : 0;
        stmt.bindLong(6, _tmp);
      }
    };
  }

  @Override
  public void insert(FavoriteTable favoriteTable) {
    database.assertNotSuspendingTransaction();
    // The single insert runs in its own transaction; if the adapter throws,
    // setTransactionSuccessful is skipped and endTransaction rolls the row back.
    database.beginTransaction();
    try {
      insertionAdapterOfFavoriteTable.insert(favoriteTable);
      database.setTransactionSuccessful();
    } finally {
      database.endTransaction();
    }
  }

  @Override
  public List<FavoriteTable> getAll() {
    // Reads once with no observation; getAllLive is the variant that refreshes on change.
    final String sql = "SELECT * FROM FavoriteEntity";
    final RoomSQLiteQuery _statement = RoomSQLiteQuery.acquire(sql, 0);
    database.assertNotSuspendingTransaction();
    final Cursor _cursor = DBUtil.query(database, _statement, false, null);
    try {
      final int _cursorIndexOfValueStartIndex = CursorUtil.getColumnIndexOrThrow(_cursor, "ValueStartIndex");
      final int _cursorIndexOfValueForSearchPleneSpelling = CursorUtil.getColumnIndexOrThrow(_cursor, "ValueForSearchPleneSpelling");
      final int _cursorIndexOfValueForSearchDeficientSpelling = CursorUtil.getColumnIndexOrThrow(_cursor, "ValueForSearchDeficientSpelling");
      final int _cursorIndexOfValueForPresentation = CursorUtil.getColumnIndexOrThrow(_cursor, "ValueForPresentation");
      final int _cursorIndexOfTranslationsXml = CursorUtil.getColumnIndexOrThrow(_cursor, "TranslationsXml");
      // The flag is read from the mainTable column, the same name used in the insert SQL; looking
      // it up under any other name would throw here.
      final int _cursorIndexOfMainLanguage = CursorUtil.getColumnIndexOrThrow(_cursor, "mainTable");
      final List<FavoriteTable> _result = new ArrayList<FavoriteTable>(_cursor.getCount());
      while(_cursor.moveToNext()) {
        final FavoriteTable _item;
        final Integer _tmpIndex;
        if (_cursor.isNull(_cursorIndexOfValueStartIndex)) {
          _tmpIndex = null;
        } else {
          _tmpIndex = _cursor.getInt(_cursorIndexOfValueStartIndex);
        }
        final String _tmpSearchPlene;
        if (_cursor.isNull(_cursorIndexOfValueForSearchPleneSpelling)) {
          _tmpSearchPlene = null;
        } else {
          _tmpSearchPlene = _cursor.getString(_cursorIndexOfValueForSearchPleneSpelling);
        }
        final String _tmpSearchDeficient;
        if (_cursor.isNull(_cursorIndexOfValueForSearchDeficientSpelling)) {
          _tmpSearchDeficient = null;
        } else {
          _tmpSearchDeficient = _cursor.getString(_cursorIndexOfValueForSearchDeficientSpelling);
        }
        final String _tmpPresentation;
        if (_cursor.isNull(_cursorIndexOfValueForPresentation)) {
          _tmpPresentation = null;
        } else {
          _tmpPresentation = _cursor.getString(_cursorIndexOfValueForPresentation);
        }
        final String _tmpTranslationXml;
        if (_cursor.isNull(_cursorIndexOfTranslationsXml)) {
          _tmpTranslationXml = null;
        } else {
          _tmpTranslationXml = _cursor.getString(_cursorIndexOfTranslationsXml);
        }
        final boolean _tmpMainLanguage;
        final int _tmp;
        // Unlike the other columns, mainTable is not checked with isNull first, and any non-zero
        // integer becomes true.
        _tmp = _cursor.getInt(_cursorIndexOfMainLanguage);
        _tmpMainLanguage = _tmp != 0;
        // Six arguments are passed by position; the boolean goes last, matching bind index 6 in
        // the adapter.
        _item = new FavoriteTable(_tmpIndex,_tmpSearchPlene,_tmpSearchDeficient,_tmpPresentation,_tmpTranslationXml,_tmpMainLanguage);
        _result.add(_item);
      }
      return _result;
    } finally {
      _cursor.close();
      _statement.release();
    }
  }

  @Override
  public List<FavoriteTable> get(List<String> presentations) {
    StringBuilder _stringBuilder = StringUtil.newStringBuilder();
    // The SQL spells valueForPresentation in lowercase while the column is ValueForPresentation;
    // SQLite identifiers are case-insensitive, so the query still matches that column.
    _stringBuilder.append("SELECT * FROM FavoriteEntity WHERE valueForPresentation in (");
    // There is one placeholder per element; an empty list gives IN () and returns no rows, while a
    // null element binds NULL and matches nothing.
    final int _inputSize = presentations.size();
    StringUtil.appendPlaceholders(_stringBuilder, _inputSize);
    _stringBuilder.append(")");
    final String _sql = _stringBuilder.toString();
    final int _argCount = 0 + _inputSize;
    final RoomSQLiteQuery _statement = RoomSQLiteQuery.acquire(_sql, _argCount);
    int _argIndex = 1;
    for (String _item : presentations) {
      if (_item == null) {
        _statement.bindNull(_argIndex);
      } else {
        _statement.bindString(_argIndex, _item);
      }
      _argIndex ++;
    }
    database.assertNotSuspendingTransaction();
    final Cursor _cursor = DBUtil.query(database, _statement, false, null);
    try {
      final int _cursorIndexOfValueStartIndex = CursorUtil.getColumnIndexOrThrow(_cursor, "ValueStartIndex");
      final int _cursorIndexOfValueForSearchPleneSpelling = CursorUtil.getColumnIndexOrThrow(_cursor, "ValueForSearchPleneSpelling");
      final int _cursorIndexOfValueForSearchDeficientSpelling = CursorUtil.getColumnIndexOrThrow(_cursor, "ValueForSearchDeficientSpelling");
      final int _cursorIndexOfValueForPresentation = CursorUtil.getColumnIndexOrThrow(_cursor, "ValueForPresentation");
      final int _cursorIndexOfTranslationsXml = CursorUtil.getColumnIndexOrThrow(_cursor, "TranslationsXml");
      final int _cursorIndexOfMainLanguage = CursorUtil.getColumnIndexOrThrow(_cursor, "mainTable");
      final List<FavoriteTable> _result = new ArrayList<FavoriteTable>(_cursor.getCount());
      while(_cursor.moveToNext()) {
        final FavoriteTable _item_1;
        final Integer _tmpIndex;
        if (_cursor.isNull(_cursorIndexOfValueStartIndex)) {
          _tmpIndex = null;
        } else {
          _tmpIndex = _cursor.getInt(_cursorIndexOfValueStartIndex);
        }
        final String _tmpSearchPlene;
        if (_cursor.isNull(_cursorIndexOfValueForSearchPleneSpelling)) {
          _tmpSearchPlene = null;
        } else {
          _tmpSearchPlene = _cursor.getString(_cursorIndexOfValueForSearchPleneSpelling);
        }
        final String _tmpSearchDeficient;
        if (_cursor.isNull(_cursorIndexOfValueForSearchDeficientSpelling)) {
          _tmpSearchDeficient = null;
        } else {
          _tmpSearchDeficient = _cursor.getString(_cursorIndexOfValueForSearchDeficientSpelling);
        }
        final String _tmpPresentation;
        if (_cursor.isNull(_cursorIndexOfValueForPresentation)) {
          _tmpPresentation = null;
        } else {
          _tmpPresentation = _cursor.getString(_cursorIndexOfValueForPresentation);
        }
        final String _tmpTranslationXml;
        if (_cursor.isNull(_cursorIndexOfTranslationsXml)) {
          _tmpTranslationXml = null;
        } else {
          _tmpTranslationXml = _cursor.getString(_cursorIndexOfTranslationsXml);
        }
        final boolean _tmpMainLanguage;
        final int _tmp;
        _tmp = _cursor.getInt(_cursorIndexOfMainLanguage);
        _tmpMainLanguage = _tmp != 0;
        _item_1 = new FavoriteTable(_tmpIndex,_tmpSearchPlene,_tmpSearchDeficient,_tmpPresentation,_tmpTranslationXml,_tmpMainLanguage);
        _result.add(_item_1);
      }
      return _result;
    } finally {
      _cursor.close();
      _statement.release();
    }
  }

  @Override
  public LiveData<List<FavoriteTable>> getAllLive() {
    final String _sql = "SELECT * FROM FavoriteEntity";
    final RoomSQLiteQuery _statement = RoomSQLiteQuery.acquire(_sql, 0);
    // The string array lists the tables watched for invalidation, and false means the query is not
    // wrapped in a transaction. The Callable below runs again each time FavoriteEntity changes
    // while the LiveData is observed.
    return database.getInvalidationTracker().createLiveData(new String[]{"FavoriteEntity"}, false, new Callable<List<FavoriteTable>>() {
      @Override
      public List<FavoriteTable> call() throws Exception {
        // Every re-run reuses the same statement, so only the cursor is closed after each query;
        // the statement stays acquired.
        final Cursor _cursor = DBUtil.query(database, _statement, false, null);
        try {
          final int _cursorIndexOfValueStartIndex = CursorUtil.getColumnIndexOrThrow(_cursor, "ValueStartIndex");
          final int _cursorIndexOfValueForSearchPleneSpelling = CursorUtil.getColumnIndexOrThrow(_cursor, "ValueForSearchPleneSpelling");
          final int _cursorIndexOfValueForSearchDeficientSpelling = CursorUtil.getColumnIndexOrThrow(_cursor, "ValueForSearchDeficientSpelling");
          final int _cursorIndexOfValueForPresentation = CursorUtil.getColumnIndexOrThrow(_cursor, "ValueForPresentation");
          final int _cursorIndexOfTranslationsXml = CursorUtil.getColumnIndexOrThrow(_cursor, "TranslationsXml");
          final int _cursorIndexOfMainLanguage = CursorUtil.getColumnIndexOrThrow(_cursor, "mainTable");
          final List<FavoriteTable> _result = new ArrayList<FavoriteTable>(_cursor.getCount());
          while(_cursor.moveToNext()) {
            final FavoriteTable _item;
            final Integer _tmpIndex;
            if (_cursor.isNull(_cursorIndexOfValueStartIndex)) {
              _tmpIndex = null;
            } else {
              _tmpIndex = _cursor.getInt(_cursorIndexOfValueStartIndex);
            }
            final String _tmpSearchPlene;
            if (_cursor.isNull(_cursorIndexOfValueForSearchPleneSpelling)) {
              _tmpSearchPlene = null;
            } else {
              _tmpSearchPlene = _cursor.getString(_cursorIndexOfValueForSearchPleneSpelling);
            }
            final String _tmpSearchDeficient;
            if (_cursor.isNull(_cursorIndexOfValueForSearchDeficientSpelling)) {
              _tmpSearchDeficient = null;
            } else {
              _tmpSearchDeficient = _cursor.getString(_cursorIndexOfValueForSearchDeficientSpelling);
            }
            final String _tmpPresentation;
            if (_cursor.isNull(_cursorIndexOfValueForPresentation)) {
              _tmpPresentation = null;
            } else {
              _tmpPresentation = _cursor.getString(_cursorIndexOfValueForPresentation);
            }
            final String _tmpTranslationXml;
            if (_cursor.isNull(_cursorIndexOfTranslationsXml)) {
              _tmpTranslationXml = null;
            } else {
              _tmpTranslationXml = _cursor.getString(_cursorIndexOfTranslationsXml);
            }
            final boolean _tmpMainLanguage;
            final int _tmp;
            _tmp = _cursor.getInt(_cursorIndexOfMainLanguage);
            _tmpMainLanguage = _tmp != 0;
            _item = new FavoriteTable(_tmpIndex,_tmpSearchPlene,_tmpSearchDeficient,_tmpPresentation,_tmpTranslationXml,_tmpMainLanguage);
            _result.add(_item);
          }
          return _result;
        } finally {
          _cursor.close();
        }
      }

      // Releasing here ties the statement's return to the pool to garbage collection of the
      // Callable, which lives as long as the LiveData does.
      @Override
      protected void finalize() {
        _statement.release();
      }
    });
  }

  @Override
  public void remove(List<String> presentations) {
    // Checked before anything is built, so a call from within a suspending transaction fails
    // before any SQL is compiled.
    database.assertNotSuspendingTransaction();
    StringBuilder _stringBuilder = StringUtil.newStringBuilder();
    _stringBuilder.append("DELETE FROM FavoriteEntity WHERE valueForPresentation in (");
    final int _inputSize = presentations.size();
    StringUtil.appendPlaceholders(_stringBuilder, _inputSize);
    _stringBuilder.append(")");
    String _sql = _stringBuilder.toString();
    // Compiled outside the transaction and bound below in list order; the placeholder count equals
    // the list size, so an empty list deletes nothing.
    SupportSQLiteStatement _stmt = database.compileStatement(_sql);
    int _argIndex = 1;
    // Null elements bind NULL, which never satisfies IN, so they remove no rows; duplicate strings
    // are harmless.
    for (String _item : presentations) {
      if (_item == null) {
        _stmt.bindNull(_argIndex);
      } else {
        _stmt.bindString(_argIndex, _item);
      }
      _argIndex ++;
    }
    database.beginTransaction();
    try {
      // The count of deleted rows is discarded, so callers cannot tell whether any favourite
      // matched.
      _stmt.executeUpdateDelete();
      database.setTransactionSuccessful();
    } finally {
      database.endTransaction();
    }
  }

  // The list is empty because every column maps to Integer, String, or a boolean stored as an
  // integer, none of which needs a type converter.
  public static java.util.List<Class<?>> getRequiredConverters() {
    return Collections.emptyList();
  }
}
