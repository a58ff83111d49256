/*
 * Builds a KupaaTasksFactory by passing twenty-seven dependencies to
 * ComponentAssembler.buildAppComponent: API objects, DAOs and the SessionManager. The factory
 * holds one Provider per dependency and does no work until get is called. get then pulls a value
 * from every provider in the order of buildAppComponent's parameters and hands them to the static
 * provideAppRepository, which calls the module and rejects a null result. The only state is the
 * final module and provider references set at construction, so the same factory can be asked any
 * number of times. Each call returns whatever buildAppComponent returns for that call.
 */
package com.sylatix.labs.kupaa.di;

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
import com.sylatix.labs.kupaa.network.ClassFeeStructureApi;
import com.sylatix.labs.kupaa.network.ClassLevelsApi;
import com.sylatix.labs.kupaa.network.ClassStreamApi;
import com.sylatix.labs.kupaa.network.CountriesApi;
import com.sylatix.labs.kupaa.network.FundingApi;
import com.sylatix.labs.kupaa.network.GuardiansApi;
import com.sylatix.labs.kupaa.network.PaymentCategoryApi;
import com.sylatix.labs.kupaa.network.ReportsApi;
import com.sylatix.labs.kupaa.network.SchoolApi;
import com.sylatix.labs.kupaa.network.StudentApi;
import com.sylatix.labs.kupaa.network.TeacherApi;
import com.sylatix.labs.kupaa.network.TeacherAttendanceApi;
import com.sylatix.labs.kupaa.sync.task.KupaaTasksFactory;
import com.sylatix.labs.kupaa.utils.SessionManager;
import dagger.internal.Factory;
import dagger.internal.Preconditions;
import javax.inject.Provider;

public final class AppRepositoryFactory implements Factory<KupaaTasksFactory> {
  /**
   * ComponentAssembler whose buildAppComponent produces the result; it is fixed at construction
   * and used by every get call.
   */
  private final ComponentAssembler module;

  /**
   * Supplies the TeacherApi, argument 1 of buildAppComponent.
   */
  private final Provider<TeacherApi> walletRepositoryProvider;

  /**
   * Supplies the TeacherDao, argument 2 of buildAppComponent.
   */
  private final Provider<TeacherDao> teacherDaoProvider;

  /**
   * Supplies the StudentApi, argument 3 of buildAppComponent.
   */
  private final Provider<StudentApi> paymentRepositoryProvider;

  /**
   * Supplies the StudentDao, argument 4 of buildAppComponent.
   */
  private final Provider<StudentDao> studentDaoProvider;

  /**
   * Supplies the GuardianDao, argument 5 of buildAppComponent.
   */
  private final Provider<GuardianDao> guardianDaoProvider;

  /**
   * Supplies the GuardiansApi, argument 6 of buildAppComponent.
   */
  private final Provider<GuardiansApi> feeRepositoryProvider;

  /**
   * Supplies the FundingApi, argument 7 of buildAppComponent.
   */
  private final Provider<FundingApi> cashOutRepositoryProvider;

  /**
   * Supplies the FundingDao, argument 8 of buildAppComponent.
   */
  private final Provider<FundingDao> fundingDaoProvider;

  /**
   * Supplies the TeacherAttendanceApi, argument 9 of buildAppComponent.
   */
  private final Provider<TeacherAttendanceApi> settingsRepositoryProvider;

  /**
   * Supplies the TeacherAttendanceDao, argument 10 of buildAppComponent.
   */
  private final Provider<TeacherAttendanceDao> teacherAttendanceDaoProvider;

  /**
   * Supplies the ClassStreamDao, argument 11 of buildAppComponent.
   */
  private final Provider<ClassStreamDao> classStreamDaoProvider;

  /**
   * Supplies the ClassStreamApi, argument 12 of buildAppComponent.
   */
  private final Provider<ClassStreamApi> classRepositoryProvider;

  /**
   * Supplies the ClassLevelDao, argument 13 of buildAppComponent.
   */
  private final Provider<ClassLevelDao> classLevelDaoProvider;

