/*
 * Stores and reads Guardian rows in SQLite through the Room runtime, for the GuardianDao contract.
 * The constructor builds five reusable statements against one RoomDatabase: insert, delete by _id,
 * full-row update, and two deletes keyed by a student column. Each write method runs one of them
 * inside its own transaction. Each read method builds a one-off pooled query and copies every
 * cursor column back into a new Guardian field by field. Two conversions are shared by writes and
 * reads: dateOfBirth goes through Converters to a nullable long, and the nullable Boolean synced
 * is stored as 1, 0 or NULL.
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

import com.sylatix.labs.kupaa.model.Guardian;

import java.util.ArrayList;
import java.util.List;

public final class GuardianDao_Impl implements GuardianDao {
  /**
   * The one database that every adapter, shared statement and query below runs against, and whose
   * transaction calls each method makes around its work.
   */
  private final RoomDatabase __db;

  /**
   * Insert adapter. Its statement uses INSERT OR REPLACE, so a new row that clashes with an
   * existing row on a unique or primary key removes the old row instead of failing.
   */
  private final EntityInsertionAdapter<Guardian> __insertionAdapterOfGuardian;

  /**
   * Delete adapter that matches rows on the _id column only; every other Guardian field is
   * ignored.
   */
  private final EntityDeletionOrUpdateAdapter<Guardian> __deletionAdapterOfGuardian;

  /**
   * Update adapter that rewrites all twelve columns of the row found by _id.
   */
  private final EntityDeletionOrUpdateAdapter<Guardian> __updateAdapterOfGuardian;

  /**
   * Compiled once per database and shared; each use must pair acquire with release so the
   * statement returns for reuse.
   */
  private final SharedSQLiteStatement __preparedStmtOfDeleteWhereStudentId;

  /**
   * Same acquire and release rule as the student_id delete, but keyed on the integer
   * internal_student_id column.
   */
  private final SharedSQLiteStatement __preparedStmtOfDeleteWhereIntenalStudentId;

  public GuardianDao_Impl(RoomDatabase __db) {
    this.__db = __db;
    this.__insertionAdapterOfGuardian = new EntityInsertionAdapter<Guardian>(__db) {
      @Override
      public String createQuery() {
        // The twelve columns are listed in the same order as the bind indices 1 to 12 below, so
        // adding or moving a column means changing both together.
        return "INSERT OR REPLACE INTO `Guardian` (`_id`,`id`,`full_name`,`occupation`,`mobile_number`,`relationship`,`internal_student_id`,`student_id`,`photo`,`nin`,`date_of_birth`,`synced`) VALUES (?,?,?,?,?,?,?,?,?,?,?,?)";
      }

      @Override
      public void bind(SupportSQLiteStatement stmt, Guardian value) {
        // Each boxed or reference field is checked for null and bound as SQL NULL, because binding
        // through a primitive parameter would fail on unboxing a null.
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
        if (value.fullName == null) {
          stmt.bindNull(3);
        } else {
          stmt.bindString(3, value.fullName);
        }
        if (value.occupation == null) {
          stmt.bindNull(4);
        } else {
          stmt.bindString(4, value.occupation);
        }
        if (value.mobileNumber == null) {
          stmt.bindNull(5);
        } else {
          stmt.bindString(5, value.mobileNumber);
        }
        if (value.relationship == null) {
          stmt.bindNull(6);
        } else {
          stmt.bindString(6, value.relationship);
        }
        if (value.internalStudentId == null) {
          stmt.bindNull(7);
        } else {
          stmt.bindLong(7, value.internalStudentId);
        }
        if (value.studentId == null) {
          stmt.bindNull(8);
        } else {
          stmt.bindString(8, value.studentId);
        }
        if (value.photo == null) {
          stmt.bindNull(9);
        } else {
          // The photo byte array is stored unchanged as a BLOB.
          stmt.bindBlob(9, value.photo);
        }
        if (value.nin == null) {
          stmt.bindNull(10);
        } else {
          stmt.bindString(10, value.nin);
        }
        final Long _tmp;
        // Converters.dateToTimestamp turns the date into a nullable Long. A null result, such as
        // one for a missing date of birth, stores NULL.
        _tmp = Converters.dateToTimestamp(value.dateOfBirth);
        if (_tmp == null) {
          stmt.bindNull(11);
        } else {
          stmt.bindLong(11, _tmp);
        }
        final Integer _tmp_1;
        // A three-state mapping: true is stored as 1, false as 0, and null as NULL. For example,
        // synced = false stores 0, which fetchUnsyncedGuardians(false) later matches.
        if (value.synced == null) {
          _tmp_1 = null;
        } else {
          _tmp_1 = value.synced ? 1 : 0;
        }
        if (_tmp_1 == null) {
          stmt.bindNull(12);
        } else {
          stmt.bindLong(12, _tmp_1);
        }
      }
    };
    this.__deletionAdapterOfGuardian = new EntityDeletionOrUpdateAdapter<Guardian>(__db) {
      @Override
      public String createQuery() {
        // Only the primary key identifies the row. A Guardian whose _id is null binds NULL, and
        // `_id = NULL` is never true in SQL, so no row is deleted.
        return "DELETE FROM `Guardian` WHERE `_id` = ?";
      }

      @Override
      public void bind(SupportSQLiteStatement stmt, Guardian value) {
        // Binds the one placeholder in the DELETE's WHERE clause.
        if (value._id == null) {
          stmt.bindNull(1);
        } else {
          stmt.bindLong(1, value._id);
        }
      }
    };
    this.__updateAdapterOfGuardian = new EntityDeletionOrUpdateAdapter<Guardian>(__db) {
      @Override
      public String createQuery() {
        // UPDATE OR ABORT stops the statement and throws if a new value breaks a constraint;
        // changes already made by the enclosing transaction stay until the caller's transaction
        // rolls back.
        return "UPDATE OR ABORT `Guardian` SET `_id` = ?,`id` = ?,`full_name` = ?,`occupation` = ?,`mobile_number` = ?,`relationship` = ?,`internal_student_id` = ?,`student_id` = ?,`photo` = ?,`nin` = ?,`date_of_birth` = ?,`synced` = ? WHERE `_id` = ?";
      }

      @Override
      public void bind(SupportSQLiteStatement stmt, Guardian value) {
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
        if (value.fullName == null) {
          stmt.bindNull(3);
        } else {
          stmt.bindString(3, value.fullName);
        }
        if (value.occupation == null) {
          stmt.bindNull(4);
        } else {
          stmt.bindString(4, value.occupation);
        }
        if (value.mobileNumber == null) {
          stmt.bindNull(5);
        } else {
          stmt.bindString(5, value.mobileNumber);
        }
        if (value.relationship == null) {
          stmt.bindNull(6);
        } else {
          stmt.bindString(6, value.relationship);
        }
        if (value.internalStudentId == null) {
          stmt.bindNull(7);
        } else {
          stmt.bindLong(7, value.internalStudentId);
        }
        if (value.studentId == null) {
          stmt.bindNull(8);
        } else {
          stmt.bindString(8, value.studentId);
        }
        if (value.photo == null) {
          stmt.bindNull(9);
        } else {
          stmt.bindBlob(9, value.photo);
        }
        if (value.nin == null) {
          stmt.bindNull(10);
        } else {
          stmt.bindString(10, value.nin);
        }
        final Long _tmp;
        _tmp = Converters.dateToTimestamp(value.dateOfBirth);
        if (_tmp == null) {
          stmt.bindNull(11);
        } else {
          stmt.bindLong(11, _tmp);
        }
        final Integer _tmp_1;
        if (value.synced == null) {
          _tmp_1 = null;
        } else {
          _tmp_1 = value.synced ? 1 : 0;
        }
        if (_tmp_1 == null) {
          stmt.bindNull(12);
        } else {
          stmt.bindLong(12, _tmp_1);
        }
        // Parameter 13 is the WHERE key. It is the same _id as parameter 1, so the key column is
        // rewritten to its own value and only the other columns really change.
        if (value._id == null) {
          stmt.bindNull(13);
        } else {
          stmt.bindLong(13, value._id);
        }
      }
    };
    this.__preparedStmtOfDeleteWhereStudentId = new SharedSQLiteStatement(__db) {
      @Override
      public String createQuery() {
        // Table names in SQLite are case-insensitive, so lowercase guardian is the same table as
        // `Guardian` above.
        final String _query = "DELETE FROM guardian WHERE student_id=?";
        return _query;
      }
    };
    this.__preparedStmtOfDeleteWhereIntenalStudentId = new SharedSQLiteStatement(__db) {
      @Override
      public String createQuery() {
        // A null argument binds NULL here, and internal_student_id=NULL matches nothing, so
        // nothing is deleted.
        final String _query = "DELETE FROM guardian WHERE internal_student_id=?";
        return _query;
      }
    };
  }

  @Override
  public long insert(Guardian student) {
    // Throws if called from inside a suspending transaction, so this blocking call must run off
    // that path; every method here begins with the same check.
    __db.assertNotSuspendingTransaction();
    __db.beginTransaction();
    try {
      long _result = __insertionAdapterOfGuardian.insertAndReturnId(student);
      // Marking success before endTransaction commits the work. If the insert throws, this line is
      // skipped and endTransaction rolls the work back.
      __db.setTransactionSuccessful();
      return _result;
    } finally {
      __db.endTransaction();
    }
  }

  @Override
  public long[] insertAll(List<Guardian> students) {
    __db.assertNotSuspendingTransaction();
    __db.beginTransaction();
    try {
      // All elements are inserted in one transaction, so a failure on any element rolls back the
      // whole list. The returned ids follow the list order, for example three guardians give three
      // ids at positions 0, 1 and 2.
      long[] _result = __insertionAdapterOfGuardian.insertAndReturnIdsArray(students);
      __db.setTransactionSuccessful();
      return _result;
    } finally {
      __db.endTransaction();
    }
  }

  @Override
  public void delete(Guardian student) {
    __db.assertNotSuspendingTransaction();
    __db.beginTransaction();
    try {
      // The count of deleted rows from handle is discarded, so the caller cannot tell whether the
      // Guardian existed.
      __deletionAdapterOfGuardian.handle(student);
      __db.setTransactionSuccessful();
    } finally {
      __db.endTransaction();
    }
  }

  @Override
  public void deleteAll(List<Guardian> students) {
    __db.assertNotSuspendingTransaction();
    __db.beginTransaction();
    try {
      // Deletes each element by its _id inside the one transaction; if one delete throws, none of
      // them commit.
      __deletionAdapterOfGuardian.handleMultiple(students);
      __db.setTransactionSuccessful();
    } finally {
      __db.endTransaction();
    }
  }

  @Override
  public int update(Guardian student) {
    // Running total of changed rows, returned as the method result.
    int _total = 0;
    __db.assertNotSuspendingTransaction();
    __db.beginTransaction();
    try {
      // handle returns the number of rows changed: 1 when a row with this _id exists, 0 when none
      // does, which callers can use to detect a missing row.
      _total += __updateAdapterOfGuardian.handle(student);
      __db.setTransactionSuccessful();
      return _total;
    } finally {
      __db.endTransaction();
    }
  }

  @Override
  public void deleteWhereIntenalStudentId(Integer student_id) {
    __db.assertNotSuspendingTransaction();
    // acquire hands out the shared compiled statement. The release in the finally block must run
    // even when the delete throws, or the statement cannot be shared again.
    final SupportSQLiteStatement _stmt = __preparedStmtOfDeleteWhereIntenalStudentId.acquire();
    int _argIndex = 1;
    // A null student_id binds NULL, which matches no row, so the call then deletes nothing.
    if (student_id == null) {
      _stmt.bindNull(_argIndex);
    } else {
      _stmt.bindLong(_argIndex, student_id);
    }
    __db.beginTransaction();
    try {
      // The affected-row count is not returned, so callers get no signal when no guardian matched.
      _stmt.executeUpdateDelete();
      __db.setTransactionSuccessful();
    } finally {
      __db.endTransaction();
      // Released only after endTransaction, so the statement is not put back for reuse while its
      // transaction is still open.
      __preparedStmtOfDeleteWhereIntenalStudentId.release(_stmt);
    }
  }

  @Override
  public void deleteWhereStudentId(String student_id) {
    __db.assertNotSuspendingTransaction();
    final SupportSQLiteStatement _stmt = __preparedStmtOfDeleteWhereStudentId.acquire();
    int _argIndex = 1;
    if (student_id == null) {
      _stmt.bindNull(_argIndex);
    } else {
      // Binds the text student key; as with the integer variant, a null argument leads to no rows
      // being deleted.
      _stmt.bindString(_argIndex, student_id);
    }
    __db.beginTransaction();
    try {
      _stmt.executeUpdateDelete();
      __db.setTransactionSuccessful();
    } finally {
      __db.endTransaction();
      __preparedStmtOfDeleteWhereStudentId.release(_stmt);
    }
  }

  @Override
  public Guardian findById(String id) {
    final String _sql = "SELECT * FROM guardian WHERE id=?";
    // Takes a pooled query object sized for one argument; it must go back to the pool with release
    // in the finally block.
    final RoomSQLiteQuery _statement = RoomSQLiteQuery.acquire(_sql, 1);
    int _argIndex = 1;
    if (id == null) {
      _statement.bindNull(_argIndex);
    } else {
      _statement.bindString(_argIndex, id);
    }
    __db.assertNotSuspendingTransaction();
    // The false and null arguments ask for no copied cursor and no cancellation signal, so the
    // live cursor is read directly.
    final Cursor _cursor = DBUtil.query(__db, _statement, false, null);
    try {
      // Column positions are looked up by name, so the column order of SELECT * does not matter. A
      // missing column makes getColumnIndexOrThrow throw instead of reading the wrong column.
      final int _cursorIndexOfId = CursorUtil.getColumnIndexOrThrow(_cursor, "_id");
      final int _cursorIndexOfId_1 = CursorUtil.getColumnIndexOrThrow(_cursor, "id");
      final int _cursorIndexOfFullName = CursorUtil.getColumnIndexOrThrow(_cursor, "full_name");
      final int _cursorIndexOfOccupation = CursorUtil.getColumnIndexOrThrow(_cursor, "occupation");
      final int _cursorIndexOfMobileNumber = CursorUtil.getColumnIndexOrThrow(_cursor, "mobile_number");
      final int _cursorIndexOfRelationship = CursorUtil.getColumnIndexOrThrow(_cursor, "relationship");
      final int _cursorIndexOfInternalStudentId = CursorUtil.getColumnIndexOrThrow(_cursor, "internal_student_id");
      final int _cursorIndexOfStudentId = CursorUtil.getColumnIndexOrThrow(_cursor, "student_id");
      final int _cursorIndexOfPhoto = CursorUtil.getColumnIndexOrThrow(_cursor, "photo");
      final int _cursorIndexOfNin = CursorUtil.getColumnIndexOrThrow(_cursor, "nin");
      final int _cursorIndexOfDateOfBirth = CursorUtil.getColumnIndexOrThrow(_cursor, "date_of_birth");
      final int _cursorIndexOfSynced = CursorUtil.getColumnIndexOrThrow(_cursor, "synced");
      final Guardian _result;
      if(_cursor.moveToFirst()) {
        _result = new Guardian();
        // The isNull check is needed because getInt on a NULL column returns 0, which would be
        // indistinguishable from a real key of 0.
        if (_cursor.isNull(_cursorIndexOfId)) {
          _result._id = null;
        } else {
          _result._id = _cursor.getInt(_cursorIndexOfId);
        }
        // Text columns are read straight into their fields without an isNull check.
        _result.id = _cursor.getString(_cursorIndexOfId_1);
        _result.fullName = _cursor.getString(_cursorIndexOfFullName);
        _result.occupation = _cursor.getString(_cursorIndexOfOccupation);
        _result.mobileNumber = _cursor.getString(_cursorIndexOfMobileNumber);
        _result.relationship = _cursor.getString(_cursorIndexOfRelationship);
        if (_cursor.isNull(_cursorIndexOfInternalStudentId)) {
          _result.internalStudentId = null;
        } else {
          _result.internalStudentId = _cursor.getInt(_cursorIndexOfInternalStudentId);
        }
        _result.studentId = _cursor.getString(_cursorIndexOfStudentId);
        // The stored BLOB is read back into the photo field.
        _result.photo = _cursor.getBlob(_cursorIndexOfPhoto);
        _result.nin = _cursor.getString(_cursorIndexOfNin);
        final Long _tmp;
        // A NULL timestamp is kept as null so that Converters.fromTimestamp receives null rather
        // than 0.
        if (_cursor.isNull(_cursorIndexOfDateOfBirth)) {
          _tmp = null;
        } else {
          _tmp = _cursor.getLong(_cursorIndexOfDateOfBirth);
        }
        // Converters.fromTimestamp turns the stored long back into the date type, so it must stay
        // the inverse of dateToTimestamp.
        _result.dateOfBirth = Converters.fromTimestamp(_tmp);
        final Integer _tmp_1;
        if (_cursor.isNull(_cursorIndexOfSynced)) {
          _tmp_1 = null;
        } else {
          _tmp_1 = _cursor.getInt(_cursorIndexOfSynced);
        }
        // Any nonzero stored value reads as true. For example, 1 gives true, 0 gives false, and
        // NULL gives null, mirroring the write mapping.
        if (_tmp_1 == null) {
          _result.synced = null;
        } else {
          _result.synced = _tmp_1 != 0;
        }
      } else {
        // When no row matches, the method returns null instead of throwing, so callers must check
        // the result.
        _result = null;
      }
      return _result;
    } finally {
      // The cursor is closed first and the query object is then returned to its pool; both steps
      // run on success and on failure.
      _cursor.close();
      _statement.release();
    }
  }

  @Override
  public List<Guardian> fetchGuardians() {
    final String _sql = "SELECT * FROM guardian";
    final RoomSQLiteQuery _statement = RoomSQLiteQuery.acquire(_sql, 0);
    __db.assertNotSuspendingTransaction();
    final Cursor _cursor = DBUtil.query(__db, _statement, false, null);
    try {
      final int _cursorIndexOfId = CursorUtil.getColumnIndexOrThrow(_cursor, "_id");
      final int _cursorIndexOfId_1 = CursorUtil.getColumnIndexOrThrow(_cursor, "id");
      final int _cursorIndexOfFullName = CursorUtil.getColumnIndexOrThrow(_cursor, "full_name");
      final int _cursorIndexOfOccupation = CursorUtil.getColumnIndexOrThrow(_cursor, "occupation");
      final int _cursorIndexOfMobileNumber = CursorUtil.getColumnIndexOrThrow(_cursor, "mobile_number");
      final int _cursorIndexOfRelationship = CursorUtil.getColumnIndexOrThrow(_cursor, "relationship");
      final int _cursorIndexOfInternalStudentId = CursorUtil.getColumnIndexOrThrow(_cursor, "internal_student_id");
      final int _cursorIndexOfStudentId = CursorUtil.getColumnIndexOrThrow(_cursor, "student_id");
      final int _cursorIndexOfPhoto = CursorUtil.getColumnIndexOrThrow(_cursor, "photo");
      final int _cursorIndexOfNin = CursorUtil.getColumnIndexOrThrow(_cursor, "nin");
      final int _cursorIndexOfDateOfBirth = CursorUtil.getColumnIndexOrThrow(_cursor, "date_of_birth");
      final int _cursorIndexOfSynced = CursorUtil.getColumnIndexOrThrow(_cursor, "synced");
      // The list is pre-sized from the cursor's row count, so adding the rows does not grow it.
      final List<Guardian> _result = new ArrayList<Guardian>(_cursor.getCount());
      while(_cursor.moveToNext()) {
        final Guardian _item;
        _item = new Guardian();
        if (_cursor.isNull(_cursorIndexOfId)) {
          _item._id = null;
        } else {
          _item._id = _cursor.getInt(_cursorIndexOfId);
        }
        _item.id = _cursor.getString(_cursorIndexOfId_1);
        _item.fullName = _cursor.getString(_cursorIndexOfFullName);
        _item.occupation = _cursor.getString(_cursorIndexOfOccupation);
        _item.mobileNumber = _cursor.getString(_cursorIndexOfMobileNumber);
        _item.relationship = _cursor.getString(_cursorIndexOfRelationship);
        if (_cursor.isNull(_cursorIndexOfInternalStudentId)) {
          _item.internalStudentId = null;
        } else {
          _item.internalStudentId = _cursor.getInt(_cursorIndexOfInternalStudentId);
        }
        _item.studentId = _cursor.getString(_cursorIndexOfStudentId);
        _item.photo = _cursor.getBlob(_cursorIndexOfPhoto);
        _item.nin = _cursor.getString(_cursorIndexOfNin);
        final Long _tmp;
        if (_cursor.isNull(_cursorIndexOfDateOfBirth)) {
          _tmp = null;
        } else {
          _tmp = _cursor.getLong(_cursorIndexOfDateOfBirth);
        }
        _item.dateOfBirth = Converters.fromTimestamp(_tmp);
        final Integer _tmp_1;
        if (_cursor.isNull(_cursorIndexOfSynced)) {
          _tmp_1 = null;
        } else {
          _tmp_1 = _cursor.getInt(_cursorIndexOfSynced);
        }
        if (_tmp_1 == null) {
          _item.synced = null;
        } else {
          _item.synced = _tmp_1 != 0;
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
  public List<Guardian> fetchGuardiansForInternalStudentId(Integer student_id) {
    final String _sql = "SELECT * FROM guardian WHERE internal_student_id=?";
    final RoomSQLiteQuery _statement = RoomSQLiteQuery.acquire(_sql, 1);
    int _argIndex = 1;
    if (student_id == null) {
      _statement.bindNull(_argIndex);
    } else {
      _statement.bindLong(_argIndex, student_id);
    }
    __db.assertNotSuspendingTransaction();
    final Cursor _cursor = DBUtil.query(__db, _statement, false, null);
    try {
      final int _cursorIndexOfId = CursorUtil.getColumnIndexOrThrow(_cursor, "_id");
      final int _cursorIndexOfId_1 = CursorUtil.getColumnIndexOrThrow(_cursor, "id");
      final int _cursorIndexOfFullName = CursorUtil.getColumnIndexOrThrow(_cursor, "full_name");
      final int _cursorIndexOfOccupation = CursorUtil.getColumnIndexOrThrow(_cursor, "occupation");
      final int _cursorIndexOfMobileNumber = CursorUtil.getColumnIndexOrThrow(_cursor, "mobile_number");
      final int _cursorIndexOfRelationship = CursorUtil.getColumnIndexOrThrow(_cursor, "relationship");
      final int _cursorIndexOfInternalStudentId = CursorUtil.getColumnIndexOrThrow(_cursor, "internal_student_id");
      final int _cursorIndexOfStudentId = CursorUtil.getColumnIndexOrThrow(_cursor, "student_id");
      final int _cursorIndexOfPhoto = CursorUtil.getColumnIndexOrThrow(_cursor, "photo");
      final int _cursorIndexOfNin = CursorUtil.getColumnIndexOrThrow(_cursor, "nin");
      final int _cursorIndexOfDateOfBirth = CursorUtil.getColumnIndexOrThrow(_cursor, "date_of_birth");
      final int _cursorIndexOfSynced = CursorUtil.getColumnIndexOrThrow(_cursor, "synced");
      // The cursor rows are mapped in order, each into a new Guardian added to this list.
      final List<Guardian> _result = new ArrayList<Guardian>(_cursor.getCount());
      while(_cursor.moveToNext()) {
        final Guardian _item;
        _item = new Guardian();
        if (_cursor.isNull(_cursorIndexOfId)) {
          _item._id = null;
        } else {
          _item._id = _cursor.getInt(_cursorIndexOfId);
        }
        _item.id = _cursor.getString(_cursorIndexOfId_1);
        _item.fullName = _cursor.getString(_cursorIndexOfFullName);
        _item.occupation = _cursor.getString(_cursorIndexOfOccupation);
        _item.mobileNumber = _cursor.getString(_cursorIndexOfMobileNumber);
        _item.relationship = _cursor.getString(_cursorIndexOfRelationship);
        if (_cursor.isNull(_cursorIndexOfInternalStudentId)) {
          _item.internalStudentId = null;
        } else {
          _item.internalStudentId = _cursor.getInt(_cursorIndexOfInternalStudentId);
        }
        _item.studentId = _cursor.getString(_cursorIndexOfStudentId);
        _item.photo = _cursor.getBlob(_cursorIndexOfPhoto);
        _item.nin = _cursor.getString(_cursorIndexOfNin);
        final Long _tmp;
        if (_cursor.isNull(_cursorIndexOfDateOfBirth)) {
          _tmp = null;
        } else {
          _tmp = _cursor.getLong(_cursorIndexOfDateOfBirth);
        }
        _item.dateOfBirth = Converters.fromTimestamp(_tmp);
        final Integer _tmp_1;
        if (_cursor.isNull(_cursorIndexOfSynced)) {
          _tmp_1 = null;
        } else {
          _tmp_1 = _cursor.getInt(_cursorIndexOfSynced);
        }
        if (_tmp_1 == null) {
          _item.synced = null;
        } else {
          _item.synced = _tmp_1 != 0;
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
  public List<Guardian> fetchGuardiansForStudent(String student_id) {
    final String _sql = "SELECT * FROM guardian WHERE student_id=?";
    final RoomSQLiteQuery _statement = RoomSQLiteQuery.acquire(_sql, 1);
    int _argIndex = 1;
    if (student_id == null) {
      _statement.bindNull(_argIndex);
    } else {
      _statement.bindString(_argIndex, student_id);
    }
    __db.assertNotSuspendingTransaction();
    final Cursor _cursor = DBUtil.query(__db, _statement, false, null);
    try {
      final int _cursorIndexOfId = CursorUtil.getColumnIndexOrThrow(_cursor, "_id");
      final int _cursorIndexOfId_1 = CursorUtil.getColumnIndexOrThrow(_cursor, "id");
      final int _cursorIndexOfFullName = CursorUtil.getColumnIndexOrThrow(_cursor, "full_name");
      final int _cursorIndexOfOccupation = CursorUtil.getColumnIndexOrThrow(_cursor, "occupation");
      final int _cursorIndexOfMobileNumber = CursorUtil.getColumnIndexOrThrow(_cursor, "mobile_number");
      final int _cursorIndexOfRelationship = CursorUtil.getColumnIndexOrThrow(_cursor, "relationship");
      final int _cursorIndexOfInternalStudentId = CursorUtil.getColumnIndexOrThrow(_cursor, "internal_student_id");
      final int _cursorIndexOfStudentId = CursorUtil.getColumnIndexOrThrow(_cursor, "student_id");
      final int _cursorIndexOfPhoto = CursorUtil.getColumnIndexOrThrow(_cursor, "photo");
      final int _cursorIndexOfNin = CursorUtil.getColumnIndexOrThrow(_cursor, "nin");
      final int _cursorIndexOfDateOfBirth = CursorUtil.getColumnIndexOrThrow(_cursor, "date_of_birth");
      final int _cursorIndexOfSynced = CursorUtil.getColumnIndexOrThrow(_cursor, "synced");
      // Each row goes through the same field mapping and null checks as the other read methods.
      final List<Guardian> _result = new ArrayList<Guardian>(_cursor.getCount());
      while(_cursor.moveToNext()) {
        final Guardian _item;
        _item = new Guardian();
        if (_cursor.isNull(_cursorIndexOfId)) {
          _item._id = null;
        } else {
          _item._id = _cursor.getInt(_cursorIndexOfId);
        }
        _item.id = _cursor.getString(_cursorIndexOfId_1);
        _item.fullName = _cursor.getString(_cursorIndexOfFullName);
        _item.occupation = _cursor.getString(_cursorIndexOfOccupation);
        _item.mobileNumber = _cursor.getString(_cursorIndexOfMobileNumber);
        _item.relationship = _cursor.getString(_cursorIndexOfRelationship);
        if (_cursor.isNull(_cursorIndexOfInternalStudentId)) {
          _item.internalStudentId = null;
        } else {
          _item.internalStudentId = _cursor.getInt(_cursorIndexOfInternalStudentId);
        }
        _item.studentId = _cursor.getString(_cursorIndexOfStudentId);
        _item.photo = _cursor.getBlob(_cursorIndexOfPhoto);
        _item.nin = _cursor.getString(_cursorIndexOfNin);
        final Long _tmp;
        if (_cursor.isNull(_cursorIndexOfDateOfBirth)) {
          _tmp = null;
        } else {
          _tmp = _cursor.getLong(_cursorIndexOfDateOfBirth);
        }
        _item.dateOfBirth = Converters.fromTimestamp(_tmp);
        final Integer _tmp_1;
        if (_cursor.isNull(_cursorIndexOfSynced)) {
          _tmp_1 = null;
        } else {
          _tmp_1 = _cursor.getInt(_cursorIndexOfSynced);
        }
        if (_tmp_1 == null) {
          _item.synced = null;
        } else {
          _item.synced = _tmp_1 != 0;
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
  public List<Guardian> fetchUnsyncedGuardians(boolean unsynced) {
    final String _sql = "SELECT * FROM guardian WHERE synced=?";
    final RoomSQLiteQuery _statement = RoomSQLiteQuery.acquire(_sql, 1);
    int _argIndex = 1;
    // The primitive boolean cannot be null, so it is bound without a null branch.
    _statement.bindLong(_argIndex, unsynced ? 1 : 0);
    __db.assertNotSuspendingTransaction();
    final Cursor _cursor = DBUtil.query(__db, _statement, false, null);
    try {
      final int _cursorIndexOfId = CursorUtil.getColumnIndexOrThrow(_cursor, "_id");
      final int _cursorIndexOfId_1 = CursorUtil.getColumnIndexOrThrow(_cursor, "id");
      final int _cursorIndexOfFullName = CursorUtil.getColumnIndexOrThrow(_cursor, "full_name");
      final int _cursorIndexOfOccupation = CursorUtil.getColumnIndexOrThrow(_cursor, "occupation");
      final int _cursorIndexOfMobileNumber = CursorUtil.getColumnIndexOrThrow(_cursor, "mobile_number");
      final int _cursorIndexOfRelationship = CursorUtil.getColumnIndexOrThrow(_cursor, "relationship");
      final int _cursorIndexOfInternalStudentId = CursorUtil.getColumnIndexOrThrow(_cursor, "internal_student_id");
      final int _cursorIndexOfStudentId = CursorUtil.getColumnIndexOrThrow(_cursor, "student_id");
      final int _cursorIndexOfPhoto = CursorUtil.getColumnIndexOrThrow(_cursor, "photo");
      final int _cursorIndexOfNin = CursorUtil.getColumnIndexOrThrow(_cursor, "nin");
      final int _cursorIndexOfDateOfBirth = CursorUtil.getColumnIndexOrThrow(_cursor, "date_of_birth");
      final int _cursorIndexOfSynced = CursorUtil.getColumnIndexOrThrow(_cursor, "synced");
      final List<Guardian> _result = new ArrayList<Guardian>(_cursor.getCount());
      while(_cursor.moveToNext()) {
        final Guardian _item;
        _item = new Guardian();
        if (_cursor.isNull(_cursorIndexOfId)) {
          _item._id = null;
        } else {
          _item._id = _cursor.getInt(_cursorIndexOfId);
        }
        _item.id = _cursor.getString(_cursorIndexOfId_1);
        _item.fullName = _cursor.getString(_cursorIndexOfFullName);
        _item.occupation = _cursor.getString(_cursorIndexOfOccupation);
        _item.mobileNumber = _cursor.getString(_cursorIndexOfMobileNumber);
        _item.relationship = _cursor.getString(_cursorIndexOfRelationship);
        if (_cursor.isNull(_cursorIndexOfInternalStudentId)) {
          _item.internalStudentId = null;
        } else {
          _item.internalStudentId = _cursor.getInt(_cursorIndexOfInternalStudentId);
        }
        _item.studentId = _cursor.getString(_cursorIndexOfStudentId);
        _item.photo = _cursor.getBlob(_cursorIndexOfPhoto);
        _item.nin = _cursor.getString(_cursorIndexOfNin);
        final Long _tmp;
        if (_cursor.isNull(_cursorIndexOfDateOfBirth)) {
          _tmp = null;
        } else {
          _tmp = _cursor.getLong(_cursorIndexOfDateOfBirth);
        }
        _item.dateOfBirth = Converters.fromTimestamp(_tmp);
        final Integer _tmp_1;
        if (_cursor.isNull(_cursorIndexOfSynced)) {
          _tmp_1 = null;
        } else {
          _tmp_1 = _cursor.getInt(_cursorIndexOfSynced);
        }
        if (_tmp_1 == null) {
          _item.synced = null;
        } else {
          _item.synced = _tmp_1 != 0;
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
  public Integer countAll() {
    final String _sql = "SELECT COUNT(*) FROM guardian";
    final RoomSQLiteQuery _statement = RoomSQLiteQuery.acquire(_sql, 0);
    __db.assertNotSuspendingTransaction();
    final Cursor _cursor = DBUtil.query(__db, _statement, false, null);
    try {
      final Integer _result;
      if(_cursor.moveToFirst()) {
        if (_cursor.isNull(0)) {
          _result = null;
        } else {
          // The count is read as an int from the first and only column.
          _result = _cursor.getInt(0);
        }
      } else {
        _result = null;
      }
      return _result;
    } finally {
      // Cleanup matches the other queries: close the cursor, then release the pooled statement.
      _cursor.close();
      _statement.release();
    }
  }
}
