/*
 * Stores and reads ClassFeeStructure rows in the class_fee_structure table through Room. The
 * constructor builds one adapter per kind of write plus a reusable delete statement, all tied to
 * the same database. Each public write runs inside its own transaction, so a write that fails
 * rolls back. Reads bind the stream id, walk a cursor and map each column onto a new object,
 * converting dates through Converters and booleans from 0/1 integers. Every method borrows a
 * statement or cursor and gives it back in a finally block.
 */
package com.sylatix.labs.kupaa.db;

import android.database.Cursor;

import androidx.room.EntityDeletionOrUpdateAdapter;
import androidx.room.EntityInsertionAdapter;
import androidx.room.RoomDatabase;
import androidx.room.RoomSQLiteQuery;
import androidx.room.SharedSQLiteStatement;
import androidx.room.util.CursorUtil;
import androidx.room.util.DBUtil;
import androidx.sqlite.db.SupportSQLiteStatement;

import com.sylatix.labs.kupaa.model.transients.ClassFeeStructure;

import java.util.ArrayList;
import java.util.List;

@SuppressWarnings("unchecked")
public final class ClassFeeStructureDao_Impl implements ClassFeeStructureDao {
  /**
   * The database that every adapter and statement is bound to; it is also used to open and close
   * each transaction.
   */
  private final RoomDatabase __db;

  /**
   * Writes whole objects with INSERT OR REPLACE, so a row that clashes on a key is replaced rather
   * than raising an error.
   */
  private final EntityInsertionAdapter<ClassFeeStructure> __insertionAdapterOfClassFeeStructure;

  /**
   * Deletes by _id only; all other fields of the object passed in are ignored.
   */
  private final EntityDeletionOrUpdateAdapter<ClassFeeStructure> __deletionAdapterOfClassFeeStructure;

  /**
   * Rewrites every column of the row whose _id matches the object's _id.
   */
  private final EntityDeletionOrUpdateAdapter<ClassFeeStructure> __updateAdapterOfClassFeeStructure;

  /**
   * Compiled once and reused for stream-wide deletes; each acquire must be paired with a release.
   */
  private final SharedSQLiteStatement __preparedStmtOfDeleteClassFeeStructures;

