/*
 * Maps TeacherAttendance objects to and from rows of the teacher_attendance table through a
 * RoomDatabase. Writes go through three statement adapters built once in the constructor
 * (insert-or-replace, delete by _id, update by _id). Each write call runs in its own transaction,
 * so a failure rolls back every row of that call. Reads acquire a pooled RoomSQLiteQuery, bind
 * arguments, walk a Cursor and copy each column into a new TeacherAttendance, turning the two date
 * columns back from Long timestamps through Converters. The two attendance counts return LiveData
 * that reruns its query whenever the table changes; every other method answers directly on the
 * calling thread.
 */
package com.sylatix.labs.kupaa.db;

import android.database.Cursor;

import androidx.lifecycle.LiveData;
import androidx.room.EntityDeletionOrUpdateAdapter;
import androidx.room.EntityInsertionAdapter;
import androidx.room.RoomDatabase;
import androidx.room.RoomSQLiteQuery;
import androidx.room.util.CursorUtil;
import androidx.room.util.DBUtil;
import androidx.sqlite.db.SupportSQLiteStatement;

import com.sylatix.labs.kupaa.model.TeacherAttendance;

import java.util.ArrayList;
import java.util.Date;
import java.util.List;
import java.util.concurrent.Callable;

public final class TeacherAttendanceDao_Impl implements TeacherAttendanceDao {
  /**
   * Database used for every statement and transaction; it also supplies the invalidation tracker
   * behind the two LiveData counts.
   */
  private final RoomDatabase __db;

  /**
   * The OR REPLACE clause means that when a new row would break a uniqueness constraint, such as
   * an existing _id, the old row is removed and the new one is written instead of the insert
   * failing.
   */
  private final EntityInsertionAdapter<TeacherAttendance> __insertionAdapterOfTeacherAttendance;

  /**
   * Deletes by _id alone; no other field of the passed object affects which row goes.
   */
  private final EntityDeletionOrUpdateAdapter<TeacherAttendance> __deletionAdapterOfTeacherAttendance;

  /**
   * Rewrites all nine columns of the row found by the object's current _id.
   */
  private final EntityDeletionOrUpdateAdapter<TeacherAttendance> __updateAdapterOfTeacherAttendance;

