/*
 * Creates, checks and opens the SQLite schema behind AppDatabase and hands out its DAOs.
 * createOpenHelper wraps a RoomOpenHelper delegate: createAllTables builds 14 tables, adds the
 * refetch triggers from keepLocalRowOnRefetch and stores the identity hash; onValidateSchema
 * compares each live table with its expected shape; onOpen prepares the invalidation tracker
 * before user callbacks run. The same 14 table names recur in dropAllTables, onValidateSchema,
 * createInvalidationTracker and clearAllTables, so a schema change has to be made in each of them,
 * together with the identity hash. Each DAO getter builds its _Impl once per database object and
 * returns that instance afterwards.
 */
package com.sylatix.labs.kupaa.db;

import android.database.Cursor;

import androidx.room.DatabaseConfiguration;
import androidx.room.InvalidationTracker;
import androidx.room.RoomOpenHelper;
import androidx.room.util.DBUtil;
import androidx.room.util.FtsTableInfo;
import androidx.room.util.TableInfo;
import androidx.sqlite.db.SupportSQLiteDatabase;
import androidx.sqlite.db.SupportSQLiteOpenHelper;

import java.util.Arrays;
import java.util.HashMap;
import java.util.HashSet;
import java.util.Set;

/**
 * Written by hand in the shape Room 2.3.0 generates for AppDatabase (no annotation processor runs
 * here). Tables and columns are those the DAO _Impl classes read and write; class_stream, which no
 * existing _Impl names, follows the snake_case naming of the other entities. Each table that a
 * fetch task refills holds a server id once (a unique index on `id`).
 */
@SuppressWarnings({"unchecked", "deprecation"})
public final class AppDatabase_Impl extends AppDatabase {
  // Each DAO cache is volatile so that the lock-free first null check in its getter sees a fully
  // constructed _Impl published by another thread.
  private volatile StudentDao _studentDao;

  private volatile TeacherDao _teacherDao;

  private volatile TeacherAttendanceDao _teacherAttendanceDao;

  private volatile SchoolDao _schoolDao;

  private volatile GuardianDao _guardianDao;

  private volatile FundingDao _fundingDao;

  private volatile ClassLevelDao _classLevelDao;

  private volatile ClassStreamDao _classStreamDao;

  private volatile CountryDao _countryDao;

  private volatile StudentFTSDao _studentFTSDao;

  private volatile PaymentCategoryDao _paymentCategoryDao;

  private volatile ClassFeeStructureDao _classFeeStructureDao;

  private volatile ClassFeeStructureItemDao _classFeeStructureItemDao;

  private volatile MoveStudentsDao _moveStudentsDao;

