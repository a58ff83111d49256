/*
 * Implements the student data-access interface on a Room database. Three statement adapters are
 * built once in the constructor: one for insert-or-replace, one for delete by _id and one for
 * update by _id. Each write method runs its adapter inside a transaction of its own. Each read
 * method binds its arguments into a pooled RoomSQLiteQuery and then does one of three things: runs
 * it at once and maps the cursor rows onto new Student objects, wraps it in a LiveData that reruns
 * a count when the student table changes, or hands it to a paging factory whose data sources load
 * it a page at a time. Writes bind 26 columns in a fixed positional order, and every method that
 * maps whole rows reads those same 26 columns back by name.
 */
package com.sylatix.labs.kupaa.db;

import android.database.Cursor;

import androidx.lifecycle.LiveData;
import androidx.room.EntityDeletionOrUpdateAdapter;
import androidx.room.EntityInsertionAdapter;
import androidx.room.RoomDatabase;
import androidx.room.RoomSQLiteQuery;
import androidx.paging.DataSource;
import androidx.room.paging.LimitOffsetDataSource;
import androidx.room.util.CursorUtil;
import androidx.room.util.DBUtil;
import androidx.room.util.StringUtil;
import androidx.sqlite.db.SupportSQLiteStatement;

import com.sylatix.labs.kupaa.model.Student;

import java.util.ArrayList;
import java.util.List;
import java.util.concurrent.Callable;

/**
 * Its only state is the database handle and the three adapters. All four are fixed in the
 * constructor and never reassigned, so every method works only through its arguments and that
 * handle.
 */
public final class StudentDao_Impl implements StudentDao {
  /**
   * Every statement in this class is compiled and run on this database. It also supplies the
   * transactions used by the writes and the invalidation tracker that drives the LiveData counts.
   */
  private final RoomDatabase db;

  /**
   * Used by insert and insertAll. It binds all 26 columns, including _id, into the INSERT OR
   * REPLACE statement below.
   */
  private final EntityInsertionAdapter<Student> __insertionAdapterOfStudent;

  /**
   * Binds only _id into a DELETE. The Student's other fields are ignored, so an object with
   * nothing but _id set is enough to remove its row.
   */
  private final EntityDeletionOrUpdateAdapter<Student> __deletionAdapterOfStudent;

  /**
   * Binds all 26 columns into the SET list and then binds _id again for the WHERE clause. The row
   * that changes is therefore the one whose _id the object already carries.
   */
  private final EntityDeletionOrUpdateAdapter<Student> __updateAdapterOfStudent;

