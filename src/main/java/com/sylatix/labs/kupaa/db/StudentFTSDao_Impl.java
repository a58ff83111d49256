/*
 * Stores and searches StudentFts rows in the student_fts table, where search_text is queried with
 * SQLite's MATCH operator. Inserts, deletes and updates go through three statement adapters built
 * in the constructor, each call in its own transaction that commits only if the adapter returns
 * without throwing. Rows are addressed by the table's rowid, held in the entity's rowId field, so
 * rowId ties a later update or delete to the row an insert created. The search returns every
 * matching row as a new StudentFts with studentId, searchText and rowId filled from the cursor.
 */
package com.sylatix.labs.kupaa.db;

import android.database.Cursor;

import androidx.room.EntityDeletionOrUpdateAdapter;
import androidx.room.EntityInsertionAdapter;
import androidx.room.RoomDatabase;
import androidx.room.RoomSQLiteQuery;
import androidx.room.util.CursorUtil;
import androidx.room.util.DBUtil;

import com.sylatix.labs.kupaa.model.StudentFts;

import androidx.sqlite.db.SupportSQLiteStatement;

import java.util.ArrayList;
import java.util.List;

@SuppressWarnings({"unchecked", "deprecation"})
public final class StudentFTSDao_Impl implements StudentFTSDao {
  private final RoomDatabase __db;

  private final EntityInsertionAdapter<StudentFts> __insertionAdapterOfStudentFts;

  private final EntityDeletionOrUpdateAdapter<StudentFts> __deletionAdapterOfStudentFts;

  private final EntityDeletionOrUpdateAdapter<StudentFts> __updateAdapterOfStudentFts;

  public StudentFTSDao_Impl(RoomDatabase __db) {
    this.__db = __db;
    this.__insertionAdapterOfStudentFts = new EntityInsertionAdapter<StudentFts>(__db) {
      @Override
      public String createQuery() {
        // a rowid of 0 becomes NULL so SQLite assigns a new one
        return "INSERT OR REPLACE INTO `student_fts` (`rowid`,`student_id`,`search_text`) VALUES (nullif(?, 0),?,?)";
      }

      @Override
      public void bind(SupportSQLiteStatement stmt, StudentFts value) {
        // rowId is bound with no null branch, unlike the two strings. For example, rowId 0 inserts
        // a new row, while rowId 7 replaces row 7 under OR REPLACE.
        stmt.bindLong(1, value.rowId);
        if (value.studentId == null) {
          stmt.bindNull(2);
        } else {
          stmt.bindString(2, value.studentId);
        }
        if (value.searchText == null) {
          stmt.bindNull(3);
        } else {
          stmt.bindString(3, value.searchText);
        }
      }
    };
    this.__deletionAdapterOfStudentFts = new EntityDeletionOrUpdateAdapter<StudentFts>(__db) {
      @Override
      public String createQuery() {
        // Unlike insert, 0 is not turned into NULL here, so an entity whose rowId is still 0
        // matches no row this DAO's insert created and deletes nothing.
        return "DELETE FROM `student_fts` WHERE `rowid` = ?";
      }

      @Override
      public void bind(SupportSQLiteStatement stmt, StudentFts value) {
        stmt.bindLong(1, value.rowId);
      }
    };
    this.__updateAdapterOfStudentFts = new EntityDeletionOrUpdateAdapter<StudentFts>(__db) {
      @Override
      public String createQuery() {
        // rowid is set to the same value the WHERE clause matches, so in effect only student_id
        // and search_text change.
        return "UPDATE OR ABORT `student_fts` SET `rowid` = ?,`student_id` = ?,`search_text` = ? WHERE `rowid` = ?";
      }

      @Override
      public void bind(SupportSQLiteStatement stmt, StudentFts value) {
        stmt.bindLong(1, value.rowId);
        if (value.studentId == null) {
          stmt.bindNull(2);
        } else {
          stmt.bindString(2, value.studentId);
        }
        if (value.searchText == null) {
          stmt.bindNull(3);
        } else {
          stmt.bindString(3, value.searchText);
        }
        stmt.bindLong(4, value.rowId);
      }
    };
  }