  public ClassFeeStructureDao_Impl(RoomDatabase __db) {
    this.__db = __db;
    this.__insertionAdapterOfClassFeeStructure = new EntityInsertionAdapter<ClassFeeStructure>(__db) {
      @Override
      public String createQuery() {
        // The thirteen placeholders are filled in column order by bind below, so any change to the
        // column list must be matched by a change to the bind indexes.
        return "INSERT OR REPLACE INTO `class_fee_structure` (`_id`,`id`,`year`,`term`,`term_id`,`start_date`,`end_date`,`has_fee_structure`,`class_fee_structure_id`,`published`,`class_stream_name`,`pending`,`class_stream_id`) VALUES (?,?,?,?,?,?,?,?,?,?,?,?,?)";
      }

      @Override
      public void bind(SupportSQLiteStatement stmt, ClassFeeStructure value) {
        // Nullable fields are bound as SQL NULL when null instead of being passed to bindLong or
        // bindString.
        if (value._id == null) {
          stmt.bindNull(1);
        } else {
          stmt.bindLong(1, value._id);
        }
        if (value.id == null) {
          stmt.bindNull(2);
        } else {
          stmt.bindString(2, value.id);
        }
        stmt.bindLong(3, value.year);
        stmt.bindLong(4, value.term);
        if (value.termId == null) {
          stmt.bindNull(5);
        } else {
          stmt.bindString(5, value.termId);
        }
        // A null Long from the converter becomes a NULL column rather than a number.
        final Long _tmp = Converters.dateToTimestamp(value.startDate);
        if (_tmp == null) {
          stmt.bindNull(6);
        } else {
          stmt.bindLong(6, _tmp);
        }
        final Long _tmp_1 = Converters.dateToTimestamp(value.endDate);
        if (_tmp_1 == null) {
          stmt.bindNull(7);
        } else {
          stmt.bindLong(7, _tmp_1);
        }
        // Booleans are stored as integers, with true as 1 and false as 0, which matches the
        // nonzero test used when reading.
        final int _tmp_2 = value.hasFeeStructure ? 1 : 0;
        stmt.bindLong(8, _tmp_2);
        if (value.classFeeStructureId == null) {
          stmt.bindNull(9);
        } else {
          stmt.bindString(9, value.classFeeStructureId);
        }
        final int _tmp_3 = value.published ? 1 : 0;
        stmt.bindLong(10, _tmp_3);
        if (value.classStreamName == null) {
          stmt.bindNull(11);
        } else {
          stmt.bindString(11, value.classStreamName);
        }
        final int _tmp_4 = value.pending ? 1 : 0;
        stmt.bindLong(12, _tmp_4);
        if (value.classStreamId == null) {
          stmt.bindNull(13);
        } else {
          stmt.bindString(13, value.classStreamId);
        }
      }
    };
    this.__deletionAdapterOfClassFeeStructure = new EntityDeletionOrUpdateAdapter<ClassFeeStructure>(__db) {
      @Override
      public String createQuery() {
        // With a null _id, the comparison _id = NULL is never true, so nothing is deleted.
        return "DELETE FROM `class_fee_structure` WHERE `_id` = ?";
      }

      @Override
      public void bind(SupportSQLiteStatement stmt, ClassFeeStructure value) {
        if (value._id == null) {
          stmt.bindNull(1);
        } else {
          stmt.bindLong(1, value._id);
        }
      }
    };
    this.__updateAdapterOfClassFeeStructure = new EntityDeletionOrUpdateAdapter<ClassFeeStructure>(__db) {
      @Override
      public String createQuery() {
        // On a constraint clash, UPDATE OR ABORT undoes this statement's change and throws, which
        // skips setTransactionSuccessful so the transaction rolls back.
        return "UPDATE OR ABORT `class_fee_structure` SET `_id` = ?,`id` = ?,`year` = ?,`term` = ?,`term_id` = ?,`start_date` = ?,`end_date` = ?,`has_fee_structure` = ?,`class_fee_structure_id` = ?,`published` = ?,`class_stream_name` = ?,`pending` = ?,`class_stream_id` = ? WHERE `_id` = ?";
      }

      @Override
      public void bind(SupportSQLiteStatement stmt, ClassFeeStructure value) {
        if (value._id == null) {
          stmt.bindNull(1);
        } else {
          stmt.bindLong(1, value._id);
        }
        if (value.id == null) {
          stmt.bindNull(2);
        } else {
          stmt.bindString(2, value.id);
        }
        stmt.bindLong(3, value.year);
        stmt.bindLong(4, value.term);
        if (value.termId == null) {
          stmt.bindNull(5);
        } else {
          stmt.bindString(5, value.termId);
        }
        final Long _tmp = Converters.dateToTimestamp(value.startDate);
        if (_tmp == null) {
          stmt.bindNull(6);
        } else {
          stmt.bindLong(6, _tmp);
        }
        final Long _tmp_1 = Converters.dateToTimestamp(value.endDate);
        if (_tmp_1 == null) {
          stmt.bindNull(7);
        } else {
          stmt.bindLong(7, _tmp_1);
        }
        final int _tmp_2 = value.hasFeeStructure ? 1 : 0;
        stmt.bindLong(8, _tmp_2);
        if (value.classFeeStructureId == null) {
          stmt.bindNull(9);
        } else {
          stmt.bindString(9, value.classFeeStructureId);
        }
        final int _tmp_3 = value.published ? 1 : 0;
        stmt.bindLong(10, _tmp_3);
        if (value.classStreamName == null) {
          stmt.bindNull(11);
        } else {
          stmt.bindString(11, value.classStreamName);
        }
        final int _tmp_4 = value.pending ? 1 : 0;
        stmt.bindLong(12, _tmp_4);
        if (value.classStreamId == null) {
          stmt.bindNull(13);
        } else {
          stmt.bindString(13, value.classStreamId);
        }
        // Placeholder 14 is the WHERE key; it repeats _id so the matched row keeps its key while
        // every other column is overwritten.
        if (value._id == null) {
          stmt.bindNull(14);
        } else {
          stmt.bindLong(14, value._id);
        }
      }
    };
    this.__preparedStmtOfDeleteClassFeeStructures = new SharedSQLiteStatement(__db) {
      @Override
      public String createQuery() {
        // A null stream id matches no row, because class_stream_id = NULL is never true in SQL.
        String _query = "DELETE FROM class_fee_structure WHERE class_stream_id=?";
        return _query;
      }
    };
  }

  @Override
  public long insert(final ClassFeeStructure obj) {
    // Throws when called from inside a suspending transaction; the same check opens every method.
    __db.assertNotSuspendingTransaction();
    __db.beginTransaction();
    try {
      // Returns the row id of the inserted or replacing row.
      long _result = __insertionAdapterOfClassFeeStructure.insertAndReturnId(obj);
      // Marking success before endTransaction commits the write; if the insert throws, this line
      // is skipped and endTransaction rolls back.
      __db.setTransactionSuccessful();
      return _result;
    } finally {
      __db.endTransaction();
    }
  }

