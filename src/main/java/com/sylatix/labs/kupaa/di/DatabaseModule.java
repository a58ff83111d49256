/*
 * Opens the app's Room database as an SQLCipher-encrypted file and hands out its DAOs, every other
 * provide method simply calling the matching accessor on an AppDatabase passed in. The database
 * has to come from provideAppDatabase first, since each DAO method depends on the AppDatabase it
 * yields. The class has no fields, so it holds neither the database nor any DAO between calls.
 */
package com.sylatix.labs.kupaa.di;

import androidx.room.Room;
import androidx.room.RoomDatabase;

import com.sylatix.labs.kupaa.Kupaa;
import com.sylatix.labs.kupaa.db.AppDatabase;
import com.sylatix.labs.kupaa.db.ClassFeeStructureDao;
import com.sylatix.labs.kupaa.db.ClassFeeStructureItemDao;
import com.sylatix.labs.kupaa.db.ClassLevelDao;
import com.sylatix.labs.kupaa.db.ClassStreamDao;
import com.sylatix.labs.kupaa.db.CountryDao;
import com.sylatix.labs.kupaa.db.FundingDao;
import com.sylatix.labs.kupaa.db.GuardianDao;
import com.sylatix.labs.kupaa.db.MoveStudentsDao;
import com.sylatix.labs.kupaa.db.PaymentCategoryDao;
import com.sylatix.labs.kupaa.db.SchoolDao;
import com.sylatix.labs.kupaa.db.StudentDao;
import com.sylatix.labs.kupaa.db.StudentFTSDao;
import com.sylatix.labs.kupaa.db.TeacherAttendanceDao;
import com.sylatix.labs.kupaa.db.TeacherDao;

import net.sqlcipher.database.SQLiteDatabase;
import net.sqlcipher.database.SupportFactory;

public class DatabaseModule {
  // Opens the Room database encrypted through SQLCipher
  public AppDatabase provideAppDatabase(Kupaa context) {
    // The passphrase comes from the device identifier, so the same identifier must be returned on
    // every open or an existing kupaa.db cannot be decrypted; a null identifier fails on
    // toCharArray.
    byte[] passphrase = SQLiteDatabase.getBytes(context.getDeviceIdentifier().toCharArray());
    final SupportFactory factory = new SupportFactory(passphrase);
    final RoomDatabase.Builder<AppDatabase> builder = Room.databaseBuilder(context,
        AppDatabase.class, "kupaa.db");
    // Must be set before build(); without it Room opens the file through its default, unencrypted
    // helper.
    builder.openHelperFactory(factory);
    // Every call builds a new AppDatabase over the same file name, so any single shared instance
    // has to be kept by the caller.
    return builder.build();
  }

  public ClassFeeStructureDao provideClassFeeStructureDao(AppDatabase database) {
    return database.classFeeStructureDao();
  }

  public ClassFeeStructureItemDao provideClassFeeStructureItemDao(AppDatabase database) {
    return database.classFeeStructureItemDao();
  }

  public ClassLevelDao provideClassLevelDao(AppDatabase database) {
    return database.classLevelDao();
  }

  public ClassStreamDao provideClassStreamDao(AppDatabase database) {
    return database.classStreamDao();
  }

  public CountryDao provideCountryDao(AppDatabase database) {
    return database.countryDao();
  }

  public FundingDao provideFundingDao(AppDatabase database) {
    return database.fundingDao();
  }

  public GuardianDao provideGuardianDao(AppDatabase database) {
    return database.guardianDao();
  }

  public MoveStudentsDao provideMoveStudentsDao(AppDatabase database) {
    return database.moveStudentsDao();
  }

  public PaymentCategoryDao providePaymentCategoryDao(AppDatabase database) {
    return database.paymentCategoryDao();
  }

  public SchoolDao provideSchoolDao(AppDatabase database) {
    return database.schoolDao();
  }

  public StudentDao provideStudentDao(AppDatabase database) {
    return database.studentDao();
  }

  public StudentFTSDao provideStudentFTSDao(AppDatabase database) {
    return database.studentFTSDao();
  }

  public TeacherAttendanceDao provideTeacherAttendanceDao(AppDatabase database) {
    return database.teacherAttendanceDao();
  }

  public TeacherDao provideTeacherDao(AppDatabase database) {
    return database.teacherDao();
  }
}