  @Override
  public long insert(final StudentFts studentFTS) {
    __db.assertNotSuspendingTransaction();
    __db.beginTransaction();
    try {
      // Returns the rowid SQLite assigned or replaced; a caller keeps it in rowId for later update
      // or delete, since an entity left at 0 matches no row.
      long _result = __insertionAdapterOfStudentFts.insertAndReturnId(studentFTS);
      __db.setTransactionSuccessful();
      return _result;
    } finally {
      __db.endTransaction();
    }
  }

  @Override
  public long[] insertAll(final List<StudentFts> studentFTS) {
    __db.assertNotSuspendingTransaction();
    __db.beginTransaction();
    try {
      // One rowid per element in list order; a failure partway through rolls back the whole list.
      long[] _result = __insertionAdapterOfStudentFts.insertAndReturnIdsArray(studentFTS);
      __db.setTransactionSuccessful();
      return _result;
    } finally {
      __db.endTransaction();
    }
  }

  @Override
  public void delete(final StudentFts studentFTS) {
    __db.assertNotSuspendingTransaction();
    __db.beginTransaction();
    try {
      __deletionAdapterOfStudentFts.handle(studentFTS);
      __db.setTransactionSuccessful();
    } finally {
      __db.endTransaction();
    }
  }

  @Override
  public void deleteAll(final List<StudentFts> studentFTS) {
    __db.assertNotSuspendingTransaction();
    __db.beginTransaction();
    try {
      __deletionAdapterOfStudentFts.handleMultiple(studentFTS);
      __db.setTransactionSuccessful();
    } finally {
      __db.endTransaction();
    }
  }

  @Override
  public int update(final StudentFts studentFts) {
    __db.assertNotSuspendingTransaction();
    __db.beginTransaction();
    try {
      int _total = 0;
      _total += __updateAdapterOfStudentFts.handle(studentFts);
      __db.setTransactionSuccessful();
      return _total;
    } finally {
      __db.endTransaction();
    }
  }

  @Override
  public List<StudentFts> searchByNameAndBirthday(final String name) {
    // SELECT * leaves out the hidden rowid column, so it is selected explicitly to fill rowId.
    // name is passed as a full-text query string, so MATCH reads operators and prefix terms in it
    // as FTS syntax.
    final String _sql = "SELECT *,`rowid` FROM student_fts WHERE search_text MATCH ?";
    final RoomSQLiteQuery _statement = RoomSQLiteQuery.acquire(_sql, 1);
    int _argIndex = 1;
    if (name == null) {
      _statement.bindNull(_argIndex);
    } else {
      _statement.bindString(_argIndex, name);
    }
    __db.assertNotSuspendingTransaction();
    final Cursor _cursor = DBUtil.query(__db, _statement, false, null);
    try {
      final int _cursorIndexOfStudentId = CursorUtil.getColumnIndexOrThrow(_cursor, "student_id");
      final int _cursorIndexOfSearchText = CursorUtil.getColumnIndexOrThrow(_cursor, "search_text");
      final int _cursorIndexOfRowId = CursorUtil.getColumnIndexOrThrow(_cursor, "rowid");
      // Presized to the match count; no match yields an empty list.
      final List<StudentFts> _result = new ArrayList<StudentFts>(_cursor.getCount());
      while(_cursor.moveToNext()) {
        final StudentFts _item;
        _item = new StudentFts();
        _item.studentId = _cursor.getString(_cursorIndexOfStudentId);
        _item.searchText = _cursor.getString(_cursorIndexOfSearchText);
        _item.rowId = _cursor.getInt(_cursorIndexOfRowId);
        _result.add(_item);
      }
      return _result;
    } finally {
      // Runs even if a column lookup throws, so the cursor is always closed and the pooled query
      // returned.
      _cursor.close();
      _statement.release();
    }
  }
}