  // Room calls this while setting up the database object; no SQL runs here, and the delegate's
  // hooks fire when the returned helper first opens the file.
  @Override
  protected SupportSQLiteOpenHelper createOpenHelper(DatabaseConfiguration configuration) {
    // The 1 is the schema version handed to the helper. On an existing file at that version
    // createAllTables is not run again, so a changed CREATE statement reaches old installs only
    // through a migration, which onValidateSchema then checks.
    final SupportSQLiteOpenHelper.Callback _openCallback = new RoomOpenHelper(configuration, new RoomOpenHelper.Delegate(1) {
      @Override
      public void createAllTables(SupportSQLiteDatabase _db) {
        // AUTOINCREMENT keeps SQLite from handing a deleted row's _id to a later row; the server
        // id `id` is a separate, nullable TEXT column.
        _db.execSQL("CREATE TABLE IF NOT EXISTS `Student` (`_id` INTEGER PRIMARY KEY AUTOINCREMENT, `id` TEXT, `last_name` TEXT, `other_names` TEXT, `class_stream` TEXT, `class_stream_id` TEXT, `class_stream_name` TEXT, `class_level_id` TEXT, `student_number` TEXT, `gender` TEXT, `address` TEXT, `date_of_birth` INTEGER, `district` TEXT, `religion` TEXT, `photo` BLOB, `year` TEXT, `student_type` TEXT, `current_balance` REAL, `funding_id` TEXT, `funding_name` TEXT, `active` INTEGER, `account_number` TEXT, `nin` TEXT, `synced` INTEGER, `student_moved` INTEGER, `temp_from_class_stream` TEXT)");
        // SQLite treats NULLs as distinct in a unique index, so any number of rows still lacking a
        // server id can coexist, while a second row with the same non-null id would conflict,
        // except that the refetch trigger turns such an insert into an update first.
        _db.execSQL("CREATE UNIQUE INDEX IF NOT EXISTS `index_Student_id` ON `Student` (`id`)");
        _db.execSQL("CREATE TABLE IF NOT EXISTS `Teacher` (`_id` INTEGER PRIMARY KEY AUTOINCREMENT, `id` TEXT, `last_name` TEXT, `other_names` TEXT, `id_number` TEXT, `mobile_number` TEXT, `gender` TEXT, `photo` BLOB, `school_id` TEXT, `class_stream_id` INTEGER, `employee_type` TEXT, `staff_type` TEXT, `attendance_taken` INTEGER, `years_attendance` INTEGER, `active` INTEGER, `date_of_birth` INTEGER, `synced` INTEGER)");
        _db.execSQL("CREATE UNIQUE INDEX IF NOT EXISTS `index_Teacher_id` ON `Teacher` (`id`)");
        _db.execSQL("CREATE TABLE IF NOT EXISTS `teacher_attendance` (`_id` INTEGER PRIMARY KEY AUTOINCREMENT, `id` TEXT, `absent_reason` TEXT, `attendance_date` INTEGER, `date_created` INTEGER, `present` INTEGER, `synced` INTEGER, `teacher_id` INTEGER, `id_synced` INTEGER)");
        _db.execSQL("CREATE UNIQUE INDEX IF NOT EXISTS `index_teacher_attendance_id` ON `teacher_attendance` (`id`)");
        _db.execSQL("CREATE TABLE IF NOT EXISTS `School` (`_id` INTEGER PRIMARY KEY AUTOINCREMENT, `id` TEXT, `name` TEXT)");
        _db.execSQL("CREATE UNIQUE INDEX IF NOT EXISTS `index_School_id` ON `School` (`id`)");
        // Guardian links to students through plain columns with no foreign key, so deleting a
        // Student row leaves its guardian rows in place.
        _db.execSQL("CREATE TABLE IF NOT EXISTS `Guardian` (`_id` INTEGER PRIMARY KEY AUTOINCREMENT, `id` TEXT, `full_name` TEXT, `occupation` TEXT, `mobile_number` TEXT, `relationship` TEXT, `internal_student_id` INTEGER, `student_id` TEXT, `photo` BLOB, `nin` TEXT, `date_of_birth` INTEGER, `synced` INTEGER)");
        _db.execSQL("CREATE UNIQUE INDEX IF NOT EXISTS `index_Guardian_id` ON `Guardian` (`id`)");
        _db.execSQL("CREATE TABLE IF NOT EXISTS `Funding` (`_id` INTEGER PRIMARY KEY AUTOINCREMENT, `id` TEXT, `name` TEXT, `description` TEXT, `is_system` INTEGER, `synced` INTEGER)");
        _db.execSQL("CREATE UNIQUE INDEX IF NOT EXISTS `index_Funding_id` ON `Funding` (`id`)");
        _db.execSQL("CREATE TABLE IF NOT EXISTS `class_level` (`_id` INTEGER PRIMARY KEY AUTOINCREMENT, `id` TEXT, `name` TEXT, `category` TEXT)");
        _db.execSQL("CREATE UNIQUE INDEX IF NOT EXISTS `index_class_level_id` ON `class_level` (`id`)");
        // enrollment_number is NOT NULL with no default, so every insert into class_stream must
        // supply it, and the schema check expects the same flag.
        _db.execSQL("CREATE TABLE IF NOT EXISTS `class_stream` (`_id` INTEGER PRIMARY KEY AUTOINCREMENT, `name` TEXT, `id` TEXT, `teacher_id` TEXT, `class_level` TEXT, `class_level_id` TEXT, `enrollment_number` INTEGER NOT NULL, `synced` INTEGER)");
        _db.execSQL("CREATE UNIQUE INDEX IF NOT EXISTS `index_class_stream_id` ON `class_stream` (`id`)");
        _db.execSQL("CREATE TABLE IF NOT EXISTS `Country` (`_id` INTEGER PRIMARY KEY AUTOINCREMENT, `id` TEXT, `name` TEXT, `currencyCode` TEXT, `currencyName` TEXT, `phoneCountryCode` TEXT, `iso2` TEXT, `iso3` TEXT)");
        _db.execSQL("CREATE UNIQUE INDEX IF NOT EXISTS `index_Country_id` ON `Country` (`id`)");
        // This FTS4 virtual table has only the implicit rowid and no `id` column or index, so it
        // takes no refetch trigger; its rows live in the student_fts_content shadow table, which
        // the invalidation tracker maps back to it.
        _db.execSQL("CREATE VIRTUAL TABLE IF NOT EXISTS `student_fts` USING FTS4(`student_id` TEXT, `search_text` TEXT)");
        _db.execSQL("CREATE TABLE IF NOT EXISTS `payment_category` (`_id` INTEGER PRIMARY KEY AUTOINCREMENT, `id` TEXT, `name` TEXT, `category_type` TEXT)");
        _db.execSQL("CREATE UNIQUE INDEX IF NOT EXISTS `index_payment_category_id` ON `payment_category` (`id`)");
        // Five columns here are NOT NULL without defaults (year, term, has_fee_structure,
        // published, pending); an insert that omits any of them fails.
        _db.execSQL("CREATE TABLE IF NOT EXISTS `class_fee_structure` (`_id` INTEGER PRIMARY KEY AUTOINCREMENT, `id` TEXT, `year` INTEGER NOT NULL, `term` INTEGER NOT NULL, `term_id` TEXT, `start_date` INTEGER, `end_date` INTEGER, `has_fee_structure` INTEGER NOT NULL, `class_fee_structure_id` TEXT, `published` INTEGER NOT NULL, `class_stream_name` TEXT, `pending` INTEGER NOT NULL, `class_stream_id` TEXT)");
        _db.execSQL("CREATE UNIQUE INDEX IF NOT EXISTS `index_class_fee_structure_id` ON `class_fee_structure` (`id`)");
        // Unlike the other tables, _id is declared NOT NULL under a table-level PRIMARY KEY with
        // no AUTOINCREMENT, and `id` has no unique index, so the same server id may be stored more
        // than once and the table is kept out of the trigger loop.
        _db.execSQL("CREATE TABLE IF NOT EXISTS `class_fee_structure_item` (`_id` INTEGER NOT NULL, `id` TEXT, `name` TEXT, `amount` REAL NOT NULL, `student_type` TEXT, `funding_id` INTEGER, `funding_name` TEXT, `term_id` INTEGER NOT NULL, `class_stream_id` INTEGER NOT NULL, `published` INTEGER NOT NULL, `synced` INTEGER NOT NULL, `fee_category` TEXT, `header` INTEGER NOT NULL, `footerPosition` INTEGER NOT NULL, `student_types` TEXT, `apply_to` TEXT, PRIMARY KEY(`_id`))");
        // moved_students has no `id` column at all and is also absent from the trigger loop.
        _db.execSQL("CREATE TABLE IF NOT EXISTS `moved_students` (`_id` INTEGER PRIMARY KEY AUTOINCREMENT, `toClassId` TEXT, `fromClassId` TEXT, `ids` TEXT)");
        // These are the 11 tables whose `id` column carries a unique index. The loop must follow
        // the CREATE TABLE statements above, because keepLocalRowOnRefetch builds each trigger's
        // SET list from the columns the table has at that moment.
        for (String _table : new String[] {"Student", "Teacher", "teacher_attendance", "School", "Guardian", "Funding", "class_level", "class_stream", "Country", "payment_category", "class_fee_structure"}) {
          keepLocalRowOnRefetch(_db, _table);
        }
        // The identity row must hold the same hash as the two arguments passed to RoomOpenHelper
        // after the delegate; on each open the helper compares them and refuses a file whose
        // stored hash differs from both.
        _db.execSQL("CREATE TABLE IF NOT EXISTS room_master_table (id INTEGER PRIMARY KEY,identity_hash TEXT)");
        _db.execSQL("INSERT OR REPLACE INTO room_master_table (id,identity_hash) VALUES(42, '5b0f3c2e9d41a7c86e2f1b93d04a5c17')");
      }

      @Override
      public void dropAllTables(SupportSQLiteDatabase _db) {
        // The drop list mirrors the create list table for table; a table missing here would
        // survive a destructive migration, and the following CREATE TABLE IF NOT EXISTS would then
        // leave its old shape in place.
        _db.execSQL("DROP TABLE IF EXISTS `Student`");
        _db.execSQL("DROP TABLE IF EXISTS `Teacher`");
        _db.execSQL("DROP TABLE IF EXISTS `teacher_attendance`");
        _db.execSQL("DROP TABLE IF EXISTS `School`");
        _db.execSQL("DROP TABLE IF EXISTS `Guardian`");
        _db.execSQL("DROP TABLE IF EXISTS `Funding`");
        _db.execSQL("DROP TABLE IF EXISTS `class_level`");
        _db.execSQL("DROP TABLE IF EXISTS `class_stream`");
        _db.execSQL("DROP TABLE IF EXISTS `Country`");
        _db.execSQL("DROP TABLE IF EXISTS `student_fts`");
        _db.execSQL("DROP TABLE IF EXISTS `payment_category`");
        _db.execSQL("DROP TABLE IF EXISTS `class_fee_structure`");
        _db.execSQL("DROP TABLE IF EXISTS `class_fee_structure_item`");
        _db.execSQL("DROP TABLE IF EXISTS `moved_students`");
        // mCallbacks holds the RoomDatabase callbacks added on the builder and is null when none
        // were added.
        if (mCallbacks != null) {
          for (int _i = 0, _size = mCallbacks.size(); _i < _size; _i++) {
            // Callbacks are told after all tables are gone and before the helper recreates them.
            mCallbacks.get(_i).onDestructiveMigration(_db);
          }
        }
      }

      @Override
      protected void onCreate(SupportSQLiteDatabase _db) {
        if (mCallbacks != null) {
          for (int _i = 0, _size = mCallbacks.size(); _i < _size; _i++) {
            mCallbacks.get(_i).onCreate(_db);
          }
        }
      }

      @Override
      public void onOpen(SupportSQLiteDatabase _db) {
        // Stores the open connection on the database object and prepares the invalidation tracker
        // on it before the user callbacks run.
        mDatabase = _db;
        internalInitInvalidationTracker(_db);
        if (mCallbacks != null) {
          for (int _i = 0, _size = mCallbacks.size(); _i < _size; _i++) {
            mCallbacks.get(_i).onOpen(_db);
          }
        }
      }

      @Override
      public void onPreMigrate(SupportSQLiteDatabase _db) {
        // Removes the FTS content-sync triggers that Room may have installed before migrations
        // alter tables; student_fts is a standalone FTS4 table, so createAllTables makes none, and
        // the refetch triggers, which have other names, stay in place.
        DBUtil.dropFtsSyncTriggers(_db);
      }

      @Override
      public void onPostMigrate(SupportSQLiteDatabase _db) {
      }

      @Override
      protected RoomOpenHelper.ValidationResult onValidateSchema(SupportSQLiteDatabase _db) {
        final HashMap<String, TableInfo.Column> _columnsStudent = new HashMap<String, TableInfo.Column>(26);
        // Column arguments are name, type affinity, not-null flag, primary key position (1 for the
        // sole key column, 0 otherwise), default value and origin; _id reads as nullable because
        // its CREATE statement has no NOT NULL, even though it is the key.
        _columnsStudent.put("_id", new TableInfo.Column("_id", "INTEGER", false, 1, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsStudent.put("id", new TableInfo.Column("id", "TEXT", false, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsStudent.put("last_name", new TableInfo.Column("last_name", "TEXT", false, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsStudent.put("other_names", new TableInfo.Column("other_names", "TEXT", false, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsStudent.put("class_stream", new TableInfo.Column("class_stream", "TEXT", false, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsStudent.put("class_stream_id", new TableInfo.Column("class_stream_id", "TEXT", false, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsStudent.put("class_stream_name", new TableInfo.Column("class_stream_name", "TEXT", false, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsStudent.put("class_level_id", new TableInfo.Column("class_level_id", "TEXT", false, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsStudent.put("student_number", new TableInfo.Column("student_number", "TEXT", false, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsStudent.put("gender", new TableInfo.Column("gender", "TEXT", false, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsStudent.put("address", new TableInfo.Column("address", "TEXT", false, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsStudent.put("date_of_birth", new TableInfo.Column("date_of_birth", "INTEGER", false, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsStudent.put("district", new TableInfo.Column("district", "TEXT", false, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsStudent.put("religion", new TableInfo.Column("religion", "TEXT", false, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsStudent.put("photo", new TableInfo.Column("photo", "BLOB", false, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsStudent.put("year", new TableInfo.Column("year", "TEXT", false, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsStudent.put("student_type", new TableInfo.Column("student_type", "TEXT", false, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsStudent.put("current_balance", new TableInfo.Column("current_balance", "REAL", false, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsStudent.put("funding_id", new TableInfo.Column("funding_id", "TEXT", false, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsStudent.put("funding_name", new TableInfo.Column("funding_name", "TEXT", false, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsStudent.put("active", new TableInfo.Column("active", "INTEGER", false, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsStudent.put("account_number", new TableInfo.Column("account_number", "TEXT", false, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsStudent.put("nin", new TableInfo.Column("nin", "TEXT", false, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsStudent.put("synced", new TableInfo.Column("synced", "INTEGER", false, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsStudent.put("student_moved", new TableInfo.Column("student_moved", "INTEGER", false, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsStudent.put("temp_from_class_stream", new TableInfo.Column("temp_from_class_stream", "TEXT", false, 0, null, TableInfo.CREATED_FROM_ENTITY));
        // No table in this schema has a foreign key, so every foreign-key set is empty.
        final HashSet<TableInfo.ForeignKey> _foreignKeysStudent = new HashSet<TableInfo.ForeignKey>(0);
        final HashSet<TableInfo.Index> _indicesStudent = new HashSet<TableInfo.Index>(1);
        // The expected unique index on id mirrors the CREATE UNIQUE INDEX in createAllTables;
        // renaming either side alone breaks the match.
        _indicesStudent.add(new TableInfo.Index("index_Student_id", true, Arrays.asList("id")));
        final TableInfo _infoStudent = new TableInfo("Student", _columnsStudent, _foreignKeysStudent, _indicesStudent);
        final TableInfo _existingStudent = TableInfo.read(_db, "Student");
        if (! _infoStudent.equals(_existingStudent)) {
          // The message names the table and entity, then prints both descriptions, so a mismatch
          // shows which column, flag or index differs.
          return new RoomOpenHelper.ValidationResult(false, "Student(com.sylatix.labs.kupaa.model.Student).\n"
                + " Expected:\n" + _infoStudent + "\n"
                + " Found:\n" + _existingStudent);
        }
        final HashMap<String, TableInfo.Column> _columnsTeacher = new HashMap<String, TableInfo.Column>(17);
        _columnsTeacher.put("_id", new TableInfo.Column("_id", "INTEGER", false, 1, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsTeacher.put("id", new TableInfo.Column("id", "TEXT", false, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsTeacher.put("last_name", new TableInfo.Column("last_name", "TEXT", false, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsTeacher.put("other_names", new TableInfo.Column("other_names", "TEXT", false, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsTeacher.put("id_number", new TableInfo.Column("id_number", "TEXT", false, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsTeacher.put("mobile_number", new TableInfo.Column("mobile_number", "TEXT", false, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsTeacher.put("gender", new TableInfo.Column("gender", "TEXT", false, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsTeacher.put("photo", new TableInfo.Column("photo", "BLOB", false, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsTeacher.put("school_id", new TableInfo.Column("school_id", "TEXT", false, 0, null, TableInfo.CREATED_FROM_ENTITY));
        // Affinity is part of the comparison: this class_stream_id is INTEGER here and in
        // Teacher's CREATE statement, and changing one without the other fails validation.
        _columnsTeacher.put("class_stream_id", new TableInfo.Column("class_stream_id", "INTEGER", false, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsTeacher.put("employee_type", new TableInfo.Column("employee_type", "TEXT", false, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsTeacher.put("staff_type", new TableInfo.Column("staff_type", "TEXT", false, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsTeacher.put("attendance_taken", new TableInfo.Column("attendance_taken", "INTEGER", false, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsTeacher.put("years_attendance", new TableInfo.Column("years_attendance", "INTEGER", false, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsTeacher.put("active", new TableInfo.Column("active", "INTEGER", false, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsTeacher.put("date_of_birth", new TableInfo.Column("date_of_birth", "INTEGER", false, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsTeacher.put("synced", new TableInfo.Column("synced", "INTEGER", false, 0, null, TableInfo.CREATED_FROM_ENTITY));
        final HashSet<TableInfo.ForeignKey> _foreignKeysTeacher = new HashSet<TableInfo.ForeignKey>(0);
        final HashSet<TableInfo.Index> _indicesTeacher = new HashSet<TableInfo.Index>(1);
        _indicesTeacher.add(new TableInfo.Index("index_Teacher_id", true, Arrays.asList("id")));
        final TableInfo _infoTeacher = new TableInfo("Teacher", _columnsTeacher, _foreignKeysTeacher, _indicesTeacher);
        final TableInfo _existingTeacher = TableInfo.read(_db, "Teacher");
        if (! _infoTeacher.equals(_existingTeacher)) {
          return new RoomOpenHelper.ValidationResult(false, "Teacher(com.sylatix.labs.kupaa.model.Teacher).\n"
                + " Expected:\n" + _infoTeacher + "\n"
                + " Found:\n" + _existingTeacher);
        }
        // Each map's capacity equals its column count, 9 for teacher_attendance; it only sizes the
        // map and plays no part in the comparison.
        final HashMap<String, TableInfo.Column> _columnsTeacherAttendance = new HashMap<String, TableInfo.Column>(9);
        _columnsTeacherAttendance.put("_id", new TableInfo.Column("_id", "INTEGER", false, 1, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsTeacherAttendance.put("id", new TableInfo.Column("id", "TEXT", false, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsTeacherAttendance.put("absent_reason", new TableInfo.Column("absent_reason", "TEXT", false, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsTeacherAttendance.put("attendance_date", new TableInfo.Column("attendance_date", "INTEGER", false, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsTeacherAttendance.put("date_created", new TableInfo.Column("date_created", "INTEGER", false, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsTeacherAttendance.put("present", new TableInfo.Column("present", "INTEGER", false, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsTeacherAttendance.put("synced", new TableInfo.Column("synced", "INTEGER", false, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsTeacherAttendance.put("teacher_id", new TableInfo.Column("teacher_id", "INTEGER", false, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsTeacherAttendance.put("id_synced", new TableInfo.Column("id_synced", "INTEGER", false, 0, null, TableInfo.CREATED_FROM_ENTITY));
        final HashSet<TableInfo.ForeignKey> _foreignKeysTeacherAttendance = new HashSet<TableInfo.ForeignKey>(0);
        final HashSet<TableInfo.Index> _indicesTeacherAttendance = new HashSet<TableInfo.Index>(1);
        _indicesTeacherAttendance.add(new TableInfo.Index("index_teacher_attendance_id", true, Arrays.asList("id")));
        final TableInfo _infoTeacherAttendance = new TableInfo("teacher_attendance", _columnsTeacherAttendance, _foreignKeysTeacherAttendance, _indicesTeacherAttendance);
        final TableInfo _existingTeacherAttendance = TableInfo.read(_db, "teacher_attendance");
        if (! _infoTeacherAttendance.equals(_existingTeacherAttendance)) {
          return new RoomOpenHelper.ValidationResult(false, "teacher_attendance(com.sylatix.labs.kupaa.model.TeacherAttendance).\n"
                + " Expected:\n" + _infoTeacherAttendance + "\n"
                + " Found:\n" + _existingTeacherAttendance);
        }
        // School is the smallest checked table: three columns and the id index.
        final HashMap<String, TableInfo.Column> _columnsSchool = new HashMap<String, TableInfo.Column>(3);
        _columnsSchool.put("_id", new TableInfo.Column("_id", "INTEGER", false, 1, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsSchool.put("id", new TableInfo.Column("id", "TEXT", false, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsSchool.put("name", new TableInfo.Column("name", "TEXT", false, 0, null, TableInfo.CREATED_FROM_ENTITY));
        final HashSet<TableInfo.ForeignKey> _foreignKeysSchool = new HashSet<TableInfo.ForeignKey>(0);
        final HashSet<TableInfo.Index> _indicesSchool = new HashSet<TableInfo.Index>(1);
        _indicesSchool.add(new TableInfo.Index("index_School_id", true, Arrays.asList("id")));
        final TableInfo _infoSchool = new TableInfo("School", _columnsSchool, _foreignKeysSchool, _indicesSchool);
        final TableInfo _existingSchool = TableInfo.read(_db, "School");
        if (! _infoSchool.equals(_existingSchool)) {
          return new RoomOpenHelper.ValidationResult(false, "School(com.sylatix.labs.kupaa.model.School).\n"
                + " Expected:\n" + _infoSchool + "\n"
                + " Found:\n" + _existingSchool);
        }
        final HashMap<String, TableInfo.Column> _columnsGuardian = new HashMap<String, TableInfo.Column>(12);
        _columnsGuardian.put("_id", new TableInfo.Column("_id", "INTEGER", false, 1, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsGuardian.put("id", new TableInfo.Column("id", "TEXT", false, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsGuardian.put("full_name", new TableInfo.Column("full_name", "TEXT", false, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsGuardian.put("occupation", new TableInfo.Column("occupation", "TEXT", false, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsGuardian.put("mobile_number", new TableInfo.Column("mobile_number", "TEXT", false, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsGuardian.put("relationship", new TableInfo.Column("relationship", "TEXT", false, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsGuardian.put("internal_student_id", new TableInfo.Column("internal_student_id", "INTEGER", false, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsGuardian.put("student_id", new TableInfo.Column("student_id", "TEXT", false, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsGuardian.put("photo", new TableInfo.Column("photo", "BLOB", false, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsGuardian.put("nin", new TableInfo.Column("nin", "TEXT", false, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsGuardian.put("date_of_birth", new TableInfo.Column("date_of_birth", "INTEGER", false, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsGuardian.put("synced", new TableInfo.Column("synced", "INTEGER", false, 0, null, TableInfo.CREATED_FROM_ENTITY));
        final HashSet<TableInfo.ForeignKey> _foreignKeysGuardian = new HashSet<TableInfo.ForeignKey>(0);
        final HashSet<TableInfo.Index> _indicesGuardian = new HashSet<TableInfo.Index>(1);
        _indicesGuardian.add(new TableInfo.Index("index_Guardian_id", true, Arrays.asList("id")));
        final TableInfo _infoGuardian = new TableInfo("Guardian", _columnsGuardian, _foreignKeysGuardian, _indicesGuardian);
        final TableInfo _existingGuardian = TableInfo.read(_db, "Guardian");
        if (! _infoGuardian.equals(_existingGuardian)) {
          return new RoomOpenHelper.ValidationResult(false, "Guardian(com.sylatix.labs.kupaa.model.Guardian).\n"
                + " Expected:\n" + _infoGuardian + "\n"
                + " Found:\n" + _existingGuardian);
        }
        final HashMap<String, TableInfo.Column> _columnsFunding = new HashMap<String, TableInfo.Column>(6);
        _columnsFunding.put("_id", new TableInfo.Column("_id", "INTEGER", false, 1, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsFunding.put("id", new TableInfo.Column("id", "TEXT", false, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsFunding.put("name", new TableInfo.Column("name", "TEXT", false, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsFunding.put("description", new TableInfo.Column("description", "TEXT", false, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsFunding.put("is_system", new TableInfo.Column("is_system", "INTEGER", false, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsFunding.put("synced", new TableInfo.Column("synced", "INTEGER", false, 0, null, TableInfo.CREATED_FROM_ENTITY));
        final HashSet<TableInfo.ForeignKey> _foreignKeysFunding = new HashSet<TableInfo.ForeignKey>(0);
        final HashSet<TableInfo.Index> _indicesFunding = new HashSet<TableInfo.Index>(1);
        _indicesFunding.add(new TableInfo.Index("index_Funding_id", true, Arrays.asList("id")));
        final TableInfo _infoFunding = new TableInfo("Funding", _columnsFunding, _foreignKeysFunding, _indicesFunding);
        final TableInfo _existingFunding = TableInfo.read(_db, "Funding");
        if (! _infoFunding.equals(_existingFunding)) {
          return new RoomOpenHelper.ValidationResult(false, "Funding(com.sylatix.labs.kupaa.model.Funding).\n"
                + " Expected:\n" + _infoFunding + "\n"
                + " Found:\n" + _existingFunding);
        }
        final HashMap<String, TableInfo.Column> _columnsClassLevel = new HashMap<String, TableInfo.Column>(4);
        _columnsClassLevel.put("_id", new TableInfo.Column("_id", "INTEGER", false, 1, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsClassLevel.put("id", new TableInfo.Column("id", "TEXT", false, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsClassLevel.put("name", new TableInfo.Column("name", "TEXT", false, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsClassLevel.put("category", new TableInfo.Column("category", "TEXT", false, 0, null, TableInfo.CREATED_FROM_ENTITY));
        final HashSet<TableInfo.ForeignKey> _foreignKeysClassLevel = new HashSet<TableInfo.ForeignKey>(0);
        final HashSet<TableInfo.Index> _indicesClassLevel = new HashSet<TableInfo.Index>(1);
        _indicesClassLevel.add(new TableInfo.Index("index_class_level_id", true, Arrays.asList("id")));
        final TableInfo _infoClassLevel = new TableInfo("class_level", _columnsClassLevel, _foreignKeysClassLevel, _indicesClassLevel);
        final TableInfo _existingClassLevel = TableInfo.read(_db, "class_level");
        if (! _infoClassLevel.equals(_existingClassLevel)) {
          return new RoomOpenHelper.ValidationResult(false, "class_level(com.sylatix.labs.kupaa.model.ClassLevel).\n"
                + " Expected:\n" + _infoClassLevel + "\n"
                + " Found:\n" + _existingClassLevel);
        }
        final HashMap<String, TableInfo.Column> _columnsClassStream = new HashMap<String, TableInfo.Column>(8);
        _columnsClassStream.put("_id", new TableInfo.Column("_id", "INTEGER", false, 1, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsClassStream.put("name", new TableInfo.Column("name", "TEXT", false, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsClassStream.put("id", new TableInfo.Column("id", "TEXT", false, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsClassStream.put("teacher_id", new TableInfo.Column("teacher_id", "TEXT", false, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsClassStream.put("class_level", new TableInfo.Column("class_level", "TEXT", false, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsClassStream.put("class_level_id", new TableInfo.Column("class_level_id", "TEXT", false, 0, null, TableInfo.CREATED_FROM_ENTITY));
        // This is the only not-null column of class_stream, matching the NOT NULL in its CREATE
        // statement; a difference in this flag alone makes validation fail.
        _columnsClassStream.put("enrollment_number", new TableInfo.Column("enrollment_number", "INTEGER", true, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsClassStream.put("synced", new TableInfo.Column("synced", "INTEGER", false, 0, null, TableInfo.CREATED_FROM_ENTITY));
        final HashSet<TableInfo.ForeignKey> _foreignKeysClassStream = new HashSet<TableInfo.ForeignKey>(0);
        final HashSet<TableInfo.Index> _indicesClassStream = new HashSet<TableInfo.Index>(1);
        _indicesClassStream.add(new TableInfo.Index("index_class_stream_id", true, Arrays.asList("id")));
        final TableInfo _infoClassStream = new TableInfo("class_stream", _columnsClassStream, _foreignKeysClassStream, _indicesClassStream);
        final TableInfo _existingClassStream = TableInfo.read(_db, "class_stream");
        if (! _infoClassStream.equals(_existingClassStream)) {
          return new RoomOpenHelper.ValidationResult(false, "class_stream(com.sylatix.labs.kupaa.model.ClassStream).\n"
                + " Expected:\n" + _infoClassStream + "\n"
                + " Found:\n" + _existingClassStream);
        }
        final HashMap<String, TableInfo.Column> _columnsCountry = new HashMap<String, TableInfo.Column>(8);
        _columnsCountry.put("_id", new TableInfo.Column("_id", "INTEGER", false, 1, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsCountry.put("id", new TableInfo.Column("id", "TEXT", false, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsCountry.put("name", new TableInfo.Column("name", "TEXT", false, 0, null, TableInfo.CREATED_FROM_ENTITY));
        // Country's column names are camelCase and are compared exactly as written, so renaming
        // them to the snake_case used elsewhere needs a migration.
        _columnsCountry.put("currencyCode", new TableInfo.Column("currencyCode", "TEXT", false, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsCountry.put("currencyName", new TableInfo.Column("currencyName", "TEXT", false, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsCountry.put("phoneCountryCode", new TableInfo.Column("phoneCountryCode", "TEXT", false, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsCountry.put("iso2", new TableInfo.Column("iso2", "TEXT", false, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsCountry.put("iso3", new TableInfo.Column("iso3", "TEXT", false, 0, null, TableInfo.CREATED_FROM_ENTITY));
        final HashSet<TableInfo.ForeignKey> _foreignKeysCountry = new HashSet<TableInfo.ForeignKey>(0);
        final HashSet<TableInfo.Index> _indicesCountry = new HashSet<TableInfo.Index>(1);
        _indicesCountry.add(new TableInfo.Index("index_Country_id", true, Arrays.asList("id")));
        final TableInfo _infoCountry = new TableInfo("Country", _columnsCountry, _foreignKeysCountry, _indicesCountry);
        final TableInfo _existingCountry = TableInfo.read(_db, "Country");
        if (! _infoCountry.equals(_existingCountry)) {
          return new RoomOpenHelper.ValidationResult(false, "Country(com.sylatix.labs.kupaa.model.Country).\n"
                + " Expected:\n" + _infoCountry + "\n"
                + " Found:\n" + _existingCountry);
        }
        // The FTS table is checked separately: FtsTableInfo compares the column names and the
        // options parsed from this CREATE statement with those of the live table, so this string
        // has to stay in step with the one in createAllTables.
        final HashSet<String> _columnsStudentFts = new HashSet<String>(2);
        _columnsStudentFts.add("student_id");
        _columnsStudentFts.add("search_text");
        final FtsTableInfo _infoStudentFts = new FtsTableInfo("student_fts", _columnsStudentFts, "CREATE VIRTUAL TABLE IF NOT EXISTS `student_fts` USING FTS4(`student_id` TEXT, `search_text` TEXT)");
        // FtsTableInfo.read takes the columns from the live table and the options from its stored
        // CREATE VIRTUAL TABLE statement.
        final FtsTableInfo _existingStudentFts = FtsTableInfo.read(_db, "student_fts");
        if (! _infoStudentFts.equals(_existingStudentFts)) {
          return new RoomOpenHelper.ValidationResult(false, "student_fts(com.sylatix.labs.kupaa.model.StudentFts).\n"
                + " Expected:\n" + _infoStudentFts + "\n"
                + " Found:\n" + _existingStudentFts);
        }
        final HashMap<String, TableInfo.Column> _columnsPaymentCategory = new HashMap<String, TableInfo.Column>(4);
        _columnsPaymentCategory.put("_id", new TableInfo.Column("_id", "INTEGER", false, 1, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsPaymentCategory.put("id", new TableInfo.Column("id", "TEXT", false, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsPaymentCategory.put("name", new TableInfo.Column("name", "TEXT", false, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsPaymentCategory.put("category_type", new TableInfo.Column("category_type", "TEXT", false, 0, null, TableInfo.CREATED_FROM_ENTITY));
        final HashSet<TableInfo.ForeignKey> _foreignKeysPaymentCategory = new HashSet<TableInfo.ForeignKey>(0);
        final HashSet<TableInfo.Index> _indicesPaymentCategory = new HashSet<TableInfo.Index>(1);
        _indicesPaymentCategory.add(new TableInfo.Index("index_payment_category_id", true, Arrays.asList("id")));
        final TableInfo _infoPaymentCategory = new TableInfo("payment_category", _columnsPaymentCategory, _foreignKeysPaymentCategory, _indicesPaymentCategory);
        final TableInfo _existingPaymentCategory = TableInfo.read(_db, "payment_category");
        if (! _infoPaymentCategory.equals(_existingPaymentCategory)) {
          return new RoomOpenHelper.ValidationResult(false, "payment_category(com.sylatix.labs.kupaa.model.PaymentCategory).\n"
                + " Expected:\n" + _infoPaymentCategory + "\n"
                + " Found:\n" + _existingPaymentCategory);
        }
        // class_fee_structure expects 13 columns, five of them not null, matching its CREATE
        // statement.
        final HashMap<String, TableInfo.Column> _columnsClassFeeStructure = new HashMap<String, TableInfo.Column>(13);
        _columnsClassFeeStructure.put("_id", new TableInfo.Column("_id", "INTEGER", false, 1, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsClassFeeStructure.put("id", new TableInfo.Column("id", "TEXT", false, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsClassFeeStructure.put("year", new TableInfo.Column("year", "INTEGER", true, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsClassFeeStructure.put("term", new TableInfo.Column("term", "INTEGER", true, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsClassFeeStructure.put("term_id", new TableInfo.Column("term_id", "TEXT", false, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsClassFeeStructure.put("start_date", new TableInfo.Column("start_date", "INTEGER", false, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsClassFeeStructure.put("end_date", new TableInfo.Column("end_date", "INTEGER", false, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsClassFeeStructure.put("has_fee_structure", new TableInfo.Column("has_fee_structure", "INTEGER", true, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsClassFeeStructure.put("class_fee_structure_id", new TableInfo.Column("class_fee_structure_id", "TEXT", false, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsClassFeeStructure.put("published", new TableInfo.Column("published", "INTEGER", true, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsClassFeeStructure.put("class_stream_name", new TableInfo.Column("class_stream_name", "TEXT", false, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsClassFeeStructure.put("pending", new TableInfo.Column("pending", "INTEGER", true, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsClassFeeStructure.put("class_stream_id", new TableInfo.Column("class_stream_id", "TEXT", false, 0, null, TableInfo.CREATED_FROM_ENTITY));
        final HashSet<TableInfo.ForeignKey> _foreignKeysClassFeeStructure = new HashSet<TableInfo.ForeignKey>(0);
        final HashSet<TableInfo.Index> _indicesClassFeeStructure = new HashSet<TableInfo.Index>(1);
        _indicesClassFeeStructure.add(new TableInfo.Index("index_class_fee_structure_id", true, Arrays.asList("id")));
        final TableInfo _infoClassFeeStructure = new TableInfo("class_fee_structure", _columnsClassFeeStructure, _foreignKeysClassFeeStructure, _indicesClassFeeStructure);
        final TableInfo _existingClassFeeStructure = TableInfo.read(_db, "class_fee_structure");
        if (! _infoClassFeeStructure.equals(_existingClassFeeStructure)) {
          return new RoomOpenHelper.ValidationResult(false, "class_fee_structure(com.sylatix.labs.kupaa.model.transients.ClassFeeStructure).\n"
                + " Expected:\n" + _infoClassFeeStructure + "\n"
                + " Found:\n" + _existingClassFeeStructure);
        }
        final HashMap<String, TableInfo.Column> _columnsClassFeeStructureItem = new HashMap<String, TableInfo.Column>(16);
        // Here _id is reported not null because the CREATE statement declares it NOT NULL, unlike
        // the AUTOINCREMENT keys of the other tables.
        _columnsClassFeeStructureItem.put("_id", new TableInfo.Column("_id", "INTEGER", true, 1, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsClassFeeStructureItem.put("id", new TableInfo.Column("id", "TEXT", false, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsClassFeeStructureItem.put("name", new TableInfo.Column("name", "TEXT", false, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsClassFeeStructureItem.put("amount", new TableInfo.Column("amount", "REAL", true, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsClassFeeStructureItem.put("student_type", new TableInfo.Column("student_type", "TEXT", false, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsClassFeeStructureItem.put("funding_id", new TableInfo.Column("funding_id", "INTEGER", false, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsClassFeeStructureItem.put("funding_name", new TableInfo.Column("funding_name", "TEXT", false, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsClassFeeStructureItem.put("term_id", new TableInfo.Column("term_id", "INTEGER", true, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsClassFeeStructureItem.put("class_stream_id", new TableInfo.Column("class_stream_id", "INTEGER", true, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsClassFeeStructureItem.put("published", new TableInfo.Column("published", "INTEGER", true, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsClassFeeStructureItem.put("synced", new TableInfo.Column("synced", "INTEGER", true, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsClassFeeStructureItem.put("fee_category", new TableInfo.Column("fee_category", "TEXT", false, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsClassFeeStructureItem.put("header", new TableInfo.Column("header", "INTEGER", true, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsClassFeeStructureItem.put("footerPosition", new TableInfo.Column("footerPosition", "INTEGER", true, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsClassFeeStructureItem.put("student_types", new TableInfo.Column("student_types", "TEXT", false, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsClassFeeStructureItem.put("apply_to", new TableInfo.Column("apply_to", "TEXT", false, 0, null, TableInfo.CREATED_FROM_ENTITY));
        final HashSet<TableInfo.ForeignKey> _foreignKeysClassFeeStructureItem = new HashSet<TableInfo.ForeignKey>(0);
        // An empty index set, matching the absence of any unique index on this table's id.
        final HashSet<TableInfo.Index> _indicesClassFeeStructureItem = new HashSet<TableInfo.Index>(0);
        final TableInfo _infoClassFeeStructureItem = new TableInfo("class_fee_structure_item", _columnsClassFeeStructureItem, _foreignKeysClassFeeStructureItem, _indicesClassFeeStructureItem);
        final TableInfo _existingClassFeeStructureItem = TableInfo.read(_db, "class_fee_structure_item");
        if (! _infoClassFeeStructureItem.equals(_existingClassFeeStructureItem)) {
          return new RoomOpenHelper.ValidationResult(false, "class_fee_structure_item(com.sylatix.labs.kupaa.model.transients.ClassFeeStructureItem).\n"
                + " Expected:\n" + _infoClassFeeStructureItem + "\n"
                + " Found:\n" + _existingClassFeeStructureItem);
        }
        final HashMap<String, TableInfo.Column> _columnsMovedStudents = new HashMap<String, TableInfo.Column>(4);
        _columnsMovedStudents.put("_id", new TableInfo.Column("_id", "INTEGER", false, 1, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsMovedStudents.put("toClassId", new TableInfo.Column("toClassId", "TEXT", false, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsMovedStudents.put("fromClassId", new TableInfo.Column("fromClassId", "TEXT", false, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsMovedStudents.put("ids", new TableInfo.Column("ids", "TEXT", false, 0, null, TableInfo.CREATED_FROM_ENTITY));
        final HashSet<TableInfo.ForeignKey> _foreignKeysMovedStudents = new HashSet<TableInfo.ForeignKey>(0);
        // No indexes are expected for moved_students either.
        final HashSet<TableInfo.Index> _indicesMovedStudents = new HashSet<TableInfo.Index>(0);
        final TableInfo _infoMovedStudents = new TableInfo("moved_students", _columnsMovedStudents, _foreignKeysMovedStudents, _indicesMovedStudents);
        final TableInfo _existingMovedStudents = TableInfo.read(_db, "moved_students");
        if (! _infoMovedStudents.equals(_existingMovedStudents)) {
          return new RoomOpenHelper.ValidationResult(false, "moved_students(com.sylatix.labs.kupaa.model.MovedStudents).\n"
                + " Expected:\n" + _infoMovedStudents + "\n"
                + " Found:\n" + _existingMovedStudents);
        }
        // Reached only when all 14 tables match.
        return new RoomOpenHelper.ValidationResult(true, null);
      }
    }, "5b0f3c2e9d41a7c86e2f1b93d04a5c17", "5b0f3c2e9d41a7c86e2f1b93d04a5c17");
    // The two hash arguments above, identity and legacy, are what the helper compares with the
    // stored identity row; the configuration passes the file name and this callback to the
    // factory, and a null name gives an in-memory database.
    final SupportSQLiteOpenHelper.Configuration _sqliteConfig = SupportSQLiteOpenHelper.Configuration.builder(configuration.context)
        .name(configuration.name)
        .callback(_openCallback)
        .build();
    // The factory comes from the builder's configuration, so the SQLite implementation behind the
    // helper is chosen there and not here.
    final SupportSQLiteOpenHelper _helper = configuration.sqliteOpenHelperFactory.create(_sqliteConfig);
    return _helper;
  }

  /**
   * A row that a fetch stores again under a server id already held is written over the stored row,
   * which keeps its local _id (the key that offline rows and the upload tasks link to), instead of
   * being replaced by a row with a new _id. Rows with no server id are inserted as they come.
   */
  private static void keepLocalRowOnRefetch(SupportSQLiteDatabase _db, String table) {
    // Collects `column` = NEW.`column` pairs, comma separated, for every column except _id; for
    // School it ends as `id` = NEW.`id`,`name` = NEW.`name`.
    final StringBuilder _set = new StringBuilder();
    try (Cursor _cursor = _db.query("PRAGMA table_info(`" + table + "`)")) {
      while (_cursor.moveToNext()) {
        final String _column = _cursor.getString(_cursor.getColumnIndexOrThrow("name"));
        // _id is left out so the UPDATE never changes the stored row's local key.
        if (!_column.equals("_id")) {
          // The separator is added only once the builder already holds a pair, so the list has no
          // leading comma.
          _set.append(_set.length() == 0 ? "" : ",").append("`").append(_column).append("` = NEW.`").append(_column).append("`");
        }
      }
    }
    // The WHEN clause fires only when the incoming id is already stored under a different _id; IS
    // NOT compares NULLs as values, so an insert with a null _id (a new autoincrement row) still
    // qualifies. The body copies every column onto the stored row, and RAISE(IGNORE) then drops
    // the insert of that row without an error, so a multi-row insert goes on with the next row.
    // Example: with stored row _id 7, id "A", inserting _id null, id "A" updates row 7 and adds
    // nothing. IF NOT EXISTS means an existing trigger keeps its old SET list.
    _db.execSQL("CREATE TRIGGER IF NOT EXISTS `" + table + "_refetch` BEFORE INSERT ON `" + table + "`"
        + " WHEN EXISTS (SELECT 1 FROM `" + table + "` WHERE `id` = NEW.`id` AND `_id` IS NOT NEW.`_id`)"
        + " BEGIN UPDATE `" + table + "` SET " + _set + " WHERE `id` = NEW.`id`; SELECT RAISE(IGNORE); END");
  }

  @Override
  protected InvalidationTracker createInvalidationTracker() {
    final HashMap<String, String> _shadowTablesMap = new HashMap<String, String>(1);
    _shadowTablesMap.put("student_fts", "student_fts_content");
    HashMap<String, Set<String>> _viewTables = new HashMap<String, Set<String>>(0);
    // Observers can be notified only for tables named here, the same 14 that createAllTables
    // makes.
    return new InvalidationTracker(this, _shadowTablesMap, _viewTables, "Student","Teacher","teacher_attendance","School","Guardian","Funding","class_level","class_stream","Country","student_fts","payment_category","class_fee_structure","class_fee_structure_item","moved_students");
  }

  @Override
  public void clearAllTables() {
    // Throws when called on the main thread, unless the builder allowed main-thread queries.
    super.assertNotMainThread();
    final SupportSQLiteDatabase _db = super.getOpenHelper().getWritableDatabase();
    try {
      // Room's own beginTransaction is used rather than the connection's, so the invalidation
      // tracker is synced first and observers are refreshed once the transaction ends.
      super.beginTransaction();
      // DELETE does not reset the AUTOINCREMENT counters kept in sqlite_sequence, so rows inserted
      // after a clear continue numbering from the highest _id used before.
      _db.execSQL("DELETE FROM `Student`");
      _db.execSQL("DELETE FROM `Teacher`");
      _db.execSQL("DELETE FROM `teacher_attendance`");
      _db.execSQL("DELETE FROM `School`");
      _db.execSQL("DELETE FROM `Guardian`");
      _db.execSQL("DELETE FROM `Funding`");
      _db.execSQL("DELETE FROM `class_level`");
      _db.execSQL("DELETE FROM `class_stream`");
      _db.execSQL("DELETE FROM `Country`");
      _db.execSQL("DELETE FROM `student_fts`");
      _db.execSQL("DELETE FROM `payment_category`");
      _db.execSQL("DELETE FROM `class_fee_structure`");
      _db.execSQL("DELETE FROM `class_fee_structure_item`");
      _db.execSQL("DELETE FROM `moved_students`");
      super.setTransactionSuccessful();
    } finally {
      super.endTransaction();
      // Runs from the finally block even after a failed delete; when write-ahead logging is on, a
      // full checkpoint copies the log into the main file, and the returned cursor is closed at
      // once.
      _db.query("PRAGMA wal_checkpoint(FULL)").close();
      // SQLite cannot VACUUM inside a transaction, so when this is called within an outer
      // transaction the file is left uncompacted.
      if (!_db.inTransaction()) {
        _db.execSQL("VACUUM");
      }
    }
  }

  @Override
  public StudentDao studentDao() {
    if (_studentDao != null) {
      return _studentDao;
    } else {
      synchronized(this) {
        if(_studentDao == null) {
          _studentDao = new StudentDao_Impl(this);
        }
        return _studentDao;
      }
    }
  }

  @Override
  public TeacherDao teacherDao() {
    if (_teacherDao != null) {
      return _teacherDao;
    } else {
      synchronized(this) {
        if(_teacherDao == null) {
          _teacherDao = new TeacherDao_Impl(this);
        }
        return _teacherDao;
      }
    }
  }

  @Override
  public TeacherAttendanceDao teacherAttendanceDao() {
    if (_teacherAttendanceDao != null) {
      return _teacherAttendanceDao;
    } else {
      synchronized(this) {
        if(_teacherAttendanceDao == null) {
          _teacherAttendanceDao = new TeacherAttendanceDao_Impl(this);
        }
        return _teacherAttendanceDao;
      }
    }
  }

  @Override
  public SchoolDao schoolDao() {
    if (_schoolDao != null) {
      return _schoolDao;
    } else {
      synchronized(this) {
        if(_schoolDao == null) {
          // Each _Impl is constructed with this database object.
          _schoolDao = new SchoolDao_Impl(this);
        }
        return _schoolDao;
      }
    }
  }

  @Override
  public GuardianDao guardianDao() {
    if (_guardianDao != null) {
      return _guardianDao;
    } else {
      synchronized(this) {
        if(_guardianDao == null) {
          _guardianDao = new GuardianDao_Impl(this);
        }
        return _guardianDao;
      }
    }
  }

  @Override
  public FundingDao fundingDao() {
    if (_fundingDao != null) {
      return _fundingDao;
    } else {
      synchronized(this) {
        if(_fundingDao == null) {
          _fundingDao = new FundingDao_Impl(this);
        }
        return _fundingDao;
      }
    }
  }

  @Override
  public ClassLevelDao classLevelDao() {
    if (_classLevelDao != null) {
      return _classLevelDao;
    } else {
      synchronized(this) {
        if(_classLevelDao == null) {
          _classLevelDao = new ClassLevelDao_Impl(this);
        }
        return _classLevelDao;
      }
    }
  }

  @Override
  public ClassStreamDao classStreamDao() {
    if (_classStreamDao != null) {
      return _classStreamDao;
    } else {
      synchronized(this) {
        if(_classStreamDao == null) {
          _classStreamDao = new ClassStreamDao_Impl(this);
        }
        return _classStreamDao;
      }
    }
  }

  @Override
  public CountryDao countryDao() {
    if (_countryDao != null) {
      return _countryDao;
    } else {
      synchronized(this) {
        if(_countryDao == null) {
          _countryDao = new CountryDao_Impl(this);
        }
        return _countryDao;
      }
    }
  }

  @Override
  public StudentFTSDao studentFTSDao() {
    if (_studentFTSDao != null) {
      return _studentFTSDao;
    } else {
      synchronized(this) {
        if(_studentFTSDao == null) {
          // As in every getter, the field is assigned before it is read under the lock, so the
          // result is never null.
          _studentFTSDao = new StudentFTSDao_Impl(this);
        }
        return _studentFTSDao;
      }
    }
  }

  @Override
  public PaymentCategoryDao paymentCategoryDao() {
    if (_paymentCategoryDao != null) {
      return _paymentCategoryDao;
    } else {
      synchronized(this) {
        if(_paymentCategoryDao == null) {
          _paymentCategoryDao = new PaymentCategoryDao_Impl(this);
        }
        return _paymentCategoryDao;
      }
    }
  }

  @Override
  public ClassFeeStructureDao classFeeStructureDao() {
    if (_classFeeStructureDao != null) {
      return _classFeeStructureDao;
    } else {
      synchronized(this) {
        if(_classFeeStructureDao == null) {
          _classFeeStructureDao = new ClassFeeStructureDao_Impl(this);
        }
        return _classFeeStructureDao;
      }
    }
  }

  @Override
  public ClassFeeStructureItemDao classFeeStructureItemDao() {
    if (_classFeeStructureItemDao != null) {
      return _classFeeStructureItemDao;
    } else {
      synchronized(this) {
        if(_classFeeStructureItemDao == null) {
          _classFeeStructureItemDao = new ClassFeeStructureItemDao_Impl(this);
        }
        return _classFeeStructureItemDao;
      }
    }
  }

  @Override
  public MoveStudentsDao moveStudentsDao() {
    if (_moveStudentsDao != null) {
      return _moveStudentsDao;
    } else {
      synchronized(this) {
        if(_moveStudentsDao == null) {
          // AppDatabase is abstract, so any DAO method added there needs its own volatile field
          // and getter of this shape here.
          _moveStudentsDao = new MoveStudentsDao_Impl(this);
        }
        return _moveStudentsDao;
      }
    }
  }
}
