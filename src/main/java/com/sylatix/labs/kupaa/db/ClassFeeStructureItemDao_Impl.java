/*
 * Maps ClassFeeStructureItem objects to rows of the class_fee_structure_item table and back, using
 * three Room adapters built once in the constructor. Each write method runs its adapter inside its
 * own transaction, so a batch that fails partway leaves none of its rows written. Booleans are
 * stored as 1 or 0, and the two string lists are stored as single text columns produced by
 * Converters. The one read query returns the rows whose synced flag is 0 and rebuilds each object
 * column by column, reversing the same conversions.
 */
package com.sylatix.labs.kupaa.db;

import android.database.Cursor;

import androidx.room.EntityDeletionOrUpdateAdapter;
import androidx.room.EntityInsertionAdapter;
import androidx.room.RoomDatabase;
import androidx.room.RoomSQLiteQuery;

import com.sylatix.labs.kupaa.model.transients.ClassFeeStructureItem;

import androidx.sqlite.db.SupportSQLiteStatement;
import androidx.room.util.CursorUtil;
import androidx.room.util.DBUtil;

import java.util.ArrayList;
import java.util.List;

@SuppressWarnings({"unchecked", "deprecation"})
public final class ClassFeeStructureItemDao_Impl implements ClassFeeStructureItemDao {
  // Database that opens the transaction around each write method and runs the read query.
  private final RoomDatabase __db;

  // Writes whole rows. Insert and update bind the same 16 columns in the same order, so a column
  // change must be made in both.
  private final EntityInsertionAdapter<ClassFeeStructureItem> __insertionAdapterOfClassFeeStructureItem;

  private final EntityDeletionOrUpdateAdapter<ClassFeeStructureItem> __deletionAdapterOfClassFeeStructureItem;

  private final EntityDeletionOrUpdateAdapter<ClassFeeStructureItem> __updateAdapterOfClassFeeStructureItem;

