/*
 * Runs read-only SELECTs against the BEngHeb table and turns each cursor row into a MainTable.
 * Every query method follows the same order: it builds or acquires a pooled RoomSQLiteQuery, binds
 * arguments by 1-based position, asserts that no suspending transaction is active, runs the query
 * through DBUtil, finds columns by name, copies each row with explicit NULL checks, and then
 * closes the cursor and releases the statement. All access goes through the RoomDatabase passed to
 * the constructor, and the class keeps no other state.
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
public final class MainDao_ProDictionaryDatabase_Impl extends MainDao {
  // The database every query runs against; the owning database class supplies it at construction
  // and it is never replaced.
  private final RoomDatabase __db;

  public MainDao_ProDictionaryDatabase_Impl(final RoomDatabase __db) {
    this.__db = __db;
  }

  // Matches rows whose deficient or plene search spelling is LIKE the argument. The text is bound
  // as given, so any wildcard such as % must already be in it: "ab%" returns rows where either
  // column starts with "ab". Under SQLite rules LIKE ignores ASCII case, and a null query compares
  // against NULL, so it matches no row.
  @Override
  public List<MainTable> searchQuery(final String query) {
    final String _sql = "SELECT * FROM BEngHeb WHERE ValueForSearchDeficientSpelling LIKE ? OR ValueForSearchPleneSpelling LIKE ?";
    // The SQL has two placeholders, so it needs two bindings; the same value fills both so that
    // either spelling column can match.
    final RoomSQLiteQuery _statement = RoomSQLiteQuery.acquire(_sql, 2);
    int _argIndex = 1;
    if (query == null) {
      _statement.bindNull(_argIndex);
    } else {
      _statement.bindString(_argIndex, query);
    }
    _argIndex = 2;
    if (query == null) {
      _statement.bindNull(_argIndex);
    } else {
      _statement.bindString(_argIndex, query);
    }
    // Throws if a suspending transaction is active here, because this blocking read cannot take
    // part in it.
    __db.assertNotSuspendingTransaction();
    // false leaves the cursor uncopied, so rows are read lazily inside the loop; null passes no
    // cancellation signal.
    final Cursor _cursor = DBUtil.query(__db, _statement, false, null);
    try {
      // Columns are found by name because SELECT * gives no column order to rely on; a missing
      // column throws rather than reading the wrong field.
      final int _cursorIndexOfvalueStartIndex = CursorUtil.getColumnIndexOrThrow(_cursor, "ValueStartIndex");
      final int _cursorIndexOfvalueForSearchPleneSpelling = CursorUtil.getColumnIndexOrThrow(_cursor, "ValueForSearchPleneSpelling");
      final int _cursorIndexOfvalueForSearchDeficientSpelling = CursorUtil.getColumnIndexOrThrow(_cursor, "ValueForSearchDeficientSpelling");
      final int _cursorIndexOfvalueForPresentation = CursorUtil.getColumnIndexOrThrow(_cursor, "ValueForPresentation");
      final int _cursorIndexOftranslationsXml = CursorUtil.getColumnIndexOrThrow(_cursor, "TranslationsXml");
      // Capacity is set to the row count up front; an empty result gives an empty list, never
      // null.
      final List<MainTable> _result = new ArrayList<MainTable>(_cursor.getCount());
      while (_cursor.moveToNext()) {
        final MainTable _item;
        final Integer _tmpValueStartIndex;
        // The key is boxed so that a NULL stays null instead of becoming the 0 that getInt would
        // return.
        if (_cursor.isNull(_cursorIndexOfvalueStartIndex)) {
          _tmpValueStartIndex = null;
        } else {
          _tmpValueStartIndex = _cursor.getInt(_cursorIndexOfvalueStartIndex);
        }
        final String _tmpValueForSearchPleneSpelling;
        if (_cursor.isNull(_cursorIndexOfvalueForSearchPleneSpelling)) {
          _tmpValueForSearchPleneSpelling = null;
        } else {
          _tmpValueForSearchPleneSpelling = _cursor.getString(_cursorIndexOfvalueForSearchPleneSpelling);
        }
        final String _tmpValueForSearchDeficientSpelling;
        if (_cursor.isNull(_cursorIndexOfvalueForSearchDeficientSpelling)) {
          _tmpValueForSearchDeficientSpelling = null;
        } else {
          _tmpValueForSearchDeficientSpelling = _cursor.getString(_cursorIndexOfvalueForSearchDeficientSpelling);
        }
        final String _tmpValueForPresentation;
        if (_cursor.isNull(_cursorIndexOfvalueForPresentation)) {
          _tmpValueForPresentation = null;
        } else {
          _tmpValueForPresentation = _cursor.getString(_cursorIndexOfvalueForPresentation);
        }
        final String _tmpTranslationsXml;
        if (_cursor.isNull(_cursorIndexOftranslationsXml)) {
          _tmpTranslationsXml = null;
        } else {
          _tmpTranslationsXml = _cursor.getString(_cursorIndexOftranslationsXml);
        }
        // Arguments must follow MainTable's parameter order, which puts the plene spelling before
        // the deficient one, the reverse of the WHERE clause.
        _item = new MainTable(_tmpValueStartIndex,_tmpValueForSearchPleneSpelling,_tmpValueForSearchDeficientSpelling,_tmpValueForPresentation,_tmpTranslationsXml);
        _result.add(_item);
      }
      return _result;
    } finally {
      _cursor.close();
      _statement.release();
    }
  }

  // Reads the whole table with no filter and no ORDER BY, so row order is whatever SQLite returns,
  // and memory use grows with the table size.
  @Override
  public List<MainTable> getAll() {
    final String _sql = "SELECT * FROM BEngHeb";
    final RoomSQLiteQuery _statement = RoomSQLiteQuery.acquire(_sql, 0);
    __db.assertNotSuspendingTransaction();
    final Cursor _cursor = DBUtil.query(__db, _statement, false, null);
    try {
      final int _cursorIndexOfvalueStartIndex = CursorUtil.getColumnIndexOrThrow(_cursor, "ValueStartIndex");
      final int _cursorIndexOfvalueForSearchPleneSpelling = CursorUtil.getColumnIndexOrThrow(_cursor, "ValueForSearchPleneSpelling");
      final int _cursorIndexOfvalueForSearchDeficientSpelling = CursorUtil.getColumnIndexOrThrow(_cursor, "ValueForSearchDeficientSpelling");
      final int _cursorIndexOfvalueForPresentation = CursorUtil.getColumnIndexOrThrow(_cursor, "ValueForPresentation");
      final int _cursorIndexOftranslationsXml = CursorUtil.getColumnIndexOrThrow(_cursor, "TranslationsXml");
      final List<MainTable> _result = new ArrayList<MainTable>(_cursor.getCount());
      while (_cursor.moveToNext()) {
        final MainTable _item;
        final Integer _tmpValueStartIndex;
        if (_cursor.isNull(_cursorIndexOfvalueStartIndex)) {
          _tmpValueStartIndex = null;
        } else {
          _tmpValueStartIndex = _cursor.getInt(_cursorIndexOfvalueStartIndex);
        }
        final String _tmpValueForSearchPleneSpelling;
        if (_cursor.isNull(_cursorIndexOfvalueForSearchPleneSpelling)) {
          _tmpValueForSearchPleneSpelling = null;
        } else {
          _tmpValueForSearchPleneSpelling = _cursor.getString(_cursorIndexOfvalueForSearchPleneSpelling);
        }
        final String _tmpValueForSearchDeficientSpelling;
        if (_cursor.isNull(_cursorIndexOfvalueForSearchDeficientSpelling)) {
          _tmpValueForSearchDeficientSpelling = null;
        } else {
          _tmpValueForSearchDeficientSpelling = _cursor.getString(_cursorIndexOfvalueForSearchDeficientSpelling);
        }
        final String _tmpValueForPresentation;
        if (_cursor.isNull(_cursorIndexOfvalueForPresentation)) {
          _tmpValueForPresentation = null;
        } else {
          _tmpValueForPresentation = _cursor.getString(_cursorIndexOfvalueForPresentation);
        }
        final String _tmpTranslationsXml;
        if (_cursor.isNull(_cursorIndexOftranslationsXml)) {
          _tmpTranslationsXml = null;
        } else {
          _tmpTranslationsXml = _cursor.getString(_cursorIndexOftranslationsXml);
        }
        _item = new MainTable(_tmpValueStartIndex,_tmpValueForSearchPleneSpelling,_tmpValueForSearchDeficientSpelling,_tmpValueForPresentation,_tmpTranslationsXml);
        _result.add(_item);
      }
      return _result;
    } finally {
      _cursor.close();
      _statement.release();
    }
  }

  // Returns rows whose ValueForPresentation equals any of the given strings. The SQL is built on
  // each call with one placeholder per element: for ["a","b"] it becomes "... IN (?,?)", with "a"
  // bound at index 1 and "b" at index 2. A null list throws at size(), and a null element binds
  // NULL, which matches nothing. A repeated string still returns each matching row once.
  @Override
  public List<MainTable> byPresentations(final List<String> favoriteStrings) {
    StringBuilder _stringBuilder = StringUtil.newStringBuilder();
    _stringBuilder.append("SELECT * FROM BEngHeb WHERE ValueForPresentation IN (");
    final int _inputSize = favoriteStrings.size();
    StringUtil.appendPlaceholders(_stringBuilder, _inputSize);
    _stringBuilder.append(")");
    final String _sql = _stringBuilder.toString();
    // The argument count equals the list size, so it agrees with the number of placeholders
    // appended above.
    final int _argCount = 0 + _inputSize;
    final RoomSQLiteQuery _statement = RoomSQLiteQuery.acquire(_sql, _argCount);
    int _argIndex = 1;
    // Iteration order decides which placeholder each string fills; it does not order the results.
    for (String _item : favoriteStrings) {
      if (_item == null) {
        _statement.bindNull(_argIndex);
      } else {
        _statement.bindString(_argIndex, _item);
      }
      _argIndex++;
    }
    __db.assertNotSuspendingTransaction();
    final Cursor _cursor = DBUtil.query(__db, _statement, false, null);
    try {
      final int _cursorIndexOfvalueStartIndex = CursorUtil.getColumnIndexOrThrow(_cursor, "ValueStartIndex");
      final int _cursorIndexOfvalueForSearchPleneSpelling = CursorUtil.getColumnIndexOrThrow(_cursor, "ValueForSearchPleneSpelling");
      final int _cursorIndexOfvalueForSearchDeficientSpelling = CursorUtil.getColumnIndexOrThrow(_cursor, "ValueForSearchDeficientSpelling");
      final int _cursorIndexOfvalueForPresentation = CursorUtil.getColumnIndexOrThrow(_cursor, "ValueForPresentation");
      final int _cursorIndexOftranslationsXml = CursorUtil.getColumnIndexOrThrow(_cursor, "TranslationsXml");
      final List<MainTable> _result = new ArrayList<MainTable>(_cursor.getCount());
      while (_cursor.moveToNext()) {
        // Named _item_1 because _item is already the loop variable of the binding loop above.
        final MainTable _item_1;
        final Integer _tmpValueStartIndex;
        if (_cursor.isNull(_cursorIndexOfvalueStartIndex)) {
          _tmpValueStartIndex = null;
        } else {
          _tmpValueStartIndex = _cursor.getInt(_cursorIndexOfvalueStartIndex);
        }
        final String _tmpValueForSearchPleneSpelling;
        if (_cursor.isNull(_cursorIndexOfvalueForSearchPleneSpelling)) {
          _tmpValueForSearchPleneSpelling = null;
        } else {
          _tmpValueForSearchPleneSpelling = _cursor.getString(_cursorIndexOfvalueForSearchPleneSpelling);
        }
        final String _tmpValueForSearchDeficientSpelling;
        if (_cursor.isNull(_cursorIndexOfvalueForSearchDeficientSpelling)) {
          _tmpValueForSearchDeficientSpelling = null;
        } else {
          _tmpValueForSearchDeficientSpelling = _cursor.getString(_cursorIndexOfvalueForSearchDeficientSpelling);
        }
        final String _tmpValueForPresentation;
        if (_cursor.isNull(_cursorIndexOfvalueForPresentation)) {
          _tmpValueForPresentation = null;
        } else {
          _tmpValueForPresentation = _cursor.getString(_cursorIndexOfvalueForPresentation);
        }
        final String _tmpTranslationsXml;
        if (_cursor.isNull(_cursorIndexOftranslationsXml)) {
          _tmpTranslationsXml = null;
        } else {
          _tmpTranslationsXml = _cursor.getString(_cursorIndexOftranslationsXml);
        }
        _item_1 = new MainTable(_tmpValueStartIndex,_tmpValueForSearchPleneSpelling,_tmpValueForSearchDeficientSpelling,_tmpValueForPresentation,_tmpTranslationsXml);
        _result.add(_item_1);
      }
      return _result;
    } finally {
      _cursor.close();
      _statement.release();
    }
  }

  // No type converters are needed, because every column maps directly to Integer or String.
  public static List<Class<?>> getRequiredConverters() {
    return Collections.emptyList();
  }
}
