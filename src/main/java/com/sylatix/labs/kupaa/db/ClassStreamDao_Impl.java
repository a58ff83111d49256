/*
 * Stores ClassStream objects in the class_stream table of a Room database and reads them back.
 * Writes go through three statement adapters built once in the constructor, which bind fields by
 * position through bindAll and bindNullable. Each write runs in its own transaction that commits
 * only if the adapter call returns without throwing. Reads acquire a RoomSQLiteQuery, bind any
 * argument, and pass it to query, which turns every cursor row into a ClassStream and releases the
 * statement. Delete and update key on the local _id column, while the separate text column id is
 * used for lookup and ordering.
 */
package com.sylatix.labs.kupaa.db;

import android.database.Cursor;

import androidx.room.EntityDeletionOrUpdateAdapter;
import androidx.room.EntityInsertionAdapter;
import androidx.room.RoomDatabase;
import androidx.room.RoomSQLiteQuery;
import androidx.room.util.CursorUtil;
import androidx.room.util.DBUtil;
import androidx.sqlite.db.SupportSQLiteStatement;

import com.sylatix.labs.kupaa.model.ClassStream;

import java.util.ArrayList;
import java.util.List;

/**
 * Written by hand in the shape Room generates: no generated ClassStreamDao_Impl came with the
 * sources. Maps class_stream rows to and from ClassStream.
 */
@SuppressWarnings({"unchecked", "deprecation"})
public final class ClassStreamDao_Impl implements ClassStreamDao {
  private final RoomDatabase __db;

  // INSERT OR REPLACE makes a row that clashes with an existing one on a uniqueness constraint
  // replace it instead of aborting the insert.
  private final EntityInsertionAdapter<ClassStream> __insertionAdapterOfClassStream;

  private final EntityDeletionOrUpdateAdapter<ClassStream> __deletionAdapterOfClassStream;

  private final EntityDeletionOrUpdateAdapter<ClassStream> __updateAdapterOfClassStream;

  public ClassStreamDao_Impl(RoomDatabase __db) {
    this.__db = __db;
    this.__insertionAdapterOfClassStream = new EntityInsertionAdapter<ClassStream>(__db) {
      @Override
      public String createQuery() {
        return "INSERT OR REPLACE INTO `class_stream` (`_id`,`name`,`id`,`teacher_id`,`class_level`,`class_level_id`,`enrollment_number`,`synced`) VALUES (?,?,?,?,?,?,?,?)";
      }

      @Override
      public void bind(SupportSQLiteStatement stmt, ClassStream value) {
        bindAll(stmt, value);
      }
    };
    this.__deletionAdapterOfClassStream = new EntityDeletionOrUpdateAdapter<ClassStream>(__db) {
      @Override
      public String createQuery() {
        return "DELETE FROM `class_stream` WHERE `_id` = ?";
      }

      @Override
      public void bind(SupportSQLiteStatement stmt, ClassStream value) {
        // Only _id identifies the row; a null _id binds NULL, and `_id = NULL` matches no row, so
        // nothing is deleted.
        bindNullable(stmt, 1, value._id);
      }
    };
    this.__updateAdapterOfClassStream = new EntityDeletionOrUpdateAdapter<ClassStream>(__db) {
      @Override
      public String createQuery() {
        // Nine placeholders: the first eight rewrite every column, including _id itself, and the
        // ninth is the old _id in the WHERE clause.
        return "UPDATE OR ABORT `class_stream` SET `_id` = ?,`name` = ?,`id` = ?,`teacher_id` = ?,`class_level` = ?,`class_level_id` = ?,`enrollment_number` = ?,`synced` = ? WHERE `_id` = ?";
      }

      @Override
      public void bind(SupportSQLiteStatement stmt, ClassStream value) {
        bindAll(stmt, value);
        // bindAll fills slots 1 to 8, so the key must go in slot 9 after it.
        bindNullable(stmt, 9, value._id);
      }
    };
  }

