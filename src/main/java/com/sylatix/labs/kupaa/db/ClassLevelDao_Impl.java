/*
 * Maps ClassLevel objects to the class_level table using the same adapter and transaction pattern
 * as ClassFeeStructureItemDao_Impl: insert-or-replace, plus delete and update keyed on _id, each
 * write in its own transaction. Here _id is a nullable Integer, so every bind and read of it
 * handles null. The reads list all levels sorted by the string id column, count the rows, or fetch
 * one level by its string id.
 */
package com.sylatix.labs.kupaa.db;

import android.database.Cursor;

import androidx.room.EntityDeletionOrUpdateAdapter;
import androidx.room.EntityInsertionAdapter;
import androidx.room.RoomDatabase;
import androidx.room.RoomSQLiteQuery;

import com.sylatix.labs.kupaa.model.ClassLevel;

import androidx.sqlite.db.SupportSQLiteStatement;
import androidx.room.util.CursorUtil;
import androidx.room.util.DBUtil;

import java.util.ArrayList;
import java.util.List;

@SuppressWarnings({"unchecked", "deprecation"})
public final class ClassLevelDao_Impl implements ClassLevelDao {
  private final RoomDatabase __db;

  private final EntityInsertionAdapter<ClassLevel> __insertionAdapterOfClassLevel;

  private final EntityDeletionOrUpdateAdapter<ClassLevel> __deletionAdapterOfClassLevel;

  private final EntityDeletionOrUpdateAdapter<ClassLevel> __updateAdapterOfClassLevel;

  public ClassLevelDao_Impl(RoomDatabase __db) {
    this.__db = __db;
    this.__insertionAdapterOfClassLevel = new EntityInsertionAdapter<ClassLevel>(__db) {
      @Override
      public String createQuery() {
        // Writes the full row. A row that collides with an existing one on a unique constraint
        // replaces it.
        return "INSERT OR REPLACE INTO `class_level` (`_id`,`id`,`name`,`category`) VALUES (?,?,?,?)";
      }

      @Override
      public void bind(SupportSQLiteStatement stmt, ClassLevel value) {
        // A null _id is bound as SQL NULL rather than as a number.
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
        if (value.name == null) {
          stmt.bindNull(3);
        } else {
          stmt.bindString(3, value.name);
        }
        if (value.category == null) {
          stmt.bindNull(4);
        } else {
          stmt.bindString(4, value.category);
        }
      }
    };
    this.__deletionAdapterOfClassLevel = new EntityDeletionOrUpdateAdapter<ClassLevel>(__db) {
      @Override
      public String createQuery() {
        return "DELETE FROM `class_level` WHERE `_id` = ?";
      }

      @Override
      public void bind(SupportSQLiteStatement stmt, ClassLevel value) {
        // With a null _id the WHERE clause compares against NULL, which is never true in SQL, so
        // nothing is deleted.
        if (value._id == null) {
          stmt.bindNull(1);
        } else {
          stmt.bindLong(1, value._id);
        }
      }
    };
    this.__updateAdapterOfClassLevel = new EntityDeletionOrUpdateAdapter<ClassLevel>(__db) {
      @Override
      public String createQuery() {
        // A constraint violation aborts the statement and throws, so the surrounding transaction
        // in update is rolled back.
        return "UPDATE OR ABORT `class_level` SET `_id` = ?,`id` = ?,`name` = ?,`category` = ? WHERE `_id` = ?";
      }

      @Override
      public void bind(SupportSQLiteStatement stmt, ClassLevel value) {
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
        if (value.name == null) {
          stmt.bindNull(3);
        } else {
          stmt.bindString(3, value.name);
        }
        if (value.category == null) {
          stmt.bindNull(4);
        } else {
          stmt.bindString(4, value.category);
        }
        // Parameter 5 repeats _id for the WHERE clause. A null _id matches no row, so update
        // returns 0.
        if (value._id == null) {
          stmt.bindNull(5);
        } else {
          stmt.bindLong(5, value._id);
        }
      }
    };
  }

  @Override
  public long insert(final ClassLevel classLevel) {
    __db.assertNotSuspendingTransaction();
    __db.beginTransaction();
    try {
      // Returns the row ID of the inserted row, or -1 if SQLite reports a failure. The insert
      // commits only if no exception occurs before setTransactionSuccessful.
      long _result = __insertionAdapterOfClassLevel.insertAndReturnId(classLevel);
      __db.setTransactionSuccessful();
      return _result;
    } finally {
      __db.endTransaction();
    }
  }

  @Override
  public long[] insertAll(final List<ClassLevel> classLevels) {
    __db.assertNotSuspendingTransaction();
    __db.beginTransaction();
    try {
      // One ID per level, in list order. All of them commit together or none do.
      long[] _result = __insertionAdapterOfClassLevel.insertAndReturnIdsArray(classLevels);
      __db.setTransactionSuccessful();
      return _result;
    } finally {
      __db.endTransaction();
    }
  }