  /**
   * Supplies the ClassLevelsApi, argument 14 of buildAppComponent.
   */
  private final Provider<ClassLevelsApi> createClassRepositoryProvider;

  /**
   * Supplies the PaymentCategoryApi, argument 15 of buildAppComponent.
   */
  private final Provider<PaymentCategoryApi> createFeeRepositoryProvider;

  /**
   * Supplies the PaymentCategoryDao, argument 16 of buildAppComponent.
   */
  private final Provider<PaymentCategoryDao> paymentCategoryDaoProvider;

  /**
   * Supplies the SchoolDao, argument 17 of buildAppComponent.
   */
  private final Provider<SchoolDao> schoolDaoProvider;

  /**
   * Supplies the SchoolApi, argument 18 of buildAppComponent.
   */
  private final Provider<SchoolApi> schoolRepositoryProvider;

  /**
   * Supplies the ReportsApi, argument 19 of buildAppComponent.
   */
  private final Provider<ReportsApi> userRepositoryProvider;

  /**
   * Supplies the SessionManager, argument 20 of buildAppComponent.
   */
  private final Provider<SessionManager> sessionManagerProvider;

  /**
   * Supplies the ClassFeeStructureItemDao, argument 21 of buildAppComponent.
   */
  private final Provider<ClassFeeStructureItemDao> feeStructureItemDaoProvider;

  /**
   * Supplies the ClassFeeStructureApi, argument 22 of buildAppComponent.
   */
  private final Provider<ClassFeeStructureApi> reportRepositoryProvider;

  /**
   * Supplies the ClassFeeStructureDao, argument 23 of buildAppComponent.
   */
  private final Provider<ClassFeeStructureDao> feeStructureDaoProvider;

  /**
   * Supplies the MoveStudentsDao, argument 24 of buildAppComponent.
   */
  private final Provider<MoveStudentsDao> moveStudentsDaoProvider;

  /**
   * Supplies the StudentFTSDao, argument 25 of buildAppComponent.
   */
  private final Provider<StudentFTSDao> studentFtsDaoProvider;

  /**
   * Supplies the CountriesApi, argument 26 of buildAppComponent.
   */
  private final Provider<CountriesApi> cashInRepositoryProvider;

  /**
   * Supplies the CountryDao, argument 27, the last argument of buildAppComponent.
   */
  private final Provider<CountryDao> countryDaoProvider;

