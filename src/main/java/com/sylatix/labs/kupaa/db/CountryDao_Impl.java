/*
 * Stores and reads Country rows through Room, using the RoomDatabase handle given to the
 * constructor. The constructor builds three statement adapters (insert, delete, update) and one
 * shared DELETE statement, and the write methods reuse them for the life of the object. Each write
 * wraps its adapter call in a transaction that commits only if the call returns normally. One-shot
 * reads borrow a pooled RoomSQLiteQuery, copy the cursor columns into new Country objects through
 * their setters, and return the query in a finally block. getAll instead returns LiveData that
 * reruns one held query whenever the country table changes.
 */
package com.sylatix.labs.kupaa.db;

import android.database.Cursor;

import androidx.lifecycle.LiveData;
import androidx.room.EntityDeletionOrUpdateAdapter;
import androidx.room.EntityInsertionAdapter;
import androidx.room.RoomDatabase;
import androidx.room.RoomSQLiteQuery;
import androidx.room.SharedSQLiteStatement;

import com.sylatix.labs.kupaa.model.Country;

import androidx.sqlite.db.SupportSQLiteStatement;
import androidx.room.util.CursorUtil;
import androidx.room.util.DBUtil;

import java.util.ArrayList;
import java.util.List;
import java.util.concurrent.Callable;

@SuppressWarnings("unchecked")
public final class CountryDao_Impl implements CountryDao {
  /**
   * Single handle behind every adapter and query here; the transactions and the invalidation
   * tracker used by getAll also come from it.
   */
  private final RoomDatabase __db;

  private final EntityInsertionAdapter<Country> __insertionAdapterOfCountry;

  private final EntityDeletionOrUpdateAdapter<Country> __deletionAdapterOfCountry;

  private final EntityDeletionOrUpdateAdapter<Country> __updateAdapterOfCountry;

  private final SharedSQLiteStatement __preparedStmtOfClear;

