/*
 * Maps Teacher objects to and from rows of the Teacher table through Room, covering inserts,
 * updates, deletes, counts and several filtered reads. The constructor builds three reusable
 * statement adapters over the shared RoomDatabase. Insert, update and the deletes each hand a
 * Teacher to one adapter inside a transaction that is marked successful only after the statement
 * runs, so an exception rolls the change back. The read methods acquire a pooled query, bind any
 * argument, walk the cursor and copy each column into a new Teacher. On the way they turn integer
 * flags into Booleans and the stored timestamp into a date through Converters, then close the
 * cursor and release the query in a finally block. countTeachers instead returns LiveData that
 * reruns its query whenever the teacher table changes, so its query is released only when its
 * callable is finalized.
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

import com.sylatix.labs.kupaa.model.Teacher;

import java.util.ArrayList;
import java.util.List;
import java.util.concurrent.Callable;

/**
 * Implements TeacherDao with blocking calls on the RoomDatabase. Every method except countTeachers
 * runs on the caller's thread, and each of those first asserts that it is not inside a suspending
 * transaction.
 */
@SuppressWarnings({"unchecked", "deprecation"})
public final class TeacherDao_Impl implements TeacherDao {
  // Shared database handle. Every method runs its statements and transactions through it, and all
  // three adapters are bound to it at construction.
  private final RoomDatabase __db;

  // Binds all seventeen columns of a Teacher into an INSERT OR REPLACE statement. The same adapter
  // serves both insert and insertAll.
  private final EntityInsertionAdapter<Teacher> __insertionAdapterOfTeacher;

  // Deletes by _id alone, so only the key of the passed Teacher matters and its other fields are
  // ignored.
  private final EntityDeletionOrUpdateAdapter<Teacher> __deletionAdapterOfTeacher;

  // Rewrites every column of the row whose _id equals the Teacher's _id. It binds eighteen values:
  // the seventeen columns, then the key again for the WHERE clause.
  private final EntityDeletionOrUpdateAdapter<Teacher> __updateAdapterOfTeacher;

  // Each adapter is built once and reused for every call. An adapter prepares its SQL from
  // createQuery and calls bind once for each entity it is handed, so the placeholder order in
  // createQuery and the positions used in bind must agree.
  public TeacherDao_Impl(RoomDatabase __db) {
    this.__db = __db;
    this.__insertionAdapterOfTeacher = new EntityInsertionAdapter<Teacher>(__db) {
      @Override
      public String createQuery() {
        // OR REPLACE means that when a new row clashes with an existing one on a unique or primary
        // key constraint, SQLite deletes the old row and inserts this one instead of failing. The
        // seventeen placeholders follow the column list order, and bind fills them one for one.
        return "INSERT OR REPLACE INTO `Teacher` (`_id`,`id`,`last_name`,`other_names`,`id_number`,`mobile_number`,`gender`,`photo`,`school_id`,`class_stream_id`,`employee_type`,`staff_type`,`attendance_taken`,`years_attendance`,`active`,`date_of_birth`,`synced`) VALUES (?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?)";
      }

      @Override
      public void bind(SupportSQLiteStatement stmt, Teacher value) {
        // Positions are 1-based and follow the column list. Each nullable field binds SQL NULL
        // explicitly, because bindLong takes a primitive (unboxing null would throw) and
        // bindString does not accept null.
        if (value._id == null) {
          stmt.bindNull(1);
        } else {
          // The boxed Integer key is widened to a long for binding. A null _id goes in as NULL,
          // leaving SQLite to apply whatever the column definition says for a missing key.
          stmt.bindLong(1, value._id);
        }
        if (value.id == null) {
          stmt.bindNull(2);
        } else {
          stmt.bindString(2, value.id);
        }
        if (value.lastName == null) {
          stmt.bindNull(3);
        } else {
          stmt.bindString(3, value.lastName);
        }
        if (value.otherNames == null) {
          stmt.bindNull(4);
        } else {
          stmt.bindString(4, value.otherNames);
        }
        if (value.idNumber == null) {
          stmt.bindNull(5);
        } else {
          stmt.bindString(5, value.idNumber);
        }
        if (value.mobileNumber == null) {
          stmt.bindNull(6);
        } else {
          stmt.bindString(6, value.mobileNumber);
        }
        if (value.gender == null) {
          stmt.bindNull(7);
        } else {
          stmt.bindString(7, value.gender);
        }
        if (value.photo == null) {
          stmt.bindNull(8);
        } else {
          // The photo is stored as raw bytes in a BLOB column. The array is bound as given, with
          // no resizing or encoding.
          stmt.bindBlob(8, value.photo);
        }
        if (value.schoolId == null) {
          stmt.bindNull(9);
        } else {
          stmt.bindString(9, value.schoolId);
        }
        if (value.classStreamId == null) {
          stmt.bindNull(10);
        } else {
          // classStreamId and yearsAttendance are boxed integers. They are bound as longs, so
          // their null case must be checked first, like _id.
          stmt.bindLong(10, value.classStreamId);
        }
        if (value.employeeType == null) {
          stmt.bindNull(11);
        } else {
          stmt.bindString(11, value.employeeType);
        }
        if (value.staffType == null) {
          stmt.bindNull(12);
        } else {
          stmt.bindString(12, value.staffType);
        }
        final Integer _tmp;
        // Booleans are stored as integers: true binds 1, false binds 0, and null stays NULL. This
        // keeps a three-state flag intact across a write and a read.
        _tmp = value.attendanceTaken == null ? null : (value.attendanceTaken ? 1 : 0);
        if (_tmp == null) {
          stmt.bindNull(13);
        } else {
          stmt.bindLong(13, _tmp);
        }
        if (value.yearsAttendance == null) {
          stmt.bindNull(14);
        } else {
          stmt.bindLong(14, value.yearsAttendance);
        }
        final Integer _tmp_1;
        _tmp_1 = value.active == null ? null : (value.active ? 1 : 0);
        if (_tmp_1 == null) {
          stmt.bindNull(15);
        } else {
          stmt.bindLong(15, _tmp_1);
        }
        final Long _tmp_2;
        // The birth date goes through Converters.dateToTimestamp, and the Long it returns is
        // bound; a null result binds NULL. The read methods decode with Converters.fromTimestamp,
        // so the two conversions must stay inverse for a date to come back unchanged.
        _tmp_2 = Converters.dateToTimestamp(value.dateOfBirth);
        if (_tmp_2 == null) {
          stmt.bindNull(16);
        } else {
          stmt.bindLong(16, _tmp_2);
        }
        final Integer _tmp_3;
        // synced uses the same 1, 0 or NULL encoding. fetchUnsyncedTeachers and
        // findUnsyncedTeacherById select on synced=0, so only a stored false makes a row count as
        // unsynced.
        _tmp_3 = value.synced == null ? null : (value.synced ? 1 : 0);
        if (_tmp_3 == null) {
          stmt.bindNull(17);
        } else {
          stmt.bindLong(17, _tmp_3);
        }
      }
    };
    this.__deletionAdapterOfTeacher = new EntityDeletionOrUpdateAdapter<Teacher>(__db) {
      @Override
      public String createQuery() {
        // Matching with = means a Teacher whose _id is null binds NULL, and NULL equals nothing in
        // SQL. Such a Teacher deletes no row and raises no error.
        return "DELETE FROM `Teacher` WHERE `_id` = ?";
      }

      @Override
      public void bind(SupportSQLiteStatement stmt, Teacher value) {
        // Only position 1 exists in this statement, so the key is the single value bound.
        if (value._id == null) {
          stmt.bindNull(1);
        } else {
          stmt.bindLong(1, value._id);
        }
      }
    };
    this.__updateAdapterOfTeacher = new EntityDeletionOrUpdateAdapter<Teacher>(__db) {
      @Override
      public String createQuery() {
        // UPDATE OR ABORT makes a constraint violation abort this statement with an exception
        // instead of replacing rows. The seventeen SET placeholders come first, in the same order
        // as the insert column list, and the WHERE key is the eighteenth.
        return "UPDATE OR ABORT `Teacher` SET `_id` = ?,`id` = ?,`last_name` = ?,`other_names` = ?,`id_number` = ?,`mobile_number` = ?,`gender` = ?,`photo` = ?,`school_id` = ?,`class_stream_id` = ?,`employee_type` = ?,`staff_type` = ?,`attendance_taken` = ?,`years_attendance` = ?,`active` = ?,`date_of_birth` = ?,`synced` = ? WHERE `_id` = ?";
      }

      @Override
      public void bind(SupportSQLiteStatement stmt, Teacher value) {
        // Positions 1 to 17 mirror the insert binding exactly. A change to one column's encoding
        // must be made in both adapters, or inserted and updated rows will store that column
        // differently.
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
        if (value.lastName == null) {
          stmt.bindNull(3);
        } else {
          stmt.bindString(3, value.lastName);
        }
        if (value.otherNames == null) {
          stmt.bindNull(4);
        } else {
          stmt.bindString(4, value.otherNames);
        }
        if (value.idNumber == null) {
          stmt.bindNull(5);
        } else {
          stmt.bindString(5, value.idNumber);
        }
        if (value.mobileNumber == null) {
          stmt.bindNull(6);
        } else {
          stmt.bindString(6, value.mobileNumber);
        }
        if (value.gender == null) {
          stmt.bindNull(7);
        } else {
          stmt.bindString(7, value.gender);
        }
        if (value.photo == null) {
          stmt.bindNull(8);
        } else {
          stmt.bindBlob(8, value.photo);
        }
        if (value.schoolId == null) {
          stmt.bindNull(9);
        } else {
          stmt.bindString(9, value.schoolId);
        }
        if (value.classStreamId == null) {
          stmt.bindNull(10);
        } else {
          stmt.bindLong(10, value.classStreamId);
        }
        if (value.employeeType == null) {
          stmt.bindNull(11);
        } else {
          stmt.bindString(11, value.employeeType);
        }
        if (value.staffType == null) {
          stmt.bindNull(12);
        } else {
          stmt.bindString(12, value.staffType);
        }
        final Integer _tmp;
        // Same Boolean encoding as the insert path: for example, attendanceTaken false binds 0 and
        // null binds NULL.
        _tmp = value.attendanceTaken == null ? null : (value.attendanceTaken ? 1 : 0);
        if (_tmp == null) {
          stmt.bindNull(13);
        } else {
          stmt.bindLong(13, _tmp);
        }
        if (value.yearsAttendance == null) {
          stmt.bindNull(14);
        } else {
          stmt.bindLong(14, value.yearsAttendance);
        }
        final Integer _tmp_1;
        _tmp_1 = value.active == null ? null : (value.active ? 1 : 0);
        if (_tmp_1 == null) {
          stmt.bindNull(15);
        } else {
          stmt.bindLong(15, _tmp_1);
        }
        final Long _tmp_2;
        // The date conversion matches the insert path, so an updated row stores its date in the
        // same form the read methods expect.
        _tmp_2 = Converters.dateToTimestamp(value.dateOfBirth);
        if (_tmp_2 == null) {
          stmt.bindNull(16);
        } else {
          stmt.bindLong(16, _tmp_2);
        }
        final Integer _tmp_3;
        _tmp_3 = value.synced == null ? null : (value.synced ? 1 : 0);
        if (_tmp_3 == null) {
          stmt.bindNull(17);
        } else {
          stmt.bindLong(17, _tmp_3);
        }
        // The key is bound a second time at position 18 for the WHERE clause. SET also writes
        // `_id` from the same field, so an update never moves a row to a different key. A null _id
        // matches no row, and update then reports 0.
        if (value._id == null) {
          stmt.bindNull(18);
        } else {
          stmt.bindLong(18, value._id);
        }
      }
    };
  }