  public ClassFeeStructureItemDao_Impl(RoomDatabase __db) {
    this.__db = __db;
    // Replaces on conflict: a new row that collides with an existing one on a unique constraint
    // removes that row first, so insert also acts as an upsert.
    this.__insertionAdapterOfClassFeeStructureItem = new EntityInsertionAdapter<ClassFeeStructureItem>(__db) {
      @Override
      public String createQuery() {
        return "INSERT OR REPLACE INTO `class_fee_structure_item` (`_id`,`id`,`name`,`amount`,`student_type`,`funding_id`,`funding_name`,`term_id`,`class_stream_id`,`published`,`synced`,`fee_category`,`header`,`footerPosition`,`student_types`,`apply_to`) VALUES (?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?)";
      }

      @Override
      public void bind(SupportSQLiteStatement stmt, ClassFeeStructureItem value) {
        // _id is a primitive bound without a null check, so it is always written as a number, and
        // an unset value goes in as 0.
        stmt.bindLong(1, value._id);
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
        stmt.bindDouble(4, value.amount);
        if (value.studentType == null) {
          stmt.bindNull(5);
        } else {
          stmt.bindString(5, value.studentType);
        }
        // fundingId is an object type, so null becomes SQL NULL here, and the read path checks
        // isNull to bring it back as null.
        if (value.fundingId == null) {
          stmt.bindNull(6);
        } else {
          stmt.bindLong(6, value.fundingId);
        }
        if (value.fundingName == null) {
          stmt.bindNull(7);
        } else {
          stmt.bindString(7, value.fundingName);
        }
        stmt.bindLong(8, value.termId);
        stmt.bindLong(9, value.classStreamId);
        final int _tmp;
        // Booleans are written as 1 for true and 0 for false. Reads treat any nonzero value as
        // true.
        _tmp = value.published ? 1 : 0;
        stmt.bindLong(10, _tmp);
        final int _tmp_1;
        _tmp_1 = value.synced ? 1 : 0;
        stmt.bindLong(11, _tmp_1);
        if (value.getFeeCategory() == null) {
          stmt.bindNull(12);
        } else {
          stmt.bindString(12, value.getFeeCategory());
        }
        final int _tmp_2;
        _tmp_2 = value.isHeader() ? 1 : 0;
        stmt.bindLong(13, _tmp_2);
        stmt.bindLong(14, value.getFooterPosition());
        final String _tmp_3;
        // The list is flattened into one text column by Converters. A null result is stored as
        // NULL, and the read path reverses it with Converters.fromString.
        _tmp_3 = Converters.fromStringArrayList(value.studentTypes);
        if (_tmp_3 == null) {
          stmt.bindNull(15);
        } else {
          stmt.bindString(15, _tmp_3);
        }
        final String _tmp_4;
        _tmp_4 = Converters.fromStringArrayList(value.applyTo);
        if (_tmp_4 == null) {
          stmt.bindNull(16);
        } else {
          stmt.bindString(16, _tmp_4);
        }
      }
    };
    // Matches on _id alone, so the other fields of the passed object play no part in which row is
    // removed.
    this.__deletionAdapterOfClassFeeStructureItem = new EntityDeletionOrUpdateAdapter<ClassFeeStructureItem>(__db) {
      @Override
      public String createQuery() {
        return "DELETE FROM `class_fee_structure_item` WHERE `_id` = ?";
      }

      @Override
      public void bind(SupportSQLiteStatement stmt, ClassFeeStructureItem value) {
        stmt.bindLong(1, value._id);
      }
    };
    // With UPDATE OR ABORT, a constraint violation throws. That skips setTransactionSuccessful in
    // update, so the change is rolled back.
    this.__updateAdapterOfClassFeeStructureItem = new EntityDeletionOrUpdateAdapter<ClassFeeStructureItem>(__db) {
      @Override
      public String createQuery() {
        return "UPDATE OR ABORT `class_fee_structure_item` SET `_id` = ?,`id` = ?,`name` = ?,`amount` = ?,`student_type` = ?,`funding_id` = ?,`funding_name` = ?,`term_id` = ?,`class_stream_id` = ?,`published` = ?,`synced` = ?,`fee_category` = ?,`header` = ?,`footerPosition` = ?,`student_types` = ?,`apply_to` = ? WHERE `_id` = ?";
      }

      @Override
      public void bind(SupportSQLiteStatement stmt, ClassFeeStructureItem value) {
        stmt.bindLong(1, value._id);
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
        stmt.bindDouble(4, value.amount);
        if (value.studentType == null) {
          stmt.bindNull(5);
        } else {
          stmt.bindString(5, value.studentType);
        }
        if (value.fundingId == null) {
          stmt.bindNull(6);
        } else {
          stmt.bindLong(6, value.fundingId);
        }
        if (value.fundingName == null) {
          stmt.bindNull(7);
        } else {
          stmt.bindString(7, value.fundingName);
        }
        stmt.bindLong(8, value.termId);
        stmt.bindLong(9, value.classStreamId);
        final int _tmp;
        _tmp = value.published ? 1 : 0;
        stmt.bindLong(10, _tmp);
        final int _tmp_1;
        _tmp_1 = value.synced ? 1 : 0;
        stmt.bindLong(11, _tmp_1);
        if (value.getFeeCategory() == null) {
          stmt.bindNull(12);
        } else {
          stmt.bindString(12, value.getFeeCategory());
        }
        final int _tmp_2;
        _tmp_2 = value.isHeader() ? 1 : 0;
        stmt.bindLong(13, _tmp_2);
        stmt.bindLong(14, value.getFooterPosition());
        final String _tmp_3;
        _tmp_3 = Converters.fromStringArrayList(value.studentTypes);
        if (_tmp_3 == null) {
          stmt.bindNull(15);
        } else {
          stmt.bindString(15, _tmp_3);
        }
        final String _tmp_4;
        _tmp_4 = Converters.fromStringArrayList(value.applyTo);
        if (_tmp_4 == null) {
          stmt.bindNull(16);
        } else {
          stmt.bindString(16, _tmp_4);
        }
        // Parameter 17 is the WHERE key. SET writes the same _id back, so the row keeps its key,
        // and an object whose _id matches no row changes nothing.
        stmt.bindLong(17, value._id);
      }
    };
  }