  public CountryDao_Impl(RoomDatabase __db) {
    this.__db = __db;
    this.__insertionAdapterOfCountry = new EntityInsertionAdapter<Country>(__db) {
      @Override
      public String createQuery() {
        // With OR REPLACE, a row that clashes on a key is removed and the new row is written in
        // its place, so inserting a Country whose key already exists overwrites that row instead
        // of failing.
        return "INSERT OR REPLACE INTO `Country` (`_id`,`id`,`name`,`currencyCode`,`currencyName`,`phoneCountryCode`,`iso2`,`iso3`) VALUES (?,?,?,?,?,?,?,?)";
      }

      @Override
      public void bind(SupportSQLiteStatement stmt, Country value) {
        if (value._id == null) {
          stmt.bindNull(1);
        } else {
          stmt.bindLong(1, value._id);
        }
        if (value.getId() == null) {
          stmt.bindNull(2);
        } else {
          stmt.bindString(2, value.getId());
        }
        if (value.getName() == null) {
          stmt.bindNull(3);
        } else {
          stmt.bindString(3, value.getName());
        }
        if (value.getCurrencyCode() == null) {
          stmt.bindNull(4);
        } else {
          stmt.bindString(4, value.getCurrencyCode());
        }
        if (value.getCurrencyName() == null) {
          stmt.bindNull(5);
        } else {
          stmt.bindString(5, value.getCurrencyName());
        }
        if (value.getPhoneCountryCode() == null) {
          stmt.bindNull(6);
        } else {
          stmt.bindString(6, value.getPhoneCountryCode());
        }
        if (value.getIso2() == null) {
          stmt.bindNull(7);
        } else {
          stmt.bindString(7, value.getIso2());
        }
        if (value.getIso3() == null) {
          stmt.bindNull(8);
        } else {
          stmt.bindString(8, value.getIso3());
        }
      }
    };
    this.__deletionAdapterOfCountry = new EntityDeletionOrUpdateAdapter<Country>(__db) {
      @Override
      public String createQuery() {
        // Deletes match on _id alone. A Country whose _id is null binds NULL, and `_id = NULL` is
        // never true in SQL, so such an object deletes nothing.
        return "DELETE FROM `Country` WHERE `_id` = ?";
      }

      @Override
      public void bind(SupportSQLiteStatement stmt, Country value) {
        if (value._id == null) {
          stmt.bindNull(1);
        } else {
          stmt.bindLong(1, value._id);
        }
      }
    };
    this.__updateAdapterOfCountry = new EntityDeletionOrUpdateAdapter<Country>(__db) {
      @Override
      public String createQuery() {
        // With OR ABORT, a constraint clash makes the statement throw. The exception then skips
        // setTransactionSuccessful in update, so the transaction is not committed.
        return "UPDATE OR ABORT `Country` SET `_id` = ?,`id` = ?,`name` = ?,`currencyCode` = ?,`currencyName` = ?,`phoneCountryCode` = ?,`iso2` = ?,`iso3` = ? WHERE `_id` = ?";
      }

      @Override
      public void bind(SupportSQLiteStatement stmt, Country value) {
        if (value._id == null) {
          stmt.bindNull(1);
        } else {
          stmt.bindLong(1, value._id);
        }
        if (value.getId() == null) {
          stmt.bindNull(2);
        } else {
          stmt.bindString(2, value.getId());
        }
        if (value.getName() == null) {
          stmt.bindNull(3);
        } else {
          stmt.bindString(3, value.getName());
        }
        if (value.getCurrencyCode() == null) {
          stmt.bindNull(4);
        } else {
          stmt.bindString(4, value.getCurrencyCode());
        }
        if (value.getCurrencyName() == null) {
          stmt.bindNull(5);
        } else {
          stmt.bindString(5, value.getCurrencyName());
        }
        if (value.getPhoneCountryCode() == null) {
          stmt.bindNull(6);
        } else {
          stmt.bindString(6, value.getPhoneCountryCode());
        }
        if (value.getIso2() == null) {
          stmt.bindNull(7);
        } else {
          stmt.bindString(7, value.getIso2());
        }
        if (value.getIso3() == null) {
          stmt.bindNull(8);
        } else {
          stmt.bindString(8, value.getIso3());
        }
        // Slot 9 is the WHERE key and repeats the _id from slot 1, so an update rewrites only the
        // row that already carries this _id; as with delete, a null _id matches no row.
        if (value._id == null) {
          stmt.bindNull(9);
        } else {
          stmt.bindLong(9, value._id);
        }
      }
    };
    this.__preparedStmtOfClear = new SharedSQLiteStatement(__db) {
      @Override
      public String createQuery() {
        // Removes every row of the table. The lowercase unquoted name still reaches the `Country`
        // table because SQLite table names are case-insensitive.
        final String _query = "DELETE FROM country";
        return _query;
      }
    };
  }

  @Override
  public long insert(final Country country) {
    // This is Room's check that fails at once if a blocking call is made while a suspending
    // transaction is open; every method that touches the database does it first.
    __db.assertNotSuspendingTransaction();
    __db.beginTransaction();
    try {
      // Returns the SQLite row id of the written row. If the insert throws, endTransaction runs
      // without setTransactionSuccessful and the write is rolled back.
      long _result = __insertionAdapterOfCountry.insertAndReturnId(country);
      __db.setTransactionSuccessful();
      return _result;
    } finally {
      __db.endTransaction();
    }
  }

  @Override
  public long[] insertAll(final List<Country> countries) {
    __db.assertNotSuspendingTransaction();
    __db.beginTransaction();
    try {
      // Gives one row id per list element, in list order, all inside one transaction, so a failure
      // on any element rolls back the whole batch; an empty list gives an empty array.
      long[] _result = __insertionAdapterOfCountry.insertAndReturnIdsArray(countries);
      __db.setTransactionSuccessful();
      return _result;
    } finally {
      __db.endTransaction();
    }
  }

  @Override
  public void delete(final Country country) {
    __db.assertNotSuspendingTransaction();
    __db.beginTransaction();
    try {
      // handle reports how many rows were removed, but that count is dropped here, so callers
      // cannot tell whether a row matched.
      __deletionAdapterOfCountry.handle(country);
      __db.setTransactionSuccessful();
    } finally {
      __db.endTransaction();
    }
  }