  /**
   * Stores the module and all 27 providers without calling any of them, so nothing is fetched or
   * built until get runs. The parameter order is the same one the static create method forwards.
   */
  public AppRepositoryFactory(ComponentAssembler module,
      Provider<TeacherApi> walletRepositoryProvider,
      Provider<TeacherDao> teacherDaoProvider,
      Provider<StudentApi> paymentRepositoryProvider,
      Provider<StudentDao> studentDaoProvider,
      Provider<GuardianDao> guardianDaoProvider,
      Provider<GuardiansApi> feeRepositoryProvider,
      Provider<FundingApi> cashOutRepositoryProvider,
      Provider<FundingDao> fundingDaoProvider,
      Provider<TeacherAttendanceApi> settingsRepositoryProvider,
      Provider<TeacherAttendanceDao> teacherAttendanceDaoProvider,
      Provider<ClassStreamDao> classStreamDaoProvider,
      Provider<ClassStreamApi> classRepositoryProvider,
      Provider<ClassLevelDao> classLevelDaoProvider,
      Provider<ClassLevelsApi> createClassRepositoryProvider,
      Provider<PaymentCategoryApi> createFeeRepositoryProvider,
      Provider<PaymentCategoryDao> paymentCategoryDaoProvider,
      Provider<SchoolDao> schoolDaoProvider,
      Provider<SchoolApi> schoolRepositoryProvider,
      Provider<ReportsApi> userRepositoryProvider,
      Provider<SessionManager> sessionManagerProvider,
      Provider<ClassFeeStructureItemDao> feeStructureItemDaoProvider,
      Provider<ClassFeeStructureApi> reportRepositoryProvider,
      Provider<ClassFeeStructureDao> feeStructureDaoProvider,
      Provider<MoveStudentsDao> moveStudentsDaoProvider,
      Provider<StudentFTSDao> studentFtsDaoProvider,
      Provider<CountriesApi> cashInRepositoryProvider,
      Provider<CountryDao> countryDaoProvider) {
    this.module = module;
    this.walletRepositoryProvider = walletRepositoryProvider;
    this.teacherDaoProvider = teacherDaoProvider;
    this.paymentRepositoryProvider = paymentRepositoryProvider;
    this.studentDaoProvider = studentDaoProvider;
    this.guardianDaoProvider = guardianDaoProvider;
    this.feeRepositoryProvider = feeRepositoryProvider;
    this.cashOutRepositoryProvider = cashOutRepositoryProvider;
    this.fundingDaoProvider = fundingDaoProvider;
    this.settingsRepositoryProvider = settingsRepositoryProvider;
    this.teacherAttendanceDaoProvider = teacherAttendanceDaoProvider;
    this.classStreamDaoProvider = classStreamDaoProvider;
    this.classRepositoryProvider = classRepositoryProvider;
    this.classLevelDaoProvider = classLevelDaoProvider;
    this.createClassRepositoryProvider = createClassRepositoryProvider;
    this.createFeeRepositoryProvider = createFeeRepositoryProvider;
    this.paymentCategoryDaoProvider = paymentCategoryDaoProvider;
    this.schoolDaoProvider = schoolDaoProvider;
    this.schoolRepositoryProvider = schoolRepositoryProvider;
    this.userRepositoryProvider = userRepositoryProvider;
    this.sessionManagerProvider = sessionManagerProvider;
    this.feeStructureItemDaoProvider = feeStructureItemDaoProvider;
    this.reportRepositoryProvider = reportRepositoryProvider;
    this.feeStructureDaoProvider = feeStructureDaoProvider;
    this.moveStudentsDaoProvider = moveStudentsDaoProvider;
    this.studentFtsDaoProvider = studentFtsDaoProvider;
    this.cashInRepositoryProvider = cashInRepositoryProvider;
    this.countryDaoProvider = countryDaoProvider;
  }

  /**
   * Builds from values that are already resolved, so a caller holding plain instances can skip the
   * providers. The 27 values go to buildAppComponent in the same order they arrive here.
   */
  public static KupaaTasksFactory provideAppRepository(ComponentAssembler module,
      TeacherApi teacherApi, TeacherDao teacherDao, StudentApi studentApi, StudentDao studentDao,
      GuardianDao guardianDao, GuardiansApi guardiansApi, FundingApi fundingApi,
      FundingDao fundingDao, TeacherAttendanceApi teacherAttendanceApi,
      TeacherAttendanceDao teacherAttendanceDao, ClassStreamDao classStreamDao,
      ClassStreamApi classStreamApi, ClassLevelDao classLevelDao, ClassLevelsApi classLevelsApi,
      PaymentCategoryApi paymentCategoryApi, PaymentCategoryDao paymentCategoryDao,
      SchoolDao schoolDao, SchoolApi schoolApi, ReportsApi reportsApi,
      SessionManager sessionManager, ClassFeeStructureItemDao classFeeStructureItemDao,
      ClassFeeStructureApi classFeeStructureApi, ClassFeeStructureDao classFeeStructureDao,
      MoveStudentsDao moveStudentsDao, StudentFTSDao studentFTSDao, CountriesApi countriesApi,
      CountryDao countryDao) {
    // Preconditions.checkNotNull throws a NullPointerException carrying the given message if
    // buildAppComponent returns null, so a null KupaaTasksFactory never reaches a caller.
    return Preconditions.checkNotNull(module.buildAppComponent(teacherApi, teacherDao, studentApi, studentDao, guardianDao, guardiansApi, fundingApi, fundingDao, teacherAttendanceApi, teacherAttendanceDao, classStreamDao, classStreamApi, classLevelDao, classLevelsApi, paymentCategoryApi, paymentCategoryDao, schoolDao, schoolApi, reportsApi, sessionManager, classFeeStructureItemDao, classFeeStructureApi, classFeeStructureDao, moveStudentsDao, studentFTSDao, countriesApi, countryDao), "Cannot return null from a non-@Nullable @Provides method");
  }

