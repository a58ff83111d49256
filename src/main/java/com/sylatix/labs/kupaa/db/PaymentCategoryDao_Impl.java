/*
 * Reads and writes PaymentCategory objects in the payment_category table through Room. The
 * constructor prepares insert, delete and update adapters, with delete and update keyed on the
 * integer _id column. Each write method runs one adapter call in its own transaction on the shared
 * RoomDatabase. The four list queries share one mapping: column positions are found by name, then
 * each row becomes a PaymentCategory with an integer _id and string id, name and categoryType. The
 * string id column is separate from _id and is never used to find rows for delete or update.
 */
package com.sylatix.labs.kupaa.db;

import android.database.Cursor;

import androidx.room.EntityDeletionOrUpdateAdapter;
import androidx.room.EntityInsertionAdapter;
import androidx.room.RoomDatabase;
import androidx.room.RoomSQLiteQuery;

import com.sylatix.labs.kupaa.model.PaymentCategory;

import androidx.sqlite.db.SupportSQLiteStatement;
import androidx.room.util.CursorUtil;
import androidx.room.util.DBUtil;

import java.util.ArrayList;
import java.util.List;

public final class PaymentCategoryDao_Impl implements PaymentCategoryDao {
  /**
   * Database shared by all adapters and queries; each write method also opens and ends its own
   * transaction on it.
   */
  private final RoomDatabase __db;

  /**
   * Shared by insert and insertAll; with INSERT OR REPLACE, a row that would clash on a key
   * replaces the existing one instead of failing.
   */
  private final EntityInsertionAdapter<PaymentCategory> __insertionAdapterOfPaymentCategory;

  private final EntityDeletionOrUpdateAdapter<PaymentCategory> __deletionAdapterOfPaymentCategory;

  private final EntityDeletionOrUpdateAdapter<PaymentCategory> __updateAdapterOfPaymentCategory;

  public PaymentCategoryDao_Impl(RoomDatabase __db) {
    this.__db = __db;
    this.__insertionAdapterOfPaymentCategory = new EntityInsertionAdapter<PaymentCategory>(__db) {
      @Override
      public String createQuery() {
        // Placeholder order must match bind below: 1 is _id, 2 is id, 3 is name and 4 is
        // category_type.
        return "INSERT OR REPLACE INTO `payment_category` (`_id`,`id`,`name`,`category_type`) VALUES (?,?,?,?)";
      }

      @Override
      public void bind(SupportSQLiteStatement stmt, PaymentCategory value) {
        // Every field is null-checked because bindLong and bindString take no null; an absent
        // field is stored as NULL.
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
        if (value.categoryType == null) {
          stmt.bindNull(4);
        } else {
          stmt.bindString(4, value.categoryType);
        }
      }
    };
    this.__deletionAdapterOfPaymentCategory = new EntityDeletionOrUpdateAdapter<PaymentCategory>(__db) {
      @Override
      public String createQuery() {
        // Matches only _id and ignores the string id column; a null _id matches nothing, since _id
        // = NULL is never true.
        return "DELETE FROM `payment_category` WHERE `_id` = ?";
      }

      @Override
      public void bind(SupportSQLiteStatement stmt, PaymentCategory value) {
        if (value._id == null) {
          stmt.bindNull(1);
        } else {
          stmt.bindLong(1, value._id);
        }
      }
    };
    this.__updateAdapterOfPaymentCategory = new EntityDeletionOrUpdateAdapter<PaymentCategory>(__db) {
      @Override
      public String createQuery() {
        // If a constraint is violated, OR ABORT makes the statement throw, so update's transaction
        // ends without success and is rolled back.
        return "UPDATE OR ABORT `payment_category` SET `_id` = ?,`id` = ?,`name` = ?,`category_type` = ? WHERE `_id` = ?";
      }

      @Override
      public void bind(SupportSQLiteStatement stmt, PaymentCategory value) {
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
        if (value.categoryType == null) {
          stmt.bindNull(4);
        } else {
          stmt.bindString(4, value.categoryType);
        }
        // Placeholder 5 is the WHERE key and gets the same value as placeholder 1, so update finds
        // the row by _id and leaves the key unchanged.
        if (value._id == null) {
          stmt.bindNull(5);
        } else {
          stmt.bindLong(5, value._id);
        }
      }
    };
  }

  @Override
  public long insert(PaymentCategory data) {
    // Room's guard against running this blocking call inside a suspending transaction.
    __db.assertNotSuspendingTransaction();
    // If the adapter throws, setTransactionSuccessful is skipped and endTransaction in finally
    // rolls the insert back.
    __db.beginTransaction();
    try {
      // Holds the new rowid reported by SQLite, or -1 when the insert failed.
      long _result = __insertionAdapterOfPaymentCategory.insertAndReturnId(data);
      __db.setTransactionSuccessful();
      return _result;
    } finally {
      __db.endTransaction();
    }
  }

