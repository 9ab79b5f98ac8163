/*
 * Reads rows of the BEngHeb table into MainTable objects through the Room database passed in. Each
 * query method builds or fetches a pooled statement and binds its arguments. It then checks that
 * it is not inside a suspending transaction, runs the query and maps every cursor row to a new
 * MainTable, keeping nulls as nulls. The cursor is closed and the statement released in finally,
 * so a failure while mapping still frees both. searchQuery matches a pattern against two spelling
 * columns, getAll returns the whole table, and byPresentations matches a list of exact values.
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
public final class MainDao_FreeDictionaryDatabase_Impl extends MainDao {
  // Every query runs against this database. It is held, not owned, and this class never closes it.
  private final RoomDatabase __db;

  public MainDao_FreeDictionaryDatabase_Impl(RoomDatabase __db) {
    this.__db = __db;
  }

  @Override
  public List<MainTable> searchQuery(String word) {
    // The same word is bound to both placeholders, so a row matches when either spelling column is
    // LIKE it. LIKE treats % and _ in word as wildcards, so the caller must add them for partial
    // matches. Without wildcards it is an equality test that SQLite applies case-insensitively to
    // ASCII letters only. For example, the word "shal%" matches rows whose deficient or plene
    // value starts with shal.
    final String _sql = "SELECT * FROM BEngHeb WHERE ValueForSearchDeficientSpelling LIKE ? OR ValueForSearchPleneSpelling LIKE ?";
    final RoomSQLiteQuery _statement = RoomSQLiteQuery.acquire(_sql, 2);
    int _argIndex = 1;
    // A null word binds SQL NULL. LIKE NULL is never true, so the result is an empty list rather
    // than an exception.
    if (word == null) {
      _statement.bindNull(_argIndex);
    } else {
      _statement.bindString(_argIndex, word);
    }
    _argIndex = 2;
    if (word == null) {
      _statement.bindNull(_argIndex);
    } else {
      _statement.bindString(_argIndex, word);
    }
    // Throws if the caller is inside a suspending transaction, where this blocking query is not
    // allowed.
    __db.assertNotSuspendingTransaction();
    // Passes false for copying the cursor and no cancellation signal, so rows are read straight
    // from the live cursor.
    final Cursor _cursor = DBUtil.query(__db, _statement, false, null);
    try {
      // Column positions are looked up once by name, and the lookup throws if a column is missing.
      // A schema mismatch therefore shows up on the first call rather than as wrong data.
      final int _cursorIndexOfValueStartIndex = CursorUtil.getColumnIndexOrThrow(_cursor, "ValueStartIndex");
      final int _cursorIndexOfValueForSearchPleneSpelling = CursorUtil.getColumnIndexOrThrow(_cursor, "ValueForSearchPleneSpelling");
      final int _cursorIndexOfValueForSearchDeficientSpelling = CursorUtil.getColumnIndexOrThrow(_cursor, "ValueForSearchDeficientSpelling");
      final int _cursorIndexOfValueForPresentation = CursorUtil.getColumnIndexOrThrow(_cursor, "ValueForPresentation");
      final int _cursorIndexOfTranslationsXml = CursorUtil.getColumnIndexOrThrow(_cursor, "TranslationsXml");
      // getCount sizes the list up front so it does not regrow. An empty result gives an empty
      // list, never null.
      final List<MainTable> _result = new ArrayList<MainTable>(_cursor.getCount());
      while(_cursor.moveToNext()) {
        final MainTable _item;
        final Integer _tmpValueStartIndex;
        // Every column is checked for NULL before it is read, so a NULL key stays null instead of
        // being read as a number.
        if (_cursor.isNull(_cursorIndexOfValueStartIndex)) {
          _tmpValueStartIndex = null;
        } else {
          _tmpValueStartIndex = _cursor.getInt(_cursorIndexOfValueStartIndex);
        }
        final String _tmpValueForSearchPleneSpelling;
        if (_cursor.isNull(_cursorIndexOfValueForSearchPleneSpelling)) {
          _tmpValueForSearchPleneSpelling = null;
        } else {
          _tmpValueForSearchPleneSpelling = _cursor.getString(_cursorIndexOfValueForSearchPleneSpelling);
        }
        final String _tmpValueForSearchDeficientSpelling;
        if (_cursor.isNull(_cursorIndexOfValueForSearchDeficientSpelling)) {
          _tmpValueForSearchDeficientSpelling = null;
        } else {
          _tmpValueForSearchDeficientSpelling = _cursor.getString(_cursorIndexOfValueForSearchDeficientSpelling);
        }
        final String _tmpValueForPresentation;
        if (_cursor.isNull(_cursorIndexOfValueForPresentation)) {
          _tmpValueForPresentation = null;
        } else {
          _tmpValueForPresentation = _cursor.getString(_cursorIndexOfValueForPresentation);
        }
        final String _tmpTranslationsXml;
        if (_cursor.isNull(_cursorIndexOfTranslationsXml)) {
          _tmpTranslationsXml = null;
        } else {
          _tmpTranslationsXml = _cursor.getString(_cursorIndexOfTranslationsXml);
        }
        // Constructor arguments follow the column order: key, plene, deficient, presentation,
        // translations.
        _item = new MainTable(_tmpValueStartIndex,_tmpValueForSearchPleneSpelling,_tmpValueForSearchDeficientSpelling,_tmpValueForPresentation,_tmpTranslationsXml);
        _result.add(_item);
      }
      return _result;
    } finally {
      // The cursor is closed before the statement is released, because release returns the
      // statement to Room's shared pool, where another query may reuse it.
      _cursor.close();
      _statement.release();
    }
  }

  @Override
  public List<MainTable> getAll() {
    // Reads the whole table with no limit, so memory use grows with the number of rows.
    final String _sql = "SELECT * FROM BEngHeb";
    final RoomSQLiteQuery _statement = RoomSQLiteQuery.acquire(_sql, 0);
    __db.assertNotSuspendingTransaction();
    final Cursor _cursor = DBUtil.query(__db, _statement, false, null);
    try {
      final int _cursorIndexOfValueStartIndex = CursorUtil.getColumnIndexOrThrow(_cursor, "ValueStartIndex");
      final int _cursorIndexOfValueForSearchPleneSpelling = CursorUtil.getColumnIndexOrThrow(_cursor, "ValueForSearchPleneSpelling");
      final int _cursorIndexOfValueForSearchDeficientSpelling = CursorUtil.getColumnIndexOrThrow(_cursor, "ValueForSearchDeficientSpelling");
      final int _cursorIndexOfValueForPresentation = CursorUtil.getColumnIndexOrThrow(_cursor, "ValueForPresentation");
      final int _cursorIndexOfTranslationsXml = CursorUtil.getColumnIndexOrThrow(_cursor, "TranslationsXml");
      final List<MainTable> _result = new ArrayList<MainTable>(_cursor.getCount());
      while(_cursor.moveToNext()) {
        final MainTable _item;
        final Integer _tmpValueStartIndex;
        if (_cursor.isNull(_cursorIndexOfValueStartIndex)) {
          _tmpValueStartIndex = null;
        } else {
          _tmpValueStartIndex = _cursor.getInt(_cursorIndexOfValueStartIndex);
        }
        final String _tmpValueForSearchPleneSpelling;
        if (_cursor.isNull(_cursorIndexOfValueForSearchPleneSpelling)) {
          _tmpValueForSearchPleneSpelling = null;
        } else {
          _tmpValueForSearchPleneSpelling = _cursor.getString(_cursorIndexOfValueForSearchPleneSpelling);
        }
        final String _tmpValueForSearchDeficientSpelling;
        if (_cursor.isNull(_cursorIndexOfValueForSearchDeficientSpelling)) {
          _tmpValueForSearchDeficientSpelling = null;
        } else {
          _tmpValueForSearchDeficientSpelling = _cursor.getString(_cursorIndexOfValueForSearchDeficientSpelling);
        }
        final String _tmpValueForPresentation;
        if (_cursor.isNull(_cursorIndexOfValueForPresentation)) {
          _tmpValueForPresentation = null;
        } else {
          _tmpValueForPresentation = _cursor.getString(_cursorIndexOfValueForPresentation);
        }
        final String _tmpTranslationsXml;
        if (_cursor.isNull(_cursorIndexOfTranslationsXml)) {
          _tmpTranslationsXml = null;
        } else {
          _tmpTranslationsXml = _cursor.getString(_cursorIndexOfTranslationsXml);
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

  @Override
  public List<MainTable> byPresentations(List<String> strings) {
    // The IN list is sized at run time with one placeholder per element. A list of three values
    // yields IN (?,?,?) with three bound arguments.
    StringBuilder _stringBuilder = StringUtil.newStringBuilder();
    _stringBuilder.append("SELECT * FROM BEngHeb WHERE ValueForPresentation IN (");
    // A null list throws here before any SQL runs. An empty list appends no placeholders and binds
    // nothing.
    final int _inputSize = strings.size();
    StringUtil.appendPlaceholders(_stringBuilder, _inputSize);
    _stringBuilder.append(")");
    final String _sql = _stringBuilder.toString();
    final int _argCount = 0 + _inputSize;
    final RoomSQLiteQuery _statement = RoomSQLiteQuery.acquire(_sql, _argCount);
    int _argIndex = 1;
    for (String _item : strings) {
      // Elements bind in list order starting at index 1. A null element binds SQL NULL, which no
      // IN comparison matches, so it adds no rows. Duplicate values do not duplicate rows, because
      // IN only tests membership.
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
      final int _cursorIndexOfValueStartIndex = CursorUtil.getColumnIndexOrThrow(_cursor, "ValueStartIndex");
      final int _cursorIndexOfValueForSearchPleneSpelling = CursorUtil.getColumnIndexOrThrow(_cursor, "ValueForSearchPleneSpelling");
      final int _cursorIndexOfValueForSearchDeficientSpelling = CursorUtil.getColumnIndexOrThrow(_cursor, "ValueForSearchDeficientSpelling");
      final int _cursorIndexOfValueForPresentation = CursorUtil.getColumnIndexOrThrow(_cursor, "ValueForPresentation");
      final int _cursorIndexOfTranslationsXml = CursorUtil.getColumnIndexOrThrow(_cursor, "TranslationsXml");
      final List<MainTable> _result = new ArrayList<MainTable>(_cursor.getCount());
      while(_cursor.moveToNext()) {
        // Named _item_1 because _item is already the loop variable in the binding loop above.
        final MainTable _item_1;
        final Integer _tmpValueStartIndex;
        if (_cursor.isNull(_cursorIndexOfValueStartIndex)) {
          _tmpValueStartIndex = null;
        } else {
          _tmpValueStartIndex = _cursor.getInt(_cursorIndexOfValueStartIndex);
        }
        final String _tmpValueForSearchPleneSpelling;
        if (_cursor.isNull(_cursorIndexOfValueForSearchPleneSpelling)) {
          _tmpValueForSearchPleneSpelling = null;
        } else {
          _tmpValueForSearchPleneSpelling = _cursor.getString(_cursorIndexOfValueForSearchPleneSpelling);
        }
        final String _tmpValueForSearchDeficientSpelling;
        if (_cursor.isNull(_cursorIndexOfValueForSearchDeficientSpelling)) {
          _tmpValueForSearchDeficientSpelling = null;
        } else {
          _tmpValueForSearchDeficientSpelling = _cursor.getString(_cursorIndexOfValueForSearchDeficientSpelling);
        }
        final String _tmpValueForPresentation;
        if (_cursor.isNull(_cursorIndexOfValueForPresentation)) {
          _tmpValueForPresentation = null;
        } else {
          _tmpValueForPresentation = _cursor.getString(_cursorIndexOfValueForPresentation);
        }
        final String _tmpTranslationsXml;
        if (_cursor.isNull(_cursorIndexOfTranslationsXml)) {
          _tmpTranslationsXml = null;
        } else {
          _tmpTranslationsXml = _cursor.getString(_cursorIndexOfTranslationsXml);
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

  // These queries need no type converters. FreeDictionaryDatabase_Impl registers this empty list
  // for MainDao in getRequiredTypeConverters.
  public static List<Class<?>> getRequiredConverters() {
    return Collections.emptyList();
  }
}
