/*
 * Runs read-only SELECTs against the AHebEng table and maps each row to a SecondaryTable. Each of
 * the three query methods binds its arguments, checks that no suspending transaction is active,
 * runs the query through DBUtil, resolves columns by name, and copies every row with NULL-aware
 * reads. The finally block always closes the cursor and returns the pooled statement. The only
 * state is the RoomDatabase received at construction, which every query shares.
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
public final class SecondaryDao_FreeDictionaryDatabase_Impl extends SecondaryDao {
  // The database all three queries go through; it is set once in the constructor.
  private final RoomDatabase __db;

  public SecondaryDao_FreeDictionaryDatabase_Impl(final RoomDatabase __db) {
    this.__db = __db;
  }

  // Returns AHebEng rows where either the deficient or the plene search spelling is LIKE the
  // argument. No wildcards are added, so a plain "ab" matches only values equal to "ab" (ignoring
  // ASCII case), while "ab%" matches any value that starts with it. Passing null binds NULL to
  // both placeholders, and that yields no rows.
  @Override
  public List<SecondaryTable> searchQuery(final String query) {
    final String _sql = "SELECT * FROM AHebEng WHERE ValueForSearchDeficientSpelling LIKE ? OR ValueForSearchPleneSpelling LIKE ?";
    // Acquires a statement with room for two arguments from Room's pool; it must be released in
    // the finally block.
    final RoomSQLiteQuery _statement = RoomSQLiteQuery.acquire(_sql, 2);
    int _argIndex = 1;
    if (query == null) {
      _statement.bindNull(_argIndex);
    } else {
      _statement.bindString(_argIndex, query);
    }
    // The second placeholder belongs to the plene-spelling condition and gets the same text as the
    // first.
    _argIndex = 2;
    if (query == null) {
      _statement.bindNull(_argIndex);
    } else {
      _statement.bindString(_argIndex, query);
    }
    // Throws if this thread is inside a suspending transaction, which a blocking query must not
    // join.
    __db.assertNotSuspendingTransaction();
    // The cursor is not copied into memory (false), so rows are pulled as the loop advances; no
    // cancellation signal is given.
    final Cursor _cursor = DBUtil.query(__db, _statement, false, null);
    try {
      // Columns are looked up by name and throw if absent, so a schema without one of these
      // columns fails here instead of returning shifted data.
      final int _cursorIndexOfvalueStartIndex = CursorUtil.getColumnIndexOrThrow(_cursor, "ValueStartIndex");
      final int _cursorIndexOfvalueForSearchPleneSpelling = CursorUtil.getColumnIndexOrThrow(_cursor, "ValueForSearchPleneSpelling");
      final int _cursorIndexOfvalueForSearchDeficientSpelling = CursorUtil.getColumnIndexOrThrow(_cursor, "ValueForSearchDeficientSpelling");
      final int _cursorIndexOfvalueForPresentation = CursorUtil.getColumnIndexOrThrow(_cursor, "ValueForPresentation");
      final int _cursorIndexOftranslationsXml = CursorUtil.getColumnIndexOrThrow(_cursor, "TranslationsXml");
      // Presized to the row count; with no matching rows the caller gets an empty list.
      final List<SecondaryTable> _result = new ArrayList<SecondaryTable>(_cursor.getCount());
      while (_cursor.moveToNext()) {
        final SecondaryTable _item;
        final Integer _tmpValueStartIndex;
        // A NULL key becomes null rather than the 0 that getInt would report.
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
        // The constructor takes plene before deficient spelling, so swapping these two arguments
        // would silently mix up the fields.
        _item = new SecondaryTable(_tmpValueStartIndex,_tmpValueForSearchPleneSpelling,_tmpValueForSearchDeficientSpelling,_tmpValueForPresentation,_tmpTranslationsXml);
        _result.add(_item);
      }
      return _result;
    } finally {
      _cursor.close();
      _statement.release();
    }
  }

  // Returns every AHebEng row in unspecified order; the full table is read into memory at once.
  @Override
  public List<SecondaryTable> getAll() {
    final String _sql = "SELECT * FROM AHebEng";
    // Zero arguments, so nothing is bound before the query runs.
    final RoomSQLiteQuery _statement = RoomSQLiteQuery.acquire(_sql, 0);
    __db.assertNotSuspendingTransaction();
    final Cursor _cursor = DBUtil.query(__db, _statement, false, null);
    try {
      final int _cursorIndexOfvalueStartIndex = CursorUtil.getColumnIndexOrThrow(_cursor, "ValueStartIndex");
      final int _cursorIndexOfvalueForSearchPleneSpelling = CursorUtil.getColumnIndexOrThrow(_cursor, "ValueForSearchPleneSpelling");
      final int _cursorIndexOfvalueForSearchDeficientSpelling = CursorUtil.getColumnIndexOrThrow(_cursor, "ValueForSearchDeficientSpelling");
      final int _cursorIndexOfvalueForPresentation = CursorUtil.getColumnIndexOrThrow(_cursor, "ValueForPresentation");
      final int _cursorIndexOftranslationsXml = CursorUtil.getColumnIndexOrThrow(_cursor, "TranslationsXml");
      final List<SecondaryTable> _result = new ArrayList<SecondaryTable>(_cursor.getCount());
      while (_cursor.moveToNext()) {
        final SecondaryTable _item;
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
        _item = new SecondaryTable(_tmpValueStartIndex,_tmpValueForSearchPleneSpelling,_tmpValueForSearchDeficientSpelling,_tmpValueForPresentation,_tmpTranslationsXml);
        _result.add(_item);
      }
      return _result;
    } finally {
      _cursor.close();
      _statement.release();
    }
  }

  // Finds rows whose ValueForPresentation is in the given list. The IN clause gets one placeholder
  // per string, so three strings produce "IN (?,?,?)" with indices 1 to 3. A null list throws at
  // size(), and a null entry binds NULL, which never matches. Duplicates in the list do not
  // duplicate rows.
  @Override
  public List<SecondaryTable> byPresentations(final List<String> favoriteStrings) {
    StringBuilder _stringBuilder = StringUtil.newStringBuilder();
    _stringBuilder.append("SELECT * FROM AHebEng WHERE ValueForPresentation IN (");
    final int _inputSize = favoriteStrings.size();
    StringUtil.appendPlaceholders(_stringBuilder, _inputSize);
    _stringBuilder.append(")");
    final String _sql = _stringBuilder.toString();
    // The argument count has to match the placeholders written by appendPlaceholders, or binding
    // would fail.
    final int _argCount = 0 + _inputSize;
    final RoomSQLiteQuery _statement = RoomSQLiteQuery.acquire(_sql, _argCount);
    int _argIndex = 1;
    // The binding index advances once per element, starting at 1 as SQLite requires.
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
      final List<SecondaryTable> _result = new ArrayList<SecondaryTable>(_cursor.getCount());
      while (_cursor.moveToNext()) {
        // The suffix avoids a clash with the loop variable _item used while binding.
        final SecondaryTable _item_1;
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
        _item_1 = new SecondaryTable(_tmpValueStartIndex,_tmpValueForSearchPleneSpelling,_tmpValueForSearchDeficientSpelling,_tmpValueForPresentation,_tmpTranslationsXml);
        _result.add(_item_1);
      }
      return _result;
    } finally {
      _cursor.close();
      _statement.release();
    }
  }

  // Returns an empty list, because all columns are plain INTEGER or TEXT and need no type
  // converter.
  public static List<Class<?>> getRequiredConverters() {
    return Collections.emptyList();
  }
}