  /**
   * Each adapter keeps the database reference and supplies its SQL through createQuery. They are
   * created here once, so every later write goes through the same three objects rather than
   * building new statements per call.
   */
  public StudentDao_Impl(RoomDatabase __db) {
    this.db = __db;
    this.__insertionAdapterOfStudent = new EntityInsertionAdapter<Student>(__db) {
      // createQuery only supplies the SQL text. The per-row work happens in bind below, which runs
      // once for each Student written.
      @Override
      public String createQuery() {
        // With INSERT OR REPLACE, a new row that clashes with an existing one on a primary-key or
        // unique constraint does not fail; SQLite deletes the old row and inserts this one. The 26
        // column names and 26 placeholders pair with bind indexes 1 to 26 by position, so adding
        // or reordering a column means changing this list and every bind index to match.
        return "INSERT OR REPLACE INTO `Student` (`_id`,`id`,`last_name`,`other_names`,`class_stream`,`class_stream_id`,`class_stream_name`,`class_level_id`,`student_number`,`gender`,`address`,`date_of_birth`,`district`,`religion`,`photo`,`year`,`student_type`,`current_balance`,`funding_id`,`funding_name`,`active`,`account_number`,`nin`,`synced`,`student_moved`,`temp_from_class_stream`) VALUES (?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?)";
      }

      // bind runs for each Student on the same compiled statement, so it sets every one of the 26
      // indexes each time instead of relying on values left from a previous row.
      @Override
      public void bind(SupportSQLiteStatement stmt, Student value) {
        // Placeholders are numbered from 1. A null field is written as SQL NULL instead of being
        // unboxed, which would throw a NullPointerException. The same null-or-value pattern
        // repeats for every column below.
        if (value._id == null) {
          stmt.bindNull(1);
        } else {
          // Index 1 is the internal numeric _id, unboxed to long for bindLong. When it is null,
          // NULL is bound, and the key the row then gets depends on the table's own definition.
          stmt.bindLong(1, value._id);
        }
        if (value.id == null) {
          stmt.bindNull(2);
        } else {
          // The public id is bound as text. The full-text join, findById and updateMovedStudents
          // match on this id, while update and delete match on _id.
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
        if (value.classStream == null) {
          stmt.bindNull(5);
        } else {
          stmt.bindString(5, value.classStream);
        }
        if (value.classStreamId == null) {
          stmt.bindNull(6);
        } else {
          // class_stream_id is the column that the class-stream lists, counts and moves all
          // compare against.
          stmt.bindString(6, value.classStreamId);
        }
        if (value.classStreamName == null) {
          stmt.bindNull(7);
        } else {
          stmt.bindString(7, value.classStreamName);
        }
        if (value.classLevelId == null) {
          stmt.bindNull(8);
        } else {
          stmt.bindString(8, value.classLevelId);
        }
        if (value.studentNumber == null) {
          stmt.bindNull(9);
        } else {
          stmt.bindString(9, value.studentNumber);
        }
        if (value.gender == null) {
          stmt.bindNull(10);
        } else {
          stmt.bindString(10, value.gender);
        }
        if (value.address == null) {
          stmt.bindNull(11);
        } else {
          stmt.bindString(11, value.address);
        }
        // The date of birth is the one field stored through a converter.
        final Long _tmp;
        // Only the converter's result is null-checked. So whatever Converters.dateToTimestamp
        // returns for a given date, including for a null date, decides whether column 12 gets NULL
        // or a number.
        _tmp = Converters.dateToTimestamp(value.dateOfBirth);
        if (_tmp == null) {
          stmt.bindNull(12);
        } else {
          stmt.bindLong(12, _tmp);
        }
        if (value.district == null) {
          stmt.bindNull(13);
        } else {
          stmt.bindString(13, value.district);
        }
        if (value.religion == null) {
          stmt.bindNull(14);
        } else {
          stmt.bindString(14, value.religion);
        }
        if (value.photo == null) {
          stmt.bindNull(15);
        } else {
          // The photo is stored as raw bytes in column 15, and the array is bound exactly as
          // given.
          stmt.bindBlob(15, value.photo);
        }
        if (value.year == null) {
          stmt.bindNull(16);
        } else {
          stmt.bindString(16, value.year);
        }
        if (value.studentType == null) {
          stmt.bindNull(17);
        } else {
          stmt.bindString(17, value.studentType);
        }
        if (value.currentBalance == null) {
          stmt.bindNull(18);
        } else {
          // current_balance is unboxed from the Double and bound as a floating-point value.
          stmt.bindDouble(18, value.currentBalance);
        }
        if (value.fundingId == null) {
          stmt.bindNull(19);
        } else {
          stmt.bindString(19, value.fundingId);
        }
        if (value.fundingName == null) {
          stmt.bindNull(20);
        } else {
          stmt.bindString(20, value.fundingName);
        }
        // SQLite has no boolean type, so active is stored as an integer: true becomes 1, false
        // becomes 0 and null stays NULL rather than 0. For example, active = false binds 0 and
        // active = null binds NULL.
        final Integer _tmp_1;
        if (value.active == null) {
          _tmp_1 = null;
        } else {
          // The ternary unboxes active only after the null check above, so it cannot throw here.
          _tmp_1 = value.active ? 1 : 0;
        }
        if (_tmp_1 == null) {
          stmt.bindNull(21);
        } else {
          stmt.bindLong(21, _tmp_1);
        }
        if (value.accountNumber == null) {
          stmt.bindNull(22);
        } else {
          stmt.bindString(22, value.accountNumber);
        }
        if (value.nin == null) {
          stmt.bindNull(23);
        } else {
          stmt.bindString(23, value.nin);
        }
        // synced uses the same 1/0/NULL mapping. Keeping null as NULL matters because
        // fetchUnsyncedStudents filters on synced=0, and a row holding NULL does not match that
        // filter.
        final Integer _tmp_2;
        if (value.synced == null) {
          _tmp_2 = null;
        } else {
          _tmp_2 = value.synced ? 1 : 0;
        }
        if (_tmp_2 == null) {
          stmt.bindNull(24);
        } else {
          stmt.bindLong(24, _tmp_2);
        }
        // studentMoved, in column 25, follows the same mapping as active and synced.
        final Integer _tmp_3;
        if (value.studentMoved == null) {
          _tmp_3 = null;
        } else {
          _tmp_3 = value.studentMoved ? 1 : 0;
        }
        if (_tmp_3 == null) {
          stmt.bindNull(25);
        } else {
          stmt.bindLong(25, _tmp_3);
        }
        // Column 26, temp_from_class_stream, is the last of the 26 bindings that match the
        // insert's placeholders.
        if (value.tempFromClassStream == null) {
          stmt.bindNull(26);
        } else {
          stmt.bindString(26, value.tempFromClassStream);
        }
      }
    };
    // The delete adapter reuses the same Student type but needs only one parameter.
    this.__deletionAdapterOfStudent = new EntityDeletionOrUpdateAdapter<Student>(__db) {
      @Override
      public String createQuery() {
        // Deletes by internal _id only. When _id is null the test "_id = NULL" is never true, so
        // nothing is removed and the adapter reports 0 rows.
        return "DELETE FROM `Student` WHERE `_id` = ?";
      }

      // Binds the single placeholder. No other field is read, so an otherwise empty Student is
      // enough to delete.
      @Override
      public void bind(SupportSQLiteStatement stmt, Student value) {
        if (value._id == null) {
          stmt.bindNull(1);
        } else {
          stmt.bindLong(1, value._id);
        }
      }
    };
    // The update adapter rewrites every column of an existing row located by _id.
    this.__updateAdapterOfStudent = new EntityDeletionOrUpdateAdapter<Student>(__db) {
      @Override
      public String createQuery() {
        // With UPDATE OR ABORT, a constraint violation undoes this statement's change and throws.
        // Since update runs the adapter inside a transaction, that exception also skips
        // setTransactionSuccessful, so nothing in the transaction is kept. The statement has 27
        // placeholders: 1 to 26 for the SET list in column order, and 27 for the WHERE match.
        return "UPDATE OR ABORT `Student` SET `_id` = ?,`id` = ?,`last_name` = ?,`other_names` = ?,`class_stream` = ?,`class_stream_id` = ?,`class_stream_name` = ?,`class_level_id` = ?,`student_number` = ?,`gender` = ?,`address` = ?,`date_of_birth` = ?,`district` = ?,`religion` = ?,`photo` = ?,`year` = ?,`student_type` = ?,`current_balance` = ?,`funding_id` = ?,`funding_name` = ?,`active` = ?,`account_number` = ?,`nin` = ?,`synced` = ?,`student_moved` = ?,`temp_from_class_stream` = ? WHERE `_id` = ?";
      }

      @Override
      public void bind(SupportSQLiteStatement stmt, Student value) {
        // SET bindings 1 to 26 mirror the insertion adapter exactly, with the same columns, order
        // and conversions, so a row reads back the same whichever path wrote it.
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
        if (value.classStream == null) {
          stmt.bindNull(5);
        } else {
          stmt.bindString(5, value.classStream);
        }
        if (value.classStreamId == null) {
          stmt.bindNull(6);
        } else {
          stmt.bindString(6, value.classStreamId);
        }
        if (value.classStreamName == null) {
          stmt.bindNull(7);
        } else {
          stmt.bindString(7, value.classStreamName);
        }
        if (value.classLevelId == null) {
          stmt.bindNull(8);
        } else {
          stmt.bindString(8, value.classLevelId);
        }
        if (value.studentNumber == null) {
          stmt.bindNull(9);
        } else {
          stmt.bindString(9, value.studentNumber);
        }
        if (value.gender == null) {
          stmt.bindNull(10);
        } else {
          stmt.bindString(10, value.gender);
        }
        if (value.address == null) {
          stmt.bindNull(11);
        } else {
          stmt.bindString(11, value.address);
        }
        final Long _tmp;
        // The date goes through the same Converters pair used by the read methods, so a date
        // written here reads back through Converters.fromTimestamp.
        _tmp = Converters.dateToTimestamp(value.dateOfBirth);
        if (_tmp == null) {
          stmt.bindNull(12);
        } else {
          stmt.bindLong(12, _tmp);
        }
        if (value.district == null) {
          stmt.bindNull(13);
        } else {
          stmt.bindString(13, value.district);
        }
        if (value.religion == null) {
          stmt.bindNull(14);
        } else {
          stmt.bindString(14, value.religion);
        }
        if (value.photo == null) {
          stmt.bindNull(15);
        } else {
          stmt.bindBlob(15, value.photo);
        }
        if (value.year == null) {
          stmt.bindNull(16);
        } else {
          stmt.bindString(16, value.year);
        }
        if (value.studentType == null) {
          stmt.bindNull(17);
        } else {
          stmt.bindString(17, value.studentType);
        }
        if (value.currentBalance == null) {
          stmt.bindNull(18);
        } else {
          stmt.bindDouble(18, value.currentBalance);
        }
        if (value.fundingId == null) {
          stmt.bindNull(19);
        } else {
          stmt.bindString(19, value.fundingId);
        }
        if (value.fundingName == null) {
          stmt.bindNull(20);
        } else {
          stmt.bindString(20, value.fundingName);
        }
        // active, synced and studentMoved again map true/false/null to 1/0/NULL, which the read
        // methods turn back into Boolean.
        final Integer _tmp_1;
        if (value.active == null) {
          _tmp_1 = null;
        } else {
          _tmp_1 = value.active ? 1 : 0;
        }
        if (_tmp_1 == null) {
          stmt.bindNull(21);
        } else {
          stmt.bindLong(21, _tmp_1);
        }
        if (value.accountNumber == null) {
          stmt.bindNull(22);
        } else {
          stmt.bindString(22, value.accountNumber);
        }
        if (value.nin == null) {
          stmt.bindNull(23);
        } else {
          stmt.bindString(23, value.nin);
        }
        final Integer _tmp_2;
        if (value.synced == null) {
          _tmp_2 = null;
        } else {
          _tmp_2 = value.synced ? 1 : 0;
        }
        if (_tmp_2 == null) {
          stmt.bindNull(24);
        } else {
          stmt.bindLong(24, _tmp_2);
        }
        final Integer _tmp_3;
        if (value.studentMoved == null) {
          _tmp_3 = null;
        } else {
          _tmp_3 = value.studentMoved ? 1 : 0;
        }
        if (_tmp_3 == null) {
          stmt.bindNull(25);
        } else {
          stmt.bindLong(25, _tmp_3);
        }
        if (value.tempFromClassStream == null) {
          stmt.bindNull(26);
        } else {
          stmt.bindString(26, value.tempFromClassStream);
        }
        // Placeholder 27 is the WHERE "_id = ?". It takes the same _id as placeholder 1, so the
        // row keeps its own key. A null _id matches no row, and the update reports 0.
        if (value._id == null) {
          stmt.bindNull(27);
        } else {
          stmt.bindLong(27, value._id);
        }
      }
    };
  }

  /**
   * Inserts one student inside a transaction and returns the row id SQLite reports for the written
   * row. If binding or the insert throws, setTransactionSuccessful is never reached, the finally
   * block's endTransaction rolls back, and the exception reaches the caller.
   */
  @Override
  public long insert(final Student student) {
    // Room's guard against running this blocking call inside a suspending transaction. It comes
    // before beginTransaction, so a misuse fails before any transaction is opened.
    db.assertNotSuspendingTransaction();
    db.beginTransaction();
    try {
      // Binds the Student through the insertion adapter and executes the statement. Because of OR
      // REPLACE, the id returned belongs to the newly written row even when it replaced an older
      // one.
      long _result = __insertionAdapterOfStudent.insertAndReturnId(student);
      db.setTransactionSuccessful();
      return _result;
    } finally {
      // Always reached. Without setTransactionSuccessful having run, this rolls the work back;
      // with it, the work is committed.
      db.endTransaction();
    }
  }

  /**
   * Inserts the whole list in one transaction, so either every row is written or, if one fails,
   * none are. The returned array holds one row id per element, in list order; for example, three
   * students give a three-element array, and an empty list gives an empty array.
   */
  @Override
  public long[] insertAll(final List<Student> students) {
    db.assertNotSuspendingTransaction();
    db.beginTransaction();
    try {
      // Every element goes through the same adapter and statement, one execution per Student.
      long[] _result = __insertionAdapterOfStudent.insertAndReturnIdsArray(students);
      db.setTransactionSuccessful();
      return _result;
    } finally {
      db.endTransaction();
    }
  }

  /**
   * Removes the row whose _id matches the given Student, inside a transaction. The count of
   * deleted rows is not returned to the caller.
   */
  @Override
  public void delete(final Student student) {
    db.assertNotSuspendingTransaction();
    db.beginTransaction();
    try {
      // Binds the Student's _id and executes the DELETE. A Student whose _id has no row simply
      // deletes nothing.
      __deletionAdapterOfStudent.handle(student);
      db.setTransactionSuccessful();
    } finally {
      db.endTransaction();
    }
  }

  /**
   * Deletes each Student in the list by _id in one transaction, so a failure partway leaves every
   * row in place. Elements with a null or unmatched _id count as zero deletions and don't stop the
   * rest.
   */
  @Override
  public void deleteAll(final List<Student> students) {
    db.assertNotSuspendingTransaction();
    db.beginTransaction();
    try {
      // Runs the DELETE once per element on the same statement. An empty list executes nothing and
      // commits an empty transaction.
      __deletionAdapterOfStudent.handleMultiple(students);
      db.setTransactionSuccessful();
    } finally {
      db.endTransaction();
    }
  }

  /**
   * Returns how many rows the update changed: 1 when a row with that _id exists and 0 when none
   * does. If the UPDATE OR ABORT hits a constraint, it throws instead of returning.
   */
  @Override
  public int update(final Student student) {
    int _total = 0;
    db.assertNotSuspendingTransaction();
    db.beginTransaction();
    try {
      // _total starts at 0 and takes the single count that handle returns for this one Student.
      _total += __updateAdapterOfStudent.handle(student);
      db.setTransactionSuccessful();
      return _total;
    } finally {
      db.endTransaction();
    }
  }

  /**
   * Moves a set of students, matched by their public id, to class stream classId, and records
   * tempFromClassStream on each, all in one UPDATE. The SQL is built at run time because the IN
   * list needs one placeholder per id. Building the text, compiling and binding all happen before
   * the transaction begins; only the execution runs inside it.
   */
  @Override
  public void updateMovedStudents(final String classId, final String tempFromClassStream,
      final List<String> studentIds) {
    db.assertNotSuspendingTransaction();
    // Built as text rather than as a fixed string because the number of ids changes from call to
    // call.
    StringBuilder _stringBuilder = StringUtil.newStringBuilder();
    _stringBuilder.append("UPDATE student SET class_stream_id=");
    _stringBuilder.append("?");
    _stringBuilder.append(",temp_from_class_stream=");
    _stringBuilder.append("?");
    _stringBuilder.append("  WHERE id IN (");
    // studentIds must not be null, since size() is called on it. With three ids the SQL ends in
    // "WHERE id IN (?,?,?)". With an empty list no placeholder is added.
    final int _inputSize = studentIds.size();
    // one bind placeholder per student id
    StringUtil.appendPlaceholders(_stringBuilder, _inputSize);
    _stringBuilder.append(")");
    final String _sql = _stringBuilder.toString();
    // Compiled once per call. The number of placeholders in _sql must equal the number of bindings
    // below, which is 2 + studentIds.size().
    final SupportSQLiteStatement _stmt = db.compileStatement(_sql);
    // classId fills placeholder 1 and tempFromClassStream fills placeholder 2. These are the two
    // SET values, and they come before any id.
    int _argIndex = 1;
    if (classId == null) {
      _stmt.bindNull(_argIndex);
    } else {
      _stmt.bindString(_argIndex, classId);
    }
    _argIndex = 2;
    if (tempFromClassStream == null) {
      _stmt.bindNull(_argIndex);
    } else {
      _stmt.bindString(_argIndex, tempFromClassStream);
    }
    // Ids start at placeholder 3 and advance by one per element, so ids a, b and c land at 3, 4
    // and 5. A null element binds NULL, which the IN test never matches against any row.
    _argIndex = 3;
    for (String _item : studentIds) {
      if (_item == null) {
        _stmt.bindNull(_argIndex);
      } else {
        _stmt.bindString(_argIndex, _item);
      }
      _argIndex ++;
    }
    // Only the execution is wrapped in the transaction. If it throws, setTransactionSuccessful is
    // skipped and the update is rolled back. The count of changed rows from executeUpdateDelete is
    // discarded.
    db.beginTransaction();
    try {
      _stmt.executeUpdateDelete();
      db.setTransactionSuccessful();
    } finally {
      db.endTransaction();
    }
  }

  /**
   * Returns a factory for paged full-text search results: students whose student_fts row matches
   * either the names query or the birthday query. Both arguments are bound once, here, into a
   * single statement that every data source from this factory reuses.
   */
  @Override
  public DataSource.Factory<Integer, Student> searchByNameAndBirthday(
      final String namesQuery, final String birthdayQuery) {
    // Two MATCH queries joined by UNION. UNION drops duplicate rows, so a student matching both
    // terms is listed once rather than twice. student_fts joins to student on student_id =
    // student.id, the public id, not _id. Each argument goes straight to MATCH, so it must already
    // be in full-text query syntax.
    final String _sql = "SELECT * FROM student as student JOIN student_fts ON(student_fts.student_id=student.id) WHERE student_fts.search_text MATCH ? UNION SELECT * FROM student as student JOIN student_fts ON(student_fts.student_id=student.id) WHERE student_fts.search_text MATCH ?";
    // The 2 passed here is the number of arguments the pooled query is sized for, and it must
    // equal the two placeholders in _sql.
    final RoomSQLiteQuery _statement = RoomSQLiteQuery.acquire(_sql, 2);
    // namesQuery fills the first MATCH and birthdayQuery the second, in the order the two halves
    // of the UNION appear.
    int _argIndex = 1;
    if (namesQuery == null) {
      _statement.bindNull(_argIndex);
    } else {
      _statement.bindString(_argIndex, namesQuery);
    }
    _argIndex = 2;
    if (birthdayQuery == null) {
      _statement.bindNull(_argIndex);
    } else {
      _statement.bindString(_argIndex, birthdayQuery);
    }
    // A factory rather than a list. The paging library calls create() whenever it needs a fresh
    // data source, for example after the previous one has been invalidated by a table change.
    return new DataSource.Factory<Integer, Student>() {
      @Override
      public LimitOffsetDataSource<Student> create() {
        // LimitOffsetDataSource runs the query one page at a time with LIMIT and OFFSET applied
        // around the whole statement, including the UNION. It watches the tables named here, so a
        // change to either student or student_fts invalidates the loaded pages. The false argument
        // keeps page loads out of an explicit transaction.
        return new LimitOffsetDataSource<Student>(db, _statement, false, new String[]{"student","student_fts"}) {
          @Override
          protected List<Student> convertRows(final Cursor cursor) {
            // Column positions are looked up by name once per page rather than once per row.
            // getColumnIndexOrThrow throws if a column the Student needs is missing from the
            // result.
            final int _cursorIndexOfInternalId = CursorUtil.getColumnIndexOrThrow(cursor, "_id");
            final int _cursorIndexOfId = CursorUtil.getColumnIndexOrThrow(cursor, "id");
            final int _cursorIndexOfLastName = CursorUtil.getColumnIndexOrThrow(cursor, "last_name");
            final int _cursorIndexOfOtherNames = CursorUtil.getColumnIndexOrThrow(cursor, "other_names");
            final int _cursorIndexOfClassStream = CursorUtil.getColumnIndexOrThrow(cursor, "class_stream");
            final int _cursorIndexOfClassStreamId = CursorUtil.getColumnIndexOrThrow(cursor, "class_stream_id");
            final int _cursorIndexOfClassStreamName = CursorUtil.getColumnIndexOrThrow(cursor, "class_stream_name");
            final int _cursorIndexOfClassLevelId = CursorUtil.getColumnIndexOrThrow(cursor, "class_level_id");
            final int _cursorIndexOfStudentNumber = CursorUtil.getColumnIndexOrThrow(cursor, "student_number");
            final int _cursorIndexOfGender = CursorUtil.getColumnIndexOrThrow(cursor, "gender");
            final int _cursorIndexOfAddress = CursorUtil.getColumnIndexOrThrow(cursor, "address");
            final int _cursorIndexOfDateOfBirth = CursorUtil.getColumnIndexOrThrow(cursor, "date_of_birth");
            final int _cursorIndexOfDistrict = CursorUtil.getColumnIndexOrThrow(cursor, "district");
            final int _cursorIndexOfReligion = CursorUtil.getColumnIndexOrThrow(cursor, "religion");
            final int _cursorIndexOfPhoto = CursorUtil.getColumnIndexOrThrow(cursor, "photo");
            final int _cursorIndexOfYear = CursorUtil.getColumnIndexOrThrow(cursor, "year");
            final int _cursorIndexOfStudentType = CursorUtil.getColumnIndexOrThrow(cursor, "student_type");
            final int _cursorIndexOfCurrentBalance = CursorUtil.getColumnIndexOrThrow(cursor, "current_balance");
            final int _cursorIndexOfFundingId = CursorUtil.getColumnIndexOrThrow(cursor, "funding_id");
            final int _cursorIndexOfFundingName = CursorUtil.getColumnIndexOrThrow(cursor, "funding_name");
            final int _cursorIndexOfActive = CursorUtil.getColumnIndexOrThrow(cursor, "active");
            final int _cursorIndexOfAccountNumber = CursorUtil.getColumnIndexOrThrow(cursor, "account_number");
            final int _cursorIndexOfNin = CursorUtil.getColumnIndexOrThrow(cursor, "nin");
            final int _cursorIndexOfSynced = CursorUtil.getColumnIndexOrThrow(cursor, "synced");
            final int _cursorIndexOfStudentMoved = CursorUtil.getColumnIndexOrThrow(cursor, "student_moved");
            final int _cursorIndexOfTempFromClassStream = CursorUtil.getColumnIndexOrThrow(cursor, "temp_from_class_stream");
            // Presized to this page's row count. With no rows the loop never runs, and an empty
            // list is returned.
            final List<Student> _result = new ArrayList<Student>(cursor.getCount());
            while(cursor.moveToNext()) {
              final Student _item;
              _item = new Student();
              final Integer _tmpInternalId;
              // _id is read through an isNull check, so a NULL key stays null instead of becoming
              // 0. The value is read with getInt into the Integer field.
              if (cursor.isNull(_cursorIndexOfInternalId)) {
                _tmpInternalId = null;
              } else {
                _tmpInternalId = cursor.getInt(_cursorIndexOfInternalId);
              }
              _item._id = _tmpInternalId;
              final String _tmpId;
              // Text columns are read with getString directly. Only the numeric, date and flag
              // columns below go through an isNull check first.
              _tmpId = cursor.getString(_cursorIndexOfId);
              _item.id = _tmpId;
              final String _tmpLastName;
              _tmpLastName = cursor.getString(_cursorIndexOfLastName);
              _item.lastName = _tmpLastName;
              final String _tmpOtherNames;
              _tmpOtherNames = cursor.getString(_cursorIndexOfOtherNames);
              _item.otherNames = _tmpOtherNames;
              final String _tmpClassStream;
              _tmpClassStream = cursor.getString(_cursorIndexOfClassStream);
              _item.classStream = _tmpClassStream;
              final String _tmpClassStreamId;
              _tmpClassStreamId = cursor.getString(_cursorIndexOfClassStreamId);
              _item.classStreamId = _tmpClassStreamId;
              final String _tmpClassStreamName;
              _tmpClassStreamName = cursor.getString(_cursorIndexOfClassStreamName);
              _item.classStreamName = _tmpClassStreamName;
              final String _tmpClassLevelId;
              _tmpClassLevelId = cursor.getString(_cursorIndexOfClassLevelId);
              _item.classLevelId = _tmpClassLevelId;
              final String _tmpStudentNumber;
              _tmpStudentNumber = cursor.getString(_cursorIndexOfStudentNumber);
              _item.studentNumber = _tmpStudentNumber;
              final String _tmpGender;
              _tmpGender = cursor.getString(_cursorIndexOfGender);
              _item.gender = _tmpGender;
              final String _tmpAddress;
              _tmpAddress = cursor.getString(_cursorIndexOfAddress);
              _item.address = _tmpAddress;
              final Long _tmp;
              // A stored timestamp is read as a long when present and passed to
              // Converters.fromTimestamp, the reverse of the write conversion. A NULL column
              // passes null to the converter.
              if (cursor.isNull(_cursorIndexOfDateOfBirth)) {
                _tmp = null;
              } else {
                _tmp = cursor.getLong(_cursorIndexOfDateOfBirth);
              }
              _item.dateOfBirth = Converters.fromTimestamp(_tmp);
              final String _tmpDistrict;
              _tmpDistrict = cursor.getString(_cursorIndexOfDistrict);
              _item.district = _tmpDistrict;
              final String _tmpReligion;
              _tmpReligion = cursor.getString(_cursorIndexOfReligion);
              _item.religion = _tmpReligion;
              final byte[] _tmpPhoto;
              // The photo blob comes back as a byte array, mirroring bindBlob on write.
              _tmpPhoto = cursor.getBlob(_cursorIndexOfPhoto);
              _item.photo = _tmpPhoto;
              final String _tmpYear;
              _tmpYear = cursor.getString(_cursorIndexOfYear);
              _item.year = _tmpYear;
              final String _tmpStudentType;
              _tmpStudentType = cursor.getString(_cursorIndexOfStudentType);
              _item.studentType = _tmpStudentType;
              final Double _tmpCurrentBalance;
              // The balance needs the isNull check because getDouble has no null result. Without
              // the check, a missing balance would come back as a number.
              if (cursor.isNull(_cursorIndexOfCurrentBalance)) {
                _tmpCurrentBalance = null;
              } else {
                _tmpCurrentBalance = cursor.getDouble(_cursorIndexOfCurrentBalance);
              }
              _item.currentBalance = _tmpCurrentBalance;
              final String _tmpFundingId;
              _tmpFundingId = cursor.getString(_cursorIndexOfFundingId);
              _item.fundingId = _tmpFundingId;
              final String _tmpFundingName;
              _tmpFundingName = cursor.getString(_cursorIndexOfFundingName);
              _item.fundingName = _tmpFundingName;
              final Integer _tmp_1;
              // Stored flags come back as Boolean: NULL stays null, 0 is false and any other
              // integer is true. So a stored 2 reads as true, and the next update writes it back
              // as 1.
              if (cursor.isNull(_cursorIndexOfActive)) {
                _tmp_1 = null;
              } else {
                _tmp_1 = cursor.getInt(_cursorIndexOfActive);
              }
              final Boolean _tmpActive;
              if(_tmp_1 == null) {
                _tmpActive = null;
              } else {
                _tmpActive = _tmp_1 != 0;
              }
              _item.active = _tmpActive;
              final String _tmpAccountNumber;
              _tmpAccountNumber = cursor.getString(_cursorIndexOfAccountNumber);
              _item.accountNumber = _tmpAccountNumber;
              final String _tmpNin;
              _tmpNin = cursor.getString(_cursorIndexOfNin);
              _item.nin = _tmpNin;
              final Integer _tmp_2;
              if (cursor.isNull(_cursorIndexOfSynced)) {
                _tmp_2 = null;
              } else {
                _tmp_2 = cursor.getInt(_cursorIndexOfSynced);
              }
              final Boolean _tmpSynced;
              if(_tmp_2 == null) {
                _tmpSynced = null;
              } else {
                _tmpSynced = _tmp_2 != 0;
              }
              _item.synced = _tmpSynced;
              final Integer _tmp_3;
              if (cursor.isNull(_cursorIndexOfStudentMoved)) {
                _tmp_3 = null;
              } else {
                _tmp_3 = cursor.getInt(_cursorIndexOfStudentMoved);
              }
              final Boolean _tmpStudentMoved;
              if(_tmp_3 == null) {
                _tmpStudentMoved = null;
              } else {
                _tmpStudentMoved = _tmp_3 != 0;
              }
              _item.studentMoved = _tmpStudentMoved;
              final String _tmpTempFromClassStream;
              _tmpTempFromClassStream = cursor.getString(_cursorIndexOfTempFromClassStream);
              _item.tempFromClassStream = _tmpTempFromClassStream;
              // Rows are added in cursor order. This query has no ORDER BY, so that order isn't
              // fixed by the SQL.
              _result.add(_item);
            }
            return _result;
          }
        };
      }
    };
  }

  /**
   * Pages through students whose other_names matches a LIKE pattern. The argument is the whole
   * pattern, so the caller supplies any wildcards: "%ann%" matches a name containing "ann"
   * anywhere, while "ann" alone matches only that exact text. SQLite's LIKE ignores case for ASCII
   * letters by default.
   */
  @Override
  public DataSource.Factory<Integer, Student> searchByOtherNames(final String otherNames) {
    // There is no ORDER BY, so page boundaries follow whatever order SQLite returns the rows in.
    final String _sql = "SELECT * FROM student as student WHERE student.other_names LIKE ?";
    // One argument, matching the single placeholder. A null pattern binds NULL, and "LIKE NULL"
    // matches nothing.
    final RoomSQLiteQuery _statement = RoomSQLiteQuery.acquire(_sql, 1);
    int _argIndex = 1;
    if (otherNames == null) {
      _statement.bindNull(_argIndex);
    } else {
      _statement.bindString(_argIndex, otherNames);
    }
    return new DataSource.Factory<Integer, Student>() {
      @Override
      public LimitOffsetDataSource<Student> create() {
        // Only the student table is watched, because this query reads no other table.
        return new LimitOffsetDataSource<Student>(db, _statement, false, new String[]{"student"}) {
          @Override
          protected List<Student> convertRows(final Cursor cursor) {
            // Same name-to-field mapping as the full-text search. Any change to the Student
            // columns has to be repeated in every one of these row converters, which are separate
            // copies.
            final int _cursorIndexOfInternalId = CursorUtil.getColumnIndexOrThrow(cursor, "_id");
            final int _cursorIndexOfId = CursorUtil.getColumnIndexOrThrow(cursor, "id");
            final int _cursorIndexOfLastName = CursorUtil.getColumnIndexOrThrow(cursor, "last_name");
            final int _cursorIndexOfOtherNames = CursorUtil.getColumnIndexOrThrow(cursor, "other_names");
            final int _cursorIndexOfClassStream = CursorUtil.getColumnIndexOrThrow(cursor, "class_stream");
            final int _cursorIndexOfClassStreamId = CursorUtil.getColumnIndexOrThrow(cursor, "class_stream_id");
            final int _cursorIndexOfClassStreamName = CursorUtil.getColumnIndexOrThrow(cursor, "class_stream_name");
            final int _cursorIndexOfClassLevelId = CursorUtil.getColumnIndexOrThrow(cursor, "class_level_id");
            final int _cursorIndexOfStudentNumber = CursorUtil.getColumnIndexOrThrow(cursor, "student_number");
            final int _cursorIndexOfGender = CursorUtil.getColumnIndexOrThrow(cursor, "gender");
            final int _cursorIndexOfAddress = CursorUtil.getColumnIndexOrThrow(cursor, "address");
            final int _cursorIndexOfDateOfBirth = CursorUtil.getColumnIndexOrThrow(cursor, "date_of_birth");
            final int _cursorIndexOfDistrict = CursorUtil.getColumnIndexOrThrow(cursor, "district");
            final int _cursorIndexOfReligion = CursorUtil.getColumnIndexOrThrow(cursor, "religion");
            final int _cursorIndexOfPhoto = CursorUtil.getColumnIndexOrThrow(cursor, "photo");
            final int _cursorIndexOfYear = CursorUtil.getColumnIndexOrThrow(cursor, "year");
            final int _cursorIndexOfStudentType = CursorUtil.getColumnIndexOrThrow(cursor, "student_type");
            final int _cursorIndexOfCurrentBalance = CursorUtil.getColumnIndexOrThrow(cursor, "current_balance");
            final int _cursorIndexOfFundingId = CursorUtil.getColumnIndexOrThrow(cursor, "funding_id");
            final int _cursorIndexOfFundingName = CursorUtil.getColumnIndexOrThrow(cursor, "funding_name");
            final int _cursorIndexOfActive = CursorUtil.getColumnIndexOrThrow(cursor, "active");
            final int _cursorIndexOfAccountNumber = CursorUtil.getColumnIndexOrThrow(cursor, "account_number");
            final int _cursorIndexOfNin = CursorUtil.getColumnIndexOrThrow(cursor, "nin");
            final int _cursorIndexOfSynced = CursorUtil.getColumnIndexOrThrow(cursor, "synced");
            final int _cursorIndexOfStudentMoved = CursorUtil.getColumnIndexOrThrow(cursor, "student_moved");
            final int _cursorIndexOfTempFromClassStream = CursorUtil.getColumnIndexOrThrow(cursor, "temp_from_class_stream");
            // Sized per page, since convertRows only ever sees the rows of one LIMIT/OFFSET
            // window.
            final List<Student> _result = new ArrayList<Student>(cursor.getCount());
            while(cursor.moveToNext()) {
              final Student _item;
              _item = new Student();
              final Integer _tmpInternalId;
              if (cursor.isNull(_cursorIndexOfInternalId)) {
                _tmpInternalId = null;
              } else {
                _tmpInternalId = cursor.getInt(_cursorIndexOfInternalId);
              }
              _item._id = _tmpInternalId;
              final String _tmpId;
              _tmpId = cursor.getString(_cursorIndexOfId);
              _item.id = _tmpId;
              final String _tmpLastName;
              _tmpLastName = cursor.getString(_cursorIndexOfLastName);
              _item.lastName = _tmpLastName;
              final String _tmpOtherNames;
              _tmpOtherNames = cursor.getString(_cursorIndexOfOtherNames);
              _item.otherNames = _tmpOtherNames;
              final String _tmpClassStream;
              _tmpClassStream = cursor.getString(_cursorIndexOfClassStream);
              _item.classStream = _tmpClassStream;
              final String _tmpClassStreamId;
              _tmpClassStreamId = cursor.getString(_cursorIndexOfClassStreamId);
              _item.classStreamId = _tmpClassStreamId;
              final String _tmpClassStreamName;
              _tmpClassStreamName = cursor.getString(_cursorIndexOfClassStreamName);
              _item.classStreamName = _tmpClassStreamName;
              final String _tmpClassLevelId;
              _tmpClassLevelId = cursor.getString(_cursorIndexOfClassLevelId);
              _item.classLevelId = _tmpClassLevelId;
              final String _tmpStudentNumber;
              _tmpStudentNumber = cursor.getString(_cursorIndexOfStudentNumber);
              _item.studentNumber = _tmpStudentNumber;
              final String _tmpGender;
              _tmpGender = cursor.getString(_cursorIndexOfGender);
              _item.gender = _tmpGender;
              final String _tmpAddress;
              _tmpAddress = cursor.getString(_cursorIndexOfAddress);
              _item.address = _tmpAddress;
              final Long _tmp;
              // date_of_birth is the only column read back through a converter.
              if (cursor.isNull(_cursorIndexOfDateOfBirth)) {
                _tmp = null;
              } else {
                _tmp = cursor.getLong(_cursorIndexOfDateOfBirth);
              }
              _item.dateOfBirth = Converters.fromTimestamp(_tmp);
              final String _tmpDistrict;
              _tmpDistrict = cursor.getString(_cursorIndexOfDistrict);
              _item.district = _tmpDistrict;
              final String _tmpReligion;
              _tmpReligion = cursor.getString(_cursorIndexOfReligion);
              _item.religion = _tmpReligion;
              final byte[] _tmpPhoto;
              _tmpPhoto = cursor.getBlob(_cursorIndexOfPhoto);
              _item.photo = _tmpPhoto;
              final String _tmpYear;
              _tmpYear = cursor.getString(_cursorIndexOfYear);
              _item.year = _tmpYear;
              final String _tmpStudentType;
              _tmpStudentType = cursor.getString(_cursorIndexOfStudentType);
              _item.studentType = _tmpStudentType;
              final Double _tmpCurrentBalance;
              if (cursor.isNull(_cursorIndexOfCurrentBalance)) {
                _tmpCurrentBalance = null;
              } else {
                _tmpCurrentBalance = cursor.getDouble(_cursorIndexOfCurrentBalance);
              }
              _item.currentBalance = _tmpCurrentBalance;
              final String _tmpFundingId;
              _tmpFundingId = cursor.getString(_cursorIndexOfFundingId);
              _item.fundingId = _tmpFundingId;
              final String _tmpFundingName;
              _tmpFundingName = cursor.getString(_cursorIndexOfFundingName);
              _item.fundingName = _tmpFundingName;
              final Integer _tmp_1;
              // Same flag decoding as in the other converters: any non-zero integer becomes true.
              if (cursor.isNull(_cursorIndexOfActive)) {
                _tmp_1 = null;
              } else {
                _tmp_1 = cursor.getInt(_cursorIndexOfActive);
              }
              final Boolean _tmpActive;
              if(_tmp_1 == null) {
                _tmpActive = null;
              } else {
                _tmpActive = _tmp_1 != 0;
              }
              _item.active = _tmpActive;
              final String _tmpAccountNumber;
              _tmpAccountNumber = cursor.getString(_cursorIndexOfAccountNumber);
              _item.accountNumber = _tmpAccountNumber;
              final String _tmpNin;
              _tmpNin = cursor.getString(_cursorIndexOfNin);
              _item.nin = _tmpNin;
              final Integer _tmp_2;
              if (cursor.isNull(_cursorIndexOfSynced)) {
                _tmp_2 = null;
              } else {
                _tmp_2 = cursor.getInt(_cursorIndexOfSynced);
              }
              final Boolean _tmpSynced;
              if(_tmp_2 == null) {
                _tmpSynced = null;
              } else {
                _tmpSynced = _tmp_2 != 0;
              }
              _item.synced = _tmpSynced;
              final Integer _tmp_3;
              if (cursor.isNull(_cursorIndexOfStudentMoved)) {
                _tmp_3 = null;
              } else {
                _tmp_3 = cursor.getInt(_cursorIndexOfStudentMoved);
              }
              final Boolean _tmpStudentMoved;
              if(_tmp_3 == null) {
                _tmpStudentMoved = null;
              } else {
                _tmpStudentMoved = _tmp_3 != 0;
              }
              _item.studentMoved = _tmpStudentMoved;
              final String _tmpTempFromClassStream;
              _tmpTempFromClassStream = cursor.getString(_cursorIndexOfTempFromClassStream);
              _item.tempFromClassStream = _tmpTempFromClassStream;
              // Each row becomes a new Student. Nothing is cached between pages, so reloading a
              // page builds fresh objects.
              _result.add(_item);
            }
            return _result;
          }
        };
      }
    };
  }

  /**
   * Looks up one student by public id and maps only the first matching row. It returns null when
   * nothing matches, and if several rows share the id, only the first row the cursor yields is
   * used. A null id binds NULL, which "id=?" never equals, so that case also returns null.
   */
  @Override
  public Student findById(final String id) {
    // Matches on id, the text identifier, not on the numeric _id that findByInternalId uses.
    final String _sql = "SELECT * FROM student WHERE id=?";
    final RoomSQLiteQuery _statement = RoomSQLiteQuery.acquire(_sql, 1);
    int _argIndex = 1;
    if (id == null) {
      _statement.bindNull(_argIndex);
    } else {
      _statement.bindString(_argIndex, id);
    }
    // The query runs synchronously on the calling thread, after Room's check against suspending
    // transactions.
    db.assertNotSuspendingTransaction();
    // The cursor comes straight from the database. The two trailing arguments ask for no in-memory
    // copy and no cancellation signal.
    final Cursor _cursor = DBUtil.query(db, _statement, false, null);
    // The try covers every step after the query, so mapping errors still reach the cleanup in
    // finally.
    try {
      // All 26 columns are resolved by name before the single row is read.
      final int _cursorIndexOfInternalId = CursorUtil.getColumnIndexOrThrow(_cursor, "_id");
      final int _cursorIndexOfId = CursorUtil.getColumnIndexOrThrow(_cursor, "id");
      final int _cursorIndexOfLastName = CursorUtil.getColumnIndexOrThrow(_cursor, "last_name");
      final int _cursorIndexOfOtherNames = CursorUtil.getColumnIndexOrThrow(_cursor, "other_names");
      final int _cursorIndexOfClassStream = CursorUtil.getColumnIndexOrThrow(_cursor, "class_stream");
      final int _cursorIndexOfClassStreamId = CursorUtil.getColumnIndexOrThrow(_cursor, "class_stream_id");
      final int _cursorIndexOfClassStreamName = CursorUtil.getColumnIndexOrThrow(_cursor, "class_stream_name");
      final int _cursorIndexOfClassLevelId = CursorUtil.getColumnIndexOrThrow(_cursor, "class_level_id");
      final int _cursorIndexOfStudentNumber = CursorUtil.getColumnIndexOrThrow(_cursor, "student_number");
      final int _cursorIndexOfGender = CursorUtil.getColumnIndexOrThrow(_cursor, "gender");
      final int _cursorIndexOfAddress = CursorUtil.getColumnIndexOrThrow(_cursor, "address");
      final int _cursorIndexOfDateOfBirth = CursorUtil.getColumnIndexOrThrow(_cursor, "date_of_birth");
      final int _cursorIndexOfDistrict = CursorUtil.getColumnIndexOrThrow(_cursor, "district");
      final int _cursorIndexOfReligion = CursorUtil.getColumnIndexOrThrow(_cursor, "religion");
      final int _cursorIndexOfPhoto = CursorUtil.getColumnIndexOrThrow(_cursor, "photo");
      final int _cursorIndexOfYear = CursorUtil.getColumnIndexOrThrow(_cursor, "year");
      final int _cursorIndexOfStudentType = CursorUtil.getColumnIndexOrThrow(_cursor, "student_type");
      final int _cursorIndexOfCurrentBalance = CursorUtil.getColumnIndexOrThrow(_cursor, "current_balance");
      final int _cursorIndexOfFundingId = CursorUtil.getColumnIndexOrThrow(_cursor, "funding_id");
      final int _cursorIndexOfFundingName = CursorUtil.getColumnIndexOrThrow(_cursor, "funding_name");
      final int _cursorIndexOfActive = CursorUtil.getColumnIndexOrThrow(_cursor, "active");
      final int _cursorIndexOfAccountNumber = CursorUtil.getColumnIndexOrThrow(_cursor, "account_number");
      final int _cursorIndexOfNin = CursorUtil.getColumnIndexOrThrow(_cursor, "nin");
      final int _cursorIndexOfSynced = CursorUtil.getColumnIndexOrThrow(_cursor, "synced");
      final int _cursorIndexOfStudentMoved = CursorUtil.getColumnIndexOrThrow(_cursor, "student_moved");
      final int _cursorIndexOfTempFromClassStream = CursorUtil.getColumnIndexOrThrow(_cursor, "temp_from_class_stream");
      final Student _result;
      // moveToFirst is false for an empty result, which takes the else branch and yields null. A
      // Student is created only when a row exists.
      if(_cursor.moveToFirst()) {
        _result = new Student();
        final Integer _tmpInternalId;
        if (_cursor.isNull(_cursorIndexOfInternalId)) {
          _tmpInternalId = null;
        } else {
          _tmpInternalId = _cursor.getInt(_cursorIndexOfInternalId);
        }
        // Fields are filled one by one from the cursor in the same order as the bind indexes on
        // write.
        _result._id = _tmpInternalId;
        final String _tmpId;
        _tmpId = _cursor.getString(_cursorIndexOfId);
        _result.id = _tmpId;
        final String _tmpLastName;
        _tmpLastName = _cursor.getString(_cursorIndexOfLastName);
        _result.lastName = _tmpLastName;
        final String _tmpOtherNames;
        _tmpOtherNames = _cursor.getString(_cursorIndexOfOtherNames);
        _result.otherNames = _tmpOtherNames;
        final String _tmpClassStream;
        _tmpClassStream = _cursor.getString(_cursorIndexOfClassStream);
        _result.classStream = _tmpClassStream;
        final String _tmpClassStreamId;
        _tmpClassStreamId = _cursor.getString(_cursorIndexOfClassStreamId);
        _result.classStreamId = _tmpClassStreamId;
        final String _tmpClassStreamName;
        _tmpClassStreamName = _cursor.getString(_cursorIndexOfClassStreamName);
        _result.classStreamName = _tmpClassStreamName;
        final String _tmpClassLevelId;
        _tmpClassLevelId = _cursor.getString(_cursorIndexOfClassLevelId);
        _result.classLevelId = _tmpClassLevelId;
        final String _tmpStudentNumber;
        _tmpStudentNumber = _cursor.getString(_cursorIndexOfStudentNumber);
        _result.studentNumber = _tmpStudentNumber;
        final String _tmpGender;
        _tmpGender = _cursor.getString(_cursorIndexOfGender);
        _result.gender = _tmpGender;
        final String _tmpAddress;
        _tmpAddress = _cursor.getString(_cursorIndexOfAddress);
        _result.address = _tmpAddress;
        final Long _tmp;
        if (_cursor.isNull(_cursorIndexOfDateOfBirth)) {
          _tmp = null;
        } else {
          _tmp = _cursor.getLong(_cursorIndexOfDateOfBirth);
        }
        // The date again goes through Converters.fromTimestamp, with null passed for a NULL
        // column.
        _result.dateOfBirth = Converters.fromTimestamp(_tmp);
        final String _tmpDistrict;
        _tmpDistrict = _cursor.getString(_cursorIndexOfDistrict);
        _result.district = _tmpDistrict;
        final String _tmpReligion;
        _tmpReligion = _cursor.getString(_cursorIndexOfReligion);
        _result.religion = _tmpReligion;
        final byte[] _tmpPhoto;
        _tmpPhoto = _cursor.getBlob(_cursorIndexOfPhoto);
        _result.photo = _tmpPhoto;
        final String _tmpYear;
        _tmpYear = _cursor.getString(_cursorIndexOfYear);
        _result.year = _tmpYear;
        final String _tmpStudentType;
        _tmpStudentType = _cursor.getString(_cursorIndexOfStudentType);
        _result.studentType = _tmpStudentType;
        final Double _tmpCurrentBalance;
        if (_cursor.isNull(_cursorIndexOfCurrentBalance)) {
          _tmpCurrentBalance = null;
        } else {
          _tmpCurrentBalance = _cursor.getDouble(_cursorIndexOfCurrentBalance);
        }
        _result.currentBalance = _tmpCurrentBalance;
        final String _tmpFundingId;
        _tmpFundingId = _cursor.getString(_cursorIndexOfFundingId);
        _result.fundingId = _tmpFundingId;
        final String _tmpFundingName;
        _tmpFundingName = _cursor.getString(_cursorIndexOfFundingName);
        _result.fundingName = _tmpFundingName;
        final Integer _tmp_1;
        if (_cursor.isNull(_cursorIndexOfActive)) {
          _tmp_1 = null;
        } else {
          _tmp_1 = _cursor.getInt(_cursorIndexOfActive);
        }
        final Boolean _tmpActive;
        if(_tmp_1 == null) {
          _tmpActive = null;
        } else {
          _tmpActive = _tmp_1 != 0;
        }
        _result.active = _tmpActive;
        final String _tmpAccountNumber;
        _tmpAccountNumber = _cursor.getString(_cursorIndexOfAccountNumber);
        _result.accountNumber = _tmpAccountNumber;
        final String _tmpNin;
        _tmpNin = _cursor.getString(_cursorIndexOfNin);
        _result.nin = _tmpNin;
        final Integer _tmp_2;
        if (_cursor.isNull(_cursorIndexOfSynced)) {
          _tmp_2 = null;
        } else {
          _tmp_2 = _cursor.getInt(_cursorIndexOfSynced);
        }
        final Boolean _tmpSynced;
        if(_tmp_2 == null) {
          _tmpSynced = null;
        } else {
          _tmpSynced = _tmp_2 != 0;
        }
        _result.synced = _tmpSynced;
        final Integer _tmp_3;
        if (_cursor.isNull(_cursorIndexOfStudentMoved)) {
          _tmp_3 = null;
        } else {
          _tmp_3 = _cursor.getInt(_cursorIndexOfStudentMoved);
        }
        final Boolean _tmpStudentMoved;
        if(_tmp_3 == null) {
          _tmpStudentMoved = null;
        } else {
          _tmpStudentMoved = _tmp_3 != 0;
        }
        _result.studentMoved = _tmpStudentMoved;
        final String _tmpTempFromClassStream;
        _tmpTempFromClassStream = _cursor.getString(_cursorIndexOfTempFromClassStream);
        _result.tempFromClassStream = _tmpTempFromClassStream;
      } else {
        // No row means no student. Callers must handle null rather than expect an empty object.
        _result = null;
      }
      return _result;
    } finally {
      // Both steps run in finally, so even when mapping throws, the cursor is closed and the
      // statement goes back to Room's pool. After release the statement must not be used again.
      _cursor.close();
      _statement.release();
    }
  }

  /**
   * Same as findById but keyed on the internal numeric _id. A null internalId binds NULL, finds
   * nothing and returns null.
   */
  @Override
  public Student findByInternalId(final Integer internalId) {
    // _id is the same key the update and delete adapters use in their WHERE clauses.
    final String _sql = "SELECT * FROM student WHERE _id=?";
    final RoomSQLiteQuery _statement = RoomSQLiteQuery.acquire(_sql, 1);
    int _argIndex = 1;
    if (internalId == null) {
      _statement.bindNull(_argIndex);
    } else {
      // Bound numerically with bindLong, matching how _id is written.
      _statement.bindLong(_argIndex, internalId);
    }
    // Blocking call on the caller's thread, guarded the same way as findById.
    db.assertNotSuspendingTransaction();
    final Cursor _cursor = DBUtil.query(db, _statement, false, null);
    try {
      final int _cursorIndexOfInternalId = CursorUtil.getColumnIndexOrThrow(_cursor, "_id");
      final int _cursorIndexOfId = CursorUtil.getColumnIndexOrThrow(_cursor, "id");
      final int _cursorIndexOfLastName = CursorUtil.getColumnIndexOrThrow(_cursor, "last_name");
      final int _cursorIndexOfOtherNames = CursorUtil.getColumnIndexOrThrow(_cursor, "other_names");
      final int _cursorIndexOfClassStream = CursorUtil.getColumnIndexOrThrow(_cursor, "class_stream");
      final int _cursorIndexOfClassStreamId = CursorUtil.getColumnIndexOrThrow(_cursor, "class_stream_id");
      final int _cursorIndexOfClassStreamName = CursorUtil.getColumnIndexOrThrow(_cursor, "class_stream_name");
      final int _cursorIndexOfClassLevelId = CursorUtil.getColumnIndexOrThrow(_cursor, "class_level_id");
      final int _cursorIndexOfStudentNumber = CursorUtil.getColumnIndexOrThrow(_cursor, "student_number");
      final int _cursorIndexOfGender = CursorUtil.getColumnIndexOrThrow(_cursor, "gender");
      final int _cursorIndexOfAddress = CursorUtil.getColumnIndexOrThrow(_cursor, "address");
      final int _cursorIndexOfDateOfBirth = CursorUtil.getColumnIndexOrThrow(_cursor, "date_of_birth");
      final int _cursorIndexOfDistrict = CursorUtil.getColumnIndexOrThrow(_cursor, "district");
      final int _cursorIndexOfReligion = CursorUtil.getColumnIndexOrThrow(_cursor, "religion");
      final int _cursorIndexOfPhoto = CursorUtil.getColumnIndexOrThrow(_cursor, "photo");
      final int _cursorIndexOfYear = CursorUtil.getColumnIndexOrThrow(_cursor, "year");
      final int _cursorIndexOfStudentType = CursorUtil.getColumnIndexOrThrow(_cursor, "student_type");
      final int _cursorIndexOfCurrentBalance = CursorUtil.getColumnIndexOrThrow(_cursor, "current_balance");
      final int _cursorIndexOfFundingId = CursorUtil.getColumnIndexOrThrow(_cursor, "funding_id");
      final int _cursorIndexOfFundingName = CursorUtil.getColumnIndexOrThrow(_cursor, "funding_name");
      final int _cursorIndexOfActive = CursorUtil.getColumnIndexOrThrow(_cursor, "active");
      final int _cursorIndexOfAccountNumber = CursorUtil.getColumnIndexOrThrow(_cursor, "account_number");
      final int _cursorIndexOfNin = CursorUtil.getColumnIndexOrThrow(_cursor, "nin");
      final int _cursorIndexOfSynced = CursorUtil.getColumnIndexOrThrow(_cursor, "synced");
      final int _cursorIndexOfStudentMoved = CursorUtil.getColumnIndexOrThrow(_cursor, "student_moved");
      final int _cursorIndexOfTempFromClassStream = CursorUtil.getColumnIndexOrThrow(_cursor, "temp_from_class_stream");
      final Student _result;
      // At most one row is read. _id identifies the row that update and delete target.
      if(_cursor.moveToFirst()) {
        _result = new Student();
        final Integer _tmpInternalId;
        if (_cursor.isNull(_cursorIndexOfInternalId)) {
          _tmpInternalId = null;
        } else {
          _tmpInternalId = _cursor.getInt(_cursorIndexOfInternalId);
        }
        _result._id = _tmpInternalId;
        final String _tmpId;
        _tmpId = _cursor.getString(_cursorIndexOfId);
        _result.id = _tmpId;
        final String _tmpLastName;
        _tmpLastName = _cursor.getString(_cursorIndexOfLastName);
        _result.lastName = _tmpLastName;
        final String _tmpOtherNames;
        _tmpOtherNames = _cursor.getString(_cursorIndexOfOtherNames);
        _result.otherNames = _tmpOtherNames;
        final String _tmpClassStream;
        _tmpClassStream = _cursor.getString(_cursorIndexOfClassStream);
        _result.classStream = _tmpClassStream;
        final String _tmpClassStreamId;
        _tmpClassStreamId = _cursor.getString(_cursorIndexOfClassStreamId);
        _result.classStreamId = _tmpClassStreamId;
        final String _tmpClassStreamName;
        _tmpClassStreamName = _cursor.getString(_cursorIndexOfClassStreamName);
        _result.classStreamName = _tmpClassStreamName;
        final String _tmpClassLevelId;
        _tmpClassLevelId = _cursor.getString(_cursorIndexOfClassLevelId);
        _result.classLevelId = _tmpClassLevelId;
        final String _tmpStudentNumber;
        _tmpStudentNumber = _cursor.getString(_cursorIndexOfStudentNumber);
        _result.studentNumber = _tmpStudentNumber;
        final String _tmpGender;
        _tmpGender = _cursor.getString(_cursorIndexOfGender);
        _result.gender = _tmpGender;
        final String _tmpAddress;
        _tmpAddress = _cursor.getString(_cursorIndexOfAddress);
        _result.address = _tmpAddress;
        final Long _tmp;
        if (_cursor.isNull(_cursorIndexOfDateOfBirth)) {
          _tmp = null;
        } else {
          _tmp = _cursor.getLong(_cursorIndexOfDateOfBirth);
        }
        // Date of birth is rebuilt through the same converter as everywhere else in this class.
        _result.dateOfBirth = Converters.fromTimestamp(_tmp);
        final String _tmpDistrict;
        _tmpDistrict = _cursor.getString(_cursorIndexOfDistrict);
        _result.district = _tmpDistrict;
        final String _tmpReligion;
        _tmpReligion = _cursor.getString(_cursorIndexOfReligion);
        _result.religion = _tmpReligion;
        final byte[] _tmpPhoto;
        _tmpPhoto = _cursor.getBlob(_cursorIndexOfPhoto);
        _result.photo = _tmpPhoto;
        final String _tmpYear;
        _tmpYear = _cursor.getString(_cursorIndexOfYear);
        _result.year = _tmpYear;
        final String _tmpStudentType;
        _tmpStudentType = _cursor.getString(_cursorIndexOfStudentType);
        _result.studentType = _tmpStudentType;
        final Double _tmpCurrentBalance;
        if (_cursor.isNull(_cursorIndexOfCurrentBalance)) {
          _tmpCurrentBalance = null;
        } else {
          _tmpCurrentBalance = _cursor.getDouble(_cursorIndexOfCurrentBalance);
        }
        _result.currentBalance = _tmpCurrentBalance;
        final String _tmpFundingId;
        _tmpFundingId = _cursor.getString(_cursorIndexOfFundingId);
        _result.fundingId = _tmpFundingId;
        final String _tmpFundingName;
        _tmpFundingName = _cursor.getString(_cursorIndexOfFundingName);
        _result.fundingName = _tmpFundingName;
        final Integer _tmp_1;
        if (_cursor.isNull(_cursorIndexOfActive)) {
          _tmp_1 = null;
        } else {
          _tmp_1 = _cursor.getInt(_cursorIndexOfActive);
        }
        final Boolean _tmpActive;
        if(_tmp_1 == null) {
          _tmpActive = null;
        } else {
          _tmpActive = _tmp_1 != 0;
        }
        _result.active = _tmpActive;
        final String _tmpAccountNumber;
        _tmpAccountNumber = _cursor.getString(_cursorIndexOfAccountNumber);
        _result.accountNumber = _tmpAccountNumber;
        final String _tmpNin;
        _tmpNin = _cursor.getString(_cursorIndexOfNin);
        _result.nin = _tmpNin;
        final Integer _tmp_2;
        if (_cursor.isNull(_cursorIndexOfSynced)) {
          _tmp_2 = null;
        } else {
          _tmp_2 = _cursor.getInt(_cursorIndexOfSynced);
        }
        final Boolean _tmpSynced;
        if(_tmp_2 == null) {
          _tmpSynced = null;
        } else {
          _tmpSynced = _tmp_2 != 0;
        }
        _result.synced = _tmpSynced;
        final Integer _tmp_3;
        if (_cursor.isNull(_cursorIndexOfStudentMoved)) {
          _tmp_3 = null;
        } else {
          _tmp_3 = _cursor.getInt(_cursorIndexOfStudentMoved);
        }
        final Boolean _tmpStudentMoved;
        if(_tmp_3 == null) {
          _tmpStudentMoved = null;
        } else {
          _tmpStudentMoved = _tmp_3 != 0;
        }
        // studentMoved is decoded like the other two flags, so NULL stays null.
        _result.studentMoved = _tmpStudentMoved;
        final String _tmpTempFromClassStream;
        _tmpTempFromClassStream = _cursor.getString(_cursorIndexOfTempFromClassStream);
        _result.tempFromClassStream = _tmpTempFromClassStream;
      } else {
        _result = null;
      }
      return _result;
    } finally {
      // Cleanup mirrors findById: the cursor is closed and the statement returned to the pool
      // whether or not mapping succeeded.
      _cursor.close();
      _statement.release();
    }
  }

  /**
   * Returns every student whose class_stream_id equals classId, as a fully loaded list in no fixed
   * order. The list is empty, never null, when the stream has no students.
   */
  @Override
  public List<Student> fetchStudentsForClassStream(final String classId) {
    // classId is compared against class_stream_id with no sorting applied.
    final String _sql = "SELECT * FROM student WHERE class_stream_id=? ";
    final RoomSQLiteQuery _statement = RoomSQLiteQuery.acquire(_sql, 1);
    int _argIndex = 1;
    if (classId == null) {
      _statement.bindNull(_argIndex);
    } else {
      // classId is bound as text. The Integer overload of countStudentsForClassId is the only
      // caller-visible method here that binds a class id as a number.
      _statement.bindString(_argIndex, classId);
    }
    db.assertNotSuspendingTransaction();
    // The whole result is read in one pass here, not paged.
    final Cursor _cursor = DBUtil.query(db, _statement, false, null);
    try {
      final int _cursorIndexOfInternalId = CursorUtil.getColumnIndexOrThrow(_cursor, "_id");
      final int _cursorIndexOfId = CursorUtil.getColumnIndexOrThrow(_cursor, "id");
      final int _cursorIndexOfLastName = CursorUtil.getColumnIndexOrThrow(_cursor, "last_name");
      final int _cursorIndexOfOtherNames = CursorUtil.getColumnIndexOrThrow(_cursor, "other_names");
      final int _cursorIndexOfClassStream = CursorUtil.getColumnIndexOrThrow(_cursor, "class_stream");
      final int _cursorIndexOfClassStreamId = CursorUtil.getColumnIndexOrThrow(_cursor, "class_stream_id");
      final int _cursorIndexOfClassStreamName = CursorUtil.getColumnIndexOrThrow(_cursor, "class_stream_name");
      final int _cursorIndexOfClassLevelId = CursorUtil.getColumnIndexOrThrow(_cursor, "class_level_id");
      final int _cursorIndexOfStudentNumber = CursorUtil.getColumnIndexOrThrow(_cursor, "student_number");
      final int _cursorIndexOfGender = CursorUtil.getColumnIndexOrThrow(_cursor, "gender");
      final int _cursorIndexOfAddress = CursorUtil.getColumnIndexOrThrow(_cursor, "address");
      final int _cursorIndexOfDateOfBirth = CursorUtil.getColumnIndexOrThrow(_cursor, "date_of_birth");
      final int _cursorIndexOfDistrict = CursorUtil.getColumnIndexOrThrow(_cursor, "district");
      final int _cursorIndexOfReligion = CursorUtil.getColumnIndexOrThrow(_cursor, "religion");
      final int _cursorIndexOfPhoto = CursorUtil.getColumnIndexOrThrow(_cursor, "photo");
      final int _cursorIndexOfYear = CursorUtil.getColumnIndexOrThrow(_cursor, "year");
      final int _cursorIndexOfStudentType = CursorUtil.getColumnIndexOrThrow(_cursor, "student_type");
      final int _cursorIndexOfCurrentBalance = CursorUtil.getColumnIndexOrThrow(_cursor, "current_balance");
      final int _cursorIndexOfFundingId = CursorUtil.getColumnIndexOrThrow(_cursor, "funding_id");
      final int _cursorIndexOfFundingName = CursorUtil.getColumnIndexOrThrow(_cursor, "funding_name");
      final int _cursorIndexOfActive = CursorUtil.getColumnIndexOrThrow(_cursor, "active");
      final int _cursorIndexOfAccountNumber = CursorUtil.getColumnIndexOrThrow(_cursor, "account_number");
      final int _cursorIndexOfNin = CursorUtil.getColumnIndexOrThrow(_cursor, "nin");
      final int _cursorIndexOfSynced = CursorUtil.getColumnIndexOrThrow(_cursor, "synced");
      final int _cursorIndexOfStudentMoved = CursorUtil.getColumnIndexOrThrow(_cursor, "student_moved");
      final int _cursorIndexOfTempFromClassStream = CursorUtil.getColumnIndexOrThrow(_cursor, "temp_from_class_stream");
      // Presized from the full result's row count, since every row is loaded at once.
      final List<Student> _result = new ArrayList<Student>(_cursor.getCount());
      while(_cursor.moveToNext()) {
        final Student _item;
        _item = new Student();
        final Integer _tmpInternalId;
        if (_cursor.isNull(_cursorIndexOfInternalId)) {
          _tmpInternalId = null;
        } else {
          _tmpInternalId = _cursor.getInt(_cursorIndexOfInternalId);
        }
        _item._id = _tmpInternalId;
        final String _tmpId;
        _tmpId = _cursor.getString(_cursorIndexOfId);
        _item.id = _tmpId;
        final String _tmpLastName;
        _tmpLastName = _cursor.getString(_cursorIndexOfLastName);
        _item.lastName = _tmpLastName;
        final String _tmpOtherNames;
        _tmpOtherNames = _cursor.getString(_cursorIndexOfOtherNames);
        _item.otherNames = _tmpOtherNames;
        final String _tmpClassStream;
        _tmpClassStream = _cursor.getString(_cursorIndexOfClassStream);
        _item.classStream = _tmpClassStream;
        final String _tmpClassStreamId;
        _tmpClassStreamId = _cursor.getString(_cursorIndexOfClassStreamId);
        _item.classStreamId = _tmpClassStreamId;
        final String _tmpClassStreamName;
        _tmpClassStreamName = _cursor.getString(_cursorIndexOfClassStreamName);
        _item.classStreamName = _tmpClassStreamName;
        final String _tmpClassLevelId;
        _tmpClassLevelId = _cursor.getString(_cursorIndexOfClassLevelId);
        _item.classLevelId = _tmpClassLevelId;
        final String _tmpStudentNumber;
        _tmpStudentNumber = _cursor.getString(_cursorIndexOfStudentNumber);
        _item.studentNumber = _tmpStudentNumber;
        final String _tmpGender;
        _tmpGender = _cursor.getString(_cursorIndexOfGender);
        _item.gender = _tmpGender;
        final String _tmpAddress;
        _tmpAddress = _cursor.getString(_cursorIndexOfAddress);
        _item.address = _tmpAddress;
        final Long _tmp;
        if (_cursor.isNull(_cursorIndexOfDateOfBirth)) {
          _tmp = null;
        } else {
          _tmp = _cursor.getLong(_cursorIndexOfDateOfBirth);
        }
        // The same timestamp-to-date conversion as in the single-row lookups.
        _item.dateOfBirth = Converters.fromTimestamp(_tmp);
        final String _tmpDistrict;
        _tmpDistrict = _cursor.getString(_cursorIndexOfDistrict);
        _item.district = _tmpDistrict;
        final String _tmpReligion;
        _tmpReligion = _cursor.getString(_cursorIndexOfReligion);
        _item.religion = _tmpReligion;
        final byte[] _tmpPhoto;
        _tmpPhoto = _cursor.getBlob(_cursorIndexOfPhoto);
        _item.photo = _tmpPhoto;
        final String _tmpYear;
        _tmpYear = _cursor.getString(_cursorIndexOfYear);
        _item.year = _tmpYear;
        final String _tmpStudentType;
        _tmpStudentType = _cursor.getString(_cursorIndexOfStudentType);
        _item.studentType = _tmpStudentType;
        final Double _tmpCurrentBalance;
        if (_cursor.isNull(_cursorIndexOfCurrentBalance)) {
          _tmpCurrentBalance = null;
        } else {
          _tmpCurrentBalance = _cursor.getDouble(_cursorIndexOfCurrentBalance);
        }
        // current_balance stays null for rows with no stored balance.
        _item.currentBalance = _tmpCurrentBalance;
        final String _tmpFundingId;
        _tmpFundingId = _cursor.getString(_cursorIndexOfFundingId);
        _item.fundingId = _tmpFundingId;
        final String _tmpFundingName;
        _tmpFundingName = _cursor.getString(_cursorIndexOfFundingName);
        _item.fundingName = _tmpFundingName;
        final Integer _tmp_1;
        if (_cursor.isNull(_cursorIndexOfActive)) {
          _tmp_1 = null;
        } else {
          _tmp_1 = _cursor.getInt(_cursorIndexOfActive);
        }
        final Boolean _tmpActive;
        if(_tmp_1 == null) {
          _tmpActive = null;
        } else {
          _tmpActive = _tmp_1 != 0;
        }
        _item.active = _tmpActive;
        final String _tmpAccountNumber;
        _tmpAccountNumber = _cursor.getString(_cursorIndexOfAccountNumber);
        _item.accountNumber = _tmpAccountNumber;
        final String _tmpNin;
        _tmpNin = _cursor.getString(_cursorIndexOfNin);
        _item.nin = _tmpNin;
        final Integer _tmp_2;
        if (_cursor.isNull(_cursorIndexOfSynced)) {
          _tmp_2 = null;
        } else {
          _tmp_2 = _cursor.getInt(_cursorIndexOfSynced);
        }
        final Boolean _tmpSynced;
        if(_tmp_2 == null) {
          _tmpSynced = null;
        } else {
          _tmpSynced = _tmp_2 != 0;
        }
        _item.synced = _tmpSynced;
        final Integer _tmp_3;
        if (_cursor.isNull(_cursorIndexOfStudentMoved)) {
          _tmp_3 = null;
        } else {
          _tmp_3 = _cursor.getInt(_cursorIndexOfStudentMoved);
        }
        final Boolean _tmpStudentMoved;
        if(_tmp_3 == null) {
          _tmpStudentMoved = null;
        } else {
          _tmpStudentMoved = _tmp_3 != 0;
        }
        _item.studentMoved = _tmpStudentMoved;
        final String _tmpTempFromClassStream;
        _tmpTempFromClassStream = _cursor.getString(_cursorIndexOfTempFromClassStream);
        _item.tempFromClassStream = _tmpTempFromClassStream;
        // Each matching row adds one Student, so the list length equals the number of students in
        // the stream.
        _result.add(_item);
      }
      return _result;
    } finally {
      // The cursor and statement are freed once the list is built. The returned Students hold no
      // reference to either.
      _cursor.close();
      _statement.release();
    }
  }

  /**
   * Observable count of the students in one class stream, with the id bound as an integer. The
   * LiveData reruns the callable whenever the student table changes while it is active, so the
   * count follows inserts, deletes and moves without the caller polling.
   */
  @Override
  public LiveData<Integer> countStudentsForClassId(final Integer classId) {
    // COUNT(*) returns a single number rather than rows, so no Student mapping is needed.
    final String _sql = "SELECT COUNT(*) FROM student WHERE class_stream_id=?";
    final RoomSQLiteQuery _statement = RoomSQLiteQuery.acquire(_sql, 1);
    int _argIndex = 1;
    if (classId == null) {
      _statement.bindNull(_argIndex);
    } else {
      // This overload binds with bindLong, while the String overload below binds the same column
      // with bindString.
      _statement.bindLong(_argIndex, classId);
    }
    // The callable captures the bound statement and reuses it on every rerun. Only student is
    // listed, so changes to other tables don't trigger a recount. The false argument runs each
    // recount outside an explicit transaction.
    return db.getInvalidationTracker().createLiveData(new String[]{"student"}, false, new Callable<Integer>() {
      @Override
      public Integer call() throws Exception {
        // Runs on Room's query executor, not on the thread that called this method, so it can
        // block without stalling the caller.
        final Cursor _cursor = DBUtil.query(db, _statement, false, null);
        try {
          final Integer _result;
          // COUNT(*) always yields exactly one row with a non-negative integer. So this branch is
          // always taken, and a stream with no students gives 0, not null.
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
          // Each recount closes its own cursor, but the statement stays open for the next recount.
          _cursor.close();
        }
      }

      // The statement is kept as long as the callable lives, and is returned to Room's pool only
      // when the callable is finalized by the garbage collector, because every recount needs it.
      @Override
      protected void finalize() {
        _statement.release();
      }
    });
  }

  /**
   * Same count as the Integer overload, but class_stream_id is compared against the id as text.
   */
  @Override
  public LiveData<Integer> countStudentsForClassId(final String classId) {
    final String _sql = "SELECT COUNT(*) FROM student WHERE class_stream_id=?";
    final RoomSQLiteQuery _statement = RoomSQLiteQuery.acquire(_sql, 1);
    int _argIndex = 1;
    if (classId == null) {
      _statement.bindNull(_argIndex);
    } else {
      _statement.bindString(_argIndex, classId);
    }
    // Watches only the student table, like the other count methods.
    return db.getInvalidationTracker().createLiveData(new String[]{"student"}, false, new Callable<Integer>() {
      @Override
      public Integer call() throws Exception {
        final Cursor _cursor = DBUtil.query(db, _statement, false, null);
        try {
          final Integer _result;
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
        }
      }

      @Override
      protected void finalize() {
        // Released only at finalization, for the same reason as in the Integer overload.
        _statement.release();
      }
    });
  }

  /**
   * Observable count of students in one class stream whose last name, other names, id or student
   * number matches the LIKE pattern q. The four tests are ORed per row, so with q = "%12%", a
   * student whose student_number and id both contain 12 is still counted once.
   */
  @Override
  public LiveData<Integer> countStudentsForClassIdAndQuery(final String classId,
      final String q) {
    // The parentheses matter here. Without them, AND would bind tighter than OR, and rows from
    // other streams matching on other_names, id or student_number would be counted too.
    final String _sql = "SELECT COUNT(*) FROM student WHERE class_stream_id=? AND (last_name LIKE ? OR other_names LIKE ? OR id LIKE ? OR student_number LIKE ?)";
    // Five arguments: classId at position 1, and the same q at positions 2 to 5.
    final RoomSQLiteQuery _statement = RoomSQLiteQuery.acquire(_sql, 5);
    int _argIndex = 1;
    if (classId == null) {
      _statement.bindNull(_argIndex);
    } else {
      _statement.bindString(_argIndex, classId);
    }
    // q is bound once per LIKE. A null q binds NULL in all four, and "x LIKE NULL" is never true,
    // so the count is 0.
    _argIndex = 2;
    if (q == null) {
      _statement.bindNull(_argIndex);
    } else {
      _statement.bindString(_argIndex, q);
    }
    _argIndex = 3;
    if (q == null) {
      _statement.bindNull(_argIndex);
    } else {
      _statement.bindString(_argIndex, q);
    }
    _argIndex = 4;
    if (q == null) {
      _statement.bindNull(_argIndex);
    } else {
      _statement.bindString(_argIndex, q);
    }
    _argIndex = 5;
    if (q == null) {
      _statement.bindNull(_argIndex);
    } else {
      _statement.bindString(_argIndex, q);
    }
    return db.getInvalidationTracker().createLiveData(new String[]{"student"}, false, new Callable<Integer>() {
      @Override
      public Integer call() throws Exception {
        // Recounts with the same five bindings each time the student table changes.
        final Cursor _cursor = DBUtil.query(db, _statement, false, null);
        try {
          final Integer _result;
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
        }
      }

      @Override
      protected void finalize() {
        // The five-argument statement stays alive for the LiveData's whole lifetime.
        _statement.release();
      }
    });
  }

  /**
   * Counts matches for the same four-way LIKE as above, across every class stream, with q bound to
   * positions 1 to 4.
   */
  @Override
  public LiveData<Integer> countStudentsForQuery(final String q) {
    // Here the ORs need no extra grouping to be correct, since no other condition is combined with
    // them. The parentheses are kept anyway.
    final String _sql = "SELECT COUNT(*) FROM student WHERE (last_name LIKE ? OR other_names LIKE ? OR id LIKE ? OR student_number LIKE ?)";
    // Four arguments, all the same pattern.
    final RoomSQLiteQuery _statement = RoomSQLiteQuery.acquire(_sql, 4);
    int _argIndex = 1;
    if (q == null) {
      _statement.bindNull(_argIndex);
    } else {
      _statement.bindString(_argIndex, q);
    }
    _argIndex = 2;
    if (q == null) {
      _statement.bindNull(_argIndex);
    } else {
      _statement.bindString(_argIndex, q);
    }
    _argIndex = 3;
    if (q == null) {
      _statement.bindNull(_argIndex);
    } else {
      _statement.bindString(_argIndex, q);
    }
    _argIndex = 4;
    if (q == null) {
      _statement.bindNull(_argIndex);
    } else {
      _statement.bindString(_argIndex, q);
    }
    // Reruns whenever any student row changes, so the count follows inserts, deletes and edits to
    // the four searched columns.
    return db.getInvalidationTracker().createLiveData(new String[]{"student"}, false, new Callable<Integer>() {
      @Override
      public Integer call() throws Exception {
        final Cursor _cursor = DBUtil.query(db, _statement, false, null);
        try {
          final Integer _result;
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
        }
      }

      @Override
      protected void finalize() {
        // Held until finalization so each rerun can reuse the bound pattern.
        _statement.release();
      }
    });
  }

  /**
   * Observable total of all student rows. The statement has no arguments, so it is acquired with a
   * size of 0.
   */
  @Override
  public LiveData<Integer> countStudents() {
    final String _sql = "SELECT COUNT(*) FROM student";
    final RoomSQLiteQuery _statement = RoomSQLiteQuery.acquire(_sql, 0);
    // Any write to student reruns the total.
    return db.getInvalidationTracker().createLiveData(new String[]{"student"}, false, new Callable<Integer>() {
      @Override
      public Integer call() throws Exception {
        final Cursor _cursor = DBUtil.query(db, _statement, false, null);
        try {
          final Integer _result;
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
        }
      }

      @Override
      protected void finalize() {
        // Even with no bindings, the statement is released only at finalization, like the other
        // LiveData counts.
        _statement.release();
      }
    });
  }

  /**
   * One-off, blocking version of the total count. It runs on the caller's thread and returns the
   * number directly, 0 for an empty table, and releases the statement as soon as the count is
   * read.
   */
  @Override
  public Integer countAllStudents() {
    final String _sql = "SELECT COUNT(*) FROM student";
    final RoomSQLiteQuery _statement = RoomSQLiteQuery.acquire(_sql, 0);
    db.assertNotSuspendingTransaction();
    // Runs immediately, after the suspending-transaction check above.
    final Cursor _cursor = DBUtil.query(db, _statement, false, null);
    try {
      final Integer _result;
      // Always true for COUNT(*), so the null branches never decide the result.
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
      // Released right away, since nothing observes this query after it returns.
      _statement.release();
    }
  }

  /**
   * Pages through every student, ordered by class stream id and then by last name, so each
   * stream's students appear together, alphabetised within the stream.
   */
  @Override
  public DataSource.Factory<Integer, Student> getAllPaged() {
    // Both keys sort ascending. In SQLite's ordering, NULL sorts before any value, so students
    // with no class stream id come first.
    final String _sql = "SELECT * FROM student ORDER BY class_stream_id ASC, last_name ASC";
    // No arguments, so nothing is bound before the factory is built.
    final RoomSQLiteQuery _statement = RoomSQLiteQuery.acquire(_sql, 0);
    return new DataSource.Factory<Integer, Student>() {
      @Override
      public LimitOffsetDataSource<Student> create() {
        // The watched table list is just student, so edits to other tables never invalidate these
        // pages.
        return new LimitOffsetDataSource<Student>(db, _statement, false, new String[]{"student"}) {
          @Override
          protected List<Student> convertRows(final Cursor cursor) {
            final int _cursorIndexOfInternalId = CursorUtil.getColumnIndexOrThrow(cursor, "_id");
            final int _cursorIndexOfId = CursorUtil.getColumnIndexOrThrow(cursor, "id");
            final int _cursorIndexOfLastName = CursorUtil.getColumnIndexOrThrow(cursor, "last_name");
            final int _cursorIndexOfOtherNames = CursorUtil.getColumnIndexOrThrow(cursor, "other_names");
            final int _cursorIndexOfClassStream = CursorUtil.getColumnIndexOrThrow(cursor, "class_stream");
            final int _cursorIndexOfClassStreamId = CursorUtil.getColumnIndexOrThrow(cursor, "class_stream_id");
            final int _cursorIndexOfClassStreamName = CursorUtil.getColumnIndexOrThrow(cursor, "class_stream_name");
            final int _cursorIndexOfClassLevelId = CursorUtil.getColumnIndexOrThrow(cursor, "class_level_id");
            final int _cursorIndexOfStudentNumber = CursorUtil.getColumnIndexOrThrow(cursor, "student_number");
            final int _cursorIndexOfGender = CursorUtil.getColumnIndexOrThrow(cursor, "gender");
            final int _cursorIndexOfAddress = CursorUtil.getColumnIndexOrThrow(cursor, "address");
            final int _cursorIndexOfDateOfBirth = CursorUtil.getColumnIndexOrThrow(cursor, "date_of_birth");
            final int _cursorIndexOfDistrict = CursorUtil.getColumnIndexOrThrow(cursor, "district");
            final int _cursorIndexOfReligion = CursorUtil.getColumnIndexOrThrow(cursor, "religion");
            final int _cursorIndexOfPhoto = CursorUtil.getColumnIndexOrThrow(cursor, "photo");
            final int _cursorIndexOfYear = CursorUtil.getColumnIndexOrThrow(cursor, "year");
            final int _cursorIndexOfStudentType = CursorUtil.getColumnIndexOrThrow(cursor, "student_type");
            final int _cursorIndexOfCurrentBalance = CursorUtil.getColumnIndexOrThrow(cursor, "current_balance");
            final int _cursorIndexOfFundingId = CursorUtil.getColumnIndexOrThrow(cursor, "funding_id");
            final int _cursorIndexOfFundingName = CursorUtil.getColumnIndexOrThrow(cursor, "funding_name");
            final int _cursorIndexOfActive = CursorUtil.getColumnIndexOrThrow(cursor, "active");
            final int _cursorIndexOfAccountNumber = CursorUtil.getColumnIndexOrThrow(cursor, "account_number");
            final int _cursorIndexOfNin = CursorUtil.getColumnIndexOrThrow(cursor, "nin");
            final int _cursorIndexOfSynced = CursorUtil.getColumnIndexOrThrow(cursor, "synced");
            final int _cursorIndexOfStudentMoved = CursorUtil.getColumnIndexOrThrow(cursor, "student_moved");
            final int _cursorIndexOfTempFromClassStream = CursorUtil.getColumnIndexOrThrow(cursor, "temp_from_class_stream");
            // Holds only the rows of the page being loaded.
            final List<Student> _result = new ArrayList<Student>(cursor.getCount());
            while(cursor.moveToNext()) {
              final Student _item;
              _item = new Student();
              final Integer _tmpInternalId;
              if (cursor.isNull(_cursorIndexOfInternalId)) {
                _tmpInternalId = null;
              } else {
                _tmpInternalId = cursor.getInt(_cursorIndexOfInternalId);
              }
              _item._id = _tmpInternalId;
              final String _tmpId;
              _tmpId = cursor.getString(_cursorIndexOfId);
              _item.id = _tmpId;
              final String _tmpLastName;
              _tmpLastName = cursor.getString(_cursorIndexOfLastName);
              _item.lastName = _tmpLastName;
              final String _tmpOtherNames;
              _tmpOtherNames = cursor.getString(_cursorIndexOfOtherNames);
              _item.otherNames = _tmpOtherNames;
              final String _tmpClassStream;
              _tmpClassStream = cursor.getString(_cursorIndexOfClassStream);
              _item.classStream = _tmpClassStream;
              final String _tmpClassStreamId;
              _tmpClassStreamId = cursor.getString(_cursorIndexOfClassStreamId);
              _item.classStreamId = _tmpClassStreamId;
              final String _tmpClassStreamName;
              _tmpClassStreamName = cursor.getString(_cursorIndexOfClassStreamName);
              _item.classStreamName = _tmpClassStreamName;
              final String _tmpClassLevelId;
              _tmpClassLevelId = cursor.getString(_cursorIndexOfClassLevelId);
              _item.classLevelId = _tmpClassLevelId;
              final String _tmpStudentNumber;
              _tmpStudentNumber = cursor.getString(_cursorIndexOfStudentNumber);
              _item.studentNumber = _tmpStudentNumber;
              final String _tmpGender;
              _tmpGender = cursor.getString(_cursorIndexOfGender);
              _item.gender = _tmpGender;
              final String _tmpAddress;
              _tmpAddress = cursor.getString(_cursorIndexOfAddress);
              _item.address = _tmpAddress;
              final Long _tmp;
              if (cursor.isNull(_cursorIndexOfDateOfBirth)) {
                _tmp = null;
              } else {
                _tmp = cursor.getLong(_cursorIndexOfDateOfBirth);
              }
              // Date of birth read through the converter, as in every other mapper.
              _item.dateOfBirth = Converters.fromTimestamp(_tmp);
              final String _tmpDistrict;
              _tmpDistrict = cursor.getString(_cursorIndexOfDistrict);
              _item.district = _tmpDistrict;
              final String _tmpReligion;
              _tmpReligion = cursor.getString(_cursorIndexOfReligion);
              _item.religion = _tmpReligion;
              final byte[] _tmpPhoto;
              _tmpPhoto = cursor.getBlob(_cursorIndexOfPhoto);
              _item.photo = _tmpPhoto;
              final String _tmpYear;
              _tmpYear = cursor.getString(_cursorIndexOfYear);
              _item.year = _tmpYear;
              final String _tmpStudentType;
              _tmpStudentType = cursor.getString(_cursorIndexOfStudentType);
              _item.studentType = _tmpStudentType;
              final Double _tmpCurrentBalance;
              if (cursor.isNull(_cursorIndexOfCurrentBalance)) {
                _tmpCurrentBalance = null;
              } else {
                _tmpCurrentBalance = cursor.getDouble(_cursorIndexOfCurrentBalance);
              }
              _item.currentBalance = _tmpCurrentBalance;
              final String _tmpFundingId;
              _tmpFundingId = cursor.getString(_cursorIndexOfFundingId);
              _item.fundingId = _tmpFundingId;
              final String _tmpFundingName;
              _tmpFundingName = cursor.getString(_cursorIndexOfFundingName);
              _item.fundingName = _tmpFundingName;
              final Integer _tmp_1;
              if (cursor.isNull(_cursorIndexOfActive)) {
                _tmp_1 = null;
              } else {
                _tmp_1 = cursor.getInt(_cursorIndexOfActive);
              }
              final Boolean _tmpActive;
              if(_tmp_1 == null) {
                _tmpActive = null;
              } else {
                _tmpActive = _tmp_1 != 0;
              }
              _item.active = _tmpActive;
              final String _tmpAccountNumber;
              _tmpAccountNumber = cursor.getString(_cursorIndexOfAccountNumber);
              _item.accountNumber = _tmpAccountNumber;
              final String _tmpNin;
              _tmpNin = cursor.getString(_cursorIndexOfNin);
              _item.nin = _tmpNin;
              final Integer _tmp_2;
              if (cursor.isNull(_cursorIndexOfSynced)) {
                _tmp_2 = null;
              } else {
                _tmp_2 = cursor.getInt(_cursorIndexOfSynced);
              }
              final Boolean _tmpSynced;
              if(_tmp_2 == null) {
                _tmpSynced = null;
              } else {
                _tmpSynced = _tmp_2 != 0;
              }
              _item.synced = _tmpSynced;
              final Integer _tmp_3;
              if (cursor.isNull(_cursorIndexOfStudentMoved)) {
                _tmp_3 = null;
              } else {
                _tmp_3 = cursor.getInt(_cursorIndexOfStudentMoved);
              }
              final Boolean _tmpStudentMoved;
              if(_tmp_3 == null) {
                _tmpStudentMoved = null;
              } else {
                _tmpStudentMoved = _tmp_3 != 0;
              }
              _item.studentMoved = _tmpStudentMoved;
              final String _tmpTempFromClassStream;
              _tmpTempFromClassStream = cursor.getString(_cursorIndexOfTempFromClassStream);
              _item.tempFromClassStream = _tmpTempFromClassStream;
              // Rows keep the ORDER BY sequence within the page.
              _result.add(_item);
            }
            return _result;
          }
        };
      }
    };
  }

  /**
   * Paged version of getFilteredList. It uses the same four-way LIKE match on q, plus the
   * class-stream-then-last-name order that getAllPaged uses.
   */
  @Override
  public DataSource.Factory<Integer, Student> getAllPagedForQuery(final String q) {
    // The ORs need no parentheses because no other condition is combined with them.
    final String _sql = "SELECT * FROM student WHERE last_name LIKE ? OR other_names LIKE ? OR id LIKE ? OR student_number LIKE ? ORDER BY class_stream_id ASC, last_name ASC";
    // Four arguments, one per LIKE, all bound from q.
    final RoomSQLiteQuery _statement = RoomSQLiteQuery.acquire(_sql, 4);
    int _argIndex = 1;
    if (q == null) {
      _statement.bindNull(_argIndex);
    } else {
      _statement.bindString(_argIndex, q);
    }
    _argIndex = 2;
    if (q == null) {
      _statement.bindNull(_argIndex);
    } else {
      _statement.bindString(_argIndex, q);
    }
    _argIndex = 3;
    if (q == null) {
      _statement.bindNull(_argIndex);
    } else {
      _statement.bindString(_argIndex, q);
    }
    _argIndex = 4;
    if (q == null) {
      _statement.bindNull(_argIndex);
    } else {
      _statement.bindString(_argIndex, q);
    }
    // Each data source this factory creates shares the bound four-argument statement.
    return new DataSource.Factory<Integer, Student>() {
      @Override
      public LimitOffsetDataSource<Student> create() {
        // Invalidated whenever the student table changes, so search results refresh after writes.
        return new LimitOffsetDataSource<Student>(db, _statement, false, new String[]{"student"}) {
          @Override
          protected List<Student> convertRows(final Cursor cursor) {
            final int _cursorIndexOfInternalId = CursorUtil.getColumnIndexOrThrow(cursor, "_id");
            final int _cursorIndexOfId = CursorUtil.getColumnIndexOrThrow(cursor, "id");
            final int _cursorIndexOfLastName = CursorUtil.getColumnIndexOrThrow(cursor, "last_name");
            final int _cursorIndexOfOtherNames = CursorUtil.getColumnIndexOrThrow(cursor, "other_names");
            final int _cursorIndexOfClassStream = CursorUtil.getColumnIndexOrThrow(cursor, "class_stream");
            final int _cursorIndexOfClassStreamId = CursorUtil.getColumnIndexOrThrow(cursor, "class_stream_id");
            final int _cursorIndexOfClassStreamName = CursorUtil.getColumnIndexOrThrow(cursor, "class_stream_name");
            final int _cursorIndexOfClassLevelId = CursorUtil.getColumnIndexOrThrow(cursor, "class_level_id");
            final int _cursorIndexOfStudentNumber = CursorUtil.getColumnIndexOrThrow(cursor, "student_number");
            final int _cursorIndexOfGender = CursorUtil.getColumnIndexOrThrow(cursor, "gender");
            final int _cursorIndexOfAddress = CursorUtil.getColumnIndexOrThrow(cursor, "address");
            final int _cursorIndexOfDateOfBirth = CursorUtil.getColumnIndexOrThrow(cursor, "date_of_birth");
            final int _cursorIndexOfDistrict = CursorUtil.getColumnIndexOrThrow(cursor, "district");
            final int _cursorIndexOfReligion = CursorUtil.getColumnIndexOrThrow(cursor, "religion");
            final int _cursorIndexOfPhoto = CursorUtil.getColumnIndexOrThrow(cursor, "photo");
            final int _cursorIndexOfYear = CursorUtil.getColumnIndexOrThrow(cursor, "year");
            final int _cursorIndexOfStudentType = CursorUtil.getColumnIndexOrThrow(cursor, "student_type");
            final int _cursorIndexOfCurrentBalance = CursorUtil.getColumnIndexOrThrow(cursor, "current_balance");
            final int _cursorIndexOfFundingId = CursorUtil.getColumnIndexOrThrow(cursor, "funding_id");
            final int _cursorIndexOfFundingName = CursorUtil.getColumnIndexOrThrow(cursor, "funding_name");
            final int _cursorIndexOfActive = CursorUtil.getColumnIndexOrThrow(cursor, "active");
            final int _cursorIndexOfAccountNumber = CursorUtil.getColumnIndexOrThrow(cursor, "account_number");
            final int _cursorIndexOfNin = CursorUtil.getColumnIndexOrThrow(cursor, "nin");
            final int _cursorIndexOfSynced = CursorUtil.getColumnIndexOrThrow(cursor, "synced");
            final int _cursorIndexOfStudentMoved = CursorUtil.getColumnIndexOrThrow(cursor, "student_moved");
            final int _cursorIndexOfTempFromClassStream = CursorUtil.getColumnIndexOrThrow(cursor, "temp_from_class_stream");
            // Per-page list, sized from the window's row count.
            final List<Student> _result = new ArrayList<Student>(cursor.getCount());
            while(cursor.moveToNext()) {
              final Student _item;
              _item = new Student();
              final Integer _tmpInternalId;
              if (cursor.isNull(_cursorIndexOfInternalId)) {
                _tmpInternalId = null;
              } else {
                _tmpInternalId = cursor.getInt(_cursorIndexOfInternalId);
              }
              _item._id = _tmpInternalId;
              final String _tmpId;
              _tmpId = cursor.getString(_cursorIndexOfId);
              _item.id = _tmpId;
              final String _tmpLastName;
              _tmpLastName = cursor.getString(_cursorIndexOfLastName);
              _item.lastName = _tmpLastName;
              final String _tmpOtherNames;
              _tmpOtherNames = cursor.getString(_cursorIndexOfOtherNames);
              _item.otherNames = _tmpOtherNames;
              final String _tmpClassStream;
              _tmpClassStream = cursor.getString(_cursorIndexOfClassStream);
              _item.classStream = _tmpClassStream;
              final String _tmpClassStreamId;
              _tmpClassStreamId = cursor.getString(_cursorIndexOfClassStreamId);
              _item.classStreamId = _tmpClassStreamId;
              final String _tmpClassStreamName;
              _tmpClassStreamName = cursor.getString(_cursorIndexOfClassStreamName);
              _item.classStreamName = _tmpClassStreamName;
              final String _tmpClassLevelId;
              _tmpClassLevelId = cursor.getString(_cursorIndexOfClassLevelId);
              _item.classLevelId = _tmpClassLevelId;
              final String _tmpStudentNumber;
              _tmpStudentNumber = cursor.getString(_cursorIndexOfStudentNumber);
              _item.studentNumber = _tmpStudentNumber;
              final String _tmpGender;
              _tmpGender = cursor.getString(_cursorIndexOfGender);
              _item.gender = _tmpGender;
              final String _tmpAddress;
              _tmpAddress = cursor.getString(_cursorIndexOfAddress);
              _item.address = _tmpAddress;
              final Long _tmp;
              if (cursor.isNull(_cursorIndexOfDateOfBirth)) {
                _tmp = null;
              } else {
                _tmp = cursor.getLong(_cursorIndexOfDateOfBirth);
              }
              // Same date conversion as everywhere else.
              _item.dateOfBirth = Converters.fromTimestamp(_tmp);
              final String _tmpDistrict;
              _tmpDistrict = cursor.getString(_cursorIndexOfDistrict);
              _item.district = _tmpDistrict;
              final String _tmpReligion;
              _tmpReligion = cursor.getString(_cursorIndexOfReligion);
              _item.religion = _tmpReligion;
              final byte[] _tmpPhoto;
              _tmpPhoto = cursor.getBlob(_cursorIndexOfPhoto);
              _item.photo = _tmpPhoto;
              final String _tmpYear;
              _tmpYear = cursor.getString(_cursorIndexOfYear);
              _item.year = _tmpYear;
              final String _tmpStudentType;
              _tmpStudentType = cursor.getString(_cursorIndexOfStudentType);
              _item.studentType = _tmpStudentType;
              final Double _tmpCurrentBalance;
              if (cursor.isNull(_cursorIndexOfCurrentBalance)) {
                _tmpCurrentBalance = null;
              } else {
                _tmpCurrentBalance = cursor.getDouble(_cursorIndexOfCurrentBalance);
              }
              _item.currentBalance = _tmpCurrentBalance;
              final String _tmpFundingId;
              _tmpFundingId = cursor.getString(_cursorIndexOfFundingId);
              _item.fundingId = _tmpFundingId;
              final String _tmpFundingName;
              _tmpFundingName = cursor.getString(_cursorIndexOfFundingName);
              _item.fundingName = _tmpFundingName;
              final Integer _tmp_1;
              if (cursor.isNull(_cursorIndexOfActive)) {
                _tmp_1 = null;
              } else {
                _tmp_1 = cursor.getInt(_cursorIndexOfActive);
              }
              final Boolean _tmpActive;
              if(_tmp_1 == null) {
                _tmpActive = null;
              } else {
                _tmpActive = _tmp_1 != 0;
              }
              _item.active = _tmpActive;
              final String _tmpAccountNumber;
              _tmpAccountNumber = cursor.getString(_cursorIndexOfAccountNumber);
              _item.accountNumber = _tmpAccountNumber;
              final String _tmpNin;
              _tmpNin = cursor.getString(_cursorIndexOfNin);
              _item.nin = _tmpNin;
              final Integer _tmp_2;
              if (cursor.isNull(_cursorIndexOfSynced)) {
                _tmp_2 = null;
              } else {
                _tmp_2 = cursor.getInt(_cursorIndexOfSynced);
              }
              final Boolean _tmpSynced;
              if(_tmp_2 == null) {
                _tmpSynced = null;
              } else {
                _tmpSynced = _tmp_2 != 0;
              }
              _item.synced = _tmpSynced;
              final Integer _tmp_3;
              if (cursor.isNull(_cursorIndexOfStudentMoved)) {
                _tmp_3 = null;
              } else {
                _tmp_3 = cursor.getInt(_cursorIndexOfStudentMoved);
              }
              final Boolean _tmpStudentMoved;
              if(_tmp_3 == null) {
                _tmpStudentMoved = null;
              } else {
                _tmpStudentMoved = _tmp_3 != 0;
              }
              _item.studentMoved = _tmpStudentMoved;
              final String _tmpTempFromClassStream;
              _tmpTempFromClassStream = cursor.getString(_cursorIndexOfTempFromClassStream);
              _item.tempFromClassStream = _tmpTempFromClassStream;
              // Each matching row becomes one Student in ORDER BY sequence.
              _result.add(_item);
            }
            return _result;
          }
        };
      }
    };
  }

  /**
   * Paged list restricted to one class stream and filtered by q. It uses the same WHERE clause as
   * countStudentsForClassIdAndQuery, so for the same arguments that count equals the number of
   * rows these pages cover.
   */
  @Override
  public DataSource.Factory<Integer, Student> getAllPagedForClassIdAndQuery(
      final String classId, final String q) {
    // Every row here shares one class_stream_id, so in practice the rows come out ordered by
    // last_name.
    final String _sql = "SELECT * FROM student WHERE class_stream_id=? AND (last_name LIKE ? OR other_names LIKE ? OR id LIKE ? OR student_number LIKE ?) ORDER BY class_stream_id ASC, last_name ASC";
    // Five arguments: classId first, then q four times.
    final RoomSQLiteQuery _statement = RoomSQLiteQuery.acquire(_sql, 5);
    int _argIndex = 1;
    if (classId == null) {
      _statement.bindNull(_argIndex);
    } else {
      _statement.bindString(_argIndex, classId);
    }
    // q fills positions 2 to 5, one per LIKE. A null q binds NULL in each, so no row matches.
    _argIndex = 2;
    if (q == null) {
      _statement.bindNull(_argIndex);
    } else {
      _statement.bindString(_argIndex, q);
    }
    _argIndex = 3;
    if (q == null) {
      _statement.bindNull(_argIndex);
    } else {
      _statement.bindString(_argIndex, q);
    }
    _argIndex = 4;
    if (q == null) {
      _statement.bindNull(_argIndex);
    } else {
      _statement.bindString(_argIndex, q);
    }
    _argIndex = 5;
    if (q == null) {
      _statement.bindNull(_argIndex);
    } else {
      _statement.bindString(_argIndex, q);
    }
    // Returned unopened. No query runs until the paging library asks for a page.
    return new DataSource.Factory<Integer, Student>() {
      @Override
      public LimitOffsetDataSource<Student> create() {
        // Watches only student, so moving a student out of the stream invalidates these pages.
        return new LimitOffsetDataSource<Student>(db, _statement, false, new String[]{"student"}) {
          @Override
          protected List<Student> convertRows(final Cursor cursor) {
            final int _cursorIndexOfInternalId = CursorUtil.getColumnIndexOrThrow(cursor, "_id");
            final int _cursorIndexOfId = CursorUtil.getColumnIndexOrThrow(cursor, "id");
            final int _cursorIndexOfLastName = CursorUtil.getColumnIndexOrThrow(cursor, "last_name");
            final int _cursorIndexOfOtherNames = CursorUtil.getColumnIndexOrThrow(cursor, "other_names");
            final int _cursorIndexOfClassStream = CursorUtil.getColumnIndexOrThrow(cursor, "class_stream");
            final int _cursorIndexOfClassStreamId = CursorUtil.getColumnIndexOrThrow(cursor, "class_stream_id");
            final int _cursorIndexOfClassStreamName = CursorUtil.getColumnIndexOrThrow(cursor, "class_stream_name");
            final int _cursorIndexOfClassLevelId = CursorUtil.getColumnIndexOrThrow(cursor, "class_level_id");
            final int _cursorIndexOfStudentNumber = CursorUtil.getColumnIndexOrThrow(cursor, "student_number");
            final int _cursorIndexOfGender = CursorUtil.getColumnIndexOrThrow(cursor, "gender");
            final int _cursorIndexOfAddress = CursorUtil.getColumnIndexOrThrow(cursor, "address");
            final int _cursorIndexOfDateOfBirth = CursorUtil.getColumnIndexOrThrow(cursor, "date_of_birth");
            final int _cursorIndexOfDistrict = CursorUtil.getColumnIndexOrThrow(cursor, "district");
            final int _cursorIndexOfReligion = CursorUtil.getColumnIndexOrThrow(cursor, "religion");
            final int _cursorIndexOfPhoto = CursorUtil.getColumnIndexOrThrow(cursor, "photo");
            final int _cursorIndexOfYear = CursorUtil.getColumnIndexOrThrow(cursor, "year");
            final int _cursorIndexOfStudentType = CursorUtil.getColumnIndexOrThrow(cursor, "student_type");
            final int _cursorIndexOfCurrentBalance = CursorUtil.getColumnIndexOrThrow(cursor, "current_balance");
            final int _cursorIndexOfFundingId = CursorUtil.getColumnIndexOrThrow(cursor, "funding_id");
            final int _cursorIndexOfFundingName = CursorUtil.getColumnIndexOrThrow(cursor, "funding_name");
            final int _cursorIndexOfActive = CursorUtil.getColumnIndexOrThrow(cursor, "active");
            final int _cursorIndexOfAccountNumber = CursorUtil.getColumnIndexOrThrow(cursor, "account_number");
            final int _cursorIndexOfNin = CursorUtil.getColumnIndexOrThrow(cursor, "nin");
            final int _cursorIndexOfSynced = CursorUtil.getColumnIndexOrThrow(cursor, "synced");
            final int _cursorIndexOfStudentMoved = CursorUtil.getColumnIndexOrThrow(cursor, "student_moved");
            final int _cursorIndexOfTempFromClassStream = CursorUtil.getColumnIndexOrThrow(cursor, "temp_from_class_stream");
            // Sized for the current page only.
            final List<Student> _result = new ArrayList<Student>(cursor.getCount());
            while(cursor.moveToNext()) {
              final Student _item;
              _item = new Student();
              final Integer _tmpInternalId;
              if (cursor.isNull(_cursorIndexOfInternalId)) {
                _tmpInternalId = null;
              } else {
                _tmpInternalId = cursor.getInt(_cursorIndexOfInternalId);
              }
              _item._id = _tmpInternalId;
              final String _tmpId;
              _tmpId = cursor.getString(_cursorIndexOfId);
              _item.id = _tmpId;
              final String _tmpLastName;
              _tmpLastName = cursor.getString(_cursorIndexOfLastName);
              _item.lastName = _tmpLastName;
              final String _tmpOtherNames;
              _tmpOtherNames = cursor.getString(_cursorIndexOfOtherNames);
              _item.otherNames = _tmpOtherNames;
              final String _tmpClassStream;
              _tmpClassStream = cursor.getString(_cursorIndexOfClassStream);
              _item.classStream = _tmpClassStream;
              final String _tmpClassStreamId;
              _tmpClassStreamId = cursor.getString(_cursorIndexOfClassStreamId);
              _item.classStreamId = _tmpClassStreamId;
              final String _tmpClassStreamName;
              _tmpClassStreamName = cursor.getString(_cursorIndexOfClassStreamName);
              _item.classStreamName = _tmpClassStreamName;
              final String _tmpClassLevelId;
              _tmpClassLevelId = cursor.getString(_cursorIndexOfClassLevelId);
              _item.classLevelId = _tmpClassLevelId;
              final String _tmpStudentNumber;
              _tmpStudentNumber = cursor.getString(_cursorIndexOfStudentNumber);
              _item.studentNumber = _tmpStudentNumber;
              final String _tmpGender;
              _tmpGender = cursor.getString(_cursorIndexOfGender);
              _item.gender = _tmpGender;
              final String _tmpAddress;
              _tmpAddress = cursor.getString(_cursorIndexOfAddress);
              _item.address = _tmpAddress;
              final Long _tmp;
              if (cursor.isNull(_cursorIndexOfDateOfBirth)) {
                _tmp = null;
              } else {
                _tmp = cursor.getLong(_cursorIndexOfDateOfBirth);
              }
              // The date is rebuilt through the same converter.
              _item.dateOfBirth = Converters.fromTimestamp(_tmp);
              final String _tmpDistrict;
              _tmpDistrict = cursor.getString(_cursorIndexOfDistrict);
              _item.district = _tmpDistrict;
              final String _tmpReligion;
              _tmpReligion = cursor.getString(_cursorIndexOfReligion);
              _item.religion = _tmpReligion;
              final byte[] _tmpPhoto;
              _tmpPhoto = cursor.getBlob(_cursorIndexOfPhoto);
              _item.photo = _tmpPhoto;
              final String _tmpYear;
              _tmpYear = cursor.getString(_cursorIndexOfYear);
              _item.year = _tmpYear;
              final String _tmpStudentType;
              _tmpStudentType = cursor.getString(_cursorIndexOfStudentType);
              _item.studentType = _tmpStudentType;
              final Double _tmpCurrentBalance;
              if (cursor.isNull(_cursorIndexOfCurrentBalance)) {
                _tmpCurrentBalance = null;
              } else {
                _tmpCurrentBalance = cursor.getDouble(_cursorIndexOfCurrentBalance);
              }
              _item.currentBalance = _tmpCurrentBalance;
              final String _tmpFundingId;
              _tmpFundingId = cursor.getString(_cursorIndexOfFundingId);
              _item.fundingId = _tmpFundingId;
              final String _tmpFundingName;
              _tmpFundingName = cursor.getString(_cursorIndexOfFundingName);
              _item.fundingName = _tmpFundingName;
              final Integer _tmp_1;
              if (cursor.isNull(_cursorIndexOfActive)) {
                _tmp_1 = null;
              } else {
                _tmp_1 = cursor.getInt(_cursorIndexOfActive);
              }
              final Boolean _tmpActive;
              if(_tmp_1 == null) {
                _tmpActive = null;
              } else {
                _tmpActive = _tmp_1 != 0;
              }
              _item.active = _tmpActive;
              final String _tmpAccountNumber;
              _tmpAccountNumber = cursor.getString(_cursorIndexOfAccountNumber);
              _item.accountNumber = _tmpAccountNumber;
              final String _tmpNin;
              _tmpNin = cursor.getString(_cursorIndexOfNin);
              _item.nin = _tmpNin;
              final Integer _tmp_2;
              if (cursor.isNull(_cursorIndexOfSynced)) {
                _tmp_2 = null;
              } else {
                _tmp_2 = cursor.getInt(_cursorIndexOfSynced);
              }
              final Boolean _tmpSynced;
              if(_tmp_2 == null) {
                _tmpSynced = null;
              } else {
                _tmpSynced = _tmp_2 != 0;
              }
              _item.synced = _tmpSynced;
              final Integer _tmp_3;
              if (cursor.isNull(_cursorIndexOfStudentMoved)) {
                _tmp_3 = null;
              } else {
                _tmp_3 = cursor.getInt(_cursorIndexOfStudentMoved);
              }
              final Boolean _tmpStudentMoved;
              if(_tmp_3 == null) {
                _tmpStudentMoved = null;
              } else {
                _tmpStudentMoved = _tmp_3 != 0;
              }
              _item.studentMoved = _tmpStudentMoved;
              final String _tmpTempFromClassStream;
              _tmpTempFromClassStream = cursor.getString(_cursorIndexOfTempFromClassStream);
              _item.tempFromClassStream = _tmpTempFromClassStream;
              _result.add(_item);
            }
            return _result;
          }
        };
      }
    };
  }

  /**
   * Paged students of one class stream, in effect sorted by last name. fetchStudentsForClassStream
   * is the unpaged counterpart, but it has no ORDER BY.
   */
  @Override
  public DataSource.Factory<Integer, Student> getAllPagedForClassId(final String classId) {
    // As in the filtered variant, class_stream_id is constant here, so last_name decides the
    // order.
    final String _sql = "SELECT * FROM student WHERE class_stream_id=? ORDER BY class_stream_id ASC, last_name ASC";
    // One argument, the class stream id, bound as text.
    final RoomSQLiteQuery _statement = RoomSQLiteQuery.acquire(_sql, 1);
    int _argIndex = 1;
    if (classId == null) {
      _statement.bindNull(_argIndex);
    } else {
      _statement.bindString(_argIndex, classId);
    }
    return new DataSource.Factory<Integer, Student>() {
      @Override
      public LimitOffsetDataSource<Student> create() {
        // Pages are invalidated on any student change, including moves into or out of this stream.
        return new LimitOffsetDataSource<Student>(db, _statement, false, new String[]{"student"}) {
          @Override
          protected List<Student> convertRows(final Cursor cursor) {
            final int _cursorIndexOfInternalId = CursorUtil.getColumnIndexOrThrow(cursor, "_id");
            final int _cursorIndexOfId = CursorUtil.getColumnIndexOrThrow(cursor, "id");
            final int _cursorIndexOfLastName = CursorUtil.getColumnIndexOrThrow(cursor, "last_name");
            final int _cursorIndexOfOtherNames = CursorUtil.getColumnIndexOrThrow(cursor, "other_names");
            final int _cursorIndexOfClassStream = CursorUtil.getColumnIndexOrThrow(cursor, "class_stream");
            final int _cursorIndexOfClassStreamId = CursorUtil.getColumnIndexOrThrow(cursor, "class_stream_id");
            final int _cursorIndexOfClassStreamName = CursorUtil.getColumnIndexOrThrow(cursor, "class_stream_name");
            final int _cursorIndexOfClassLevelId = CursorUtil.getColumnIndexOrThrow(cursor, "class_level_id");
            final int _cursorIndexOfStudentNumber = CursorUtil.getColumnIndexOrThrow(cursor, "student_number");
            final int _cursorIndexOfGender = CursorUtil.getColumnIndexOrThrow(cursor, "gender");
            final int _cursorIndexOfAddress = CursorUtil.getColumnIndexOrThrow(cursor, "address");
            final int _cursorIndexOfDateOfBirth = CursorUtil.getColumnIndexOrThrow(cursor, "date_of_birth");
            final int _cursorIndexOfDistrict = CursorUtil.getColumnIndexOrThrow(cursor, "district");
            final int _cursorIndexOfReligion = CursorUtil.getColumnIndexOrThrow(cursor, "religion");
            final int _cursorIndexOfPhoto = CursorUtil.getColumnIndexOrThrow(cursor, "photo");
            final int _cursorIndexOfYear = CursorUtil.getColumnIndexOrThrow(cursor, "year");
            final int _cursorIndexOfStudentType = CursorUtil.getColumnIndexOrThrow(cursor, "student_type");
            final int _cursorIndexOfCurrentBalance = CursorUtil.getColumnIndexOrThrow(cursor, "current_balance");
            final int _cursorIndexOfFundingId = CursorUtil.getColumnIndexOrThrow(cursor, "funding_id");
            final int _cursorIndexOfFundingName = CursorUtil.getColumnIndexOrThrow(cursor, "funding_name");
            final int _cursorIndexOfActive = CursorUtil.getColumnIndexOrThrow(cursor, "active");
            final int _cursorIndexOfAccountNumber = CursorUtil.getColumnIndexOrThrow(cursor, "account_number");
            final int _cursorIndexOfNin = CursorUtil.getColumnIndexOrThrow(cursor, "nin");
            final int _cursorIndexOfSynced = CursorUtil.getColumnIndexOrThrow(cursor, "synced");
            final int _cursorIndexOfStudentMoved = CursorUtil.getColumnIndexOrThrow(cursor, "student_moved");
            final int _cursorIndexOfTempFromClassStream = CursorUtil.getColumnIndexOrThrow(cursor, "temp_from_class_stream");
            // Holds one page's students.
            final List<Student> _result = new ArrayList<Student>(cursor.getCount());
            while(cursor.moveToNext()) {
              final Student _item;
              _item = new Student();
              final Integer _tmpInternalId;
              if (cursor.isNull(_cursorIndexOfInternalId)) {
                _tmpInternalId = null;
              } else {
                _tmpInternalId = cursor.getInt(_cursorIndexOfInternalId);
              }
              _item._id = _tmpInternalId;
              final String _tmpId;
              _tmpId = cursor.getString(_cursorIndexOfId);
              _item.id = _tmpId;
              final String _tmpLastName;
              _tmpLastName = cursor.getString(_cursorIndexOfLastName);
              _item.lastName = _tmpLastName;
              final String _tmpOtherNames;
              _tmpOtherNames = cursor.getString(_cursorIndexOfOtherNames);
              _item.otherNames = _tmpOtherNames;
              final String _tmpClassStream;
              _tmpClassStream = cursor.getString(_cursorIndexOfClassStream);
              _item.classStream = _tmpClassStream;
              final String _tmpClassStreamId;
              _tmpClassStreamId = cursor.getString(_cursorIndexOfClassStreamId);
              _item.classStreamId = _tmpClassStreamId;
              final String _tmpClassStreamName;
              _tmpClassStreamName = cursor.getString(_cursorIndexOfClassStreamName);
              _item.classStreamName = _tmpClassStreamName;
              final String _tmpClassLevelId;
              _tmpClassLevelId = cursor.getString(_cursorIndexOfClassLevelId);
              _item.classLevelId = _tmpClassLevelId;
              final String _tmpStudentNumber;
              _tmpStudentNumber = cursor.getString(_cursorIndexOfStudentNumber);
              _item.studentNumber = _tmpStudentNumber;
              final String _tmpGender;
              _tmpGender = cursor.getString(_cursorIndexOfGender);
              _item.gender = _tmpGender;
              final String _tmpAddress;
              _tmpAddress = cursor.getString(_cursorIndexOfAddress);
              _item.address = _tmpAddress;
              final Long _tmp;
              if (cursor.isNull(_cursorIndexOfDateOfBirth)) {
                _tmp = null;
              } else {
                _tmp = cursor.getLong(_cursorIndexOfDateOfBirth);
              }
              // Date of birth decoded with the same converter.
              _item.dateOfBirth = Converters.fromTimestamp(_tmp);
              final String _tmpDistrict;
              _tmpDistrict = cursor.getString(_cursorIndexOfDistrict);
              _item.district = _tmpDistrict;
              final String _tmpReligion;
              _tmpReligion = cursor.getString(_cursorIndexOfReligion);
              _item.religion = _tmpReligion;
              final byte[] _tmpPhoto;
              _tmpPhoto = cursor.getBlob(_cursorIndexOfPhoto);
              _item.photo = _tmpPhoto;
              final String _tmpYear;
              _tmpYear = cursor.getString(_cursorIndexOfYear);
              _item.year = _tmpYear;
              final String _tmpStudentType;
              _tmpStudentType = cursor.getString(_cursorIndexOfStudentType);
              _item.studentType = _tmpStudentType;
              final Double _tmpCurrentBalance;
              if (cursor.isNull(_cursorIndexOfCurrentBalance)) {
                _tmpCurrentBalance = null;
              } else {
                _tmpCurrentBalance = cursor.getDouble(_cursorIndexOfCurrentBalance);
              }
              _item.currentBalance = _tmpCurrentBalance;
              final String _tmpFundingId;
              _tmpFundingId = cursor.getString(_cursorIndexOfFundingId);
              _item.fundingId = _tmpFundingId;
              final String _tmpFundingName;
              _tmpFundingName = cursor.getString(_cursorIndexOfFundingName);
              _item.fundingName = _tmpFundingName;
              final Integer _tmp_1;
              if (cursor.isNull(_cursorIndexOfActive)) {
                _tmp_1 = null;
              } else {
                _tmp_1 = cursor.getInt(_cursorIndexOfActive);
              }
              final Boolean _tmpActive;
              if(_tmp_1 == null) {
                _tmpActive = null;
              } else {
                _tmpActive = _tmp_1 != 0;
              }
              _item.active = _tmpActive;
              final String _tmpAccountNumber;
              _tmpAccountNumber = cursor.getString(_cursorIndexOfAccountNumber);
              _item.accountNumber = _tmpAccountNumber;
              final String _tmpNin;
              _tmpNin = cursor.getString(_cursorIndexOfNin);
              _item.nin = _tmpNin;
              final Integer _tmp_2;
              if (cursor.isNull(_cursorIndexOfSynced)) {
                _tmp_2 = null;
              } else {
                _tmp_2 = cursor.getInt(_cursorIndexOfSynced);
              }
              final Boolean _tmpSynced;
              if(_tmp_2 == null) {
                _tmpSynced = null;
              } else {
                _tmpSynced = _tmp_2 != 0;
              }
              _item.synced = _tmpSynced;
              final Integer _tmp_3;
              if (cursor.isNull(_cursorIndexOfStudentMoved)) {
                _tmp_3 = null;
              } else {
                _tmp_3 = cursor.getInt(_cursorIndexOfStudentMoved);
              }
              final Boolean _tmpStudentMoved;
              if(_tmp_3 == null) {
                _tmpStudentMoved = null;
              } else {
                _tmpStudentMoved = _tmp_3 != 0;
              }
              // Flags keep their three states, true, false or null, on the way out.
              _item.studentMoved = _tmpStudentMoved;
              final String _tmpTempFromClassStream;
              _tmpTempFromClassStream = cursor.getString(_cursorIndexOfTempFromClassStream);
              _item.tempFromClassStream = _tmpTempFromClassStream;
              _result.add(_item);
            }
            return _result;
          }
        };
      }
    };
  }

  /**
   * Loads every student whose synced flag is stored as 0, which is how a false synced is written.
   * Rows holding NULL are excluded because "NULL = 0" is not true, and so are rows with any
   * non-zero value.
   */
  @Override
  public List<Student> fetchUnsyncedStudents() {
    // A literal 0 in the SQL, so nothing needs binding.
    final String _sql = "SELECT * FROM student WHERE synced=0";
    final RoomSQLiteQuery _statement = RoomSQLiteQuery.acquire(_sql, 0);
    // Blocking read on the caller's thread, like the other list methods.
    db.assertNotSuspendingTransaction();
    final Cursor _cursor = DBUtil.query(db, _statement, false, null);
    try {
      final int _cursorIndexOfInternalId = CursorUtil.getColumnIndexOrThrow(_cursor, "_id");
      final int _cursorIndexOfId = CursorUtil.getColumnIndexOrThrow(_cursor, "id");
      final int _cursorIndexOfLastName = CursorUtil.getColumnIndexOrThrow(_cursor, "last_name");
      final int _cursorIndexOfOtherNames = CursorUtil.getColumnIndexOrThrow(_cursor, "other_names");
      final int _cursorIndexOfClassStream = CursorUtil.getColumnIndexOrThrow(_cursor, "class_stream");
      final int _cursorIndexOfClassStreamId = CursorUtil.getColumnIndexOrThrow(_cursor, "class_stream_id");
      final int _cursorIndexOfClassStreamName = CursorUtil.getColumnIndexOrThrow(_cursor, "class_stream_name");
      final int _cursorIndexOfClassLevelId = CursorUtil.getColumnIndexOrThrow(_cursor, "class_level_id");
      final int _cursorIndexOfStudentNumber = CursorUtil.getColumnIndexOrThrow(_cursor, "student_number");
      final int _cursorIndexOfGender = CursorUtil.getColumnIndexOrThrow(_cursor, "gender");
      final int _cursorIndexOfAddress = CursorUtil.getColumnIndexOrThrow(_cursor, "address");
      final int _cursorIndexOfDateOfBirth = CursorUtil.getColumnIndexOrThrow(_cursor, "date_of_birth");
      final int _cursorIndexOfDistrict = CursorUtil.getColumnIndexOrThrow(_cursor, "district");
      final int _cursorIndexOfReligion = CursorUtil.getColumnIndexOrThrow(_cursor, "religion");
      final int _cursorIndexOfPhoto = CursorUtil.getColumnIndexOrThrow(_cursor, "photo");
      final int _cursorIndexOfYear = CursorUtil.getColumnIndexOrThrow(_cursor, "year");
      final int _cursorIndexOfStudentType = CursorUtil.getColumnIndexOrThrow(_cursor, "student_type");
      final int _cursorIndexOfCurrentBalance = CursorUtil.getColumnIndexOrThrow(_cursor, "current_balance");
      final int _cursorIndexOfFundingId = CursorUtil.getColumnIndexOrThrow(_cursor, "funding_id");
      final int _cursorIndexOfFundingName = CursorUtil.getColumnIndexOrThrow(_cursor, "funding_name");
      final int _cursorIndexOfActive = CursorUtil.getColumnIndexOrThrow(_cursor, "active");
      final int _cursorIndexOfAccountNumber = CursorUtil.getColumnIndexOrThrow(_cursor, "account_number");
      final int _cursorIndexOfNin = CursorUtil.getColumnIndexOrThrow(_cursor, "nin");
      final int _cursorIndexOfSynced = CursorUtil.getColumnIndexOrThrow(_cursor, "synced");
      final int _cursorIndexOfStudentMoved = CursorUtil.getColumnIndexOrThrow(_cursor, "student_moved");
      final int _cursorIndexOfTempFromClassStream = CursorUtil.getColumnIndexOrThrow(_cursor, "temp_from_class_stream");
      // Presized from the number of unsynced rows in the result.
      final List<Student> _result = new ArrayList<Student>(_cursor.getCount());
      while(_cursor.moveToNext()) {
        final Student _item;
        _item = new Student();
        final Integer _tmpInternalId;
        if (_cursor.isNull(_cursorIndexOfInternalId)) {
          _tmpInternalId = null;
        } else {
          _tmpInternalId = _cursor.getInt(_cursorIndexOfInternalId);
        }
        _item._id = _tmpInternalId;
        final String _tmpId;
        _tmpId = _cursor.getString(_cursorIndexOfId);
        _item.id = _tmpId;
        final String _tmpLastName;
        _tmpLastName = _cursor.getString(_cursorIndexOfLastName);
        _item.lastName = _tmpLastName;
        final String _tmpOtherNames;
        _tmpOtherNames = _cursor.getString(_cursorIndexOfOtherNames);
        _item.otherNames = _tmpOtherNames;
        final String _tmpClassStream;
        _tmpClassStream = _cursor.getString(_cursorIndexOfClassStream);
        _item.classStream = _tmpClassStream;
        final String _tmpClassStreamId;
        _tmpClassStreamId = _cursor.getString(_cursorIndexOfClassStreamId);
        _item.classStreamId = _tmpClassStreamId;
        final String _tmpClassStreamName;
        _tmpClassStreamName = _cursor.getString(_cursorIndexOfClassStreamName);
        _item.classStreamName = _tmpClassStreamName;
        final String _tmpClassLevelId;
        _tmpClassLevelId = _cursor.getString(_cursorIndexOfClassLevelId);
        _item.classLevelId = _tmpClassLevelId;
        final String _tmpStudentNumber;
        _tmpStudentNumber = _cursor.getString(_cursorIndexOfStudentNumber);
        _item.studentNumber = _tmpStudentNumber;
        final String _tmpGender;
        _tmpGender = _cursor.getString(_cursorIndexOfGender);
        _item.gender = _tmpGender;
        final String _tmpAddress;
        _tmpAddress = _cursor.getString(_cursorIndexOfAddress);
        _item.address = _tmpAddress;
        final Long _tmp;
        if (_cursor.isNull(_cursorIndexOfDateOfBirth)) {
          _tmp = null;
        } else {
          _tmp = _cursor.getLong(_cursorIndexOfDateOfBirth);
        }
        _item.dateOfBirth = Converters.fromTimestamp(_tmp);
        final String _tmpDistrict;
        _tmpDistrict = _cursor.getString(_cursorIndexOfDistrict);
        _item.district = _tmpDistrict;
        final String _tmpReligion;
        _tmpReligion = _cursor.getString(_cursorIndexOfReligion);
        _item.religion = _tmpReligion;
        final byte[] _tmpPhoto;
        _tmpPhoto = _cursor.getBlob(_cursorIndexOfPhoto);
        _item.photo = _tmpPhoto;
        final String _tmpYear;
        _tmpYear = _cursor.getString(_cursorIndexOfYear);
        _item.year = _tmpYear;
        final String _tmpStudentType;
        _tmpStudentType = _cursor.getString(_cursorIndexOfStudentType);
        _item.studentType = _tmpStudentType;
        final Double _tmpCurrentBalance;
        if (_cursor.isNull(_cursorIndexOfCurrentBalance)) {
          _tmpCurrentBalance = null;
        } else {
          _tmpCurrentBalance = _cursor.getDouble(_cursorIndexOfCurrentBalance);
        }
        _item.currentBalance = _tmpCurrentBalance;
        final String _tmpFundingId;
        _tmpFundingId = _cursor.getString(_cursorIndexOfFundingId);
        _item.fundingId = _tmpFundingId;
        final String _tmpFundingName;
        _tmpFundingName = _cursor.getString(_cursorIndexOfFundingName);
        _item.fundingName = _tmpFundingName;
        final Integer _tmp_1;
        if (_cursor.isNull(_cursorIndexOfActive)) {
          _tmp_1 = null;
        } else {
          _tmp_1 = _cursor.getInt(_cursorIndexOfActive);
        }
        final Boolean _tmpActive;
        if(_tmp_1 == null) {
          _tmpActive = null;
        } else {
          _tmpActive = _tmp_1 != 0;
        }
        _item.active = _tmpActive;
        final String _tmpAccountNumber;
        _tmpAccountNumber = _cursor.getString(_cursorIndexOfAccountNumber);
        _item.accountNumber = _tmpAccountNumber;
        final String _tmpNin;
        _tmpNin = _cursor.getString(_cursorIndexOfNin);
        _item.nin = _tmpNin;
        final Integer _tmp_2;
        if (_cursor.isNull(_cursorIndexOfSynced)) {
          _tmp_2 = null;
        } else {
          _tmp_2 = _cursor.getInt(_cursorIndexOfSynced);
        }
        final Boolean _tmpSynced;
        if(_tmp_2 == null) {
          _tmpSynced = null;
        } else {
          _tmpSynced = _tmp_2 != 0;
        }
        // Every row here carries synced = false on the returned object, since the filter admits
        // only stored zeros.
        _item.synced = _tmpSynced;
        final Integer _tmp_3;
        if (_cursor.isNull(_cursorIndexOfStudentMoved)) {
          _tmp_3 = null;
        } else {
          _tmp_3 = _cursor.getInt(_cursorIndexOfStudentMoved);
        }
        final Boolean _tmpStudentMoved;
        if(_tmp_3 == null) {
          _tmpStudentMoved = null;
        } else {
          _tmpStudentMoved = _tmp_3 != 0;
        }
        _item.studentMoved = _tmpStudentMoved;
        final String _tmpTempFromClassStream;
        _tmpTempFromClassStream = _cursor.getString(_cursorIndexOfTempFromClassStream);
        _item.tempFromClassStream = _tmpTempFromClassStream;
        _result.add(_item);
      }
      // The list is empty when every stored row has a synced value other than 0.
      return _result;
    } finally {
      _cursor.close();
      _statement.release();
    }
  }

  /**
   * Unpaged four-way LIKE search over last name, other names, id and student number. It returns
   * all matches at once in no fixed order, as an empty list when none match.
   */
  @Override
  public List<Student> getFilteredList(final String q) {
    // Unlike getAllPagedForQuery, this has no ORDER BY.
    final String _sql = "SELECT * FROM student WHERE last_name LIKE ? OR other_names LIKE ? OR id LIKE ? OR student_number LIKE ?";
    final RoomSQLiteQuery _statement = RoomSQLiteQuery.acquire(_sql, 4);
    int _argIndex = 1;
    if (q == null) {
      _statement.bindNull(_argIndex);
    } else {
      _statement.bindString(_argIndex, q);
    }
    _argIndex = 2;
    if (q == null) {
      _statement.bindNull(_argIndex);
    } else {
      _statement.bindString(_argIndex, q);
    }
    _argIndex = 3;
    if (q == null) {
      _statement.bindNull(_argIndex);
    } else {
      _statement.bindString(_argIndex, q);
    }
    _argIndex = 4;
    if (q == null) {
      _statement.bindNull(_argIndex);
    } else {
      _statement.bindString(_argIndex, q);
    }
    // Runs synchronously once all four placeholders are bound.
    db.assertNotSuspendingTransaction();
    final Cursor _cursor = DBUtil.query(db, _statement, false, null);
    try {
      final int _cursorIndexOfInternalId = CursorUtil.getColumnIndexOrThrow(_cursor, "_id");
      final int _cursorIndexOfId = CursorUtil.getColumnIndexOrThrow(_cursor, "id");
      final int _cursorIndexOfLastName = CursorUtil.getColumnIndexOrThrow(_cursor, "last_name");
      final int _cursorIndexOfOtherNames = CursorUtil.getColumnIndexOrThrow(_cursor, "other_names");
      final int _cursorIndexOfClassStream = CursorUtil.getColumnIndexOrThrow(_cursor, "class_stream");
      final int _cursorIndexOfClassStreamId = CursorUtil.getColumnIndexOrThrow(_cursor, "class_stream_id");
      final int _cursorIndexOfClassStreamName = CursorUtil.getColumnIndexOrThrow(_cursor, "class_stream_name");
      final int _cursorIndexOfClassLevelId = CursorUtil.getColumnIndexOrThrow(_cursor, "class_level_id");
      final int _cursorIndexOfStudentNumber = CursorUtil.getColumnIndexOrThrow(_cursor, "student_number");
      final int _cursorIndexOfGender = CursorUtil.getColumnIndexOrThrow(_cursor, "gender");
      final int _cursorIndexOfAddress = CursorUtil.getColumnIndexOrThrow(_cursor, "address");
      final int _cursorIndexOfDateOfBirth = CursorUtil.getColumnIndexOrThrow(_cursor, "date_of_birth");
      final int _cursorIndexOfDistrict = CursorUtil.getColumnIndexOrThrow(_cursor, "district");
      final int _cursorIndexOfReligion = CursorUtil.getColumnIndexOrThrow(_cursor, "religion");
      final int _cursorIndexOfPhoto = CursorUtil.getColumnIndexOrThrow(_cursor, "photo");
      final int _cursorIndexOfYear = CursorUtil.getColumnIndexOrThrow(_cursor, "year");
      final int _cursorIndexOfStudentType = CursorUtil.getColumnIndexOrThrow(_cursor, "student_type");
      final int _cursorIndexOfCurrentBalance = CursorUtil.getColumnIndexOrThrow(_cursor, "current_balance");
      final int _cursorIndexOfFundingId = CursorUtil.getColumnIndexOrThrow(_cursor, "funding_id");
      final int _cursorIndexOfFundingName = CursorUtil.getColumnIndexOrThrow(_cursor, "funding_name");
      final int _cursorIndexOfActive = CursorUtil.getColumnIndexOrThrow(_cursor, "active");
      final int _cursorIndexOfAccountNumber = CursorUtil.getColumnIndexOrThrow(_cursor, "account_number");
      final int _cursorIndexOfNin = CursorUtil.getColumnIndexOrThrow(_cursor, "nin");
      final int _cursorIndexOfSynced = CursorUtil.getColumnIndexOrThrow(_cursor, "synced");
      final int _cursorIndexOfStudentMoved = CursorUtil.getColumnIndexOrThrow(_cursor, "student_moved");
      final int _cursorIndexOfTempFromClassStream = CursorUtil.getColumnIndexOrThrow(_cursor, "temp_from_class_stream");
      // Presized from the total number of matches, since nothing is paged here.
      final List<Student> _result = new ArrayList<Student>(_cursor.getCount());
      while(_cursor.moveToNext()) {
        final Student _item;
        _item = new Student();
        final Integer _tmpInternalId;
        if (_cursor.isNull(_cursorIndexOfInternalId)) {
          _tmpInternalId = null;
        } else {
          _tmpInternalId = _cursor.getInt(_cursorIndexOfInternalId);
        }
        _item._id = _tmpInternalId;
        final String _tmpId;
        _tmpId = _cursor.getString(_cursorIndexOfId);
        _item.id = _tmpId;
        final String _tmpLastName;
        _tmpLastName = _cursor.getString(_cursorIndexOfLastName);
        _item.lastName = _tmpLastName;
        final String _tmpOtherNames;
        _tmpOtherNames = _cursor.getString(_cursorIndexOfOtherNames);
        _item.otherNames = _tmpOtherNames;
        final String _tmpClassStream;
        _tmpClassStream = _cursor.getString(_cursorIndexOfClassStream);
        _item.classStream = _tmpClassStream;
        final String _tmpClassStreamId;
        _tmpClassStreamId = _cursor.getString(_cursorIndexOfClassStreamId);
        _item.classStreamId = _tmpClassStreamId;
        final String _tmpClassStreamName;
        _tmpClassStreamName = _cursor.getString(_cursorIndexOfClassStreamName);
        _item.classStreamName = _tmpClassStreamName;
        final String _tmpClassLevelId;
        _tmpClassLevelId = _cursor.getString(_cursorIndexOfClassLevelId);
        _item.classLevelId = _tmpClassLevelId;
        final String _tmpStudentNumber;
        _tmpStudentNumber = _cursor.getString(_cursorIndexOfStudentNumber);
        _item.studentNumber = _tmpStudentNumber;
        final String _tmpGender;
        _tmpGender = _cursor.getString(_cursorIndexOfGender);
        _item.gender = _tmpGender;
        final String _tmpAddress;
        _tmpAddress = _cursor.getString(_cursorIndexOfAddress);
        _item.address = _tmpAddress;
        final Long _tmp;
        if (_cursor.isNull(_cursorIndexOfDateOfBirth)) {
          _tmp = null;
        } else {
          _tmp = _cursor.getLong(_cursorIndexOfDateOfBirth);
        }
        // Dates decoded the same way as in every other reader.
        _item.dateOfBirth = Converters.fromTimestamp(_tmp);
        final String _tmpDistrict;
        _tmpDistrict = _cursor.getString(_cursorIndexOfDistrict);
        _item.district = _tmpDistrict;
        final String _tmpReligion;
        _tmpReligion = _cursor.getString(_cursorIndexOfReligion);
        _item.religion = _tmpReligion;
        final byte[] _tmpPhoto;
        _tmpPhoto = _cursor.getBlob(_cursorIndexOfPhoto);
        _item.photo = _tmpPhoto;
        final String _tmpYear;
        _tmpYear = _cursor.getString(_cursorIndexOfYear);
        _item.year = _tmpYear;
        final String _tmpStudentType;
        _tmpStudentType = _cursor.getString(_cursorIndexOfStudentType);
        _item.studentType = _tmpStudentType;
        final Double _tmpCurrentBalance;
        if (_cursor.isNull(_cursorIndexOfCurrentBalance)) {
          _tmpCurrentBalance = null;
        } else {
          _tmpCurrentBalance = _cursor.getDouble(_cursorIndexOfCurrentBalance);
        }
        _item.currentBalance = _tmpCurrentBalance;
        final String _tmpFundingId;
        _tmpFundingId = _cursor.getString(_cursorIndexOfFundingId);
        _item.fundingId = _tmpFundingId;
        final String _tmpFundingName;
        _tmpFundingName = _cursor.getString(_cursorIndexOfFundingName);
        _item.fundingName = _tmpFundingName;
        final Integer _tmp_1;
        if (_cursor.isNull(_cursorIndexOfActive)) {
          _tmp_1 = null;
        } else {
          _tmp_1 = _cursor.getInt(_cursorIndexOfActive);
        }
        final Boolean _tmpActive;
        if(_tmp_1 == null) {
          _tmpActive = null;
        } else {
          _tmpActive = _tmp_1 != 0;
        }
        _item.active = _tmpActive;
        final String _tmpAccountNumber;
        _tmpAccountNumber = _cursor.getString(_cursorIndexOfAccountNumber);
        _item.accountNumber = _tmpAccountNumber;
        final String _tmpNin;
        _tmpNin = _cursor.getString(_cursorIndexOfNin);
        _item.nin = _tmpNin;
        final Integer _tmp_2;
        if (_cursor.isNull(_cursorIndexOfSynced)) {
          _tmp_2 = null;
        } else {
          _tmp_2 = _cursor.getInt(_cursorIndexOfSynced);
        }
        final Boolean _tmpSynced;
        if(_tmp_2 == null) {
          _tmpSynced = null;
        } else {
          _tmpSynced = _tmp_2 != 0;
        }
        _item.synced = _tmpSynced;
        final Integer _tmp_3;
        if (_cursor.isNull(_cursorIndexOfStudentMoved)) {
          _tmp_3 = null;
        } else {
          _tmp_3 = _cursor.getInt(_cursorIndexOfStudentMoved);
        }
        final Boolean _tmpStudentMoved;
        if(_tmp_3 == null) {
          _tmpStudentMoved = null;
        } else {
          _tmpStudentMoved = _tmp_3 != 0;
        }
        _item.studentMoved = _tmpStudentMoved;
        final String _tmpTempFromClassStream;
        _tmpTempFromClassStream = _cursor.getString(_cursorIndexOfTempFromClassStream);
        _item.tempFromClassStream = _tmpTempFromClassStream;
        _result.add(_item);
      }
      // Each match appears once, since the four tests are ORed within a row.
      return _result;
    } finally {
      _cursor.close();
      _statement.release();
    }
  }

  /**
   * Returns the class_stream_name stored on the first student found in the given stream, or null
   * when the stream has no students. The name comes from the student rows themselves, so if
   * students of one stream carry different names, only the first row's name is seen.
   */
  @Override
  public String findClassStreamById(final String classStreamId) {
    // Selects a single column, with no ORDER BY deciding which matching row is first.
    final String _sql = "SELECT class_stream_name FROM student WHERE class_stream_id=?";
    final RoomSQLiteQuery _statement = RoomSQLiteQuery.acquire(_sql, 1);
    int _argIndex = 1;
    if (classStreamId == null) {
      _statement.bindNull(_argIndex);
    } else {
      _statement.bindString(_argIndex, classStreamId);
    }
    // Blocking call on the caller's thread.
    db.assertNotSuspendingTransaction();
    final Cursor _cursor = DBUtil.query(db, _statement, false, null);
    try {
      final String _result;
      // Only column 0 is selected, so it is read by position without a name lookup.
      if(_cursor.moveToFirst()) {
        _result = _cursor.getString(0);
      } else {
        // No student in the stream means no name to report.
        _result = null;
      }
      return _result;
    } finally {
      _cursor.close();
      // Freed in finally, so the statement returns to the pool even if reading throws.
      _statement.release();
    }
  }

  /**
   * Loads the whole table at once, in the same order as getAllPaged. It is the unpaged counterpart
   * of that method.
   */
  @Override
  public List<Student> getAll() {
    // Same class-stream-then-last-name order as getAllPaged, with NULL class stream ids first.
    final String _sql = "SELECT * FROM student ORDER BY class_stream_id ASC, last_name ASC";
    final RoomSQLiteQuery _statement = RoomSQLiteQuery.acquire(_sql, 0);
    // Runs on the caller's thread and reads every row before returning.
    db.assertNotSuspendingTransaction();
    final Cursor _cursor = DBUtil.query(db, _statement, false, null);
    try {
      final int _cursorIndexOfInternalId = CursorUtil.getColumnIndexOrThrow(_cursor, "_id");
      final int _cursorIndexOfId = CursorUtil.getColumnIndexOrThrow(_cursor, "id");
      final int _cursorIndexOfLastName = CursorUtil.getColumnIndexOrThrow(_cursor, "last_name");
      final int _cursorIndexOfOtherNames = CursorUtil.getColumnIndexOrThrow(_cursor, "other_names");
      final int _cursorIndexOfClassStream = CursorUtil.getColumnIndexOrThrow(_cursor, "class_stream");
      final int _cursorIndexOfClassStreamId = CursorUtil.getColumnIndexOrThrow(_cursor, "class_stream_id");
      final int _cursorIndexOfClassStreamName = CursorUtil.getColumnIndexOrThrow(_cursor, "class_stream_name");
      final int _cursorIndexOfClassLevelId = CursorUtil.getColumnIndexOrThrow(_cursor, "class_level_id");
      final int _cursorIndexOfStudentNumber = CursorUtil.getColumnIndexOrThrow(_cursor, "student_number");
      final int _cursorIndexOfGender = CursorUtil.getColumnIndexOrThrow(_cursor, "gender");
      final int _cursorIndexOfAddress = CursorUtil.getColumnIndexOrThrow(_cursor, "address");
      final int _cursorIndexOfDateOfBirth = CursorUtil.getColumnIndexOrThrow(_cursor, "date_of_birth");
      final int _cursorIndexOfDistrict = CursorUtil.getColumnIndexOrThrow(_cursor, "district");
      final int _cursorIndexOfReligion = CursorUtil.getColumnIndexOrThrow(_cursor, "religion");
      final int _cursorIndexOfPhoto = CursorUtil.getColumnIndexOrThrow(_cursor, "photo");
      final int _cursorIndexOfYear = CursorUtil.getColumnIndexOrThrow(_cursor, "year");
      final int _cursorIndexOfStudentType = CursorUtil.getColumnIndexOrThrow(_cursor, "student_type");
      final int _cursorIndexOfCurrentBalance = CursorUtil.getColumnIndexOrThrow(_cursor, "current_balance");
      final int _cursorIndexOfFundingId = CursorUtil.getColumnIndexOrThrow(_cursor, "funding_id");
      final int _cursorIndexOfFundingName = CursorUtil.getColumnIndexOrThrow(_cursor, "funding_name");
      final int _cursorIndexOfActive = CursorUtil.getColumnIndexOrThrow(_cursor, "active");
      final int _cursorIndexOfAccountNumber = CursorUtil.getColumnIndexOrThrow(_cursor, "account_number");
      final int _cursorIndexOfNin = CursorUtil.getColumnIndexOrThrow(_cursor, "nin");
      final int _cursorIndexOfSynced = CursorUtil.getColumnIndexOrThrow(_cursor, "synced");
      final int _cursorIndexOfStudentMoved = CursorUtil.getColumnIndexOrThrow(_cursor, "student_moved");
      final int _cursorIndexOfTempFromClassStream = CursorUtil.getColumnIndexOrThrow(_cursor, "temp_from_class_stream");
      // Sized for the whole table, since everything is loaded in one pass.
      final List<Student> _result = new ArrayList<Student>(_cursor.getCount());
      while(_cursor.moveToNext()) {
        final Student _item;
        _item = new Student();
        final Integer _tmpInternalId;
        if (_cursor.isNull(_cursorIndexOfInternalId)) {
          _tmpInternalId = null;
        } else {
          _tmpInternalId = _cursor.getInt(_cursorIndexOfInternalId);
        }
        _item._id = _tmpInternalId;
        final String _tmpId;
        _tmpId = _cursor.getString(_cursorIndexOfId);
        _item.id = _tmpId;
        final String _tmpLastName;
        _tmpLastName = _cursor.getString(_cursorIndexOfLastName);
        _item.lastName = _tmpLastName;
        final String _tmpOtherNames;
        _tmpOtherNames = _cursor.getString(_cursorIndexOfOtherNames);
        _item.otherNames = _tmpOtherNames;
        final String _tmpClassStream;
        _tmpClassStream = _cursor.getString(_cursorIndexOfClassStream);
        _item.classStream = _tmpClassStream;
        final String _tmpClassStreamId;
        _tmpClassStreamId = _cursor.getString(_cursorIndexOfClassStreamId);
        _item.classStreamId = _tmpClassStreamId;
        final String _tmpClassStreamName;
        _tmpClassStreamName = _cursor.getString(_cursorIndexOfClassStreamName);
        _item.classStreamName = _tmpClassStreamName;
        final String _tmpClassLevelId;
        _tmpClassLevelId = _cursor.getString(_cursorIndexOfClassLevelId);
        _item.classLevelId = _tmpClassLevelId;
        final String _tmpStudentNumber;
        _tmpStudentNumber = _cursor.getString(_cursorIndexOfStudentNumber);
        _item.studentNumber = _tmpStudentNumber;
        final String _tmpGender;
        _tmpGender = _cursor.getString(_cursorIndexOfGender);
        _item.gender = _tmpGender;
        final String _tmpAddress;
        _tmpAddress = _cursor.getString(_cursorIndexOfAddress);
        _item.address = _tmpAddress;
        final Long _tmp;
        if (_cursor.isNull(_cursorIndexOfDateOfBirth)) {
          _tmp = null;
        } else {
          _tmp = _cursor.getLong(_cursorIndexOfDateOfBirth);
        }
        // The date comes back through the same converter used on every read path.
        _item.dateOfBirth = Converters.fromTimestamp(_tmp);
        final String _tmpDistrict;
        _tmpDistrict = _cursor.getString(_cursorIndexOfDistrict);
        _item.district = _tmpDistrict;
        final String _tmpReligion;
        _tmpReligion = _cursor.getString(_cursorIndexOfReligion);
        _item.religion = _tmpReligion;
        final byte[] _tmpPhoto;
        _tmpPhoto = _cursor.getBlob(_cursorIndexOfPhoto);
        _item.photo = _tmpPhoto;
        final String _tmpYear;
        _tmpYear = _cursor.getString(_cursorIndexOfYear);
        _item.year = _tmpYear;
        final String _tmpStudentType;
        _tmpStudentType = _cursor.getString(_cursorIndexOfStudentType);
        _item.studentType = _tmpStudentType;
        final Double _tmpCurrentBalance;
        if (_cursor.isNull(_cursorIndexOfCurrentBalance)) {
          _tmpCurrentBalance = null;
        } else {
          _tmpCurrentBalance = _cursor.getDouble(_cursorIndexOfCurrentBalance);
        }
        _item.currentBalance = _tmpCurrentBalance;
        final String _tmpFundingId;
        _tmpFundingId = _cursor.getString(_cursorIndexOfFundingId);
        _item.fundingId = _tmpFundingId;
        final String _tmpFundingName;
        _tmpFundingName = _cursor.getString(_cursorIndexOfFundingName);
        _item.fundingName = _tmpFundingName;
        final Integer _tmp_1;
        if (_cursor.isNull(_cursorIndexOfActive)) {
          _tmp_1 = null;
        } else {
          _tmp_1 = _cursor.getInt(_cursorIndexOfActive);
        }
        final Boolean _tmpActive;
        if(_tmp_1 == null) {
          _tmpActive = null;
        } else {
          _tmpActive = _tmp_1 != 0;
        }
        _item.active = _tmpActive;
        final String _tmpAccountNumber;
        _tmpAccountNumber = _cursor.getString(_cursorIndexOfAccountNumber);
        _item.accountNumber = _tmpAccountNumber;
        final String _tmpNin;
        _tmpNin = _cursor.getString(_cursorIndexOfNin);
        _item.nin = _tmpNin;
        final Integer _tmp_2;
        if (_cursor.isNull(_cursorIndexOfSynced)) {
          _tmp_2 = null;
        } else {
          _tmp_2 = _cursor.getInt(_cursorIndexOfSynced);
        }
        final Boolean _tmpSynced;
        if(_tmp_2 == null) {
          _tmpSynced = null;
        } else {
          _tmpSynced = _tmp_2 != 0;
        }
        _item.synced = _tmpSynced;
        final Integer _tmp_3;
        if (_cursor.isNull(_cursorIndexOfStudentMoved)) {
          _tmp_3 = null;
        } else {
          _tmp_3 = _cursor.getInt(_cursorIndexOfStudentMoved);
        }
        final Boolean _tmpStudentMoved;
        if(_tmp_3 == null) {
          _tmpStudentMoved = null;
        } else {
          _tmpStudentMoved = _tmp_3 != 0;
        }
        _item.studentMoved = _tmpStudentMoved;
        final String _tmpTempFromClassStream;
        _tmpTempFromClassStream = _cursor.getString(_cursorIndexOfTempFromClassStream);
        _item.tempFromClassStream = _tmpTempFromClassStream;
        _result.add(_item);
      }
      // The order of the list follows the ORDER BY, and the list is empty for an empty table.
      return _result;
    } finally {
      // Cursor and statement are freed once the full list has been built.
      _cursor.close();
      _statement.release();
    }
  }
}
