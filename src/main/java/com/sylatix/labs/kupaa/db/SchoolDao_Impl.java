/*
 * Reads and writes School rows in a Room database. The constructor builds three statement adapters
 * that bind a School's _id, id and name into INSERT OR REPLACE, DELETE and UPDATE OR ABORT
 * statements. Each write method wraps its adapter call in its own transaction, which commits only
 * if the call returns without throwing. The read methods query the school table, turn each cursor
 * row into a new School, and close the cursor and release the pooled query in a finally block.
 */
package com.sylatix.labs.kupaa.db;

import android.database.Cursor;

import androidx.room.EntityDeletionOrUpdateAdapter;
import androidx.room.EntityInsertionAdapter;
import androidx.room.RoomDatabase;
import androidx.room.RoomSQLiteQuery;
import androidx.room.util.CursorUtil;
import androidx.room.util.DBUtil;

import com.sylatix.labs.kupaa.model.School;

import androidx.sqlite.db.SupportSQLiteStatement;

import java.util.ArrayList;
import java.util.List;

@SuppressWarnings({"unchecked", "deprecation"})
public final class SchoolDao_Impl implements SchoolDao {
  // Shared by all adapters and queries; it supplies the transactions and runs the SELECTs.
  private final RoomDatabase __db;

  // INSERT OR REPLACE means a conflict on a unique or primary key replaces the existing row
  // instead of failing the insert.
  private final EntityInsertionAdapter<School> __insertionAdapterOfSchool;

  private final EntityDeletionOrUpdateAdapter<School> __deletionAdapterOfSchool;

  private final EntityDeletionOrUpdateAdapter<School> __updateAdapterOfSchool;

  public SchoolDao_Impl(RoomDatabase __db) {
    this.__db = __db;
    this.__insertionAdapterOfSchool = new EntityInsertionAdapter<School>(__db) {
      @Override
      public String createQuery() {
        return "INSERT OR REPLACE INTO `School` (`_id`,`id`,`name`) VALUES (?,?,?)";
      }

      @Override
      public void bind(SupportSQLiteStatement stmt, School value) {
        // bindLong takes a primitive, so unboxing a null Integer _id would throw; null fields are
        // bound as SQL NULL instead.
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
        if (value.getName() == null) {
          stmt.bindNull(3);
        } else {
          stmt.bindString(3, value.getName());
        }
      }
    };
    this.__deletionAdapterOfSchool = new EntityDeletionOrUpdateAdapter<School>(__db) {
      @Override
      public String createQuery() {
        // Only _id identifies the row, so a School with a null _id binds NULL, and `_id = NULL` is
        // never true in SQL, so nothing is deleted.
        return "DELETE FROM `School` WHERE `_id` = ?";
      }

      @Override
      public void bind(SupportSQLiteStatement stmt, School value) {
        if (value._id == null) {
          stmt.bindNull(1);
        } else {
          stmt.bindLong(1, value._id);
        }
      }
    };
    this.__updateAdapterOfSchool = new EntityDeletionOrUpdateAdapter<School>(__db) {
      @Override
      public String createQuery() {
        // The fourth parameter repeats _id for the WHERE clause, so the row is found by the key it
        // is rewritten with. A constraint violation aborts the statement and throws, which skips
        // setTransactionSuccessful and rolls back update's transaction.
        return "UPDATE OR ABORT `School` SET `_id` = ?,`id` = ?,`name` = ? WHERE `_id` = ?";
      }

      @Override
      public void bind(SupportSQLiteStatement stmt, School value) {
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
        if (value.getName() == null) {
          stmt.bindNull(3);
        } else {
          stmt.bindString(3, value.getName());
        }
        // WHERE clause key
        if (value._id == null) {
          stmt.bindNull(4);
        } else {
          stmt.bindLong(4, value._id);
        }
      }
    };
  }

  @Override
  public long insert(final School school) {
    // Setting the transaction successful before returning lets endTransaction in finally commit;
    // if the adapter throws, that step is skipped and endTransaction rolls back.
    __db.assertNotSuspendingTransaction();
    __db.beginTransaction();
    try {
      long _result = __insertionAdapterOfSchool.insertAndReturnId(school);
      __db.setTransactionSuccessful();
      return _result;
    } finally {
      __db.endTransaction();
    }
  }

  @Override
  public long[] insertAll(final List<School> schools) {
    __db.assertNotSuspendingTransaction();
    __db.beginTransaction();
    try {
      // One id is returned per list element, in list order; all elements share one transaction, so
      // a failure partway through also discards the rows inserted before it.
      long[] _result = __insertionAdapterOfSchool.insertAndReturnIdsArray(schools);
      __db.setTransactionSuccessful();
      return _result;
    } finally {
      __db.endTransaction();
    }
  }