  @Override
  public long[] insertAll(final List<ClassFeeStructure> obj) {
    __db.assertNotSuspendingTransaction();
    __db.beginTransaction();
    try {
      // All rows are written under one transaction, so an exception on any row leaves none of the
      // list stored; the ids come back in list order.
      long[] _result = __insertionAdapterOfClassFeeStructure.insertAndReturnIdsArray(obj);
      __db.setTransactionSuccessful();
      return _result;
    } finally {
      __db.endTransaction();
    }
  }

  @Override
  public int update(final ClassFeeStructure obj) {
    int _total = 0;
    __db.assertNotSuspendingTransaction();
    __db.beginTransaction();
    try {
      // handle gives the number of rows changed: 1 when a row with that _id exists and 0 when none
      // does, so a zero result signals that no row was found.
      _total +=__updateAdapterOfClassFeeStructure.handle(obj);
      __db.setTransactionSuccessful();
      return _total;
    } finally {
      __db.endTransaction();
    }
  }

  @Override
  public void delete(final ClassFeeStructure obj) {
    __db.assertNotSuspendingTransaction();
    __db.beginTransaction();
    try {
      __deletionAdapterOfClassFeeStructure.handle(obj);
      __db.setTransactionSuccessful();
    } finally {
      __db.endTransaction();
    }
  }

  @Override
  public void deleteAll(final List<ClassFeeStructure> listObj) {
    __db.assertNotSuspendingTransaction();
    __db.beginTransaction();
    try {
      // Deletes each object by its _id within the one transaction; an empty list deletes nothing
      // and still commits.
      __deletionAdapterOfClassFeeStructure.handleMultiple(listObj);
      __db.setTransactionSuccessful();
    } finally {
      __db.endTransaction();
    }
  }

  @Override
  public void deleteClassFeeStructures(final String classStreamId) {
    __db.assertNotSuspendingTransaction();
    // The statement is bound before the transaction opens and released in finally after it ends,
    // so it returns for reuse even when the delete throws.
    final SupportSQLiteStatement _stmt = __preparedStmtOfDeleteClassFeeStructures.acquire();
    int _argIndex = 1;
    if (classStreamId == null) {
      _stmt.bindNull(_argIndex);
    } else {
      _stmt.bindString(_argIndex, classStreamId);
    }
    __db.beginTransaction();
    try {
      // The count of deleted rows is discarded, so callers cannot tell whether the stream had any
      // rows.
      _stmt.executeUpdateDelete();
      __db.setTransactionSuccessful();
    } finally {
      __db.endTransaction();
      __preparedStmtOfDeleteClassFeeStructures.release(_stmt);
    }
  }

