/*
 * Persists Funding rows through Room, reading and writing the entity's fields directly rather than
 * through setters. The constructor builds insert, delete and update adapters, and each write runs
 * its adapter inside a transaction that commits only when the adapter returns normally. The two
 * nullable Boolean fields, isSystem and synced, are stored as INTEGER 1, 0 or NULL and turned back
 * by treating any non-zero value as true. Read methods borrow a pooled query, map the cursor onto
 * new Funding objects and release both in a finally block. fetchUnsyncedFunding filters on the
 * synced column using whichever flag it is passed.
 */
package com.sylatix.labs.kupaa.db;

import android.database.Cursor;

import androidx.room.EntityDeletionOrUpdateAdapter;
import androidx.room.EntityInsertionAdapter;
import androidx.room.RoomDatabase;
import androidx.room.RoomSQLiteQuery;

import com.sylatix.labs.kupaa.model.Funding;

import androidx.sqlite.db.SupportSQLiteStatement;
import androidx.room.util.CursorUtil;
import androidx.room.util.DBUtil;

import java.util.ArrayList;
import java.util.List;

@SuppressWarnings("unchecked")
public final class FundingDao_Impl implements FundingDao {
  /**
   * Single handle shared by the adapters, the transactions and the pooled queries below.
   */
  private final RoomDatabase __db;

  private final EntityInsertionAdapter<Funding> __insertionAdapterOfFunding;

  private final EntityDeletionOrUpdateAdapter<Funding> __deletionAdapterOfFunding;

  private final EntityDeletionOrUpdateAdapter<Funding> __updateAdapterOfFunding;

  public FundingDao_Impl(RoomDatabase __db) {
    this.__db = __db;
    this.__insertionAdapterOfFunding = new EntityInsertionAdapter<Funding>(__db) {
      @Override
      public String createQuery() {
        // OR REPLACE means an insert whose key clashes with an existing row overwrites that row
        // instead of throwing.
        return "INSERT OR REPLACE INTO `Funding` (`_id`,`id`,`name`,`description`,`is_system`,`synced`) VALUES (?,?,?,?,?,?)";
      }

      @Override
      public void bind(SupportSQLiteStatement stmt, Funding value) {
        // Slots 1 to 6 follow the column order of the INSERT above; a missing value is bound as
        // NULL, not skipped.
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
        if (value.description == null) {
          stmt.bindNull(4);
        } else {
          stmt.bindString(4, value.description);
        }
        final Integer _tmp;
        // Keeps three states: true binds 1, false binds 0 and null binds NULL. For example,
        // isSystem = Boolean.FALSE is stored as 0, which later reads back as false rather than
        // null.
        _tmp = value.isSystem == null ? null : (value.isSystem ? 1 : 0);
        if (_tmp == null) {
          stmt.bindNull(5);
        } else {
          stmt.bindLong(5, _tmp);
        }
        final Integer _tmp_1;
        _tmp_1 = value.synced == null ? null : (value.synced ? 1 : 0);
        if (_tmp_1 == null) {
          stmt.bindNull(6);
        } else {
          stmt.bindLong(6, _tmp_1);
        }
      }
    };
    this.__deletionAdapterOfFunding = new EntityDeletionOrUpdateAdapter<Funding>(__db) {
      @Override
      public String createQuery() {
        // Matches on _id only. A null _id binds NULL, which no row can equal in SQL, so that
        // object deletes nothing.
        return "DELETE FROM `Funding` WHERE `_id` = ?";
      }

      @Override
      public void bind(SupportSQLiteStatement stmt, Funding value) {
        if (value._id == null) {
          stmt.bindNull(1);
        } else {
          stmt.bindLong(1, value._id);
        }
      }
    };
    this.__updateAdapterOfFunding = new EntityDeletionOrUpdateAdapter<Funding>(__db) {
      @Override
      public String createQuery() {
        // OR ABORT makes a constraint clash throw, and the exception leaves the transaction in
        // update uncommitted.
        return "UPDATE OR ABORT `Funding` SET `_id` = ?,`id` = ?,`name` = ?,`description` = ?,`is_system` = ?,`synced` = ? WHERE `_id` = ?";
      }

      @Override
      public void bind(SupportSQLiteStatement stmt, Funding value) {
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
        if (value.description == null) {
          stmt.bindNull(4);
        } else {
          stmt.bindString(4, value.description);
        }
        final Integer _tmp;
        _tmp = value.isSystem == null ? null : (value.isSystem ? 1 : 0);
        if (_tmp == null) {
          stmt.bindNull(5);
        } else {
          stmt.bindLong(5, _tmp);
        }
        final Integer _tmp_1;
        _tmp_1 = value.synced == null ? null : (value.synced ? 1 : 0);
        if (_tmp_1 == null) {
          stmt.bindNull(6);
        } else {
          stmt.bindLong(6, _tmp_1);
        }
        // Slot 7 is the WHERE key, repeating the _id bound in slot 1, so only the row that already
        // has this _id is rewritten.
        if (value._id == null) {
          stmt.bindNull(7);
        } else {
          stmt.bindLong(7, value._id);
        }
      }
    };
  }