  @Override
  public void delete(final School school) {
    __db.assertNotSuspendingTransaction();
    __db.beginTransaction();
    try {
      __deletionAdapterOfSchool.handle(school);
      __db.setTransactionSuccessful();
    } finally {
      __db.endTransaction();
    }
  }

  @Override
  public void deleteAll(final List<School> schools) {
    __db.assertNotSuspendingTransaction();
    __db.beginTransaction();
    try {
      // handleMultiple deletes each entity in turn inside this single transaction; its returned
      // row count is discarded.
      __deletionAdapterOfSchool.handleMultiple(schools);
      __db.setTransactionSuccessful();
    } finally {
      __db.endTransaction();
    }
  }

  @Override
  public int update(final School school) {
    __db.assertNotSuspendingTransaction();
    __db.beginTransaction();
    try {
      // Holds the number of rows the UPDATE changed, which is 0 when no row has the School's _id.
      int _total = 0;
      _total += __updateAdapterOfSchool.handle(school);
      __db.setTransactionSuccessful();
      return _total;
    } finally {
      __db.endTransaction();
    }
  }

  @Override
  public School getDetails() {
    // LIMIT 1 without ORDER BY leaves the choice of row to SQLite, and an empty table yields null.
    final String _sql = "SELECT * FROM school LIMIT 1";
    // The pooled query takes zero bind arguments here and is handed back by release in the finally
    // block.
    final RoomSQLiteQuery _statement = RoomSQLiteQuery.acquire(_sql, 0);
    __db.assertNotSuspendingTransaction();
    final Cursor _cursor = DBUtil.query(__db, _statement, false, null);
    try {
      // Column indexes are looked up once by name, and getColumnIndexOrThrow throws if the table
      // lacks any of the three columns.
      final int _cursorIndexOfInternalId = CursorUtil.getColumnIndexOrThrow(_cursor, "_id");
      final int _cursorIndexOfId = CursorUtil.getColumnIndexOrThrow(_cursor, "id");
      final int _cursorIndexOfName = CursorUtil.getColumnIndexOrThrow(_cursor, "name");
      final School _result;
      if (_cursor.moveToFirst()) {
        _result = new School();
        // _id keeps SQL NULL as a null Integer, while getString already returns null for NULL id
        // or name.
        if (_cursor.isNull(_cursorIndexOfInternalId)) {
          _result._id = null;
        } else {
          _result._id = _cursor.getInt(_cursorIndexOfInternalId);
        }
        _result.id = _cursor.getString(_cursorIndexOfId);
        _result.setName(_cursor.getString(_cursorIndexOfName));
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
  public List<School> getAll() {
    // id holds text (bindString), so the sort is textual: "10" orders before "9".
    final String _sql = "SELECT * FROM school ORDER BY id ASC";
    final RoomSQLiteQuery _statement = RoomSQLiteQuery.acquire(_sql, 0);
    __db.assertNotSuspendingTransaction();
    final Cursor _cursor = DBUtil.query(__db, _statement, false, null);
    try {
      final int _cursorIndexOfInternalId = CursorUtil.getColumnIndexOrThrow(_cursor, "_id");
      final int _cursorIndexOfId = CursorUtil.getColumnIndexOrThrow(_cursor, "id");
      final int _cursorIndexOfName = CursorUtil.getColumnIndexOrThrow(_cursor, "name");
      // Presized to the row count; an empty table returns an empty list, not null.
      final List<School> _result = new ArrayList<School>(_cursor.getCount());
      while(_cursor.moveToNext()) {
        final School _item;
        _item = new School();
        if (_cursor.isNull(_cursorIndexOfInternalId)) {
          _item._id = null;
        } else {
          _item._id = _cursor.getInt(_cursorIndexOfInternalId);
        }
        _item.id = _cursor.getString(_cursorIndexOfId);
        _item.setName(_cursor.getString(_cursorIndexOfName));
        _result.add(_item);
      }
      return _result;
    } finally {
      _cursor.close();
      _statement.release();
    }
  }

  @Override
  public School findById(final String id) {
    // A null id binds NULL, and `id = NULL` matches nothing, so the method returns null; if
    // several rows share the id, only the first row the cursor yields is returned.
    final String _sql = "SELECT * FROM school WHERE id=?";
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
      final int _cursorIndexOfInternalId = CursorUtil.getColumnIndexOrThrow(_cursor, "_id");
      final int _cursorIndexOfId = CursorUtil.getColumnIndexOrThrow(_cursor, "id");
      final int _cursorIndexOfName = CursorUtil.getColumnIndexOrThrow(_cursor, "name");
      final School _result;
      if (_cursor.moveToFirst()) {
        _result = new School();
        if (_cursor.isNull(_cursorIndexOfInternalId)) {
          _result._id = null;
        } else {
          _result._id = _cursor.getInt(_cursorIndexOfInternalId);
        }
        _result.id = _cursor.getString(_cursorIndexOfId);
        _result.setName(_cursor.getString(_cursorIndexOfName));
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