  @Override
  public long[] insertAll(List<PaymentCategory> data) {
    __db.assertNotSuspendingTransaction();
    __db.beginTransaction();
    try {
      // All elements are inserted in one transaction, and a throw on any of them undoes the whole
      // batch; the ids come back in list order.
      long[] _result = __insertionAdapterOfPaymentCategory.insertAndReturnIdsArray(data);
      __db.setTransactionSuccessful();
      return _result;
    } finally {
      __db.endTransaction();
    }
  }

  @Override
  public void delete(PaymentCategory data) {
    __db.assertNotSuspendingTransaction();
    __db.beginTransaction();
    try {
      // The count of deleted rows returned by handle is ignored; an object whose _id has no row
      // changes nothing.
      __deletionAdapterOfPaymentCategory.handle(data);
      __db.setTransactionSuccessful();
    } finally {
      __db.endTransaction();
    }
  }

  @Override
  public void deleteAll(List<PaymentCategory> data) {
    __db.assertNotSuspendingTransaction();
    __db.beginTransaction();
    try {
      // Deletes each element by _id within one transaction.
      __deletionAdapterOfPaymentCategory.handleMultiple(data);
      __db.setTransactionSuccessful();
    } finally {
      __db.endTransaction();
    }
  }

  @Override
  public int update(PaymentCategory data) {
    __db.assertNotSuspendingTransaction();
    int _total = 0;
    __db.beginTransaction();
    try {
      // Gets 1 if a row with this _id was updated, 0 if no such row exists.
      _total += __updateAdapterOfPaymentCategory.handle(data);
      __db.setTransactionSuccessful();
      return _total;
    } finally {
      __db.endTransaction();
    }
  }

  @Override
  public List<PaymentCategory> selectAll(String categoryType) {
    // SQLite sorts NULL lowest, so categories with no name come first in the ascending order.
    final String _sql = "SELECT * FROM payment_category WHERE category_type = ? ORDER BY name ASC";
    final RoomSQLiteQuery _statement = RoomSQLiteQuery.acquire(_sql, 1);
    int _argIndex = 1;
    // A null categoryType binds NULL, and category_type = NULL is never true in SQL, so the result
    // is empty rather than a list of rows with no type.
    if (categoryType == null) {
      _statement.bindNull(_argIndex);
    } else {
      _statement.bindString(_argIndex, categoryType);
    }
    __db.assertNotSuspendingTransaction();
    // Runs the bound query with no cancellation signal; the cursor is closed and the statement
    // released in finally.
    final Cursor _cursor = DBUtil.query(__db, _statement, false, null);
    try {
      // _id and id are separate columns, and the _1 suffix keeps their index variables apart.
      final int _cursorIndexOfId = CursorUtil.getColumnIndexOrThrow(_cursor, "_id");
      final int _cursorIndexOfId_1 = CursorUtil.getColumnIndexOrThrow(_cursor, "id");
      final int _cursorIndexOfName = CursorUtil.getColumnIndexOrThrow(_cursor, "name");
      final int _cursorIndexOfCategoryType = CursorUtil.getColumnIndexOrThrow(_cursor, "category_type");
      final List<PaymentCategory> _result = new ArrayList<PaymentCategory>(_cursor.getCount());
      while(_cursor.moveToNext()) {
        final PaymentCategory _item;
        _item = new PaymentCategory();
        // _id needs an isNull check because getInt cannot yield null; the other columns go through
        // getString, which returns null for NULL.
        if (_cursor.isNull(_cursorIndexOfId)) {
          _item._id = null;
        } else {
          _item._id = _cursor.getInt(_cursorIndexOfId);
        }
        _item.id = _cursor.getString(_cursorIndexOfId_1);
        _item.name = _cursor.getString(_cursorIndexOfName);
        _item.categoryType = _cursor.getString(_cursorIndexOfCategoryType);
        _result.add(_item);
      }
      return _result;
    } finally {
      _cursor.close();
      _statement.release();
    }
  }