  @Override
  public long insert(final Funding funding) {
    __db.assertNotSuspendingTransaction();
    __db.beginTransaction();
    try {
      // Returns the new row id; if the insert throws, setTransactionSuccessful is skipped and
      // endTransaction rolls the write back.
      long _result = __insertionAdapterOfFunding.insertAndReturnId(funding);
      __db.setTransactionSuccessful();
      return _result;
    } finally {
      __db.endTransaction();
    }
  }

  @Override
  public long[] insertAll(final List<Funding> fundings) {
    __db.assertNotSuspendingTransaction();
    __db.beginTransaction();
    try {
      // Returns one id per element, in list order, from a single transaction, so one failing
      // element undoes the whole batch; an empty list gives an empty array.
      long[] _result = __insertionAdapterOfFunding.insertAndReturnIdsArray(fundings);
      __db.setTransactionSuccessful();
      return _result;
    } finally {
      __db.endTransaction();
    }
  }

  @Override
  public void delete(final Funding funding) {
    __db.assertNotSuspendingTransaction();
    __db.beginTransaction();
    try {
      // The removed-row count from handle is dropped, so a Funding that matched no row passes
      // silently.
      __deletionAdapterOfFunding.handle(funding);
      __db.setTransactionSuccessful();
    } finally {
      __db.endTransaction();
    }
  }

  @Override
  public void deleteAll(final List<Funding> fundings) {
    __db.assertNotSuspendingTransaction();
    __db.beginTransaction();
    try {
      // All deletions share one transaction: either every listed row is removed or, on an
      // exception, none are.
      __deletionAdapterOfFunding.handleMultiple(fundings);
      __db.setTransactionSuccessful();
    } finally {
      __db.endTransaction();
    }
  }

  @Override
  public int update(final Funding funding) {
    int _total = 0;
    __db.assertNotSuspendingTransaction();
    __db.beginTransaction();
    try {
      // This is the number of rows changed, 0 when no row has this _id.
      _total += __updateAdapterOfFunding.handle(funding);
      __db.setTransactionSuccessful();
      return _total;
    } finally {
      __db.endTransaction();
    }
  }

