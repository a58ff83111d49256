/*
 * Stores and reads MovedStudents objects in the moved_students table through Room. The constructor
 * builds three statement adapters once: insert, delete by _id and update by _id. Each write method
 * wraps one adapter call in its own transaction on the shared RoomDatabase, and the transaction is
 * committed only when the adapter returns without throwing. getAll runs a plain query and maps
 * each cursor row back to a MovedStudents. It rebuilds the ids list with Converters.fromString,
 * the partner of the Converters method used when binding.
 */
package com.sylatix.labs.kupaa.db;

import android.database.Cursor;

import androidx.room.EntityDeletionOrUpdateAdapter;
import androidx.room.EntityInsertionAdapter;
import androidx.room.RoomDatabase;
import androidx.room.RoomSQLiteQuery;

import com.sylatix.labs.kupaa.model.MovedStudents;

import androidx.sqlite.db.SupportSQLiteStatement;
import androidx.room.util.CursorUtil;
import androidx.room.util.DBUtil;

import java.util.ArrayList;
import java.util.List;

public final class MoveStudentsDao_Impl implements MoveStudentsDao {
  /**
   * Database that every adapter and query runs against; the write methods also open and close
   * their transactions on it.
   */
  private final RoomDatabase __db;

  /**
   * Shared by insert and insertAll; with INSERT OR REPLACE, a row that would clash on a key is
   * replaced instead of making the insert fail.
   */
  private final EntityInsertionAdapter<MovedStudents> __insertionAdapterOfMovedStudents;

  private final EntityDeletionOrUpdateAdapter<MovedStudents> __deletionAdapterOfMovedStudents;

  private final EntityDeletionOrUpdateAdapter<MovedStudents> __updateAdapterOfMovedStudents;

  public MoveStudentsDao_Impl(RoomDatabase __db) {
    this.__db = __db;
    this.__insertionAdapterOfMovedStudents = new EntityInsertionAdapter<MovedStudents>(__db) {
      @Override
      public String createQuery() {
        // Placeholders are bound by 1-based position in bind below, so the column order here must
        // stay in step with the bind order.
        return "INSERT OR REPLACE INTO `moved_students` (`_id`,`toClassId`,`fromClassId`,`ids`) VALUES (?,?,?,?)";
      }

      @Override
      public void bind(SupportSQLiteStatement stmt, MovedStudents value) {
        // Each nullable field binds NULL when absent, because bindLong and bindString take a
        // non-null value.
        if (value._id == null) {
          stmt.bindNull(1);
        } else {
          stmt.bindLong(1, value._id);
        }
        if (value.toClassId == null) {
          stmt.bindNull(2);
        } else {
          stmt.bindString(2, value.toClassId);
        }
        if (value.fromClassId == null) {
          stmt.bindNull(3);
        } else {
          stmt.bindString(3, value.fromClassId);
        }
        // The list is stored as one string built by Converters and read back in getAll with
        // Converters.fromString, so the two methods must change together.
        final String _tmp = Converters.fromStringArrayList(value.ids);
        if (_tmp == null) {
          stmt.bindNull(4);
        } else {
          stmt.bindString(4, _tmp);
        }
      }
    };
    this.__deletionAdapterOfMovedStudents = new EntityDeletionOrUpdateAdapter<MovedStudents>(__db) {
      @Override
      public String createQuery() {
        // Rows are matched only by _id, and the other fields of the passed object play no part; a
        // null _id binds NULL, and _id = NULL matches no row.
        return "DELETE FROM `moved_students` WHERE `_id` = ?";
      }

      @Override
      public void bind(SupportSQLiteStatement stmt, MovedStudents value) {
        if (value._id == null) {
          stmt.bindNull(1);
        } else {
          stmt.bindLong(1, value._id);
        }
      }
    };
    this.__updateAdapterOfMovedStudents = new EntityDeletionOrUpdateAdapter<MovedStudents>(__db) {
      @Override
      public String createQuery() {
        // If a constraint is violated, OR ABORT makes the statement throw, so update skips
        // setTransactionSuccessful and its transaction is rolled back.
        return "UPDATE OR ABORT `moved_students` SET `_id` = ?,`toClassId` = ?,`fromClassId` = ?,`ids` = ? WHERE `_id` = ?";
      }

      @Override
      public void bind(SupportSQLiteStatement stmt, MovedStudents value) {
        if (value._id == null) {
          stmt.bindNull(1);
        } else {
          stmt.bindLong(1, value._id);
        }
        if (value.toClassId == null) {
          stmt.bindNull(2);
        } else {
          stmt.bindString(2, value.toClassId);
        }
        if (value.fromClassId == null) {
          stmt.bindNull(3);
        } else {
          stmt.bindString(3, value.fromClassId);
        }
        final String _tmp = Converters.fromStringArrayList(value.ids);
        if (_tmp == null) {
          stmt.bindNull(4);
        } else {
          stmt.bindString(4, _tmp);
        }
        // The fifth placeholder is the WHERE key and gets the same _id as the first, so the row is
        // found by its current key and _id is rewritten to itself.
        if (value._id == null) {
          stmt.bindNull(5);
        } else {
          stmt.bindLong(5, value._id);
        }
      }
    };
  }