  @Override
  public long insert(final ClassFeeStructureItem classFeeStructureItem) {
    // Room's check that this blocking call is not made inside a suspending transaction. It runs
    // before the transaction opens.
    __db.assertNotSuspendingTransaction();
    __db.beginTransaction();
    try {
      // Returns the row ID of the inserted row, or -1 if SQLite reports a failed insert.
      long _result = __insertionAdapterOfClassFeeStructureItem.insertAndReturnId(classFeeStructureItem);
      __db.setTransactionSuccessful();
      return _result;
    } finally {
      // Runs on every path. If setTransactionSuccessful was not reached because of an exception,
      // the insert is rolled back.
      __db.endTransaction();
    }
  }

  @Override
  public long[] insertAll(final List<ClassFeeStructureItem> classFeeStructureItems) {
    __db.assertNotSuspendingTransaction();
    __db.beginTransaction();
    try {
      // One ID per item, in list order. All rows commit together or none do, and an empty list
      // gives an empty array.
      long[] _result = __insertionAdapterOfClassFeeStructureItem.insertAndReturnIdsArray(classFeeStructureItems);
      __db.setTransactionSuccessful();
      return _result;
    } finally {
      __db.endTransaction();
    }
  }

  @Override
  public void delete(final ClassFeeStructureItem classFeeStructureItem) {
    __db.assertNotSuspendingTransaction();
    __db.beginTransaction();
    try {
      // handle returns the number of rows deleted, and this method discards it. Deleting an item
      // with no matching _id is therefore not an error.
      __deletionAdapterOfClassFeeStructureItem.handle(classFeeStructureItem);
      __db.setTransactionSuccessful();
    } finally {
      __db.endTransaction();
    }
  }

  @Override
  public void deleteAll(final List<ClassFeeStructureItem> classFeeStructureItems) {
    __db.assertNotSuspendingTransaction();
    __db.beginTransaction();
    try {
      // Every item is deleted inside the one transaction, so an exception partway undoes the
      // earlier deletes too.
      __deletionAdapterOfClassFeeStructureItem.handleMultiple(classFeeStructureItems);
      __db.setTransactionSuccessful();
    } finally {
      __db.endTransaction();
    }
  }

  @Override
  public int update(final ClassFeeStructureItem classFeeStructureItem) {
    int _total = 0;
    __db.assertNotSuspendingTransaction();
    __db.beginTransaction();
    try {
      // The returned total is the number of rows changed, which is 0 when no row has this _id.
      _total +=__updateAdapterOfClassFeeStructureItem.handle(classFeeStructureItem);
      __db.setTransactionSuccessful();
      return _total;
    } finally {
      __db.endTransaction();
    }
  }