  // Slot order here must match the column lists in both the insert and the update query;
  // reordering either one silently shifts values into the wrong columns.
  private static void bindAll(SupportSQLiteStatement stmt, ClassStream value) {
    bindNullable(stmt, 1, value._id);
    bindNullable(stmt, 2, value.name);
    bindNullable(stmt, 3, value.id);
    bindNullable(stmt, 4, value.teacherId);
    bindNullable(stmt, 5, value.classLevel);
    bindNullable(stmt, 6, value.classLevelId);
    stmt.bindLong(7, value.enrollmentNumber);
    // The Boolean is stored as an integer: true binds 1, false binds 0, and null stays NULL so it
    // can be read back as null.
    bindNullable(stmt, 8, value.synced == null ? null : (value.synced ? 1 : 0));
  }

  // Callers pass only null, Integer or String; anything else that is not an Integer is cast to
  // String and throws ClassCastException.
  private static void bindNullable(SupportSQLiteStatement stmt, int index, Object value) {
    if (value == null) {
      stmt.bindNull(index);
    } else if (value instanceof Integer) {
      stmt.bindLong(index, (Integer) value);
    } else {
      stmt.bindString(index, (String) value);
    }
  }

  @Override
  public long insert(final ClassStream classStream) {
    __db.assertNotSuspendingTransaction();
    __db.beginTransaction();
    try {
      // Returns the rowid of the written row; if a clash caused a replace, this is the rowid of
      // the new row.
      long _result = __insertionAdapterOfClassStream.insertAndReturnId(classStream);
      __db.setTransactionSuccessful();
      return _result;
    } finally {
      // Because endTransaction runs in finally, an exception before setTransactionSuccessful rolls
      // the insert back.
      __db.endTransaction();
    }
  }

  @Override
  public long[] insertAll(final List<ClassStream> classStreams) {
    __db.assertNotSuspendingTransaction();
    __db.beginTransaction();
    try {
      // All rows share one transaction, so one failure undoes the whole batch; the returned ids
      // follow the list order.
      long[] _result = __insertionAdapterOfClassStream.insertAndReturnIdsArray(classStreams);
      __db.setTransactionSuccessful();
      return _result;
    } finally {
      __db.endTransaction();
    }
  }

  @Override
  public void delete(final ClassStream classStream) {
    __db.assertNotSuspendingTransaction();
    __db.beginTransaction();
    try {
      __deletionAdapterOfClassStream.handle(classStream);
      __db.setTransactionSuccessful();
    } finally {
      __db.endTransaction();
    }
  }

  @Override
  public void deleteAll(final List<ClassStream> classStreams) {
    __db.assertNotSuspendingTransaction();
    __db.beginTransaction();
    try {
      // One transaction covers the whole list, so either every matching row is removed or none is.
      __deletionAdapterOfClassStream.handleMultiple(classStreams);
      __db.setTransactionSuccessful();
    } finally {
      __db.endTransaction();
    }
  }

  @Override
  public int update(final ClassStream classStream) {
    int _total = 0;
    __db.assertNotSuspendingTransaction();
    __db.beginTransaction();
    try {
      // handle returns the count of changed rows, here 0 when no row has that _id and 1 otherwise.
      _total +=__updateAdapterOfClassStream.handle(classStream);
      __db.setTransactionSuccessful();
      return _total;
    } finally {
      __db.endTransaction();
    }
  }

  @Override
  public List<ClassStream> getAll() {
    // id values bound as text sort character by character, so "10" comes before "9".
    return query(RoomSQLiteQuery.acquire("SELECT * FROM class_stream ORDER BY id ASC", 0));
  }

  @Override
  public Integer count() {
    final RoomSQLiteQuery _statement = RoomSQLiteQuery.acquire("SELECT COUNT(*) FROM class_stream", 0);
    __db.assertNotSuspendingTransaction();
    final Cursor _cursor = DBUtil.query(__db, _statement, false, null);
    try {
      // COUNT(*) always yields one row, so the null branch is reached only if the cursor is empty.
      return _cursor.moveToFirst() && !_cursor.isNull(0) ? _cursor.getInt(0) : null;
    } finally {
      _cursor.close();
      _statement.release();
    }
  }