  @Override
  public long insert(MovedStudents data) {
    // Room's guard against running this blocking call inside a suspending transaction.
    __db.assertNotSuspendingTransaction();
    // If the adapter throws, setTransactionSuccessful is skipped and endTransaction in finally
    // rolls the insert back.
    __db.beginTransaction();
    try {
      // Holds the rowid that SQLite reports for the new row, or -1 if the insert failed.
      long _result = __insertionAdapterOfMovedStudents.insertAndReturnId(data);
      __db.setTransactionSuccessful();
      return _result;
    } finally {
      __db.endTransaction();
    }
  }

  @Override
  public long[] insertAll(List<MovedStudents> data) {
    __db.assertNotSuspendingTransaction();
    __db.beginTransaction();
    try {
      // Runs one insert per element inside the same transaction, and a throw on any element rolls
      // back all of them; the ids come back in list order.
      long[] _result = __insertionAdapterOfMovedStudents.insertAndReturnIdsArray(data);
      __db.setTransactionSuccessful();
      return _result;
    } finally {
      __db.endTransaction();
    }
  }

  @Override
  public void delete(MovedStudents data) {
    __db.assertNotSuspendingTransaction();
    __db.beginTransaction();
    try {
      // handle returns the number of rows deleted, and this method ignores it.
      __deletionAdapterOfMovedStudents.handle(data);
      __db.setTransactionSuccessful();
    } finally {
      __db.endTransaction();
    }
  }

  @Override
  public void deleteAll(List<MovedStudents> data) {
    __db.assertNotSuspendingTransaction();
    __db.beginTransaction();
    try {
      // Deletes each element by its _id, all within one transaction.
      __deletionAdapterOfMovedStudents.handleMultiple(data);
      __db.setTransactionSuccessful();
    } finally {
      __db.endTransaction();
    }
  }

  @Override
  public int update(MovedStudents data) {
    __db.assertNotSuspendingTransaction();
    int _total = 0;
    __db.beginTransaction();
    try {
      // _total gets the count from the single update: 1 when a row with that _id exists, 0 when
      // none does.
      _total += __updateAdapterOfMovedStudents.handle(data);
      __db.setTransactionSuccessful();
      return _total;
    } finally {
      __db.endTransaction();
    }
  }

  @Override
  public List<MovedStudents> getAll() {
    final String _sql = "SELECT * FROM moved_students";
    // acquire takes a statement with zero arguments from Room's pool, and release in finally gives
    // it back.
    final RoomSQLiteQuery _statement = RoomSQLiteQuery.acquire(_sql, 0);
    __db.assertNotSuspendingTransaction();
    final Cursor _cursor = DBUtil.query(__db, _statement, false, null);
    try {
      // Column positions are looked up by name once, before the loop; a missing column throws
      // instead of reading the wrong field.
      final int _cursorIndexOfId = CursorUtil.getColumnIndexOrThrow(_cursor, "_id");
      final int _cursorIndexOfToClassId = CursorUtil.getColumnIndexOrThrow(_cursor, "toClassId");
      final int _cursorIndexOfFromClassId = CursorUtil.getColumnIndexOrThrow(_cursor, "fromClassId");
      final int _cursorIndexOfIds = CursorUtil.getColumnIndexOrThrow(_cursor, "ids");
      // getCount sizes the list up front; an empty table gives an empty list, never null.
      final List<MovedStudents> _result = new ArrayList<MovedStudents>(_cursor.getCount());
      while(_cursor.moveToNext()) {
        final MovedStudents _item;
        _item = new MovedStudents();
        // isNull is checked first because getInt cannot return null, so a NULL _id would otherwise
        // come out as a number.
        if (_cursor.isNull(_cursorIndexOfId)) {
          _item._id = null;
        } else {
          _item._id = _cursor.getInt(_cursorIndexOfId);
        }
        // getString returns null for a NULL column, so these string fields need no isNull check.
        _item.toClassId = _cursor.getString(_cursorIndexOfToClassId);
        _item.fromClassId = _cursor.getString(_cursorIndexOfFromClassId);
        _item.ids = Converters.fromString(_cursor.getString(_cursorIndexOfIds));
        _result.add(_item);
      }
      return _result;
    } finally {
      // The cursor is closed and the statement released even if mapping a row throws.
      _cursor.close();
      _statement.release();
    }
  }
}
