/*
 * Reads dictionary entries from the AHebEng table through three read-only queries: a LIKE search
 * over both spelling columns, a full scan, and a lookup by a list of presentation strings. Each
 * method binds its arguments into a pooled RoomSQLiteQuery and runs it against the shared
 * RoomDatabase handle. It then turns each cursor row into a SecondaryTable from the same five
 * columns. Finally it closes the cursor and releases the statement in a finally block. The
 * database handle given to the constructor is the only state, and nothing here writes to the
 * table.
 */
package com.nordenex.data.database.dictionary;

import android.database.Cursor;

import androidx.room.RoomDatabase;
import androidx.room.RoomSQLiteQuery;
import androidx.room.util.CursorUtil;
import androidx.room.util.DBUtil;
import androidx.room.util.StringUtil;

import java.util.ArrayList;
import java.util.Collections;
import java.util.List;

@SuppressWarnings({"unchecked", "deprecation"})
public final class SecondaryDao_ProDictionaryDatabase_Impl extends SecondaryDao {
  // Used by every query; no method here opens a transaction, so each query runs on its own.
  private final RoomDatabase database;

  // The caller supplies the database; no statements are prepared here, and each method builds its
  // own on every call.
  public SecondaryDao_ProDictionaryDatabase_Impl(RoomDatabase database) {
    this.database = database;
  }

  @Override
  public List<SecondaryTable> searchQuery(String value) {
    // The same value is bound to both placeholders, so a row matches when either spelling column
    // matches. No wildcards are added, so value is the whole LIKE pattern: "abc" matches only that
    // text, while "abc%" matches any entry starting with it.
    final String sql = "SELECT * FROM AHebEng WHERE ValueForSearchDeficientSpelling LIKE ? OR ValueForSearchPleneSpelling LIKE ?";
    // The second argument is the placeholder count, 2 here; acquire may return a pooled instance,
    // which is why the release in the finally block is required.
    final RoomSQLiteQuery _statement = RoomSQLiteQuery.acquire(sql, 2);
    int _argIndex = 1;
    // A null value binds NULL, and LIKE NULL is never true in SQLite, so a null search returns an
    // empty list rather than failing.
    if (value == null) {
      _statement.bindNull(_argIndex);
    } else {
      _statement.bindString(_argIndex, value);
    }
    _argIndex = 2;
    if (value == null) {
      _statement.bindNull(_argIndex);
    } else {
      _statement.bindString(_argIndex, value);
    }
    // Throws if called while inside a suspending transaction, because this blocking query must not
    // run under one.
    database.assertNotSuspendingTransaction();
    // With false, the cursor is not copied into memory first, so rows are read while iterating;
    // null means no cancellation signal, so the query cannot be cancelled.
    final Cursor _cursor = DBUtil.query(database, _statement, false, null);
    try {
      // Column positions are looked up once, before the loop; a missing column throws
      // IllegalArgumentException, so a renamed column fails here rather than giving wrong data.
      final int _cursorIndexOfValueStartIndex = CursorUtil.getColumnIndexOrThrow(_cursor, "ValueStartIndex");
      final int _cursorIndexOfValueForSearchPleneSpelling = CursorUtil.getColumnIndexOrThrow(_cursor, "ValueForSearchPleneSpelling");
      final int _cursorIndexOfValueForSearchDeficientSpelling = CursorUtil.getColumnIndexOrThrow(_cursor, "ValueForSearchDeficientSpelling");
      final int _cursorIndexOfValueForPresentation = CursorUtil.getColumnIndexOrThrow(_cursor, "ValueForPresentation");
      final int _cursorIndexOfTranslationsXml = CursorUtil.getColumnIndexOrThrow(_cursor, "TranslationsXml");
      // getCount presizes the list to the row count; a query with no matches gives an empty list,
      // never null.
      final List<SecondaryTable> _result = new ArrayList<SecondaryTable>(_cursor.getCount());
      while(_cursor.moveToNext()) {
        final SecondaryTable _item;
        final Integer _tmpIndex;
        // Each column is checked with isNull first so that a NULL cell reaches SecondaryTable as
        // null instead of being read as a primitive value.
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
        // Arguments are passed by position, so reordering SecondaryTable's constructor would
        // silently swap the two spelling strings, which share a type.
        _item = new SecondaryTable(_tmpIndex,_tmpSearchPlene,_tmpSearchDeficient,_tmpPresentation,_tmpTranslationXml);
        _result.add(_item);
      }
      return _result;
    } finally {
      // The cursor is closed before the statement is released, and both steps run even when
      // reading throws, so the pooled statement is never handed back while still in use.
      _cursor.close();
      _statement.release();
    }
  }