  @Override
  public void deleteAll(final List<Country> countries) {
    __db.assertNotSuspendingTransaction();
    __db.beginTransaction();
    try {
      // Each element is deleted by its own _id within the one transaction, so either all of the
      // deletions commit or none do.
      __deletionAdapterOfCountry.handleMultiple(countries);
      __db.setTransactionSuccessful();
    } finally {
      __db.endTransaction();
    }
  }

  @Override
  public int update(final Country country) {
    int _total = 0;
    __db.assertNotSuspendingTransaction();
    __db.beginTransaction();
    try {
      // This is the number of rows changed, which is 0 when no row has this _id; adding it to a
      // fresh zero total returns that count unchanged.
      _total += __updateAdapterOfCountry.handle(country);
      __db.setTransactionSuccessful();
      return _total;
    } finally {
      __db.endTransaction();
    }
  }

  @Override
  public void clear() {
    __db.assertNotSuspendingTransaction();
    // The shared statement is borrowed before the transaction and given back in the finally after
    // endTransaction. That way it is returned even when the DELETE throws, and it is free for the
    // next clear call.
    final SupportSQLiteStatement _stmt = __preparedStmtOfClear.acquire();
    __db.beginTransaction();
    try {
      _stmt.executeUpdateDelete();
      __db.setTransactionSuccessful();
    } finally {
      __db.endTransaction();
      __preparedStmtOfClear.release(_stmt);
    }
  }