  @Override
  public List<ClassFeeStructureItem> fetchUnsynceClassFeeStructures() {
    // Only rows with synced equal to 0 are returned, and no order is declared.
    final String _sql = "SELECT * FROM class_fee_structure_item WHERE synced = 0";
    final RoomSQLiteQuery _statement = RoomSQLiteQuery.acquire(_sql, 0);
    __db.assertNotSuspendingTransaction();
    final Cursor _cursor = DBUtil.query(__db, _statement, false, null);
    try {
      // Column positions are looked up by name once, before the loop. A column missing from the
      // table throws here instead of failing on each row.
      final int _cursorIndexOfId = CursorUtil.getColumnIndexOrThrow(_cursor, "_id");
      final int _cursorIndexOfId_1 = CursorUtil.getColumnIndexOrThrow(_cursor, "id");
      final int _cursorIndexOfName = CursorUtil.getColumnIndexOrThrow(_cursor, "name");
      final int _cursorIndexOfAmount = CursorUtil.getColumnIndexOrThrow(_cursor, "amount");
      final int _cursorIndexOfStudentType = CursorUtil.getColumnIndexOrThrow(_cursor, "student_type");
      final int _cursorIndexOfFundingId = CursorUtil.getColumnIndexOrThrow(_cursor, "funding_id");
      final int _cursorIndexOfFundingName = CursorUtil.getColumnIndexOrThrow(_cursor, "funding_name");
      final int _cursorIndexOfTermId = CursorUtil.getColumnIndexOrThrow(_cursor, "term_id");
      final int _cursorIndexOfClassStreamId = CursorUtil.getColumnIndexOrThrow(_cursor, "class_stream_id");
      final int _cursorIndexOfPublished = CursorUtil.getColumnIndexOrThrow(_cursor, "published");
      final int _cursorIndexOfSynced = CursorUtil.getColumnIndexOrThrow(_cursor, "synced");
      final int _cursorIndexOfFeeCategory = CursorUtil.getColumnIndexOrThrow(_cursor, "fee_category");
      final int _cursorIndexOfHeader = CursorUtil.getColumnIndexOrThrow(_cursor, "header");
      final int _cursorIndexOfFooterPosition = CursorUtil.getColumnIndexOrThrow(_cursor, "footerPosition");
      final int _cursorIndexOfStudentTypes = CursorUtil.getColumnIndexOrThrow(_cursor, "student_types");
      final int _cursorIndexOfApplyTo = CursorUtil.getColumnIndexOrThrow(_cursor, "apply_to");
      // Sized to the row count. With no unsynced rows the method returns an empty list, never
      // null.
      final List<ClassFeeStructureItem> _result = new ArrayList<ClassFeeStructureItem>(_cursor.getCount());
      while(_cursor.moveToNext()) {
        final ClassFeeStructureItem _item;
        _item = new ClassFeeStructureItem();
        _item._id = _cursor.getInt(_cursorIndexOfId);
        _item.id = _cursor.getString(_cursorIndexOfId_1);
        _item.name = _cursor.getString(_cursorIndexOfName);
        _item.amount = _cursor.getDouble(_cursorIndexOfAmount);
        _item.studentType = _cursor.getString(_cursorIndexOfStudentType);
        // The isNull check keeps a NULL funding_id as null. getInt alone would turn it into 0.
        if (_cursor.isNull(_cursorIndexOfFundingId)) {
          _item.fundingId = null;
        } else {
          _item.fundingId = _cursor.getInt(_cursorIndexOfFundingId);
        }
        _item.fundingName = _cursor.getString(_cursorIndexOfFundingName);
        _item.termId = _cursor.getInt(_cursorIndexOfTermId);
        _item.classStreamId = _cursor.getInt(_cursorIndexOfClassStreamId);
        final int _tmp;
        _tmp = _cursor.getInt(_cursorIndexOfPublished);
        _item.published = _tmp != 0;
        final int _tmp_1;
        _tmp_1 = _cursor.getInt(_cursorIndexOfSynced);
        _item.synced = _tmp_1 != 0;
        _item.setFeeCategory(_cursor.getString(_cursorIndexOfFeeCategory));
        final int _tmp_2;
        _tmp_2 = _cursor.getInt(_cursorIndexOfHeader);
        _item.setHeader(_tmp_2 != 0);
        _item.setFooterPosition(_cursor.getInt(_cursorIndexOfFooterPosition));
        // Rebuilds the lists that Converters.fromStringArrayList flattened on write.
        _item.studentTypes = Converters.fromString(_cursor.getString(_cursorIndexOfStudentTypes));
        _item.applyTo = Converters.fromString(_cursor.getString(_cursorIndexOfApplyTo));
        _result.add(_item);
      }
      return _result;
    } finally {
      // Closes the cursor before the pooled statement is released, whether the loop finished or
      // threw.
      _cursor.close();
      _statement.release();
    }
  }
}