  @Override
  public List<SecondaryTable> getAll() {
    // Loads the whole table into one list with no limit, so memory use grows with the table.
    final String sql = "SELECT * FROM AHebEng";
    final RoomSQLiteQuery _statement = RoomSQLiteQuery.acquire(sql, 0);
    database.assertNotSuspendingTransaction();
    final Cursor _cursor = DBUtil.query(database, _statement, false, null);
    try {
      final int _cursorIndexOfValueStartIndex = CursorUtil.getColumnIndexOrThrow(_cursor, "ValueStartIndex");
      final int _cursorIndexOfValueForSearchPleneSpelling = CursorUtil.getColumnIndexOrThrow(_cursor, "ValueForSearchPleneSpelling");
      final int _cursorIndexOfValueForSearchDeficientSpelling = CursorUtil.getColumnIndexOrThrow(_cursor, "ValueForSearchDeficientSpelling");
      final int _cursorIndexOfValueForPresentation = CursorUtil.getColumnIndexOrThrow(_cursor, "ValueForPresentation");
      final int _cursorIndexOfTranslationsXml = CursorUtil.getColumnIndexOrThrow(_cursor, "TranslationsXml");
      final List<SecondaryTable> _result = new ArrayList<SecondaryTable>(_cursor.getCount());
      while(_cursor.moveToNext()) {
        final SecondaryTable _item;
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
        _item = new SecondaryTable(_tmpIndex,_tmpSearchPlene,_tmpSearchDeficient,_tmpPresentation,_tmpTranslationXml);
        _result.add(_item);
      }
      return _result;
    } finally {
      _cursor.close();
      _statement.release();
    }
  }

  @Override
  public List<SecondaryTable> byPresentations(List<String> favoriteStrings) {
    StringBuilder _stringBuilder = StringUtil.newStringBuilder();
    // The IN list is built at call time with one ? per element, since SQL cannot bind a list to a
    // single placeholder. For ["a","b"] the SQL ends in IN (?,?) and argCount is 2.
    _stringBuilder.append("SELECT * FROM AHebEng WHERE ValueForPresentation IN (");
    final int _inputSize = favoriteStrings.size();
    // An empty list yields IN (), which SQLite evaluates as false, so no rows come back.
    StringUtil.appendPlaceholders(_stringBuilder, _inputSize);
    _stringBuilder.append(")");
    final String _sql = _stringBuilder.toString();
    final int _argCount = 0 + _inputSize;
    final RoomSQLiteQuery _statement = RoomSQLiteQuery.acquire(_sql, _argCount);
    int _argIndex = 1;
    // Binding follows the list order from index 1; a null element binds NULL, which never equals
    // anything in an IN test, so it matches nothing. Duplicates only repeat a placeholder and do
    // not duplicate rows.
    for (String _item : favoriteStrings) {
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
      final List<SecondaryTable> _result = new ArrayList<SecondaryTable>(_cursor.getCount());
      while(_cursor.moveToNext()) {
        final SecondaryTable _item_1;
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
        _item_1 = new SecondaryTable(_tmpIndex,_tmpSearchPlene,_tmpSearchDeficient,_tmpPresentation,_tmpTranslationXml);
        _result.add(_item_1);
      }
      return _result;
    } finally {
      _cursor.close();
      _statement.release();
    }
  }

  // The list is empty because every column maps to Integer or String, neither of which needs a
  // type converter.
  public static java.util.List<Class<?>> getRequiredConverters() {
    return Collections.emptyList();
  }
}