  @Override
  public Integer count() {
    final String _sql = "SELECT COUNT(*) FROM country";
    // This borrows a pooled query with zero bind slots; the release in the finally hands it back
    // whether or not the read throws.
    final RoomSQLiteQuery _statement = RoomSQLiteQuery.acquire(_sql, 0);
    __db.assertNotSuspendingTransaction();
    final Cursor _cursor = DBUtil.query(__db, _statement, false, null);
    try {
      final Integer _result;
      // The result is null if the cursor has no row, or if its first column is NULL; otherwise it
      // is that column read as an int.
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
  public LiveData<List<Country>> getAll() {
    final String _sql = "SELECT * FROM country ORDER BY id ASC";
    final RoomSQLiteQuery _statement = RoomSQLiteQuery.acquire(_sql, 0);
    // The LiveData watches the country table with inTransaction false. Each time the tracker
    // reports a change while the LiveData is observed, call() runs again on the same _statement,
    // so the list is rebuilt from scratch after every write.
    return __db.getInvalidationTracker().createLiveData(new String[]{"country"},false,new Callable<List<Country>>() {
      @Override
      public List<Country> call() {
        final Cursor _cursor = DBUtil.query(__db, _statement, false, null);
        try {
          // Column positions are looked up by name once per run, not once per row.
          // getColumnIndexOrThrow throws if a column is absent from the result, so renaming a
          // column breaks the read here rather than silently yielding nulls.
          final int _cursorIndexOfInternalId = CursorUtil.getColumnIndexOrThrow(_cursor, "_id");
          final int _cursorIndexOfId = CursorUtil.getColumnIndexOrThrow(_cursor, "id");
          final int _cursorIndexOfName = CursorUtil.getColumnIndexOrThrow(_cursor, "name");
          final int _cursorIndexOfCurrencyCode = CursorUtil.getColumnIndexOrThrow(_cursor, "currencyCode");
          final int _cursorIndexOfCurrencyName = CursorUtil.getColumnIndexOrThrow(_cursor, "currencyName");
          final int _cursorIndexOfPhoneCountryCode = CursorUtil.getColumnIndexOrThrow(_cursor, "phoneCountryCode");
          final int _cursorIndexOfIso2 = CursorUtil.getColumnIndexOrThrow(_cursor, "iso2");
          final int _cursorIndexOfIso3 = CursorUtil.getColumnIndexOrThrow(_cursor, "iso3");
          // Sized to the row count so the list never grows; an empty table gives an empty list,
          // never null.
          final List<Country> _result = new ArrayList<Country>(_cursor.getCount());
          while(_cursor.moveToNext()) {
            final Country _item;
            _item = new Country();
            if (_cursor.isNull(_cursorIndexOfInternalId)) {
              _item._id = null;
            } else {
              _item._id = _cursor.getInt(_cursorIndexOfInternalId);
            }
            final String _tmpId;
            // getString returns null for a NULL column, so each nullable text field carries
            // through to the setter as null.
            _tmpId = _cursor.getString(_cursorIndexOfId);
            _item.setId(_tmpId);
            final String _tmpName;
            _tmpName = _cursor.getString(_cursorIndexOfName);
            _item.setName(_tmpName);
            final String _tmpCurrencyCode;
            _tmpCurrencyCode = _cursor.getString(_cursorIndexOfCurrencyCode);
            _item.setCurrencyCode(_tmpCurrencyCode);
            final String _tmpCurrencyName;
            _tmpCurrencyName = _cursor.getString(_cursorIndexOfCurrencyName);
            _item.setCurrencyName(_tmpCurrencyName);
            final String _tmpPhoneCountryCode;
            _tmpPhoneCountryCode = _cursor.getString(_cursorIndexOfPhoneCountryCode);
            _item.setPhoneCountryCode(_tmpPhoneCountryCode);
            final String _tmpIso2;
            _tmpIso2 = _cursor.getString(_cursorIndexOfIso2);
            _item.setIso2(_tmpIso2);
            final String _tmpIso3;
            _tmpIso3 = _cursor.getString(_cursorIndexOfIso3);
            _item.setIso3(_tmpIso3);
            _result.add(_item);
          }
          return _result;
        } finally {
          _cursor.close();
        }
      }

      @Override
      protected void finalize() {
        _statement.release();
      }
    });
  }

  @Override
  public Country findById(final String id) {
    final String _sql = "SELECT * FROM country WHERE id=?";
    final RoomSQLiteQuery _statement = RoomSQLiteQuery.acquire(_sql, 1);
    int _argIndex = 1;
    // A null id binds NULL, and `id = NULL` matches no row, so a null id yields a null result.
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
      final int _cursorIndexOfCurrencyCode = CursorUtil.getColumnIndexOrThrow(_cursor, "currencyCode");
      final int _cursorIndexOfCurrencyName = CursorUtil.getColumnIndexOrThrow(_cursor, "currencyName");
      final int _cursorIndexOfPhoneCountryCode = CursorUtil.getColumnIndexOrThrow(_cursor, "phoneCountryCode");
      final int _cursorIndexOfIso2 = CursorUtil.getColumnIndexOrThrow(_cursor, "iso2");
      final int _cursorIndexOfIso3 = CursorUtil.getColumnIndexOrThrow(_cursor, "iso3");
      final Country _result;
      // Only the first matching row is read. If several rows share this id the rest are ignored,
      // and no match returns null.
      if(_cursor.moveToFirst()) {
        final Country _tmp;
        _tmp = new Country();
        if (_cursor.isNull(_cursorIndexOfInternalId)) {
          _tmp._id = null;
        } else {
          _tmp._id = _cursor.getInt(_cursorIndexOfInternalId);
        }
        final String _tmpId;
        _tmpId = _cursor.getString(_cursorIndexOfId);
        _tmp.setId(_tmpId);
        final String _tmpName;
        _tmpName = _cursor.getString(_cursorIndexOfName);
        _tmp.setName(_tmpName);
        final String _tmpCurrencyCode;
        _tmpCurrencyCode = _cursor.getString(_cursorIndexOfCurrencyCode);
        _tmp.setCurrencyCode(_tmpCurrencyCode);
        final String _tmpCurrencyName;
        _tmpCurrencyName = _cursor.getString(_cursorIndexOfCurrencyName);
        _tmp.setCurrencyName(_tmpCurrencyName);
        final String _tmpPhoneCountryCode;
        _tmpPhoneCountryCode = _cursor.getString(_cursorIndexOfPhoneCountryCode);
        _tmp.setPhoneCountryCode(_tmpPhoneCountryCode);
        final String _tmpIso2;
        _tmpIso2 = _cursor.getString(_cursorIndexOfIso2);
        _tmp.setIso2(_tmpIso2);
        final String _tmpIso3;
        _tmpIso3 = _cursor.getString(_cursorIndexOfIso3);
        _tmp.setIso3(_tmpIso3);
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