  @Override
  public List<ClassFeeStructure> fetchClassFeeStructures(final String classStreamId) {
    // Selects every column, so the index lookups below must cover each field mapped onto the
    // object.
    final String _sql = "SELECT * FROM class_fee_structure WHERE class_stream_id=?";
    final RoomSQLiteQuery _statement = RoomSQLiteQuery.acquire(_sql, 1);
    int _argIndex = 1;
    if (classStreamId == null) {
      _statement.bindNull(_argIndex);
    } else {
      _statement.bindString(_argIndex, classStreamId);
    }
    __db.assertNotSuspendingTransaction();
    // false means the cursor is used as returned rather than copied, and null means there is no
    // cancellation signal.
    final Cursor _cursor = DBUtil.query(__db, _statement, false, null);
    try {
      // Column positions are looked up by name once, before the loop; a missing column throws here
      // instead of letting wrong data be read.
      final int _cursorIndexOfId = CursorUtil.getColumnIndexOrThrow(_cursor, "_id");
      final int _cursorIndexOfId_1 = CursorUtil.getColumnIndexOrThrow(_cursor, "id");
      final int _cursorIndexOfYear = CursorUtil.getColumnIndexOrThrow(_cursor, "year");
      final int _cursorIndexOfTerm = CursorUtil.getColumnIndexOrThrow(_cursor, "term");
      final int _cursorIndexOfTermId = CursorUtil.getColumnIndexOrThrow(_cursor, "term_id");
      final int _cursorIndexOfStartDate = CursorUtil.getColumnIndexOrThrow(_cursor, "start_date");
      final int _cursorIndexOfEndDate = CursorUtil.getColumnIndexOrThrow(_cursor, "end_date");
      final int _cursorIndexOfHasFeeStructure = CursorUtil.getColumnIndexOrThrow(_cursor, "has_fee_structure");
      final int _cursorIndexOfClassFeeStructureId = CursorUtil.getColumnIndexOrThrow(_cursor, "class_fee_structure_id");
      final int _cursorIndexOfPublished = CursorUtil.getColumnIndexOrThrow(_cursor, "published");
      final int _cursorIndexOfClassStreamName = CursorUtil.getColumnIndexOrThrow(_cursor, "class_stream_name");
      final int _cursorIndexOfPending = CursorUtil.getColumnIndexOrThrow(_cursor, "pending");
      final int _cursorIndexOfClassStreamId = CursorUtil.getColumnIndexOrThrow(_cursor, "class_stream_id");
      // Presized to the row count, so adding each mapped row needs no regrowth.
      final List<ClassFeeStructure> _result = new ArrayList<ClassFeeStructure>(_cursor.getCount());
      while(_cursor.moveToNext()) {
        final ClassFeeStructure _item;
        _item = new ClassFeeStructure();
        // A NULL _id stays null instead of being read as 0 through getInt.
        if (_cursor.isNull(_cursorIndexOfId)) {
          _item._id = null;
        } else {
          _item._id = _cursor.getInt(_cursorIndexOfId);
        }
        _item.id = _cursor.getString(_cursorIndexOfId_1);
        _item.year = _cursor.getInt(_cursorIndexOfYear);
        _item.term = _cursor.getInt(_cursorIndexOfTerm);
        _item.termId = _cursor.getString(_cursorIndexOfTermId);
        final Long _tmp;
        // Only a non-NULL timestamp is read as a Long; a NULL column is handed to
        // Converters.fromTimestamp as null.
        if (_cursor.isNull(_cursorIndexOfStartDate)) {
          _tmp = null;
        } else {
          _tmp = _cursor.getLong(_cursorIndexOfStartDate);
        }
        _item.startDate = Converters.fromTimestamp(_tmp);
        final Long _tmp_1;
        if (_cursor.isNull(_cursorIndexOfEndDate)) {
          _tmp_1 = null;
        } else {
          _tmp_1 = _cursor.getLong(_cursorIndexOfEndDate);
        }
        _item.endDate = Converters.fromTimestamp(_tmp_1);
        final int _tmp_2;
        // Any nonzero value reads as true, so 1 or 2 give true and 0 gives false.
        _tmp_2 = _cursor.getInt(_cursorIndexOfHasFeeStructure);
        _item.hasFeeStructure = _tmp_2 != 0;
        _item.classFeeStructureId = _cursor.getString(_cursorIndexOfClassFeeStructureId);
        final int _tmp_3;
        _tmp_3 = _cursor.getInt(_cursorIndexOfPublished);
        _item.published = _tmp_3 != 0;
        _item.classStreamName = _cursor.getString(_cursorIndexOfClassStreamName);
        final int _tmp_4;
        _tmp_4 = _cursor.getInt(_cursorIndexOfPending);
        _item.pending = _tmp_4 != 0;
        _item.classStreamId = _cursor.getString(_cursorIndexOfClassStreamId);
        _result.add(_item);
      }
      return _result;
    } finally {
      // The cursor and the pooled query are both returned in finally, so they are freed even when
      // mapping throws.
      _cursor.close();
      _statement.release();
    }
  }

  @Override
  public Integer count() {
    // The result is an Integer that may be null, so callers must check it before unboxing.
    final String _sql = "SELECT COUNT(*) FROM class_fee_structure";
    final RoomSQLiteQuery _statement = RoomSQLiteQuery.acquire(_sql, 0);
    __db.assertNotSuspendingTransaction();
    final Cursor _cursor = DBUtil.query(__db, _statement, false, null);
    try {
      final Integer _result;
      // Gives null when no row comes back or the value is NULL; otherwise it gives the count.
      if(_cursor.moveToFirst()) {
        if (_cursor.isNull(0)) {
          _result = null;
        } else {
          _result = _cursor.getInt(0);
        }
      } else {
        _result = null;
      }
      return _result;
    } finally {
      _cursor.close();
      _statement.release();
    }
  }

  @Override
  public Integer countByStream(final String classStreamId) {
    // Counts the rows of one stream; with a null stream id the WHERE never matches and the count
    // is 0.
    final String _sql = "SELECT COUNT(*) FROM class_fee_structure WHERE class_stream_id=?";
    final RoomSQLiteQuery _statement = RoomSQLiteQuery.acquire(_sql, 1);
    int _argIndex = 1;
    if (classStreamId == null) {
      _statement.bindNull(_argIndex);
    } else {
      _statement.bindString(_argIndex, classStreamId);
    }
    __db.assertNotSuspendingTransaction();
    final Cursor _cursor = DBUtil.query(__db, _statement, false, null);
    try {
      final Integer _result;
      if(_cursor.moveToFirst()) {
        if (_cursor.isNull(0)) {
          _result = null;
        } else {
          _result = _cursor.getInt(0);
        }
      } else {
        _result = null;
      }
      return _result;
    } finally {
      _cursor.close();
      _statement.release();
    }
  }
}