  // Counts every row regardless of the active or synced flags, blocking the calling thread until
  // the query finishes.
  @Override
  public Integer countAllTeachers() {
    final String _sql = "SELECT COUNT(*)  FROM teacher ";
    // acquire takes a query from Room's pool, declared with zero bind arguments. It is handed back
    // with release in the finally block once the cursor is read.
    final RoomSQLiteQuery _statement = RoomSQLiteQuery.acquire(_sql, 0);
    // Fails fast when called from inside a suspending Room transaction, where this blocking query
    // is not allowed to run.
    __db.assertNotSuspendingTransaction();
    // No cancellation signal is passed, so the query runs to completion once started.
    final Cursor _cursor = DBUtil.query(__db, _statement, false, null);
    try {
      final Integer _result;
      // COUNT(*) always yields exactly one row holding the count, so moveToFirst succeeds and
      // column 0 is read. An empty table gives 0.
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
      // The cursor is closed before the statement goes back to the pool. This runs even if reading
      // the cursor throws.
      _cursor.close();
      _statement.release();
    }
  }

  // Returns an observable count of rows with active=1. Rows whose active is 0 or NULL are not
  // counted, since NULL=1 is not true in SQL.
  @Override
  public LiveData<Integer> countTeachers() {
    final String _sql = "SELECT COUNT(*)  FROM teacher where active=1";
    // Unlike the blocking methods, this statement is kept for the whole life of the returned
    // LiveData rather than released after one read.
    final RoomSQLiteQuery _statement = RoomSQLiteQuery.acquire(_sql, 0);
    // createLiveData watches the teacher table. While the LiveData has observers, each change that
    // invalidates that table reruns the callable off the main thread and posts the new count. The
    // false argument means each run is not wrapped in a transaction.
    return __db.getInvalidationTracker().createLiveData(new String[]{"teacher"}, false, new Callable<Integer>() {
      @Override
      public Integer call() throws Exception {
        // The same statement is executed on every rerun, which is why it is not released inside
        // call.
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
          // For example, three active teachers and one inactive give 3. Deactivating one through
          // update invalidates the table, and observers then receive 2.
          return _result;
        } finally {
          // Only the cursor is closed per run; the statement stays acquired for the next
          // invalidation.
          _cursor.close();
        }
      }

      // The pooled statement is released when this callable is finalized after garbage collection,
      // because the LiveData may call it again for as long as it is reachable.
      @Override
      protected void finalize() {
        _statement.release();
      }
    });
  }

  // Deletes the row whose _id equals teacher._id inside its own transaction. handle returns the
  // number of rows removed, but that count is discarded here.
  @Override
  public void delete(final Teacher teacher) {
    __db.assertNotSuspendingTransaction();
    // The transaction makes the delete atomic and lets callers nest it inside a wider transaction
    // they already opened.
    __db.beginTransaction();
    try {
      __deletionAdapterOfTeacher.handle(teacher);
      // setTransactionSuccessful is reached only if handle did not throw. endTransaction in
      // finally then commits, or rolls back when the flag was never set.
      __db.setTransactionSuccessful();
    } finally {
      __db.endTransaction();
    }
  }

  // Runs the delete statement once per list element inside one transaction. Either every delete
  // commits, or an exception rolls all of them back. Elements whose _id is null or absent from the
  // table simply remove nothing.
  @Override
  public void deleteAll(final List<Teacher> teacher) {
    __db.assertNotSuspendingTransaction();
    __db.beginTransaction();
    try {
      // handleMultiple reuses one compiled statement and rebinds it for each element. For example,
      // a list of three teachers runs three deletes.
      __deletionAdapterOfTeacher.handleMultiple(teacher);
      __db.setTransactionSuccessful();
    } finally {
      __db.endTransaction();
    }
  }

  // Returns every teacher with active=1 as a fully built list, in the order SQLite returns them.
  // Rows with active 0 or NULL are excluded, and no match gives an empty list, not null.
  @Override
  public List<Teacher> fetchActiveTeachers() {
    final String _sql = "SELECT * FROM teacher where active=1";
    final RoomSQLiteQuery _statement = RoomSQLiteQuery.acquire(_sql, 0);
    // The guard runs before the query so a misuse fails without touching the database.
    __db.assertNotSuspendingTransaction();
    final Cursor _cursor = DBUtil.query(__db, _statement, false, null);
    try {
      // Column positions are looked up by name once, before the loop. getColumnIndexOrThrow throws
      // if a column is missing, which surfaces a table that no longer matches the entity instead
      // of silently filling defaults.
      final int _cursorIndexOfId = CursorUtil.getColumnIndexOrThrow(_cursor, "_id");
      final int _cursorIndexOfId_1 = CursorUtil.getColumnIndexOrThrow(_cursor, "id");
      final int _cursorIndexOfLastName = CursorUtil.getColumnIndexOrThrow(_cursor, "last_name");
      final int _cursorIndexOfOtherNames = CursorUtil.getColumnIndexOrThrow(_cursor, "other_names");
      final int _cursorIndexOfIdNumber = CursorUtil.getColumnIndexOrThrow(_cursor, "id_number");
      final int _cursorIndexOfMobileNumber = CursorUtil.getColumnIndexOrThrow(_cursor, "mobile_number");
      final int _cursorIndexOfGender = CursorUtil.getColumnIndexOrThrow(_cursor, "gender");
      final int _cursorIndexOfPhoto = CursorUtil.getColumnIndexOrThrow(_cursor, "photo");
      final int _cursorIndexOfSchoolId = CursorUtil.getColumnIndexOrThrow(_cursor, "school_id");
      final int _cursorIndexOfClassStreamId = CursorUtil.getColumnIndexOrThrow(_cursor, "class_stream_id");
      final int _cursorIndexOfEmployeeType = CursorUtil.getColumnIndexOrThrow(_cursor, "employee_type");
      final int _cursorIndexOfStaffType = CursorUtil.getColumnIndexOrThrow(_cursor, "staff_type");
      final int _cursorIndexOfAttendanceTaken = CursorUtil.getColumnIndexOrThrow(_cursor, "attendance_taken");
      final int _cursorIndexOfYearsAttendance = CursorUtil.getColumnIndexOrThrow(_cursor, "years_attendance");
      final int _cursorIndexOfActive = CursorUtil.getColumnIndexOrThrow(_cursor, "active");
      final int _cursorIndexOfDateOfBirth = CursorUtil.getColumnIndexOrThrow(_cursor, "date_of_birth");
      final int _cursorIndexOfSynced = CursorUtil.getColumnIndexOrThrow(_cursor, "synced");
      // getCount presizes the list to the number of matching rows, so adding every row needs no
      // regrowth.
      final List<Teacher> _result = new ArrayList<Teacher>(_cursor.getCount());
      while(_cursor.moveToNext()) {
        final Teacher _item;
        _item = new Teacher();
        // Integer columns are checked with isNull first because getInt returns 0 for NULL, which
        // could not be told apart from a stored 0.
        if (_cursor.isNull(_cursorIndexOfId)) {
          _item._id = null;
        } else {
          _item._id = _cursor.getInt(_cursorIndexOfId);
        }
        // Text and BLOB columns need no null check, since getString and getBlob return null for a
        // NULL column.
        _item.id = _cursor.getString(_cursorIndexOfId_1);
        _item.lastName = _cursor.getString(_cursorIndexOfLastName);
        _item.otherNames = _cursor.getString(_cursorIndexOfOtherNames);
        _item.idNumber = _cursor.getString(_cursorIndexOfIdNumber);
        _item.mobileNumber = _cursor.getString(_cursorIndexOfMobileNumber);
        _item.gender = _cursor.getString(_cursorIndexOfGender);
        // The photo array comes straight from the cursor. A NULL column leaves the field null
        // rather than an empty array.
        _item.photo = _cursor.getBlob(_cursorIndexOfPhoto);
        _item.schoolId = _cursor.getString(_cursorIndexOfSchoolId);
        if (_cursor.isNull(_cursorIndexOfClassStreamId)) {
          _item.classStreamId = null;
        } else {
          _item.classStreamId = _cursor.getInt(_cursorIndexOfClassStreamId);
        }
        _item.employeeType = _cursor.getString(_cursorIndexOfEmployeeType);
        _item.staffType = _cursor.getString(_cursorIndexOfStaffType);
        final Integer _tmp;
        if (_cursor.isNull(_cursorIndexOfAttendanceTaken)) {
          _tmp = null;
        } else {
          _tmp = _cursor.getInt(_cursorIndexOfAttendanceTaken);
        }
        final Boolean _tmp_1;
        // Any nonzero stored integer becomes true, 0 becomes false, and NULL stays null. For
        // example, a stored 2 reads back as true and would be written back as 1 by a later update.
        _tmp_1 = _tmp == null ? null : _tmp != 0;
        _item.attendanceTaken = _tmp_1;
        if (_cursor.isNull(_cursorIndexOfYearsAttendance)) {
          _item.yearsAttendance = null;
        } else {
          _item.yearsAttendance = _cursor.getInt(_cursorIndexOfYearsAttendance);
        }
        final Integer _tmp_2;
        if (_cursor.isNull(_cursorIndexOfActive)) {
          _tmp_2 = null;
        } else {
          _tmp_2 = _cursor.getInt(_cursorIndexOfActive);
        }
        final Boolean _tmp_3;
        _tmp_3 = _tmp_2 == null ? null : _tmp_2 != 0;
        _item.active = _tmp_3;
        final Long _tmp_4;
        if (_cursor.isNull(_cursorIndexOfDateOfBirth)) {
          _tmp_4 = null;
        } else {
          _tmp_4 = _cursor.getLong(_cursorIndexOfDateOfBirth);
        }
        // A NULL date column passes null into Converters.fromTimestamp, and the field gets
        // whatever that method returns for null.
        _item.dateOfBirth = Converters.fromTimestamp(_tmp_4);
        final Integer _tmp_5;
        if (_cursor.isNull(_cursorIndexOfSynced)) {
          _tmp_5 = null;
        } else {
          _tmp_5 = _cursor.getInt(_cursorIndexOfSynced);
        }
        final Boolean _tmp_6;
        _tmp_6 = _tmp_5 == null ? null : _tmp_5 != 0;
        _item.synced = _tmp_6;
        // Each row yields a new Teacher, so editing a returned object has no effect on the table
        // until it is passed to update or insert.
        _result.add(_item);
      }
      return _result;
    } finally {
      // Closing and releasing in finally also covers an exception thrown mid-loop, such as a
      // missing column or a failed conversion.
      _cursor.close();
      _statement.release();
    }
  }

  // Reads every row with no filter. The query has no ORDER BY, so callers that need a stable order
  // must sort the list themselves.
  @Override
  public List<Teacher> fetchTeachers() {
    final String _sql = "SELECT * FROM teacher";
    final RoomSQLiteQuery _statement = RoomSQLiteQuery.acquire(_sql, 0);
    __db.assertNotSuspendingTransaction();
    final Cursor _cursor = DBUtil.query(__db, _statement, false, null);
    try {
      final int _cursorIndexOfId = CursorUtil.getColumnIndexOrThrow(_cursor, "_id");
      final int _cursorIndexOfId_1 = CursorUtil.getColumnIndexOrThrow(_cursor, "id");
      final int _cursorIndexOfLastName = CursorUtil.getColumnIndexOrThrow(_cursor, "last_name");
      final int _cursorIndexOfOtherNames = CursorUtil.getColumnIndexOrThrow(_cursor, "other_names");
      final int _cursorIndexOfIdNumber = CursorUtil.getColumnIndexOrThrow(_cursor, "id_number");
      final int _cursorIndexOfMobileNumber = CursorUtil.getColumnIndexOrThrow(_cursor, "mobile_number");
      final int _cursorIndexOfGender = CursorUtil.getColumnIndexOrThrow(_cursor, "gender");
      final int _cursorIndexOfPhoto = CursorUtil.getColumnIndexOrThrow(_cursor, "photo");
      final int _cursorIndexOfSchoolId = CursorUtil.getColumnIndexOrThrow(_cursor, "school_id");
      final int _cursorIndexOfClassStreamId = CursorUtil.getColumnIndexOrThrow(_cursor, "class_stream_id");
      final int _cursorIndexOfEmployeeType = CursorUtil.getColumnIndexOrThrow(_cursor, "employee_type");
      final int _cursorIndexOfStaffType = CursorUtil.getColumnIndexOrThrow(_cursor, "staff_type");
      final int _cursorIndexOfAttendanceTaken = CursorUtil.getColumnIndexOrThrow(_cursor, "attendance_taken");
      final int _cursorIndexOfYearsAttendance = CursorUtil.getColumnIndexOrThrow(_cursor, "years_attendance");
      final int _cursorIndexOfActive = CursorUtil.getColumnIndexOrThrow(_cursor, "active");
      final int _cursorIndexOfDateOfBirth = CursorUtil.getColumnIndexOrThrow(_cursor, "date_of_birth");
      final int _cursorIndexOfSynced = CursorUtil.getColumnIndexOrThrow(_cursor, "synced");
      // An empty table gives a zero-capacity list, and the loop below never runs.
      final List<Teacher> _result = new ArrayList<Teacher>(_cursor.getCount());
      while(_cursor.moveToNext()) {
        final Teacher _item;
        _item = new Teacher();
        if (_cursor.isNull(_cursorIndexOfId)) {
          // A null _id would only come from a NULL key column. Such a Teacher could not be
          // targeted later by update or delete, which both match on _id.
          _item._id = null;
        } else {
          _item._id = _cursor.getInt(_cursorIndexOfId);
        }
        _item.id = _cursor.getString(_cursorIndexOfId_1);
        _item.lastName = _cursor.getString(_cursorIndexOfLastName);
        _item.otherNames = _cursor.getString(_cursorIndexOfOtherNames);
        _item.idNumber = _cursor.getString(_cursorIndexOfIdNumber);
        _item.mobileNumber = _cursor.getString(_cursorIndexOfMobileNumber);
        _item.gender = _cursor.getString(_cursorIndexOfGender);
        _item.photo = _cursor.getBlob(_cursorIndexOfPhoto);
        _item.schoolId = _cursor.getString(_cursorIndexOfSchoolId);
        if (_cursor.isNull(_cursorIndexOfClassStreamId)) {
          _item.classStreamId = null;
        } else {
          _item.classStreamId = _cursor.getInt(_cursorIndexOfClassStreamId);
        }
        _item.employeeType = _cursor.getString(_cursorIndexOfEmployeeType);
        _item.staffType = _cursor.getString(_cursorIndexOfStaffType);
        final Integer _tmp;
        if (_cursor.isNull(_cursorIndexOfAttendanceTaken)) {
          _tmp = null;
        } else {
          _tmp = _cursor.getInt(_cursorIndexOfAttendanceTaken);
        }
        final Boolean _tmp_1;
        _tmp_1 = _tmp == null ? null : _tmp != 0;
        _item.attendanceTaken = _tmp_1;
        if (_cursor.isNull(_cursorIndexOfYearsAttendance)) {
          _item.yearsAttendance = null;
        } else {
          _item.yearsAttendance = _cursor.getInt(_cursorIndexOfYearsAttendance);
        }
        final Integer _tmp_2;
        if (_cursor.isNull(_cursorIndexOfActive)) {
          _tmp_2 = null;
        } else {
          _tmp_2 = _cursor.getInt(_cursorIndexOfActive);
        }
        final Boolean _tmp_3;
        _tmp_3 = _tmp_2 == null ? null : _tmp_2 != 0;
        _item.active = _tmp_3;
        final Long _tmp_4;
        if (_cursor.isNull(_cursorIndexOfDateOfBirth)) {
          _tmp_4 = null;
        } else {
          _tmp_4 = _cursor.getLong(_cursorIndexOfDateOfBirth);
        }
        // Same date decoding as every other read method; all of them must use the converter that
        // the adapters use for writing.
        _item.dateOfBirth = Converters.fromTimestamp(_tmp_4);
        final Integer _tmp_5;
        if (_cursor.isNull(_cursorIndexOfSynced)) {
          _tmp_5 = null;
        } else {
          _tmp_5 = _cursor.getInt(_cursorIndexOfSynced);
        }
        final Boolean _tmp_6;
        _tmp_6 = _tmp_5 == null ? null : _tmp_5 != 0;
        _item.synced = _tmp_6;
        _result.add(_item);
      }
      return _result;
    } finally {
      _cursor.close();
      _statement.release();
    }
  }

  // Selects rows with synced=0. A row whose synced is NULL is not selected, since NULL=0 is not
  // true in SQL, so only an explicit false counts as unsynced.
  @Override
  public List<Teacher> fetchUnsyncedTeachers() {
    // The result covers active and inactive teachers alike; only the synced flag filters.
    final String _sql = "SELECT * FROM teacher WHERE synced=0";
    final RoomSQLiteQuery _statement = RoomSQLiteQuery.acquire(_sql, 0);
    __db.assertNotSuspendingTransaction();
    final Cursor _cursor = DBUtil.query(__db, _statement, false, null);
    try {
      final int _cursorIndexOfId = CursorUtil.getColumnIndexOrThrow(_cursor, "_id");
      final int _cursorIndexOfId_1 = CursorUtil.getColumnIndexOrThrow(_cursor, "id");
      final int _cursorIndexOfLastName = CursorUtil.getColumnIndexOrThrow(_cursor, "last_name");
      final int _cursorIndexOfOtherNames = CursorUtil.getColumnIndexOrThrow(_cursor, "other_names");
      final int _cursorIndexOfIdNumber = CursorUtil.getColumnIndexOrThrow(_cursor, "id_number");
      final int _cursorIndexOfMobileNumber = CursorUtil.getColumnIndexOrThrow(_cursor, "mobile_number");
      final int _cursorIndexOfGender = CursorUtil.getColumnIndexOrThrow(_cursor, "gender");
      final int _cursorIndexOfPhoto = CursorUtil.getColumnIndexOrThrow(_cursor, "photo");
      final int _cursorIndexOfSchoolId = CursorUtil.getColumnIndexOrThrow(_cursor, "school_id");
      final int _cursorIndexOfClassStreamId = CursorUtil.getColumnIndexOrThrow(_cursor, "class_stream_id");
      final int _cursorIndexOfEmployeeType = CursorUtil.getColumnIndexOrThrow(_cursor, "employee_type");
      final int _cursorIndexOfStaffType = CursorUtil.getColumnIndexOrThrow(_cursor, "staff_type");
      final int _cursorIndexOfAttendanceTaken = CursorUtil.getColumnIndexOrThrow(_cursor, "attendance_taken");
      final int _cursorIndexOfYearsAttendance = CursorUtil.getColumnIndexOrThrow(_cursor, "years_attendance");
      final int _cursorIndexOfActive = CursorUtil.getColumnIndexOrThrow(_cursor, "active");
      final int _cursorIndexOfDateOfBirth = CursorUtil.getColumnIndexOrThrow(_cursor, "date_of_birth");
      final int _cursorIndexOfSynced = CursorUtil.getColumnIndexOrThrow(_cursor, "synced");
      final List<Teacher> _result = new ArrayList<Teacher>(_cursor.getCount());
      while(_cursor.moveToNext()) {
        final Teacher _item;
        _item = new Teacher();
        if (_cursor.isNull(_cursorIndexOfId)) {
          _item._id = null;
        } else {
          _item._id = _cursor.getInt(_cursorIndexOfId);
        }
        _item.id = _cursor.getString(_cursorIndexOfId_1);
        _item.lastName = _cursor.getString(_cursorIndexOfLastName);
        _item.otherNames = _cursor.getString(_cursorIndexOfOtherNames);
        _item.idNumber = _cursor.getString(_cursorIndexOfIdNumber);
        _item.mobileNumber = _cursor.getString(_cursorIndexOfMobileNumber);
        _item.gender = _cursor.getString(_cursorIndexOfGender);
        _item.photo = _cursor.getBlob(_cursorIndexOfPhoto);
        _item.schoolId = _cursor.getString(_cursorIndexOfSchoolId);
        if (_cursor.isNull(_cursorIndexOfClassStreamId)) {
          _item.classStreamId = null;
        } else {
          _item.classStreamId = _cursor.getInt(_cursorIndexOfClassStreamId);
        }
        _item.employeeType = _cursor.getString(_cursorIndexOfEmployeeType);
        _item.staffType = _cursor.getString(_cursorIndexOfStaffType);
        final Integer _tmp;
        if (_cursor.isNull(_cursorIndexOfAttendanceTaken)) {
          _tmp = null;
        } else {
          _tmp = _cursor.getInt(_cursorIndexOfAttendanceTaken);
        }
        final Boolean _tmp_1;
        _tmp_1 = _tmp == null ? null : _tmp != 0;
        _item.attendanceTaken = _tmp_1;
        if (_cursor.isNull(_cursorIndexOfYearsAttendance)) {
          _item.yearsAttendance = null;
        } else {
          _item.yearsAttendance = _cursor.getInt(_cursorIndexOfYearsAttendance);
        }
        final Integer _tmp_2;
        if (_cursor.isNull(_cursorIndexOfActive)) {
          _tmp_2 = null;
        } else {
          _tmp_2 = _cursor.getInt(_cursorIndexOfActive);
        }
        final Boolean _tmp_3;
        _tmp_3 = _tmp_2 == null ? null : _tmp_2 != 0;
        _item.active = _tmp_3;
        final Long _tmp_4;
        if (_cursor.isNull(_cursorIndexOfDateOfBirth)) {
          _tmp_4 = null;
        } else {
          _tmp_4 = _cursor.getLong(_cursorIndexOfDateOfBirth);
        }
        _item.dateOfBirth = Converters.fromTimestamp(_tmp_4);
        final Integer _tmp_5;
        if (_cursor.isNull(_cursorIndexOfSynced)) {
          _tmp_5 = null;
        } else {
          _tmp_5 = _cursor.getInt(_cursorIndexOfSynced);
        }
        final Boolean _tmp_6;
        _tmp_6 = _tmp_5 == null ? null : _tmp_5 != 0;
        // Every Teacher returned here has synced false, because the WHERE clause admits only rows
        // storing 0.
        _item.synced = _tmp_6;
        _result.add(_item);
      }
      return _result;
    } finally {
      _cursor.close();
      _statement.release();
    }
  }

  // Looks up by the text id column, not the local integer _id. It returns null when no row
  // matches; if several rows share the id, only the first row the cursor yields is returned, and
  // that order is unspecified.
  @Override
  public Teacher findById(final String id) {
    final String _sql = "SELECT * FROM teacher WHERE id=?";
    // The query is acquired with room for one bind argument, the id placeholder.
    final RoomSQLiteQuery _statement = RoomSQLiteQuery.acquire(_sql, 1);
    int _argIndex = 1;
    // A null id binds NULL, and id=NULL matches nothing. The method then returns null rather than
    // finding rows whose id column is NULL.
    if (id == null) {
      _statement.bindNull(_argIndex);
    } else {
      _statement.bindString(_argIndex, id);
    }
    __db.assertNotSuspendingTransaction();
    final Cursor _cursor = DBUtil.query(__db, _statement, false, null);
    try {
      final int _cursorIndexOfId = CursorUtil.getColumnIndexOrThrow(_cursor, "_id");
      final int _cursorIndexOfId_1 = CursorUtil.getColumnIndexOrThrow(_cursor, "id");
      final int _cursorIndexOfLastName = CursorUtil.getColumnIndexOrThrow(_cursor, "last_name");
      final int _cursorIndexOfOtherNames = CursorUtil.getColumnIndexOrThrow(_cursor, "other_names");
      final int _cursorIndexOfIdNumber = CursorUtil.getColumnIndexOrThrow(_cursor, "id_number");
      final int _cursorIndexOfMobileNumber = CursorUtil.getColumnIndexOrThrow(_cursor, "mobile_number");
      final int _cursorIndexOfGender = CursorUtil.getColumnIndexOrThrow(_cursor, "gender");
      final int _cursorIndexOfPhoto = CursorUtil.getColumnIndexOrThrow(_cursor, "photo");
      final int _cursorIndexOfSchoolId = CursorUtil.getColumnIndexOrThrow(_cursor, "school_id");
      final int _cursorIndexOfClassStreamId = CursorUtil.getColumnIndexOrThrow(_cursor, "class_stream_id");
      final int _cursorIndexOfEmployeeType = CursorUtil.getColumnIndexOrThrow(_cursor, "employee_type");
      final int _cursorIndexOfStaffType = CursorUtil.getColumnIndexOrThrow(_cursor, "staff_type");
      final int _cursorIndexOfAttendanceTaken = CursorUtil.getColumnIndexOrThrow(_cursor, "attendance_taken");
      final int _cursorIndexOfYearsAttendance = CursorUtil.getColumnIndexOrThrow(_cursor, "years_attendance");
      final int _cursorIndexOfActive = CursorUtil.getColumnIndexOrThrow(_cursor, "active");
      final int _cursorIndexOfDateOfBirth = CursorUtil.getColumnIndexOrThrow(_cursor, "date_of_birth");
      final int _cursorIndexOfSynced = CursorUtil.getColumnIndexOrThrow(_cursor, "synced");
      final Teacher _result;
      // moveToFirst returning false means no match, which gives a null result instead of an empty
      // Teacher. Callers must check for null before using the result.
      if (_cursor.moveToFirst()) {
        _result = new Teacher();
        if (_cursor.isNull(_cursorIndexOfId)) {
          _result._id = null;
        } else {
          _result._id = _cursor.getInt(_cursorIndexOfId);
        }
        _result.id = _cursor.getString(_cursorIndexOfId_1);
        _result.lastName = _cursor.getString(_cursorIndexOfLastName);
        _result.otherNames = _cursor.getString(_cursorIndexOfOtherNames);
        _result.idNumber = _cursor.getString(_cursorIndexOfIdNumber);
        _result.mobileNumber = _cursor.getString(_cursorIndexOfMobileNumber);
        _result.gender = _cursor.getString(_cursorIndexOfGender);
        _result.photo = _cursor.getBlob(_cursorIndexOfPhoto);
        _result.schoolId = _cursor.getString(_cursorIndexOfSchoolId);
        if (_cursor.isNull(_cursorIndexOfClassStreamId)) {
          _result.classStreamId = null;
        } else {
          _result.classStreamId = _cursor.getInt(_cursorIndexOfClassStreamId);
        }
        _result.employeeType = _cursor.getString(_cursorIndexOfEmployeeType);
        _result.staffType = _cursor.getString(_cursorIndexOfStaffType);
        final Integer _tmp;
        if (_cursor.isNull(_cursorIndexOfAttendanceTaken)) {
          _tmp = null;
        } else {
          _tmp = _cursor.getInt(_cursorIndexOfAttendanceTaken);
        }
        final Boolean _tmp_1;
        _tmp_1 = _tmp == null ? null : _tmp != 0;
        _result.attendanceTaken = _tmp_1;
        if (_cursor.isNull(_cursorIndexOfYearsAttendance)) {
          _result.yearsAttendance = null;
        } else {
          _result.yearsAttendance = _cursor.getInt(_cursorIndexOfYearsAttendance);
        }
        final Integer _tmp_2;
        if (_cursor.isNull(_cursorIndexOfActive)) {
          _tmp_2 = null;
        } else {
          _tmp_2 = _cursor.getInt(_cursorIndexOfActive);
        }
        final Boolean _tmp_3;
        _tmp_3 = _tmp_2 == null ? null : _tmp_2 != 0;
        _result.active = _tmp_3;
        final Long _tmp_4;
        if (_cursor.isNull(_cursorIndexOfDateOfBirth)) {
          _tmp_4 = null;
        } else {
          _tmp_4 = _cursor.getLong(_cursorIndexOfDateOfBirth);
        }
        _result.dateOfBirth = Converters.fromTimestamp(_tmp_4);
        final Integer _tmp_5;
        if (_cursor.isNull(_cursorIndexOfSynced)) {
          _tmp_5 = null;
        } else {
          _tmp_5 = _cursor.getInt(_cursorIndexOfSynced);
        }
        final Boolean _tmp_6;
        _tmp_6 = _tmp_5 == null ? null : _tmp_5 != 0;
        _result.synced = _tmp_6;
      } else {
        _result = null;
      }
      return _result;
    } finally {
      _cursor.close();
      _statement.release();
    }
  }

  // Looks up by the integer _id, the same key that delete and update match on. A Teacher returned
  // here can be passed straight back to those methods.
  @Override
  public Teacher findByLocalId(final Integer _id) {
    final String _sql = "SELECT * FROM teacher WHERE _id=?";
    final RoomSQLiteQuery _statement = RoomSQLiteQuery.acquire(_sql, 1);
    int _argIndex = 1;
    // A null _id binds NULL, which matches no row, so the method returns null.
    if (_id == null) {
      _statement.bindNull(_argIndex);
    } else {
      _statement.bindLong(_argIndex, _id);
    }
    __db.assertNotSuspendingTransaction();
    final Cursor _cursor = DBUtil.query(__db, _statement, false, null);
    try {
      final int _cursorIndexOfId = CursorUtil.getColumnIndexOrThrow(_cursor, "_id");
      final int _cursorIndexOfId_1 = CursorUtil.getColumnIndexOrThrow(_cursor, "id");
      final int _cursorIndexOfLastName = CursorUtil.getColumnIndexOrThrow(_cursor, "last_name");
      final int _cursorIndexOfOtherNames = CursorUtil.getColumnIndexOrThrow(_cursor, "other_names");
      final int _cursorIndexOfIdNumber = CursorUtil.getColumnIndexOrThrow(_cursor, "id_number");
      final int _cursorIndexOfMobileNumber = CursorUtil.getColumnIndexOrThrow(_cursor, "mobile_number");
      final int _cursorIndexOfGender = CursorUtil.getColumnIndexOrThrow(_cursor, "gender");
      final int _cursorIndexOfPhoto = CursorUtil.getColumnIndexOrThrow(_cursor, "photo");
      final int _cursorIndexOfSchoolId = CursorUtil.getColumnIndexOrThrow(_cursor, "school_id");
      final int _cursorIndexOfClassStreamId = CursorUtil.getColumnIndexOrThrow(_cursor, "class_stream_id");
      final int _cursorIndexOfEmployeeType = CursorUtil.getColumnIndexOrThrow(_cursor, "employee_type");
      final int _cursorIndexOfStaffType = CursorUtil.getColumnIndexOrThrow(_cursor, "staff_type");
      final int _cursorIndexOfAttendanceTaken = CursorUtil.getColumnIndexOrThrow(_cursor, "attendance_taken");
      final int _cursorIndexOfYearsAttendance = CursorUtil.getColumnIndexOrThrow(_cursor, "years_attendance");
      final int _cursorIndexOfActive = CursorUtil.getColumnIndexOrThrow(_cursor, "active");
      final int _cursorIndexOfDateOfBirth = CursorUtil.getColumnIndexOrThrow(_cursor, "date_of_birth");
      final int _cursorIndexOfSynced = CursorUtil.getColumnIndexOrThrow(_cursor, "synced");
      final Teacher _result;
      // _id is the key used by delete and update, so at most one row is expected here; the first
      // row is read and the rest would be ignored.
      if (_cursor.moveToFirst()) {
        _result = new Teacher();
        if (_cursor.isNull(_cursorIndexOfId)) {
          _result._id = null;
        } else {
          _result._id = _cursor.getInt(_cursorIndexOfId);
        }
        _result.id = _cursor.getString(_cursorIndexOfId_1);
        _result.lastName = _cursor.getString(_cursorIndexOfLastName);
        _result.otherNames = _cursor.getString(_cursorIndexOfOtherNames);
        _result.idNumber = _cursor.getString(_cursorIndexOfIdNumber);
        _result.mobileNumber = _cursor.getString(_cursorIndexOfMobileNumber);
        _result.gender = _cursor.getString(_cursorIndexOfGender);
        _result.photo = _cursor.getBlob(_cursorIndexOfPhoto);
        _result.schoolId = _cursor.getString(_cursorIndexOfSchoolId);
        if (_cursor.isNull(_cursorIndexOfClassStreamId)) {
          _result.classStreamId = null;
        } else {
          _result.classStreamId = _cursor.getInt(_cursorIndexOfClassStreamId);
        }
        _result.employeeType = _cursor.getString(_cursorIndexOfEmployeeType);
        _result.staffType = _cursor.getString(_cursorIndexOfStaffType);
        final Integer _tmp;
        if (_cursor.isNull(_cursorIndexOfAttendanceTaken)) {
          _tmp = null;
        } else {
          _tmp = _cursor.getInt(_cursorIndexOfAttendanceTaken);
        }
        final Boolean _tmp_1;
        _tmp_1 = _tmp == null ? null : _tmp != 0;
        _result.attendanceTaken = _tmp_1;
        if (_cursor.isNull(_cursorIndexOfYearsAttendance)) {
          _result.yearsAttendance = null;
        } else {
          _result.yearsAttendance = _cursor.getInt(_cursorIndexOfYearsAttendance);
        }
        final Integer _tmp_2;
        if (_cursor.isNull(_cursorIndexOfActive)) {
          _tmp_2 = null;
        } else {
          _tmp_2 = _cursor.getInt(_cursorIndexOfActive);
        }
        final Boolean _tmp_3;
        _tmp_3 = _tmp_2 == null ? null : _tmp_2 != 0;
        _result.active = _tmp_3;
        final Long _tmp_4;
        if (_cursor.isNull(_cursorIndexOfDateOfBirth)) {
          _tmp_4 = null;
        } else {
          _tmp_4 = _cursor.getLong(_cursorIndexOfDateOfBirth);
        }
        _result.dateOfBirth = Converters.fromTimestamp(_tmp_4);
        final Integer _tmp_5;
        if (_cursor.isNull(_cursorIndexOfSynced)) {
          _tmp_5 = null;
        } else {
          _tmp_5 = _cursor.getInt(_cursorIndexOfSynced);
        }
        final Boolean _tmp_6;
        _tmp_6 = _tmp_5 == null ? null : _tmp_5 != 0;
        _result.synced = _tmp_6;
      } else {
        _result = null;
      }
      return _result;
    } finally {
      _cursor.close();
      _statement.release();
    }
  }

  // Returns the row with the given _id only while its synced column stores 0. Once synced is 1 or
  // NULL, the same _id returns null, even though findByLocalId would still find it.
  @Override
  public Teacher findUnsyncedTeacherById(final Integer _id) {
    // Both conditions must hold. For example, a teacher with _id 5 and synced 1 yields null here,
    // while _id 5 with synced 0 yields the teacher.
    final String _sql = "SELECT * FROM teacher WHERE synced=0 AND _id=?";
    final RoomSQLiteQuery _statement = RoomSQLiteQuery.acquire(_sql, 1);
    int _argIndex = 1;
    // A null _id binds NULL, and _id=NULL matches nothing, so the result is null regardless of
    // sync state.
    if (_id == null) {
      _statement.bindNull(_argIndex);
    } else {
      _statement.bindLong(_argIndex, _id);
    }
    __db.assertNotSuspendingTransaction();
    final Cursor _cursor = DBUtil.query(__db, _statement, false, null);
    try {
      final int _cursorIndexOfId = CursorUtil.getColumnIndexOrThrow(_cursor, "_id");
      final int _cursorIndexOfId_1 = CursorUtil.getColumnIndexOrThrow(_cursor, "id");
      final int _cursorIndexOfLastName = CursorUtil.getColumnIndexOrThrow(_cursor, "last_name");
      final int _cursorIndexOfOtherNames = CursorUtil.getColumnIndexOrThrow(_cursor, "other_names");
      final int _cursorIndexOfIdNumber = CursorUtil.getColumnIndexOrThrow(_cursor, "id_number");
      final int _cursorIndexOfMobileNumber = CursorUtil.getColumnIndexOrThrow(_cursor, "mobile_number");
      final int _cursorIndexOfGender = CursorUtil.getColumnIndexOrThrow(_cursor, "gender");
      final int _cursorIndexOfPhoto = CursorUtil.getColumnIndexOrThrow(_cursor, "photo");
      final int _cursorIndexOfSchoolId = CursorUtil.getColumnIndexOrThrow(_cursor, "school_id");
      final int _cursorIndexOfClassStreamId = CursorUtil.getColumnIndexOrThrow(_cursor, "class_stream_id");
      final int _cursorIndexOfEmployeeType = CursorUtil.getColumnIndexOrThrow(_cursor, "employee_type");
      final int _cursorIndexOfStaffType = CursorUtil.getColumnIndexOrThrow(_cursor, "staff_type");
      final int _cursorIndexOfAttendanceTaken = CursorUtil.getColumnIndexOrThrow(_cursor, "attendance_taken");
      final int _cursorIndexOfYearsAttendance = CursorUtil.getColumnIndexOrThrow(_cursor, "years_attendance");
      final int _cursorIndexOfActive = CursorUtil.getColumnIndexOrThrow(_cursor, "active");
      final int _cursorIndexOfDateOfBirth = CursorUtil.getColumnIndexOrThrow(_cursor, "date_of_birth");
      final int _cursorIndexOfSynced = CursorUtil.getColumnIndexOrThrow(_cursor, "synced");
      final Teacher _result;
      if (_cursor.moveToFirst()) {
        _result = new Teacher();
        if (_cursor.isNull(_cursorIndexOfId)) {
          _result._id = null;
        } else {
          _result._id = _cursor.getInt(_cursorIndexOfId);
        }
        _result.id = _cursor.getString(_cursorIndexOfId_1);
        _result.lastName = _cursor.getString(_cursorIndexOfLastName);
        _result.otherNames = _cursor.getString(_cursorIndexOfOtherNames);
        _result.idNumber = _cursor.getString(_cursorIndexOfIdNumber);
        _result.mobileNumber = _cursor.getString(_cursorIndexOfMobileNumber);
        _result.gender = _cursor.getString(_cursorIndexOfGender);
        _result.photo = _cursor.getBlob(_cursorIndexOfPhoto);
        _result.schoolId = _cursor.getString(_cursorIndexOfSchoolId);
        if (_cursor.isNull(_cursorIndexOfClassStreamId)) {
          _result.classStreamId = null;
        } else {
          _result.classStreamId = _cursor.getInt(_cursorIndexOfClassStreamId);
        }
        _result.employeeType = _cursor.getString(_cursorIndexOfEmployeeType);
        _result.staffType = _cursor.getString(_cursorIndexOfStaffType);
        final Integer _tmp;
        if (_cursor.isNull(_cursorIndexOfAttendanceTaken)) {
          _tmp = null;
        } else {
          _tmp = _cursor.getInt(_cursorIndexOfAttendanceTaken);
        }
        final Boolean _tmp_1;
        _tmp_1 = _tmp == null ? null : _tmp != 0;
        _result.attendanceTaken = _tmp_1;
        if (_cursor.isNull(_cursorIndexOfYearsAttendance)) {
          _result.yearsAttendance = null;
        } else {
          _result.yearsAttendance = _cursor.getInt(_cursorIndexOfYearsAttendance);
        }
        final Integer _tmp_2;
        if (_cursor.isNull(_cursorIndexOfActive)) {
          _tmp_2 = null;
        } else {
          _tmp_2 = _cursor.getInt(_cursorIndexOfActive);
        }
        final Boolean _tmp_3;
        _tmp_3 = _tmp_2 == null ? null : _tmp_2 != 0;
        _result.active = _tmp_3;
        final Long _tmp_4;
        if (_cursor.isNull(_cursorIndexOfDateOfBirth)) {
          _tmp_4 = null;
        } else {
          _tmp_4 = _cursor.getLong(_cursorIndexOfDateOfBirth);
        }
        _result.dateOfBirth = Converters.fromTimestamp(_tmp_4);
        final Integer _tmp_5;
        if (_cursor.isNull(_cursorIndexOfSynced)) {
          _tmp_5 = null;
        } else {
          _tmp_5 = _cursor.getInt(_cursorIndexOfSynced);
        }
        final Boolean _tmp_6;
        _tmp_6 = _tmp_5 == null ? null : _tmp_5 != 0;
        _result.synced = _tmp_6;
      } else {
        _result = null;
      }
      return _result;
    } finally {
      _cursor.close();
      _statement.release();
    }
  }

  // Inserts one teacher, or replaces a clashing row, inside a transaction. It returns the row id
  // SQLite reports for the inserted row; on a replace the old row is deleted first, so that id
  // belongs to the new row.
  @Override
  public long insert(final Teacher teacher) {
    __db.assertNotSuspendingTransaction();
    __db.beginTransaction();
    try {
      // The id is computed inside the transaction but returned only after
      // setTransactionSuccessful. If the insert throws, nothing is committed and no id is
      // returned.
      long _result = __insertionAdapterOfTeacher.insertAndReturnId(teacher);
      __db.setTransactionSuccessful();
      return _result;
    } finally {
      __db.endTransaction();
    }
  }

  // Inserts each list element in order inside one transaction and returns their row ids in the
  // same order. For example, three teachers give an array of three ids, where index 0 belongs to
  // the first teacher.
  @Override
  public long[] insertAll(final List<Teacher> teacher) {
    __db.assertNotSuspendingTransaction();
    __db.beginTransaction();
    try {
      // If any single insert throws, the transaction is not marked successful and the whole batch
      // rolls back, including elements already inserted. An empty list produces an empty array.
      long[] _result = __insertionAdapterOfTeacher.insertAndReturnIdsArray(teacher);
      __db.setTransactionSuccessful();
      return _result;
    } finally {
      __db.endTransaction();
    }
  }

  // Matches the same pattern against last_name or other_names with SQL LIKE. The caller supplies
  // any % or _ wildcards: 'Ann' matches only a name equal to Ann, ignoring ASCII case, while
  // '%ann%' matches any name containing it.
  @Override
  public List<Teacher> searchTeachers(final String name) {
    final String _sql = "SELECT * FROM teacher WHERE last_name LIKE ? OR other_names LIKE ?";
    final RoomSQLiteQuery _statement = RoomSQLiteQuery.acquire(_sql, 2);
    // The single name argument fills both placeholders: position 1 for last_name, then position 2
    // for other_names.
    int _argIndex = 1;
    // A null name binds NULL to both placeholders. LIKE NULL yields NULL, so no row matches and an
    // empty list is returned.
    if (name == null) {
      _statement.bindNull(_argIndex);
    } else {
      _statement.bindString(_argIndex, name);
    }
    _argIndex = 2;
    if (name == null) {
      _statement.bindNull(_argIndex);
    } else {
      _statement.bindString(_argIndex, name);
    }
    __db.assertNotSuspendingTransaction();
    final Cursor _cursor = DBUtil.query(__db, _statement, false, null);
    try {
      final int _cursorIndexOfId = CursorUtil.getColumnIndexOrThrow(_cursor, "_id");
      final int _cursorIndexOfId_1 = CursorUtil.getColumnIndexOrThrow(_cursor, "id");
      final int _cursorIndexOfLastName = CursorUtil.getColumnIndexOrThrow(_cursor, "last_name");
      final int _cursorIndexOfOtherNames = CursorUtil.getColumnIndexOrThrow(_cursor, "other_names");
      final int _cursorIndexOfIdNumber = CursorUtil.getColumnIndexOrThrow(_cursor, "id_number");
      final int _cursorIndexOfMobileNumber = CursorUtil.getColumnIndexOrThrow(_cursor, "mobile_number");
      final int _cursorIndexOfGender = CursorUtil.getColumnIndexOrThrow(_cursor, "gender");
      final int _cursorIndexOfPhoto = CursorUtil.getColumnIndexOrThrow(_cursor, "photo");
      final int _cursorIndexOfSchoolId = CursorUtil.getColumnIndexOrThrow(_cursor, "school_id");
      final int _cursorIndexOfClassStreamId = CursorUtil.getColumnIndexOrThrow(_cursor, "class_stream_id");
      final int _cursorIndexOfEmployeeType = CursorUtil.getColumnIndexOrThrow(_cursor, "employee_type");
      final int _cursorIndexOfStaffType = CursorUtil.getColumnIndexOrThrow(_cursor, "staff_type");
      final int _cursorIndexOfAttendanceTaken = CursorUtil.getColumnIndexOrThrow(_cursor, "attendance_taken");
      final int _cursorIndexOfYearsAttendance = CursorUtil.getColumnIndexOrThrow(_cursor, "years_attendance");
      final int _cursorIndexOfActive = CursorUtil.getColumnIndexOrThrow(_cursor, "active");
      final int _cursorIndexOfDateOfBirth = CursorUtil.getColumnIndexOrThrow(_cursor, "date_of_birth");
      final int _cursorIndexOfSynced = CursorUtil.getColumnIndexOrThrow(_cursor, "synced");
      // A row whose last name and other names both match still appears once, because the OR is
      // evaluated per row.
      final List<Teacher> _result = new ArrayList<Teacher>(_cursor.getCount());
      while(_cursor.moveToNext()) {
        final Teacher _item;
        _item = new Teacher();
        if (_cursor.isNull(_cursorIndexOfId)) {
          _item._id = null;
        } else {
          _item._id = _cursor.getInt(_cursorIndexOfId);
        }
        _item.id = _cursor.getString(_cursorIndexOfId_1);
        _item.lastName = _cursor.getString(_cursorIndexOfLastName);
        _item.otherNames = _cursor.getString(_cursorIndexOfOtherNames);
        _item.idNumber = _cursor.getString(_cursorIndexOfIdNumber);
        _item.mobileNumber = _cursor.getString(_cursorIndexOfMobileNumber);
        _item.gender = _cursor.getString(_cursorIndexOfGender);
        _item.photo = _cursor.getBlob(_cursorIndexOfPhoto);
        _item.schoolId = _cursor.getString(_cursorIndexOfSchoolId);
        if (_cursor.isNull(_cursorIndexOfClassStreamId)) {
          _item.classStreamId = null;
        } else {
          _item.classStreamId = _cursor.getInt(_cursorIndexOfClassStreamId);
        }
        _item.employeeType = _cursor.getString(_cursorIndexOfEmployeeType);
        _item.staffType = _cursor.getString(_cursorIndexOfStaffType);
        final Integer _tmp;
        if (_cursor.isNull(_cursorIndexOfAttendanceTaken)) {
          _tmp = null;
        } else {
          _tmp = _cursor.getInt(_cursorIndexOfAttendanceTaken);
        }
        final Boolean _tmp_1;
        _tmp_1 = _tmp == null ? null : _tmp != 0;
        _item.attendanceTaken = _tmp_1;
        if (_cursor.isNull(_cursorIndexOfYearsAttendance)) {
          _item.yearsAttendance = null;
        } else {
          _item.yearsAttendance = _cursor.getInt(_cursorIndexOfYearsAttendance);
        }
        final Integer _tmp_2;
        if (_cursor.isNull(_cursorIndexOfActive)) {
          _tmp_2 = null;
        } else {
          _tmp_2 = _cursor.getInt(_cursorIndexOfActive);
        }
        final Boolean _tmp_3;
        _tmp_3 = _tmp_2 == null ? null : _tmp_2 != 0;
        _item.active = _tmp_3;
        final Long _tmp_4;
        if (_cursor.isNull(_cursorIndexOfDateOfBirth)) {
          _tmp_4 = null;
        } else {
          _tmp_4 = _cursor.getLong(_cursorIndexOfDateOfBirth);
        }
        _item.dateOfBirth = Converters.fromTimestamp(_tmp_4);
        final Integer _tmp_5;
        if (_cursor.isNull(_cursorIndexOfSynced)) {
          _tmp_5 = null;
        } else {
          _tmp_5 = _cursor.getInt(_cursorIndexOfSynced);
        }
        final Boolean _tmp_6;
        _tmp_6 = _tmp_5 == null ? null : _tmp_5 != 0;
        _item.synced = _tmp_6;
        _result.add(_item);
      }
      // Results come back in the order SQLite returns them, since the query has no ORDER BY.
      return _result;
    } finally {
      _cursor.close();
      _statement.release();
    }
  }

  // Rewrites the row matched by teacher._id inside a transaction and returns the number of rows
  // changed. That is 0 when no row has that _id or when _id is null.
  @Override
  public int update(final Teacher teacher) {
    __db.assertNotSuspendingTransaction();
    __db.beginTransaction();
    try {
      // _total starts at 0 and receives the count from handle. With one entity it equals that
      // single count, typically 1 when the key exists.
      int _total = 0;
      // A constraint violation makes UPDATE OR ABORT throw here. setTransactionSuccessful is then
      // skipped, and endTransaction rolls the change back.
      _total += __updateAdapterOfTeacher.handle(teacher);
      __db.setTransactionSuccessful();
      // The count is returned only after the transaction is marked successful. It is committed
      // when endTransaction runs in finally, unless an outer transaction is still open.
      return _total;
    } finally {
      __db.endTransaction();
    }
  }
}