  /**
   * The three adapters are created once per DAO instance and reused by every write call below.
   */
  public TeacherAttendanceDao_Impl(RoomDatabase __db) {
    this.__db = __db;
    this.__insertionAdapterOfTeacherAttendance = new EntityInsertionAdapter<TeacherAttendance>(__db) {
      @Override
      public String createQuery() {
        // The column order here fixes bind positions 1 to 9 in bind below, so adding or moving a
        // column means changing both together.
        return "INSERT OR REPLACE INTO `teacher_attendance` (`_id`,`id`,`absent_reason`,`attendance_date`,`date_created`,`present`,`synced`,`teacher_id`,`id_synced`) VALUES (?,?,?,?,?,?,?,?,?)";
      }

      @Override
      public void bind(SupportSQLiteStatement stmt, TeacherAttendance value) {
        // Each nullable field binds NULL when null and its value otherwise; a null _id goes into
        // the insert as NULL, leaving the key to the table's own definition.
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
        if (value.absentReason == null) {
          stmt.bindNull(3);
        } else {
          stmt.bindString(3, value.absentReason);
        }
        final Long _tmp;
        // Dates are stored as the Long that Converters.dateToTimestamp returns, and a null result
        // is stored as NULL.
        _tmp = Converters.dateToTimestamp(value.attendanceDate);
        if (_tmp == null) {
          stmt.bindNull(4);
        } else {
          stmt.bindLong(4, _tmp);
        }
        final Long _tmp_1;
        _tmp_1 = Converters.dateToTimestamp(value.dateCreated);
        if (_tmp_1 == null) {
          stmt.bindNull(5);
        } else {
          stmt.bindLong(5, _tmp_1);
        }
        // present, synced, teacherId and idSynced are written as integers; the queries below test
        // present against 1 and 0 and synced against 0.
        if (value.present == null) {
          stmt.bindNull(6);
        } else {
          stmt.bindLong(6, value.present);
        }
        if (value.synced == null) {
          stmt.bindNull(7);
        } else {
          stmt.bindLong(7, value.synced);
        }
        if (value.teacherId == null) {
          stmt.bindNull(8);
        } else {
          stmt.bindLong(8, value.teacherId);
        }
        if (value.idSynced == null) {
          stmt.bindNull(9);
        } else {
          stmt.bindLong(9, value.idSynced);
        }
      }
    };
    this.__deletionAdapterOfTeacherAttendance = new EntityDeletionOrUpdateAdapter<TeacherAttendance>(__db) {
      @Override
      public String createQuery() {
        // With a null _id the bound NULL never compares equal to any row in SQL, so nothing is
        // deleted.
        return "DELETE FROM `teacher_attendance` WHERE `_id` = ?";
      }

      @Override
      public void bind(SupportSQLiteStatement stmt, TeacherAttendance value) {
        if (value._id == null) {
          stmt.bindNull(1);
        } else {
          stmt.bindLong(1, value._id);
        }
      }
    };
    this.__updateAdapterOfTeacherAttendance = new EntityDeletionOrUpdateAdapter<TeacherAttendance>(__db) {
      @Override
      public String createQuery() {
        // OR ABORT makes a constraint violation throw, which leaves update before
        // setTransactionSuccessful so the change is rolled back.
        return "UPDATE OR ABORT `teacher_attendance` SET `_id` = ?,`id` = ?,`absent_reason` = ?,`attendance_date` = ?,`date_created` = ?,`present` = ?,`synced` = ?,`teacher_id` = ?,`id_synced` = ? WHERE `_id` = ?";
      }

      @Override
      public void bind(SupportSQLiteStatement stmt, TeacherAttendance value) {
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
        if (value.absentReason == null) {
          stmt.bindNull(3);
        } else {
          stmt.bindString(3, value.absentReason);
        }
        final Long _tmp;
        _tmp = Converters.dateToTimestamp(value.attendanceDate);
        if (_tmp == null) {
          stmt.bindNull(4);
        } else {
          stmt.bindLong(4, _tmp);
        }
        final Long _tmp_1;
        _tmp_1 = Converters.dateToTimestamp(value.dateCreated);
        if (_tmp_1 == null) {
          stmt.bindNull(5);
        } else {
          stmt.bindLong(5, _tmp_1);
        }
        if (value.present == null) {
          stmt.bindNull(6);
        } else {
          stmt.bindLong(6, value.present);
        }
        if (value.synced == null) {
          stmt.bindNull(7);
        } else {
          stmt.bindLong(7, value.synced);
        }
        if (value.teacherId == null) {
          stmt.bindNull(8);
        } else {
          stmt.bindLong(8, value.teacherId);
        }
        if (value.idSynced == null) {
          stmt.bindNull(9);
        } else {
          stmt.bindLong(9, value.idSynced);
        }
        // _id is bound a second time at position 10 for the WHERE clause, so the row is located by
        // its current key; if no row has that key, nothing changes.
        if (value._id == null) {
          stmt.bindNull(10);
        } else {
          stmt.bindLong(10, value._id);
        }
      }
    };
  }

  @Override
  public long insert(final TeacherAttendance attendance) {
    // Room's guard against running this blocking call inside a suspending transaction on this
    // database.
    __db.assertNotSuspendingTransaction();
    // Begin, mark successful, end in finally: any exception skips setTransactionSuccessful, so
    // endTransaction rolls the write back.
    __db.beginTransaction();
    try {
      // Returns the row id SQLite reports for the row just written.
      long _result = __insertionAdapterOfTeacherAttendance.insertAndReturnId(attendance);
      __db.setTransactionSuccessful();
      return _result;
    } finally {
      __db.endTransaction();
    }
  }

  @Override
  public long[] insertAll(final List<TeacherAttendance> list) {
    __db.assertNotSuspendingTransaction();
    __db.beginTransaction();
    try {
      // All rows are written in one transaction and the ids come back in list order, so ids[i]
      // belongs to list.get(i); an empty list gives an empty array.
      long[] _result = __insertionAdapterOfTeacherAttendance.insertAndReturnIdsArray(list);
      __db.setTransactionSuccessful();
      return _result;
    } finally {
      __db.endTransaction();
    }
  }