  @Override
  public List<PaymentCategory> selectAllWhereNameDoesntMatch(String categoryType, String name) {
    // For example, type A with name B returns every type-A row except those named B; rows with a
    // NULL name are dropped as well, because NULL<>B is not true.
    final String _sql = "SELECT * FROM payment_category WHERE category_type = ? AND name<>? ORDER BY name ASC";
    final RoomSQLiteQuery _statement = RoomSQLiteQuery.acquire(_sql, 2);
    int _argIndex = 1;
    if (categoryType == null) {
      _statement.bindNull(_argIndex);
    } else {
      _statement.bindString(_argIndex, categoryType);
    }
    // Second placeholder; a null name makes name<>NULL unknown for every row, so nothing is
    // returned.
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
      final int _cursorIndexOfName = CursorUtil.getColumnIndexOrThrow(_cursor, "name");
      final int _cursorIndexOfCategoryType = CursorUtil.getColumnIndexOrThrow(_cursor, "category_type");
      final List<PaymentCategory> _result = new ArrayList<PaymentCategory>(_cursor.getCount());
      while(_cursor.moveToNext()) {
        final PaymentCategory _item;
        _item = new PaymentCategory();
        if (_cursor.isNull(_cursorIndexOfId)) {
          _item._id = null;
        } else {
          _item._id = _cursor.getInt(_cursorIndexOfId);
        }
        _item.id = _cursor.getString(_cursorIndexOfId_1);
        _item.name = _cursor.getString(_cursorIndexOfName);
        _item.categoryType = _cursor.getString(_cursorIndexOfCategoryType);
        _result.add(_item);
      }
      return _result;
    } finally {
      _cursor.close();
      _statement.release();
    }
  }

  @Override
  public List<PaymentCategory> fetchPaymentCategories() {
    // Sorted by the string id column rather than by _id; the row mapping is the same as in
    // selectAll.
    final String _sql = "SELECT * FROM payment_category ORDER BY id ASC";
    final RoomSQLiteQuery _statement = RoomSQLiteQuery.acquire(_sql, 0);
    __db.assertNotSuspendingTransaction();
    final Cursor _cursor = DBUtil.query(__db, _statement, false, null);
    try {
      final int _cursorIndexOfId = CursorUtil.getColumnIndexOrThrow(_cursor, "_id");
      final int _cursorIndexOfId_1 = CursorUtil.getColumnIndexOrThrow(_cursor, "id");
      final int _cursorIndexOfName = CursorUtil.getColumnIndexOrThrow(_cursor, "name");
      final int _cursorIndexOfCategoryType = CursorUtil.getColumnIndexOrThrow(_cursor, "category_type");
      final List<PaymentCategory> _result = new ArrayList<PaymentCategory>(_cursor.getCount());
      while(_cursor.moveToNext()) {
        final PaymentCategory _item;
        _item = new PaymentCategory();
        if (_cursor.isNull(_cursorIndexOfId)) {
          _item._id = null;
        } else {
          _item._id = _cursor.getInt(_cursorIndexOfId);
        }
        _item.id = _cursor.getString(_cursorIndexOfId_1);
        _item.name = _cursor.getString(_cursorIndexOfName);
        _item.categoryType = _cursor.getString(_cursorIndexOfCategoryType);
        _result.add(_item);
      }
      return _result;
    } finally {
      _cursor.close();
      _statement.release();
    }
  }

  @Override
  public List<PaymentCategory> fetchPaymentCategoriesByName() {
    // Returns the same rows as fetchPaymentCategories, with no category filter, but sorted by name
    // instead of id.
    final String _sql = "SELECT * FROM payment_category ORDER BY name ASC";
    final RoomSQLiteQuery _statement = RoomSQLiteQuery.acquire(_sql, 0);
    __db.assertNotSuspendingTransaction();
    final Cursor _cursor = DBUtil.query(__db, _statement, false, null);
    try {
      final int _cursorIndexOfId = CursorUtil.getColumnIndexOrThrow(_cursor, "_id");
      final int _cursorIndexOfId_1 = CursorUtil.getColumnIndexOrThrow(_cursor, "id");
      final int _cursorIndexOfName = CursorUtil.getColumnIndexOrThrow(_cursor, "name");
      final int _cursorIndexOfCategoryType = CursorUtil.getColumnIndexOrThrow(_cursor, "category_type");
      final List<PaymentCategory> _result = new ArrayList<PaymentCategory>(_cursor.getCount());
      while(_cursor.moveToNext()) {
        final PaymentCategory _item;
        _item = new PaymentCategory();
        if (_cursor.isNull(_cursorIndexOfId)) {
          _item._id = null;
        } else {
          _item._id = _cursor.getInt(_cursorIndexOfId);
        }
        _item.id = _cursor.getString(_cursorIndexOfId_1);
        _item.name = _cursor.getString(_cursorIndexOfName);
        _item.categoryType = _cursor.getString(_cursorIndexOfCategoryType);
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
    // COUNT(*) yields a single row whose column 0 holds the row count, for example 3 for three
    // categories or 0 for an empty table.
    final String _sql = "SELECT COUNT(*) FROM payment_category";
    final RoomSQLiteQuery _statement = RoomSQLiteQuery.acquire(_sql, 0);
    __db.assertNotSuspendingTransaction();
    final Cursor _cursor = DBUtil.query(__db, _statement, false, null);
    try {
      final Integer _result;
      // moveToFirst positions the cursor on that single row before column 0 is read; either null
      // branch returns null instead of 0.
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