  @Override
  public void delete(final ClassLevel classLevel) {
    __db.assertNotSuspendingTransaction();
    __db.beginTransaction();
    try {
      // The deleted-row count from handle is discarded, so a level with no matching row is
      // silently skipped.
      __deletionAdapterOfClassLevel.handle(classLevel);
      __db.setTransactionSuccessful();
    } finally {
      __db.endTransaction();
    }
  }

  @Override
  public void deleteAll(final List<ClassLevel> classLevels) {
    __db.assertNotSuspendingTransaction();
    __db.beginTransaction();
    try {
      __deletionAdapterOfClassLevel.handleMultiple(classLevels);
      __db.setTransactionSuccessful();
    } finally {
      __db.endTransaction();
    }
  }

  @Override
  public int update(final ClassLevel classLevel) {
    int _total = 0;
    __db.assertNotSuspendingTransaction();
    __db.beginTransaction();
    try {
      // Returns how many rows changed, which is 0 when no row has the given _id.
      _total +=__updateAdapterOfClassLevel.handle(classLevel);
      __db.setTransactionSuccessful();
      return _total;
    } finally {
      __db.endTransaction();
    }
  }

  @Override
  public List<ClassLevel> getAll() {
    // Sorted by the string id column, not by _id.
    final String _sql = "SELECT * FROM class_level ORDER BY id ASC";
    final RoomSQLiteQuery _statement = RoomSQLiteQuery.acquire(_sql, 0);
    __db.assertNotSuspendingTransaction();
    final Cursor _cursor = DBUtil.query(__db, _statement, false, null);
    try {
      final int _cursorIndexOfId = CursorUtil.getColumnIndexOrThrow(_cursor, "_id");
      final int _cursorIndexOfId_1 = CursorUtil.getColumnIndexOrThrow(_cursor, "id");
      final int _cursorIndexOfName = CursorUtil.getColumnIndexOrThrow(_cursor, "name");
      final int _cursorIndexOfCategory = CursorUtil.getColumnIndexOrThrow(_cursor, "category");
      // Sized to the row count. An empty table gives an empty list, not null.
      final List<ClassLevel> _result = new ArrayList<ClassLevel>(_cursor.getCount());
      while(_cursor.moveToNext()) {
        final ClassLevel _item;
        _item = new ClassLevel();
        // The isNull check keeps a NULL _id as null. getInt alone would turn it into 0.
        if (_cursor.isNull(_cursorIndexOfId)) {
          _item._id = null;
        } else {
          _item._id = _cursor.getInt(_cursorIndexOfId);
        }
        _item.id = _cursor.getString(_cursorIndexOfId_1);
        _item.name = _cursor.getString(_cursorIndexOfName);
        _item.category = _cursor.getString(_cursorIndexOfCategory);
        _result.add(_item);
      }
      return _result;
    } finally {
      _cursor.close();
      _statement.release();
    }
  }

  @Override
  public Integer count() {
    // COUNT(*) yields exactly one row even for an empty table, so an empty table returns 0 rather
    // than null.
    final String _sql = "SELECT COUNT(*) FROM class_level";
    final RoomSQLiteQuery _statement = RoomSQLiteQuery.acquire(_sql, 0);
    __db.assertNotSuspendingTransaction();
    final Cursor _cursor = DBUtil.query(__db, _statement, false, null);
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
      _statement.release();
    }
  }

  @Override
  public ClassLevel findById(final String id) {
    // Matches with =, so a null argument, which is bound as NULL, finds nothing and the method
    // returns null.
    final String _sql = "SELECT * FROM class_level WHERE id=?";
    final RoomSQLiteQuery _statement = RoomSQLiteQuery.acquire(_sql, 1);
    int _argIndex = 1;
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
      final int _cursorIndexOfName = CursorUtil.getColumnIndexOrThrow(_cursor, "name");
      final int _cursorIndexOfCategory = CursorUtil.getColumnIndexOrThrow(_cursor, "category");
      final ClassLevel _result;
      // Only the first matching row is read. If several rows share the id the rest are ignored,
      // and with no match the result is null.
      if(_cursor.moveToFirst()) {
        _result = new ClassLevel();
        if (_cursor.isNull(_cursorIndexOfId)) {
          _result._id = null;
        } else {
          _result._id = _cursor.getInt(_cursorIndexOfId);
        }
        _result.id = _cursor.getString(_cursorIndexOfId_1);
        _result.name = _cursor.getString(_cursorIndexOfName);
        _result.category = _cursor.getString(_cursorIndexOfCategory);
      } else {
        _result = null;
      }
      return _result;
    } finally {
      // Closes the cursor before the pooled statement goes back to the pool, whether or not a row
      // was found.
      _cursor.close();
      _statement.release();
    }
  }
}