  @Override
  public int update(final TeacherAttendance attendance) {
    __db.assertNotSuspendingTransaction();
    int _total = 0;
    __db.beginTransaction();
    try {
      // handle returns how many rows changed: 1 when a row has this _id, 0 when none does.
      _total += __updateAdapterOfTeacherAttendance.handle(attendance);
      __db.setTransactionSuccessful();
      return _total;
    } finally {
      __db.endTransaction();
    }
  }

  @Override
  public void delete(final TeacherAttendance attendance) {
    __db.assertNotSuspendingTransaction();
    __db.beginTransaction();
    try {
      // The count from handle is dropped, so the caller cannot tell whether a row was actually
      // removed.
      __deletionAdapterOfTeacherAttendance.handle(attendance);
      __db.setTransactionSuccessful();
    } finally {
      __db.endTransaction();
    }
  }

  @Override
  public void deleteAll(final List<TeacherAttendance> list) {
    __db.assertNotSuspendingTransaction();
    __db.beginTransaction();
    try {
      // Each element is deleted by its own _id inside this single transaction, so a failure
      // part-way leaves every row in place.
      __deletionAdapterOfTeacherAttendance.handleMultiple(list);
      __db.setTransactionSuccessful();
    } finally {
      __db.endTransaction();
    }
  }

  @Override
  public List<TeacherAttendance> fetchTeacherAttendance(final String teacherId) {
    // Rows come back in no stated order; findByAlByTeacherId runs the same filter sorted newest
    // first.
    final String _sql = "SELECT * FROM teacher_attendance WHERE teacher_id=?";
    // A pooled statement sized for one argument; the finally block hands it back only after the
    // cursor is closed.
    final RoomSQLiteQuery _statement = RoomSQLiteQuery.acquire(_sql, 1);
    // A null teacherId binds NULL, and teacher_id=NULL matches no row, so the list comes back
    // empty.
    if (teacherId == null) {
      _statement.bindNull(1);
    } else {
      _statement.bindString(1, teacherId);
    }
    __db.assertNotSuspendingTransaction();
    final Cursor _cursor = DBUtil.query(__db, _statement, false, null);
    try {
      // Column positions are looked up once before the loop; a missing column throws here rather
      // than part-way through reading rows.
      final int _cursorIndexOfId = CursorUtil.getColumnIndexOrThrow(_cursor, "_id");
      final int _cursorIndexOfId_1 = CursorUtil.getColumnIndexOrThrow(_cursor, "id");
      final int _cursorIndexOfAbsentReason = CursorUtil.getColumnIndexOrThrow(_cursor, "absent_reason");
      final int _cursorIndexOfAttendanceDate = CursorUtil.getColumnIndexOrThrow(_cursor, "attendance_date");
      final int _cursorIndexOfDateCreated = CursorUtil.getColumnIndexOrThrow(_cursor, "date_created");
      final int _cursorIndexOfPresent = CursorUtil.getColumnIndexOrThrow(_cursor, "present");
      final int _cursorIndexOfSynced = CursorUtil.getColumnIndexOrThrow(_cursor, "synced");
      final int _cursorIndexOfTeacherId = CursorUtil.getColumnIndexOrThrow(_cursor, "teacher_id");
      final int _cursorIndexOfIdSynced = CursorUtil.getColumnIndexOrThrow(_cursor, "id_synced");
      // Presized from the row count; no matching rows gives an empty list, never null.
      final List<TeacherAttendance> _result = new ArrayList<TeacherAttendance>(_cursor.getCount());
      while(_cursor.moveToNext()) {
        final TeacherAttendance _item;
        _item = new TeacherAttendance();
        // Nullable integer columns are tested with isNull first, because getInt returns a
        // primitive int and cannot express NULL.
        if (_cursor.isNull(_cursorIndexOfId)) {
          _item._id = null;
        } else {
          _item._id = _cursor.getInt(_cursorIndexOfId);
        }
        _item.id = _cursor.getString(_cursorIndexOfId_1);
        _item.absentReason = _cursor.getString(_cursorIndexOfAbsentReason);
        // Timestamp columns pass through Converters.fromTimestamp, with NULL handed on as a null
        // Long.
        final Long _tmp;
        if (_cursor.isNull(_cursorIndexOfAttendanceDate)) {
          _tmp = null;
        } else {
          _tmp = _cursor.getLong(_cursorIndexOfAttendanceDate);
        }
        _item.attendanceDate = Converters.fromTimestamp(_tmp);
        final Long _tmp_1;
        if (_cursor.isNull(_cursorIndexOfDateCreated)) {
          _tmp_1 = null;
        } else {
          _tmp_1 = _cursor.getLong(_cursorIndexOfDateCreated);
        }
        _item.dateCreated = Converters.fromTimestamp(_tmp_1);
        // present and synced keep NULL as null instead of turning it into a flag value, which
        // matters because the flag queries here match only 0 or 1.
        if (_cursor.isNull(_cursorIndexOfPresent)) {
          _item.present = null;
        } else {
          _item.present = _cursor.getInt(_cursorIndexOfPresent);
        }
        if (_cursor.isNull(_cursorIndexOfSynced)) {
          _item.synced = null;
        } else {
          _item.synced = _cursor.getInt(_cursorIndexOfSynced);
        }
        if (_cursor.isNull(_cursorIndexOfTeacherId)) {
          _item.teacherId = null;
        } else {
          _item.teacherId = _cursor.getInt(_cursorIndexOfTeacherId);
        }
        if (_cursor.isNull(_cursorIndexOfIdSynced)) {
          _item.idSynced = null;
        } else {
          _item.idSynced = _cursor.getInt(_cursorIndexOfIdSynced);
        }
        _result.add(_item);
      }
      return _result;
    } finally {
      // The cursor is closed before the statement is released, and both happen even when mapping a
      // row throws.
      _cursor.close();
      _statement.release();
    }
  }