  /**
   * Only wraps the module and providers in a new factory; it does no lookups and no null checks of
   * its own.
   */
  public static AppRepositoryFactory create(ComponentAssembler module,
      Provider<TeacherApi> walletRepositoryProvider,
      Provider<TeacherDao> teacherDaoProvider,
      Provider<StudentApi> paymentRepositoryProvider,
      Provider<StudentDao> studentDaoProvider,
      Provider<GuardianDao> guardianDaoProvider,
      Provider<GuardiansApi> feeRepositoryProvider,
      Provider<FundingApi> cashOutRepositoryProvider,
      Provider<FundingDao> fundingDaoProvider,
      Provider<TeacherAttendanceApi> settingsRepositoryProvider,
      Provider<TeacherAttendanceDao> teacherAttendanceDaoProvider,
      Provider<ClassStreamDao> classStreamDaoProvider,
      Provider<ClassStreamApi> classRepositoryProvider,
      Provider<ClassLevelDao> classLevelDaoProvider,
      Provider<ClassLevelsApi> createClassRepositoryProvider,
      Provider<PaymentCategoryApi> createFeeRepositoryProvider,
      Provider<PaymentCategoryDao> paymentCategoryDaoProvider,
      Provider<SchoolDao> schoolDaoProvider,
      Provider<SchoolApi> schoolRepositoryProvider,
      Provider<ReportsApi> userRepositoryProvider,
      Provider<SessionManager> sessionManagerProvider,
      Provider<ClassFeeStructureItemDao> feeStructureItemDaoProvider,
      Provider<ClassFeeStructureApi> reportRepositoryProvider,
      Provider<ClassFeeStructureDao> feeStructureDaoProvider,
      Provider<MoveStudentsDao> moveStudentsDaoProvider,
      Provider<StudentFTSDao> studentFtsDaoProvider,
      Provider<CountriesApi> cashInRepositoryProvider,
      Provider<CountryDao> countryDaoProvider) {
    return new AppRepositoryFactory(module, walletRepositoryProvider, teacherDaoProvider, paymentRepositoryProvider, studentDaoProvider, guardianDaoProvider, feeRepositoryProvider, cashOutRepositoryProvider, fundingDaoProvider, settingsRepositoryProvider, teacherAttendanceDaoProvider, classStreamDaoProvider, classRepositoryProvider, classLevelDaoProvider, createClassRepositoryProvider, createFeeRepositoryProvider, paymentCategoryDaoProvider, schoolDaoProvider, schoolRepositoryProvider, userRepositoryProvider, sessionManagerProvider, feeStructureItemDaoProvider, reportRepositoryProvider, feeStructureDaoProvider, moveStudentsDaoProvider, studentFtsDaoProvider, cashInRepositoryProvider, countryDaoProvider);
  }

  /**
   * Asks each of the 27 providers once per call, left to right as Java evaluates arguments. If one
   * provider throws, the later providers are never asked and buildAppComponent is not reached. The
   * results fill the argument slots noted on the fields.
   */
  @Override
  public KupaaTasksFactory get() {
    return provideAppRepository(module, walletRepositoryProvider.get(), teacherDaoProvider.get(), paymentRepositoryProvider.get(), studentDaoProvider.get(), guardianDaoProvider.get(), feeRepositoryProvider.get(), cashOutRepositoryProvider.get(), fundingDaoProvider.get(), settingsRepositoryProvider.get(), teacherAttendanceDaoProvider.get(), classStreamDaoProvider.get(), classRepositoryProvider.get(), classLevelDaoProvider.get(), createClassRepositoryProvider.get(), createFeeRepositoryProvider.get(), paymentCategoryDaoProvider.get(), schoolDaoProvider.get(), schoolRepositoryProvider.get(), userRepositoryProvider.get(), sessionManagerProvider.get(), feeStructureItemDaoProvider.get(), reportRepositoryProvider.get(), feeStructureDaoProvider.get(), moveStudentsDaoProvider.get(), studentFtsDaoProvider.get(), cashInRepositoryProvider.get(), countryDaoProvider.get());
  }
}