  @Override
  public ClassStream findById(final String id) {
    final RoomSQLiteQuery _statement = RoomSQLiteQuery.acquire("SELECT * FROM class_stream WHERE id=?", 1);
    // A null id binds NULL, which `id=?` never matches, so the result is null; if several rows
    // share an id, only the first is returned.
    if (id == null) {
      _statement.bindNull(1);
    } else {
      _statement.bindString(1, id);
    }
    final List<ClassStream> _list = query(_statement);
    return _list.isEmpty() ? null : _list.get(0);
  }

  @Override
  public ClassStream findByLocalId(final Integer id) {
    final RoomSQLiteQuery _statement = RoomSQLiteQuery.acquire("SELECT * FROM class_stream WHERE _id=?", 1);
    if (id == null) {
      _statement.bindNull(1);
    } else {
      _statement.bindLong(1, id);
    }
    final List<ClassStream> _list = query(_statement);
    return _list.isEmpty() ? null : _list.get(0);
  }

  @Override
  public List<ClassStream> fetchUnsyncedClassStreams() {
    // Rows whose synced is NULL are not returned, because NULL=0 is not true in SQL.
    return query(RoomSQLiteQuery.acquire("SELECT * FROM class_stream WHERE synced=0", 0));
  }

  /**
   * Runs the bound query and reads every row; the statement is released afterwards.
   */
  private List<ClassStream> query(final RoomSQLiteQuery _statement) {
    __db.assertNotSuspendingTransaction();
    final Cursor _cursor = DBUtil.query(__db, _statement, false, null);
    try {
      // Column indexes are resolved once before the loop; a missing column throws here instead of
      // inside the loop.
      final int _cursorIndexOfId = CursorUtil.getColumnIndexOrThrow(_cursor, "_id");
      final int _cursorIndexOfName = CursorUtil.getColumnIndexOrThrow(_cursor, "name");
      final int _cursorIndexOfId_1 = CursorUtil.getColumnIndexOrThrow(_cursor, "id");
      final int _cursorIndexOfTeacherId = CursorUtil.getColumnIndexOrThrow(_cursor, "teacher_id");
      final int _cursorIndexOfClassLevel = CursorUtil.getColumnIndexOrThrow(_cursor, "class_level");
      final int _cursorIndexOfClassLevelId = CursorUtil.getColumnIndexOrThrow(_cursor, "class_level_id");
      final int _cursorIndexOfEnrollmentNumber = CursorUtil.getColumnIndexOrThrow(_cursor, "enrollment_number");
      final int _cursorIndexOfSynced = CursorUtil.getColumnIndexOrThrow(_cursor, "synced");
      final List<ClassStream> _result = new ArrayList<ClassStream>(_cursor.getCount());
      while(_cursor.moveToNext()) {
        final ClassStream _item = new ClassStream();
        // _id is read with a null check so a NULL column gives null, not 0; getString already
        // returns null for NULL text.
        _item._id = _cursor.isNull(_cursorIndexOfId) ? null : _cursor.getInt(_cursorIndexOfId);
        _item.name = _cursor.getString(_cursorIndexOfName);
        _item.id = _cursor.getString(_cursorIndexOfId_1);
        _item.teacherId = _cursor.getString(_cursorIndexOfTeacherId);
        _item.classLevel = _cursor.getString(_cursorIndexOfClassLevel);
        _item.classLevelId = _cursor.getString(_cursorIndexOfClassLevelId);
        _item.enrollmentNumber = _cursor.getInt(_cursorIndexOfEnrollmentNumber);
        // Any nonzero value reads as true, so 1 and 2 both give true.
        _item.synced = _cursor.isNull(_cursorIndexOfSynced) ? null : _cursor.getInt(_cursorIndexOfSynced) != 0;
        _result.add(_item);
      }
      return _result;
    } finally {
      _cursor.close();
      // release hands the statement back to Room for reuse, so it must come last and the statement
      // must not be touched afterwards.
      _statement.release();
    }
  }
}