  @Override
  public List<TeacherAttendance> fetchUnsyncedTeacherAttendance() {
    // synced=0 leaves out rows whose synced is NULL as well as those set to 1, since NULL=0 is not
    // true in SQL.
    final String _sql = "SELECT * FROM teacher_attendance WHERE synced=0";
    // No arguments, so the pooled statement is acquired with size 0.
    final RoomSQLiteQuery _statement = RoomSQLiteQuery.acquire(_sql, 0);
    __db.assertNotSuspendingTransaction();
    final Cursor _cursor = DBUtil.query(__db, _statement, false, null);
    try {
      final int _cursorIndexOfId = CursorUtil.getColumnIndexOrThrow(_cursor, "_id");
      final int _cursorIndexOfId_1 = CursorUtil.getColumnIndexOrThrow(_cursor, "id");
      final int _cursorIndexOfAbsentReason = CursorUtil.getColumnIndexOrThrow(_cursor, "absent_reason");
      final int _cursorIndexOfAttendanceDate = CursorUtil.getColumnIndexOrThrow(_cursor, "attendance_date");
      final int _cursorIndexOfDateCreated = CursorUtil.getColumnIndexOrThrow(_cursor, "date_created");
      final int _cursorIndexOfPresent = CursorUtil.getColumnIndexOrThrow(_cursor, "present");
      final int _cursorIndexOfSynced = CursorUtil.getColumnIndexOrThrow(_cursor, "synced");
      final int _cursorIndexOfTeacherId = CursorUtil.getColumnIndexOrThrow(_cursor, "teacher_id");
      final int _cursorIndexOfIdSynced = CursorUtil.getColumnIndexOrThrow(_cursor, "id_synced");
      final List<TeacherAttendance> _result = new ArrayList<TeacherAttendance>(_cursor.getCount());
      while(_cursor.moveToNext()) {
        final TeacherAttendance _item;
        _item = new TeacherAttendance();
        if (_cursor.isNull(_cursorIndexOfId)) {
          _item._id = null;
        } else {
          _item._id = _cursor.getInt(_cursorIndexOfId);
        }
        _item.id = _cursor.getString(_cursorIndexOfId_1);
        _item.absentReason = _cursor.getString(_cursorIndexOfAbsentReason);
        final Long _tmp;
        if (_cursor.isNull(_cursorIndexOfAttendanceDate)) {
          _tmp = null;
        } else {
          _tmp = _cursor.getLong(_cursorIndexOfAttendanceDate);
        }
        _item.attendanceDate = Converters.fromTimestamp(_tmp);
        final Long _tmp_1;
        if (_cursor.isNull(_cursorIndexOfDateCreated)) {
          _tmp_1 = null;
        } else {
          _tmp_1 = _cursor.getLong(_cursorIndexOfDateCreated);
        }
        _item.dateCreated = Converters.fromTimestamp(_tmp_1);
        if (_cursor.isNull(_cursorIndexOfPresent)) {
          _item.present = null;
        } else {
          _item.present = _cursor.getInt(_cursorIndexOfPresent);
        }
        if (_cursor.isNull(_cursorIndexOfSynced)) {
          _item.synced = null;
        } else {
          _item.synced = _cursor.getInt(_cursorIndexOfSynced);
        }
        if (_cursor.isNull(_cursorIndexOfTeacherId)) {
          _item.teacherId = null;
        } else {
          _item.teacherId = _cursor.getInt(_cursorIndexOfTeacherId);
        }
        if (_cursor.isNull(_cursorIndexOfIdSynced)) {
          _item.idSynced = null;
        } else {
          _item.idSynced = _cursor.getInt(_cursorIndexOfIdSynced);
        }
        _result.add(_item);
      }
      return _result;
    } finally {
      _cursor.close();
      _statement.release();
    }
  }