  @Override
  public Integer countAll() {
    final String _sql = "SELECT COUNT(*) FROM funding";
    // This borrows a pooled query with no bind slots; the finally returns it along with closing
    // the cursor.
    final RoomSQLiteQuery _statement = RoomSQLiteQuery.acquire(_sql, 0);
    __db.assertNotSuspendingTransaction();
    final Cursor _cursor = DBUtil.query(__db, _statement, false, null);
    try {
      final Integer _result;
      // Gives null only when the cursor has no row or the count column is NULL; otherwise it gives
      // the count as an int.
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
  public Funding findById(final String id) {
    final String _sql = "SELECT * FROM funding WHERE id=?";
    final RoomSQLiteQuery _statement = RoomSQLiteQuery.acquire(_sql, 1);
    int _argIndex = 1;
    // A null id binds NULL, and `id = NULL` matches nothing, so the method then returns null.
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
      final int _cursorIndexOfDescription = CursorUtil.getColumnIndexOrThrow(_cursor, "description");
      final int _cursorIndexOfIsSystem = CursorUtil.getColumnIndexOrThrow(_cursor, "is_system");
      final int _cursorIndexOfSynced = CursorUtil.getColumnIndexOrThrow(_cursor, "synced");
      final Funding _result;
      // Only the first matching row is mapped; further rows with the same id are ignored, and no
      // match returns null.
      if(_cursor.moveToFirst()) {
        final Funding _tmp;
        _tmp = new Funding();
        if (_cursor.isNull(_cursorIndexOfInternalId)) {
          _tmp._id = null;
        } else {
          _tmp._id = _cursor.getInt(_cursorIndexOfInternalId);
        }
        // Fields are assigned directly, and getString yields null for a NULL column, so empty text
        // columns become null fields.
        _tmp.id = _cursor.getString(_cursorIndexOfId);
        _tmp.name = _cursor.getString(_cursorIndexOfName);
        _tmp.description = _cursor.getString(_cursorIndexOfDescription);
        final Integer _tmp_1;
        if (_cursor.isNull(_cursorIndexOfIsSystem)) {
          _tmp_1 = null;
        } else {
          _tmp_1 = _cursor.getInt(_cursorIndexOfIsSystem);
        }
        // Reading back, any non-zero value becomes true: 1 gives true, 0 gives false, and a stored
        // 2 would also give true. NULL stays null.
        _tmp.isSystem = _tmp_1 == null ? null : _tmp_1 != 0;
        final Integer _tmp_2;
        if (_cursor.isNull(_cursorIndexOfSynced)) {
          _tmp_2 = null;
        } else {
          _tmp_2 = _cursor.getInt(_cursorIndexOfSynced);
        }
        _tmp.synced = _tmp_2 == null ? null : _tmp_2 != 0;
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
  public List<Funding> getAll() {
    final String _sql = "SELECT * FROM funding";
    final RoomSQLiteQuery _statement = RoomSQLiteQuery.acquire(_sql, 0);
    __db.assertNotSuspendingTransaction();
    final Cursor _cursor = DBUtil.query(__db, _statement, false, null);
    try {
      // Column indexes are resolved once before the loop; getColumnIndexOrThrow throws if the
      // result lacks any of the six columns.
      final int _cursorIndexOfInternalId = CursorUtil.getColumnIndexOrThrow(_cursor, "_id");
      final int _cursorIndexOfId = CursorUtil.getColumnIndexOrThrow(_cursor, "id");
      final int _cursorIndexOfName = CursorUtil.getColumnIndexOrThrow(_cursor, "name");
      final int _cursorIndexOfDescription = CursorUtil.getColumnIndexOrThrow(_cursor, "description");
      final int _cursorIndexOfIsSystem = CursorUtil.getColumnIndexOrThrow(_cursor, "is_system");
      final int _cursorIndexOfSynced = CursorUtil.getColumnIndexOrThrow(_cursor, "synced");
      // Pre-sized to the row count; an empty table returns an empty list rather than null.
      final List<Funding> _result = new ArrayList<Funding>(_cursor.getCount());
      while(_cursor.moveToNext()) {
        final Funding _item;
        _item = new Funding();
        if (_cursor.isNull(_cursorIndexOfInternalId)) {
          _item._id = null;
        } else {
          _item._id = _cursor.getInt(_cursorIndexOfInternalId);
        }
        _item.id = _cursor.getString(_cursorIndexOfId);
        _item.name = _cursor.getString(_cursorIndexOfName);
        _item.description = _cursor.getString(_cursorIndexOfDescription);
        final Integer _tmp;
        if (_cursor.isNull(_cursorIndexOfIsSystem)) {
          _tmp = null;
        } else {
          _tmp = _cursor.getInt(_cursorIndexOfIsSystem);
        }
        _item.isSystem = _tmp == null ? null : _tmp != 0;
        final Integer _tmp_1;
        if (_cursor.isNull(_cursorIndexOfSynced)) {
          _tmp_1 = null;
        } else {
          _tmp_1 = _cursor.getInt(_cursorIndexOfSynced);
        }
        // This decodes the same tri-state as above, so a row written with synced null comes back
        // with synced null.
        _item.synced = _tmp_1 == null ? null : _tmp_1 != 0;
        _result.add(_item);
      }
      return _result;
    } finally {
      _cursor.close();
      _statement.release();
    }
  }

  @Override
  public List<Funding> fetchUnsyncedFunding(final boolean synced) {
    // Rows whose synced column is NULL never match, because `synced = ?` is not true for NULL;
    // they are left out whichever flag is passed.
    final String _sql = "SELECT * FROM funding WHERE synced=?";
    final RoomSQLiteQuery _statement = RoomSQLiteQuery.acquire(_sql, 1);
    int _argIndex = 1;
    final int _tmp;
    // The flag is encoded as 1 or 0, the same encoding the adapters use when writing synced, so
    // passing false selects the rows written with synced = false.
    _tmp = synced ? 1 : 0;
    _statement.bindLong(_argIndex, _tmp);
    __db.assertNotSuspendingTransaction();
    final Cursor _cursor = DBUtil.query(__db, _statement, false, null);
    try {
      final int _cursorIndexOfInternalId = CursorUtil.getColumnIndexOrThrow(_cursor, "_id");
      final int _cursorIndexOfId = CursorUtil.getColumnIndexOrThrow(_cursor, "id");
      final int _cursorIndexOfName = CursorUtil.getColumnIndexOrThrow(_cursor, "name");
      final int _cursorIndexOfDescription = CursorUtil.getColumnIndexOrThrow(_cursor, "description");
      final int _cursorIndexOfIsSystem = CursorUtil.getColumnIndexOrThrow(_cursor, "is_system");
      final int _cursorIndexOfSynced = CursorUtil.getColumnIndexOrThrow(_cursor, "synced");
      // Holds only the rows that passed the synced filter; when none match, the list is empty, not
      // null.
      final List<Funding> _result = new ArrayList<Funding>(_cursor.getCount());
      while(_cursor.moveToNext()) {
        final Funding _item;
        _item = new Funding();
        if (_cursor.isNull(_cursorIndexOfInternalId)) {
          _item._id = null;
        } else {
          _item._id = _cursor.getInt(_cursorIndexOfInternalId);
        }
        _item.id = _cursor.getString(_cursorIndexOfId);
        _item.name = _cursor.getString(_cursorIndexOfName);
        _item.description = _cursor.getString(_cursorIndexOfDescription);
        final Integer _tmp_1;
        if (_cursor.isNull(_cursorIndexOfIsSystem)) {
          _tmp_1 = null;
        } else {
          _tmp_1 = _cursor.getInt(_cursorIndexOfIsSystem);
        }
        _item.isSystem = _tmp_1 == null ? null : _tmp_1 != 0;
        final Integer _tmp_2;
        if (_cursor.isNull(_cursorIndexOfSynced)) {
          _tmp_2 = null;
        } else {
          _tmp_2 = _cursor.getInt(_cursorIndexOfSynced);
        }
        // synced is decoded back from the row, so each returned item carries the value that
        // matched the filter.
        _item.synced = _tmp_2 == null ? null : _tmp_2 != 0;
        _result.add(_item);
      }
      return _result;
    } finally {
      _cursor.close();
      _statement.release();
    }
  }
}