  @Override
  public List<TeacherAttendance> findByAlByTeacherId(final String teacherId) {
    // Same filter as fetchTeacherAttendance, sorted by date_created descending; rows with NULL
    // date_created come last because SQLite sorts NULL as the smallest value.
    final String _sql = "SELECT * FROM teacher_attendance WHERE teacher_id=? ORDER BY date_created desc";
    final RoomSQLiteQuery _statement = RoomSQLiteQuery.acquire(_sql, 1);
    if (teacherId == null) {
      _statement.bindNull(1);
    } else {
      _statement.bindString(1, teacherId);
    }
    __db.assertNotSuspendingTransaction();
    final Cursor _cursor = DBUtil.query(__db, _statement, false, null);
    try {
      final int _cursorIndexOfId = CursorUtil.getColumnIndexOrThrow(_cursor, "_id");
      final int _cursorIndexOfId_1 = CursorUtil.getColumnIndexOrThrow(_cursor, "id");
      final int _cursorIndexOfAbsentReason = CursorUtil.getColumnIndexOrThrow(_cursor, "absent_reason");
      final int _cursorIndexOfAttendanceDate = CursorUtil.getColumnIndexOrThrow(_cursor, "attendance_date");
      final int _cursorIndexOfDateCreated = CursorUtil.getColumnIndexOrThrow(_cursor, "date_created");
      final int _cursorIndexOfPresent = CursorUtil.getColumnIndexOrThrow(_cursor, "present");
      final int _cursorIndexOfSynced = CursorUtil.getColumnIndexOrThrow(_cursor, "synced");
      final int _cursorIndexOfTeacherId = CursorUtil.getColumnIndexOrThrow(_cursor, "teacher_id");
      final int _cursorIndexOfIdSynced = CursorUtil.getColumnIndexOrThrow(_cursor, "id_synced");
      final List<TeacherAttendance> _result = new ArrayList<TeacherAttendance>(_cursor.getCount());
      while(_cursor.moveToNext()) {
        final TeacherAttendance _item;
        _item = new TeacherAttendance();
        if (_cursor.isNull(_cursorIndexOfId)) {
          _item._id = null;
        } else {
          _item._id = _cursor.getInt(_cursorIndexOfId);
        }
        _item.id = _cursor.getString(_cursorIndexOfId_1);
        _item.absentReason = _cursor.getString(_cursorIndexOfAbsentReason);
        final Long _tmp;
        if (_cursor.isNull(_cursorIndexOfAttendanceDate)) {
          _tmp = null;
        } else {
          _tmp = _cursor.getLong(_cursorIndexOfAttendanceDate);
        }
        _item.attendanceDate = Converters.fromTimestamp(_tmp);
        final Long _tmp_1;
        if (_cursor.isNull(_cursorIndexOfDateCreated)) {
          _tmp_1 = null;
        } else {
          _tmp_1 = _cursor.getLong(_cursorIndexOfDateCreated);
        }
        _item.dateCreated = Converters.fromTimestamp(_tmp_1);
        if (_cursor.isNull(_cursorIndexOfPresent)) {
          _item.present = null;
        } else {
          _item.present = _cursor.getInt(_cursorIndexOfPresent);
        }
        if (_cursor.isNull(_cursorIndexOfSynced)) {
          _item.synced = null;
        } else {
          _item.synced = _cursor.getInt(_cursorIndexOfSynced);
        }
        if (_cursor.isNull(_cursorIndexOfTeacherId)) {
          _item.teacherId = null;
        } else {
          _item.teacherId = _cursor.getInt(_cursorIndexOfTeacherId);
        }
        if (_cursor.isNull(_cursorIndexOfIdSynced)) {
          _item.idSynced = null;
        } else {
          _item.idSynced = _cursor.getInt(_cursorIndexOfIdSynced);
        }
        _result.add(_item);
      }
      return _result;
    } finally {
      _cursor.close();
      _statement.release();
    }
  }

  @Override
  public TeacherAttendance findByTeacherId(final String teacherId) {
    // Newest row by date_created, or null when none match; for rows created at 100, 300 and 200,
    // the one at 300 is returned.
    final String _sql = "SELECT * FROM teacher_attendance WHERE teacher_id=? ORDER BY date_created desc LIMIT 1 ";
    final RoomSQLiteQuery _statement = RoomSQLiteQuery.acquire(_sql, 1);
    if (teacherId == null) {
      _statement.bindNull(1);
    } else {
      _statement.bindString(1, teacherId);
    }
    __db.assertNotSuspendingTransaction();
    final Cursor _cursor = DBUtil.query(__db, _statement, false, null);
    try {
      final int _cursorIndexOfId = CursorUtil.getColumnIndexOrThrow(_cursor, "_id");
      final int _cursorIndexOfId_1 = CursorUtil.getColumnIndexOrThrow(_cursor, "id");
      final int _cursorIndexOfAbsentReason = CursorUtil.getColumnIndexOrThrow(_cursor, "absent_reason");
      final int _cursorIndexOfAttendanceDate = CursorUtil.getColumnIndexOrThrow(_cursor, "attendance_date");
      final int _cursorIndexOfDateCreated = CursorUtil.getColumnIndexOrThrow(_cursor, "date_created");
      final int _cursorIndexOfPresent = CursorUtil.getColumnIndexOrThrow(_cursor, "present");
      final int _cursorIndexOfSynced = CursorUtil.getColumnIndexOrThrow(_cursor, "synced");
      final int _cursorIndexOfTeacherId = CursorUtil.getColumnIndexOrThrow(_cursor, "teacher_id");
      final int _cursorIndexOfIdSynced = CursorUtil.getColumnIndexOrThrow(_cursor, "id_synced");
      final TeacherAttendance _result;
      // moveToFirst is false on an empty cursor, which is the only path to a null result.
      if(_cursor.moveToFirst()) {
        _result = new TeacherAttendance();
        if (_cursor.isNull(_cursorIndexOfId)) {
          _result._id = null;
        } else {
          _result._id = _cursor.getInt(_cursorIndexOfId);
        }
        _result.id = _cursor.getString(_cursorIndexOfId_1);
        _result.absentReason = _cursor.getString(_cursorIndexOfAbsentReason);
        final Long _tmp;
        if (_cursor.isNull(_cursorIndexOfAttendanceDate)) {
          _tmp = null;
        } else {
          _tmp = _cursor.getLong(_cursorIndexOfAttendanceDate);
        }
        _result.attendanceDate = Converters.fromTimestamp(_tmp);
        final Long _tmp_1;
        if (_cursor.isNull(_cursorIndexOfDateCreated)) {
          _tmp_1 = null;
        } else {
          _tmp_1 = _cursor.getLong(_cursorIndexOfDateCreated);
        }
        _result.dateCreated = Converters.fromTimestamp(_tmp_1);
        if (_cursor.isNull(_cursorIndexOfPresent)) {
          _result.present = null;
        } else {
          _result.present = _cursor.getInt(_cursorIndexOfPresent);
        }
        if (_cursor.isNull(_cursorIndexOfSynced)) {
          _result.synced = null;
        } else {
          _result.synced = _cursor.getInt(_cursorIndexOfSynced);
        }
        if (_cursor.isNull(_cursorIndexOfTeacherId)) {
          _result.teacherId = null;
        } else {
          _result.teacherId = _cursor.getInt(_cursorIndexOfTeacherId);
        }
        if (_cursor.isNull(_cursorIndexOfIdSynced)) {
          _result.idSynced = null;
        } else {
          _result.idSynced = _cursor.getInt(_cursorIndexOfIdSynced);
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
  public TeacherAttendance findAttendanceByDateAndTeacherId(final String teacherId, final Date date) {
    // attendance_date>=? matches the given instant and anything later, so a row from a later day
    // also qualifies; with no ORDER BY, when several rows match, the one returned is whichever
    // SQLite reads first.
    final String _sql = "SELECT * FROM teacher_attendance WHERE teacher_id=? AND attendance_date>=? LIMIT 1 ";
    final RoomSQLiteQuery _statement = RoomSQLiteQuery.acquire(_sql, 2);
    if (teacherId == null) {
      _statement.bindNull(1);
    } else {
      _statement.bindString(1, teacherId);
    }
    // The date is bound as its Long timestamp so it compares numerically with the stored column;
    // if the converter returns null, NULL is bound and no row can match.
    final Long _tmp;
    _tmp = Converters.dateToTimestamp(date);
    if (_tmp == null) {
      _statement.bindNull(2);
    } else {
      _statement.bindLong(2, _tmp);
    }
    __db.assertNotSuspendingTransaction();
    final Cursor _cursor = DBUtil.query(__db, _statement, false, null);
    try {
      final int _cursorIndexOfId = CursorUtil.getColumnIndexOrThrow(_cursor, "_id");
      final int _cursorIndexOfId_1 = CursorUtil.getColumnIndexOrThrow(_cursor, "id");
      final int _cursorIndexOfAbsentReason = CursorUtil.getColumnIndexOrThrow(_cursor, "absent_reason");
      final int _cursorIndexOfAttendanceDate = CursorUtil.getColumnIndexOrThrow(_cursor, "attendance_date");
      final int _cursorIndexOfDateCreated = CursorUtil.getColumnIndexOrThrow(_cursor, "date_created");
      final int _cursorIndexOfPresent = CursorUtil.getColumnIndexOrThrow(_cursor, "present");
      final int _cursorIndexOfSynced = CursorUtil.getColumnIndexOrThrow(_cursor, "synced");
      final int _cursorIndexOfTeacherId = CursorUtil.getColumnIndexOrThrow(_cursor, "teacher_id");
      final int _cursorIndexOfIdSynced = CursorUtil.getColumnIndexOrThrow(_cursor, "id_synced");
      final TeacherAttendance _result;
      if(_cursor.moveToFirst()) {
        _result = new TeacherAttendance();
        if (_cursor.isNull(_cursorIndexOfId)) {
          _result._id = null;
        } else {
          _result._id = _cursor.getInt(_cursorIndexOfId);
        }
        _result.id = _cursor.getString(_cursorIndexOfId_1);
        _result.absentReason = _cursor.getString(_cursorIndexOfAbsentReason);
        final Long _tmp_1;
        if (_cursor.isNull(_cursorIndexOfAttendanceDate)) {
          _tmp_1 = null;
        } else {
          _tmp_1 = _cursor.getLong(_cursorIndexOfAttendanceDate);
        }
        _result.attendanceDate = Converters.fromTimestamp(_tmp_1);
        final Long _tmp_2;
        if (_cursor.isNull(_cursorIndexOfDateCreated)) {
          _tmp_2 = null;
        } else {
          _tmp_2 = _cursor.getLong(_cursorIndexOfDateCreated);
        }
        _result.dateCreated = Converters.fromTimestamp(_tmp_2);
        if (_cursor.isNull(_cursorIndexOfPresent)) {
          _result.present = null;
        } else {
          _result.present = _cursor.getInt(_cursorIndexOfPresent);
        }
        if (_cursor.isNull(_cursorIndexOfSynced)) {
          _result.synced = null;
        } else {
          _result.synced = _cursor.getInt(_cursorIndexOfSynced);
        }
        if (_cursor.isNull(_cursorIndexOfTeacherId)) {
          _result.teacherId = null;
        } else {
          _result.teacherId = _cursor.getInt(_cursorIndexOfTeacherId);
        }
        if (_cursor.isNull(_cursorIndexOfIdSynced)) {
          _result.idSynced = null;
        } else {
          _result.idSynced = _cursor.getInt(_cursorIndexOfIdSynced);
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
  public LiveData<Integer> countPresentTeachers(final Date date) {
    // Counts rows with present=1 on or after the given instant across all teachers; rows whose
    // present is NULL or any other value are counted by neither this nor countAbsentTeachers.
    final String _sql = "SELECT COUNT(*) FROM teacher_attendance WHERE present=1 AND attendance_date>=?";
    final RoomSQLiteQuery _statement = RoomSQLiteQuery.acquire(_sql, 1);
    // The date is bound once here, so the returned LiveData keeps counting from this same instant
    // on every rerun.
    final Long _tmp;
    _tmp = Converters.dateToTimestamp(date);
    if (_tmp == null) {
      _statement.bindNull(1);
    } else {
      _statement.bindLong(1, _tmp);
    }
    // The tracker reruns call while the LiveData is observed and teacher_attendance is reported
    // changed; false means each run is not wrapped in a transaction.
    return __db.getInvalidationTracker().createLiveData(new String[]{"teacher_attendance"}, false, new Callable<Integer>() {
      @Override
      public Integer call() throws Exception {
        // The same bound statement is reused on every rerun, so it is not released in this finally
        // block.
        final Cursor _cursor = DBUtil.query(__db, _statement, false, null);
        try {
          final Integer _result;
          // COUNT(*) yields one row and its value is read from column 0; with no matching rows
          // that value is 0.
          if(_cursor.moveToFirst()) {
            final Integer _tmp_1;
            if (_cursor.isNull(0)) {
              _tmp_1 = null;
            } else {
              _tmp_1 = _cursor.getInt(0);
            }
            _result = _tmp_1;
          } else {
            _result = null;
          }
          return _result;
        } finally {
          _cursor.close();
        }
      }

      // The statement goes back to the pool only when this callable is garbage collected, since it
      // must stay usable for as long as the LiveData can rerun.
      @Override
      protected void finalize() {
        _statement.release();
      }
    });
  }

  @Override
  public LiveData<Integer> countAbsentTeachers(final Date date) {
    // Same shape as countPresentTeachers but for present=0, with the date fixed when the LiveData
    // is created.
    final String _sql = "SELECT COUNT(*) FROM teacher_attendance WHERE present=0 AND attendance_date>=?";
    final RoomSQLiteQuery _statement = RoomSQLiteQuery.acquire(_sql, 1);
    final Long _tmp;
    _tmp = Converters.dateToTimestamp(date);
    if (_tmp == null) {
      _statement.bindNull(1);
    } else {
      _statement.bindLong(1, _tmp);
    }
    return __db.getInvalidationTracker().createLiveData(new String[]{"teacher_attendance"}, false, new Callable<Integer>() {
      @Override
      public Integer call() throws Exception {
        final Cursor _cursor = DBUtil.query(__db, _statement, false, null);
        try {
          final Integer _result;
          if(_cursor.moveToFirst()) {
            final Integer _tmp_1;
            if (_cursor.isNull(0)) {
              _tmp_1 = null;
            } else {
              _tmp_1 = _cursor.getInt(0);
            }
            _result = _tmp_1;
          } else {
            _result = null;
          }
          return _result;
        } finally {
          _cursor.close();
        }
      }

      // Releases the shared statement on collection, for the same reason as in
      // countPresentTeachers.
      @Override
      protected void finalize() {
        _statement.release();
      }
    });
  }

  @Override
  public Integer countAll() {
    // Counts every row regardless of teacher, date or sync state.
    final String _sql = "SELECT COUNT(*) FROM teacher_attendance";
    final RoomSQLiteQuery _statement = RoomSQLiteQuery.acquire(_sql, 0);
    __db.assertNotSuspendingTransaction();
    final Cursor _cursor = DBUtil.query(__db, _statement, false, null);
    try {
      final Integer _result;
      // COUNT(*) yields exactly one row, so an empty table reads back as 0.
      if(_cursor.moveToFirst()) {
        final Integer _tmp;
        if (_cursor.isNull(0)) {
          _tmp = null;
        } else {
          _tmp = _cursor.getInt(0);
        }
        _result = _tmp;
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
