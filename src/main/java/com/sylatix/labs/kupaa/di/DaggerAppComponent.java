/*
 * Builds the app's whole object graph by hand. The Builder takes the Kupaa application, and the
 * private constructor hands fresh module objects to initialize. initialize then assigns every
 * Provider field in dependency order: from the application through the database, secure store,
 * session manager, HTTP client and the two Retrofit instances, on to the apis, DAOs, repositories
 * and view models. inject(Kupaa) gives the application a DispatchingAndroidInjector whose map
 * sends each screen class to a small factory/impl pair of inner classes. Almost every impl hands
 * its screen a new ViewModelFactory over 49 view model classes; a few also pass the shared session
 * manager, executor or task factory.
 */
package com.sylatix.labs.kupaa.di;

import androidx.lifecycle.ViewModel;

import com.sylatix.labs.kupaa.BaseActivity;
import com.sylatix.labs.kupaa.Kupaa;
import com.sylatix.labs.kupaa.KupaaInjectors;
import com.sylatix.labs.kupaa.about.repository.SchoolAboutRepository;
import com.sylatix.labs.kupaa.about.repository.SchoolAboutRepositoryFactory;
import com.sylatix.labs.kupaa.about.viewmodel.SchoolAboutViewModel;
import com.sylatix.labs.kupaa.about.viewmodel.SchoolAboutViewModelFactory;
import com.sylatix.labs.kupaa.auth.ChangePasswordRepository;
import com.sylatix.labs.kupaa.auth.ChangePasswordRepositoryFactory;
import com.sylatix.labs.kupaa.auth.LoginRepository;
import com.sylatix.labs.kupaa.auth.PasswordResetRepository;
import com.sylatix.labs.kupaa.auth.PasswordResetRepositoryFactory;
import com.sylatix.labs.kupaa.base.PreferenceStorage;
import com.sylatix.labs.kupaa.base.SecurePreferences;
import com.sylatix.labs.kupaa.base.ViewModelFactory;
import com.sylatix.labs.kupaa.classstream.repository.ClassFeeStructureEditViewModel;
import com.sylatix.labs.kupaa.classstream.repository.ClassFeeStructureEditViewModelFactory;
import com.sylatix.labs.kupaa.classstream.repository.ClassFeeStructureListViewModel;
import com.sylatix.labs.kupaa.classstream.repository.ClassFeeStructureListViewModelFactory;
import com.sylatix.labs.kupaa.classstream.repository.ClassLevelListViewModel;
import com.sylatix.labs.kupaa.classstream.repository.ClassLevelListViewModelFactory;
import com.sylatix.labs.kupaa.classstream.repository.ClassStreamLoaderFactory;
import com.sylatix.labs.kupaa.classstream.repository.ClassStreamRepository;
import com.sylatix.labs.kupaa.classstream.repository.ClassStreamViewModel;
import com.sylatix.labs.kupaa.classstream.repository.ClassStreamViewModelFactory;
import com.sylatix.labs.kupaa.classstream.repository.EmailViewModel;
import com.sylatix.labs.kupaa.classstream.repository.EmailViewModelFactory;
import com.sylatix.labs.kupaa.classstream.repository.RemoveFeeItemViewModel;
import com.sylatix.labs.kupaa.classstream.repository.RemoveFeeItemViewModelFactory;
import com.sylatix.labs.kupaa.classstream.viewmodel.ActionViewModel;
import com.sylatix.labs.kupaa.classstream.viewmodel.ActionViewModelFactory;
import com.sylatix.labs.kupaa.classstream.viewmodel.ClassFeeStructureItemsViewModel;
import com.sylatix.labs.kupaa.classstream.viewmodel.ClassFeeStructureItemsViewModelFactory;
import com.sylatix.labs.kupaa.classstream.viewmodel.ClassFeeStructureViewModel;
import com.sylatix.labs.kupaa.classstream.viewmodel.ClassFeeStructureViewModelFactory;
import com.sylatix.labs.kupaa.classstream.viewmodel.ClassFeeViewModel;
import com.sylatix.labs.kupaa.classstream.viewmodel.ClassFeeViewModelFactory;
import com.sylatix.labs.kupaa.classstream.viewmodel.ClassStreamDetailViewModel;
import com.sylatix.labs.kupaa.classstream.viewmodel.ClassStreamDetailViewModelFactory;
import com.sylatix.labs.kupaa.classstream.viewmodel.ClassStreamFormViewModel;
import com.sylatix.labs.kupaa.classstream.viewmodel.ClassStreamFormViewModelFactory;
import com.sylatix.labs.kupaa.classstream.viewmodel.ClassStreamsViewModel;
import com.sylatix.labs.kupaa.classstream.viewmodel.ClassStreamsViewModelFactory;
import com.sylatix.labs.kupaa.country.CountryViewModel;
import com.sylatix.labs.kupaa.country.CountryViewModelFactory;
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
import com.sylatix.labs.kupaa.funding.FundingRepository;
import com.sylatix.labs.kupaa.funding.FundingRepositoryFactory;
import com.sylatix.labs.kupaa.login.ChangePasswordViewModel;
import com.sylatix.labs.kupaa.login.ChangePasswordViewModelFactory;
import com.sylatix.labs.kupaa.login.DeviceSetupViewModel;
import com.sylatix.labs.kupaa.login.DeviceSetupViewModelFactory;
import com.sylatix.labs.kupaa.login.LoginViewModel;
import com.sylatix.labs.kupaa.login.LoginViewModelFactory;
import com.sylatix.labs.kupaa.network.AuthApi;
import com.sylatix.labs.kupaa.network.BaseApi;
import com.sylatix.labs.kupaa.network.ClassFeeStructureApi;
import com.sylatix.labs.kupaa.network.ClassLevelsApi;
import com.sylatix.labs.kupaa.network.ClassStreamApi;
import com.sylatix.labs.kupaa.network.CountriesApi;
import com.sylatix.labs.kupaa.network.FundingApi;
import com.sylatix.labs.kupaa.network.GuardiansApi;
import com.sylatix.labs.kupaa.network.PaymentApi;
import com.sylatix.labs.kupaa.network.PaymentCategoryApi;
import com.sylatix.labs.kupaa.network.PaymentStatementApi;
import com.sylatix.labs.kupaa.network.ReportsApi;
import com.sylatix.labs.kupaa.network.SavingAccountApi;
import com.sylatix.labs.kupaa.network.SchoolApi;
import com.sylatix.labs.kupaa.network.SchoolsReportApi;
import com.sylatix.labs.kupaa.network.StudentApi;
import com.sylatix.labs.kupaa.network.TeacherApi;
import com.sylatix.labs.kupaa.network.TeacherAttendanceApi;
import com.sylatix.labs.kupaa.network.YoApi;
import com.sylatix.labs.kupaa.presentation.student.ClassStudentListViewModel;
import com.sylatix.labs.kupaa.presentation.student.ClassStudentListViewModelProvider;
import com.sylatix.labs.kupaa.presentation.student.FeeViewModel;
import com.sylatix.labs.kupaa.presentation.student.FeeViewModelFactory;
import com.sylatix.labs.kupaa.presentation.student.GuardianViewModel;
import com.sylatix.labs.kupaa.presentation.student.GuardianViewModelFactory;
import com.sylatix.labs.kupaa.presentation.student.StudentDetailViewModelProvider;
import com.sylatix.labs.kupaa.presentation.student.StudentFormViewModel;
import com.sylatix.labs.kupaa.presentation.student.StudentFormViewModel2;
import com.sylatix.labs.kupaa.presentation.student.StudentFormViewModelFactory;
import com.sylatix.labs.kupaa.presentation.student.StudentFormViewModelProvider;
import com.sylatix.labs.kupaa.presentation.student.StudentGuardiansViewModel;
import com.sylatix.labs.kupaa.presentation.student.StudentGuardiansViewModelProvider;
import com.sylatix.labs.kupaa.presentation.student.StudentViewModel2;
import com.sylatix.labs.kupaa.providers.AddPaymentCategoryViewModel;
import com.sylatix.labs.kupaa.providers.AddPaymentCategoryViewModelFactory;
import com.sylatix.labs.kupaa.providers.LiquidationViewModel;
import com.sylatix.labs.kupaa.providers.LiquidationViewModelFactory;
import com.sylatix.labs.kupaa.providers.MobileAccountsStatementsViewModel;
import com.sylatix.labs.kupaa.providers.MobileAccountsStatementsViewModelFactory;
import com.sylatix.labs.kupaa.providers.PaymentCategoryRepositoryFactory;
import com.sylatix.labs.kupaa.providers.PaymentsStatementsViewModel;
import com.sylatix.labs.kupaa.providers.SchoolAccountsViewModel;
import com.sylatix.labs.kupaa.providers.SchoolAccountsViewModelFactory;
import com.sylatix.labs.kupaa.providers.SchoolFeesViewModel;
import com.sylatix.labs.kupaa.providers.SchoolFeesViewModelFactory;
import com.sylatix.labs.kupaa.repository.PaymentRepository;
import com.sylatix.labs.kupaa.repository.PaymentRepositoryFactory;
import com.sylatix.labs.kupaa.repository.ReportRepository;
import com.sylatix.labs.kupaa.repository.ReportRepositoryFactory;
import com.sylatix.labs.kupaa.repository2.AccountRepository;
import com.sylatix.labs.kupaa.savings.BalanceViewModel;
import com.sylatix.labs.kupaa.savings.BalanceViewModelFactory;
import com.sylatix.labs.kupaa.savings.CreateAccountViewModel;
import com.sylatix.labs.kupaa.savings.CreateAccountViewModelFactory;
import com.sylatix.labs.kupaa.savings.viewmodel.AgentViewModel;
import com.sylatix.labs.kupaa.savings.viewmodel.AgentViewModelFactory;
import com.sylatix.labs.kupaa.savings.viewmodel.SavingAccountViewModel;
import com.sylatix.labs.kupaa.savings.viewmodel.SavingAccountViewModelFactory;
import com.sylatix.labs.kupaa.savings.viewmodel.WithdrawalViewModel;
import com.sylatix.labs.kupaa.savings.viewmodel.WithdrawalViewModelFactory;
import com.sylatix.labs.kupaa.student.repo.PaymentsViewModel;
import com.sylatix.labs.kupaa.student.repo.PaymentsViewModelFactory;
import com.sylatix.labs.kupaa.student.repo.StudentFeeViewModel;
import com.sylatix.labs.kupaa.student.repo.StudentFeeViewModelFactory;
import com.sylatix.labs.kupaa.student.repo.StudentRepository;
import com.sylatix.labs.kupaa.summary.ReportsSummaryRepository;
import com.sylatix.labs.kupaa.summary.ReportsSummaryRepositoryFactory;
import com.sylatix.labs.kupaa.summary.viewmodel.ReportsSummaryViewModel;
import com.sylatix.labs.kupaa.summary.viewmodel.ReportsSummaryViewModelFactory;
import com.sylatix.labs.kupaa.sync.task.KupaaTasksFactory;
import com.sylatix.labs.kupaa.sync.viewmodel.SyncViewModel;
import com.sylatix.labs.kupaa.sync.viewmodel.SyncViewModelFactory;
import com.sylatix.labs.kupaa.teacher.viewmodel.TeacherDeactivator;
import com.sylatix.labs.kupaa.teacher.viewmodel.TeacherDeactivatorFactory;
import com.sylatix.labs.kupaa.teacher.viewmodel.TeacherSaver;
import com.sylatix.labs.kupaa.teacher.viewmodel.TeacherSaverFactory;
import com.sylatix.labs.kupaa.teacher.viewmodel.TeacherViewModel;
import com.sylatix.labs.kupaa.teacher.viewmodel.TeacherViewModelFactory;
import com.sylatix.labs.kupaa.teacher.viewmodel2.TeacherAttendanceViewModel;
import com.sylatix.labs.kupaa.teacher.viewmodel2.TeacherAttendanceViewModelFactory;
import com.sylatix.labs.kupaa.teacher.viewmodel2.TeacherFormViewModel;
import com.sylatix.labs.kupaa.teacher.viewmodel2.TeacherFormViewModelFactory;
import com.sylatix.labs.kupaa.teacher.viewmodel2.TeacherSearchViewModel;
import com.sylatix.labs.kupaa.teacher.viewmodel2.TeacherSearchViewModelFactory;
import com.sylatix.labs.kupaa.terms.TermsRepository;
import com.sylatix.labs.kupaa.terms.TermsRepositoryFactory;
import com.sylatix.labs.kupaa.terms.TermsViewModel;
import com.sylatix.labs.kupaa.terms.TermsViewModelFactory;
import com.sylatix.labs.kupaa.utils.SessionManager;
import com.sylatix.labs.kupaa.viewmodel.ReportViewModel;
import com.sylatix.labs.kupaa.viewmodel.ReportViewModelFactory;
import com.sylatix.labs.kupaa.viewmodel2.EmailChangeViewModel;
import com.sylatix.labs.kupaa.viewmodel2.EmailChangeViewModelFactory;
import com.sylatix.labs.kupaa.viewmodel2.PasswordChangeViewModel;
import com.sylatix.labs.kupaa.viewmodel2.PasswordChangeViewModelFactory;
import com.sylatix.labs.kupaa.viewmodel2.ProfileViewModel;
import com.sylatix.labs.kupaa.viewmodel2.ProfileViewModelFactory;
import com.sylatix.labs.kupaa.viewmodel3.CreatePaymentCategoryViewModel;
import com.sylatix.labs.kupaa.viewmodel3.CreatePaymentCategoryViewModelFactory;
import com.sylatix.labs.kupaa.viewmodel3.MobileAccountStatementsViewModel;
import com.sylatix.labs.kupaa.viewmodel3.MobileAccountStatementsViewModelFactory;
import com.sylatix.labs.kupaa.viewmodel3.PaymentStatementsViewModel;
import com.sylatix.labs.kupaa.viewmodel3.PaymentStatementsViewModelFactory;
import com.sylatix.labs.kupaa.viewmodel3.SchoolAccountsStatementsViewModel;
import com.sylatix.labs.kupaa.viewmodel3.SchoolAccountsStatementsViewModelFactory;
import com.sylatix.labs.kupaa.viewmodel3.SchoolFeesReportViewModel;
import com.sylatix.labs.kupaa.viewmodel3.SchoolFeesReportViewModelFactory;
import com.sylatix.labs.kupaa.viewmodel3.SchoolLiquidationViewModel;
import com.sylatix.labs.kupaa.viewmodel3.SchoolLiquidationViewModelFactory;
import com.sylatix.labs.kupaa.views.AboutFragment;
import com.sylatix.labs.kupaa.views.AboutFragmentMembersInjector;
import com.sylatix.labs.kupaa.views.DigitalLedgerFragment;
import com.sylatix.labs.kupaa.views.DigitalLedgerMembersInjector;
import com.sylatix.labs.kupaa.views.InflowOutflowSearchFragment;
import com.sylatix.labs.kupaa.views.LoginActivity;
import com.sylatix.labs.kupaa.views.LoginActivityFieldSetter;
import com.sylatix.labs.kupaa.views.MainActivity;
import com.sylatix.labs.kupaa.views.MainActivityFieldSetter;
import com.sylatix.labs.kupaa.views.ProfileFragment;
import com.sylatix.labs.kupaa.views.SearchBindingMembersInjector;
import com.sylatix.labs.kupaa.views.SearchMembersInjector;
import com.sylatix.labs.kupaa.views.SplashScreenActivity;
import com.sylatix.labs.kupaa.views.SplashScreenMembersInjector;
import com.sylatix.labs.kupaa.views.UpdateTempPasswordActivity;
import com.sylatix.labs.kupaa.views.UpdateTempPasswordMembersInjector;
import com.sylatix.labs.kupaa.views.account.SendOTPActivity;
import com.sylatix.labs.kupaa.views.account.SendOTPInjector;
import com.sylatix.labs.kupaa.views.classstream.ClassDetailFragment;
import com.sylatix.labs.kupaa.views.classstream.ClassDetailFragmentInjector;
import com.sylatix.labs.kupaa.views.classstream.ClassFeeDetailFragment;
import com.sylatix.labs.kupaa.views.classstream.ClassFeeDetailFragmentInjector;
import com.sylatix.labs.kupaa.views.classstream.ClassLevelListFragmentInjector;
import com.sylatix.labs.kupaa.views.classstream.ClassListFragment;
import com.sylatix.labs.kupaa.views.classstream.ClassListFragmentInjector;
import com.sylatix.labs.kupaa.views.classstream.ConfirmFeePublishActivity;
import com.sylatix.labs.kupaa.views.classstream.ConfirmFeePublishActivityInjector;
import com.sylatix.labs.kupaa.views.classstream.CreateClassActivity;
import com.sylatix.labs.kupaa.views.classstream.CreateClassActivityInjector;
import com.sylatix.labs.kupaa.views.classstream.CreateClassFeeActivity;
import com.sylatix.labs.kupaa.views.classstream.CreateClassFeeActivityInjector;
import com.sylatix.labs.kupaa.views.classstream.ClassTermFeeFragment;
import com.sylatix.labs.kupaa.views.classstream.ClassTermFeeFragmentInjector;
import com.sylatix.labs.kupaa.views.classstream.FeeSetupFragment;
import com.sylatix.labs.kupaa.views.classstream.MoveStudentActivity;
import com.sylatix.labs.kupaa.views.classstream.MoveStudentActivityInjector;
import com.sylatix.labs.kupaa.views.classstream.MoveStudentSelectClassFragment;
import com.sylatix.labs.kupaa.views.classstream.MoveStudentSelectClassFragmentInjector;
import com.sylatix.labs.kupaa.views.classstream.PublishClassFeeDialogActivity;
import com.sylatix.labs.kupaa.views.classstream.PublishClassFeeDialogActivityInjector;
import com.sylatix.labs.kupaa.views.finance.AccountsFragment;
import com.sylatix.labs.kupaa.views.finance.AccountsFragmentInjector;
import com.sylatix.labs.kupaa.views.finance.CreatePaymentCategoryActivity;
import com.sylatix.labs.kupaa.views.finance.CreatePaymentCategoryInjector;
import com.sylatix.labs.kupaa.views.finance.FeeReportFragment;
import com.sylatix.labs.kupaa.views.finance.FeeReportFragmentInjector;
import com.sylatix.labs.kupaa.views.finance.MobileAccountStatementFragment;
import com.sylatix.labs.kupaa.views.finance.MobileStatementFragmentInjector;
import com.sylatix.labs.kupaa.views.finance.PaymentCategoryListFragment;
import com.sylatix.labs.kupaa.views.finance.PaymentCategoryListFragmentInjector;
import com.sylatix.labs.kupaa.views.finance.SchoolFeesReportFragment;
import com.sylatix.labs.kupaa.views.finance.SchoolFeesReportFragmentInjector;
import com.sylatix.labs.kupaa.views.finance.StatementFragment;
import com.sylatix.labs.kupaa.views.finance.StatementFragmentInjector;
import com.sylatix.labs.kupaa.views.finance.WithdrawFragment;
import com.sylatix.labs.kupaa.views.finance.WithdrawFragmentInjector;
import com.sylatix.labs.kupaa.views.home.HomeFragment;
import com.sylatix.labs.kupaa.views.home.HomeFragmentInjector;
import com.sylatix.labs.kupaa.views.student.AddGuardianActivity;
import com.sylatix.labs.kupaa.views.student.AddGuardianActivityInjector;
import com.sylatix.labs.kupaa.views.student.AdjustFeesFragment;
import com.sylatix.labs.kupaa.views.student.AdjustFeesFragmentMembersInjector;
import com.sylatix.labs.kupaa.views.student.BaseStudentFragmentInjector;
import com.sylatix.labs.kupaa.views.student.BaseStudentFragmentInjector2;
import com.sylatix.labs.kupaa.views.student.FeePaymentHistoryFragment;
import com.sylatix.labs.kupaa.views.student.FeePaymentHistoryFragmentMembersInjector;
import com.sylatix.labs.kupaa.views.student.FeesFragmentInjector;
import com.sylatix.labs.kupaa.views.student.GuardianDetailsFragment;
import com.sylatix.labs.kupaa.views.student.GuardiansFragment;
import com.sylatix.labs.kupaa.views.student.PaySchoolFeesFragment;
import com.sylatix.labs.kupaa.views.student.RegisterCaretakerFragment;
import com.sylatix.labs.kupaa.views.student.RegisterClassFragment;
import com.sylatix.labs.kupaa.views.student.RegisterStudentFragment;
import com.sylatix.labs.kupaa.views.student.StudentDuplicateListFragmentInjector;
import com.sylatix.labs.kupaa.views.student.StudentFeesFragment;
import com.sylatix.labs.kupaa.views.student.StudentFeesFragmentMembersInjector;
import com.sylatix.labs.kupaa.views.student.StudentDetailFragment;
import com.sylatix.labs.kupaa.views.student.StudentDetailFragmentInjector;
import com.sylatix.labs.kupaa.views.student.StudentListFragment;
import com.sylatix.labs.kupaa.views.student.StudentListFragmentMembersInjector;
import com.sylatix.labs.kupaa.views.student.StudentProfileFragment;
import com.sylatix.labs.kupaa.views.student.StudentRegistrationFragmentInjector;
import com.sylatix.labs.kupaa.views.student.StudentSelectFragment;
import com.sylatix.labs.kupaa.views.student.StudentSelectFragmentMembersInjector;
import com.sylatix.labs.kupaa.views.student.StudentWalletFragment;
import com.sylatix.labs.kupaa.views.student.WaiveFeesFragment;
import com.sylatix.labs.kupaa.views.student.WalletFragmentInjector;
import com.sylatix.labs.kupaa.views.teacher.RegisterTeacherActivity;
import com.sylatix.labs.kupaa.views.teacher.RegisterTeacherActivityInjector;
import com.sylatix.labs.kupaa.views.teacher.TeacherDetailActivity;
import com.sylatix.labs.kupaa.views.teacher.TeacherDetailActivityInjector;
import com.sylatix.labs.kupaa.views.teacher.TeacherDetailFragment;
import com.sylatix.labs.kupaa.views.teacher.TeacherDetailFragmentInjector;
import com.sylatix.labs.kupaa.views.teacher.TeacherListFragment;
import com.sylatix.labs.kupaa.views.teacher.TeacherListFragmentInjector;
import com.sylatix.labs.kupaa.views.termsandconditions.TermsAndConditionsActivity;
import com.sylatix.labs.kupaa.views.termsandconditions.TermsAndConditionsActivityInjector;
import com.sylatix.labs.kupaa.views.wallet.AgentMinistatementActivity;
import com.sylatix.labs.kupaa.views.wallet.AgentMinistatementActivityInjector;
import com.sylatix.labs.kupaa.views.wallet.CashInActivity;
import com.sylatix.labs.kupaa.views.wallet.CashInActivityInjector;
import com.sylatix.labs.kupaa.views.wallet.CashOutActivity;
import com.sylatix.labs.kupaa.views.wallet.CashOutActivityInjector;
import com.sylatix.labs.kupaa.views.wallet.CreateUserActivity;
import com.sylatix.labs.kupaa.views.wallet.CreateUserActivityInjector;
import com.sylatix.labs.kupaa.views.wallet.MiniStatementActivity;
import com.sylatix.labs.kupaa.views.wallet.MiniStatementActivityInjector;
import com.sylatix.labs.kupaa.views.wallet.RegisterAgentSavingsActivity;
import com.sylatix.labs.kupaa.views.wallet.RegisterAgentSavingsActivityInjector;
import com.sylatix.labs.kupaa.views.wallet.SavingsFragment;
import com.sylatix.labs.kupaa.views.wallet.SavingsFragmentInjector;

import dagger.android.AndroidInjector;
import dagger.android.DispatchingAndroidInjector;
import dagger.android.DispatchingAndroidInjector_Factory;
import dagger.internal.DoubleCheck;
import dagger.internal.InstanceFactory;
import dagger.internal.MapBuilder;
import dagger.internal.Preconditions;

import java.util.Collections;
import java.util.Map;
import java.util.concurrent.ExecutorService;

import javax.inject.Provider;

import okhttp3.OkHttpClient;

import retrofit2.Retrofit;

/**
 * Hand-written in the shape dagger-compiler 2.28.3 gives for KupaaComponent (no annotation processor
 * runs here). The modules kept no annotations, so the scope is a judgement: the database, the
 * secure store, the session manager, the HTTP client, both Retrofit instances, the executor and the
 * task factory are app-wide (DoubleCheck); every other binding is unscoped. AuthApi is built on the
 * second Retrofit (buildRetrofit), every other api on provideRetrofit.
 */
@SuppressWarnings({"unchecked", "rawtypes"})
public final class DaggerAppComponent implements KupaaComponent {
  // One provider per injectable screen class, 58 in all. Each get() returns a new factory object.
  // The dispatch map files each provider under the class its factory's create method accepts,
  // which the field name does not always reflect; for example, cashInSubcomponentFactoryProvider
  // serves AboutFragment.
  private Provider<AddGuardianSubcomponent.Builder> addGuardianSubcomponentFactoryProvider;
  private Provider<AdjustFeesFragmentSubcomponent.Builder> adjustFeesFragmentSubcomponentFactoryProvider;
  private Provider<AgentMinistatementSubcomponent.Builder> agentMinistatementSubcomponentFactoryProvider;
  private Provider<CashInActivitySubcomponent.Builder> cashInActivitySubcomponentFactoryProvider;
  // Serves AboutFragment: its factory's create takes an AboutFragment, and the dispatch map keys
  // it under AboutFragment.class. CashInActivity is served by the provider just above.
  private Provider<CashInSubcomponent.Builder> cashInSubcomponentFactoryProvider;
  private Provider<CashOutActivitySubcomponent.Builder> cashOutActivitySubcomponentFactoryProvider;
  private Provider<ClassDetailFragmentSubcomponent.Builder> classDetailFragmentSubcomponentFactoryProvider;
  private Provider<ClassFeeDetailFragmentSubcomponent.Builder> classFeeDetailFragmentSubcomponentFactoryProvider;
  private Provider<ClassListFragmentSubcomponent.Builder> classListFragmentSubcomponentFactoryProvider;
  // Serves MoveStudentSelectClassFragment; its create method takes that fragment, and the map keys
  // it under that class.
  private Provider<ClassStreamActivitySubcomponent.Builder> classStreamActivitySubcomponentFactoryProvider;
  private Provider<ConfirmFeePublishActivitySubcomponent.Builder> confirmFeePublishActivitySubcomponentFactoryProvider;
  private Provider<CreateClassActivitySubcomponent.Builder> createClassActivitySubcomponentFactoryProvider;
  private Provider<CreateClassFeeActivitySubcomponent.Builder> createClassFeeActivitySubcomponentFactoryProvider;
  private Provider<CreatePaymentCategoryActivitySubcomponent.Builder> createPaymentCategoryActivitySubcomponentFactoryProvider;
  private Provider<CreateUserActivitySubcomponent.Builder> createUserActivitySubcomponentFactoryProvider;
  private Provider<DigitalLedgerFragmentSubcomponent.Builder> digitalLedgerFragmentSubcomponentFactoryProvider;
  // Serves ClassTermFeeFragment.
  private Provider<FeeListFragmentSubcomponent.Builder> feeListFragmentSubcomponentFactoryProvider;
  private Provider<FeeSetupFragmentSubcomponent.Builder> feeSetupFragmentSubcomponentFactoryProvider;
  // The four finance providers serve, in field order, FeeReportFragment,
  // PaymentCategoryListFragment, MobileAccountStatementFragment and AccountsFragment.
  private Provider<FinanceActivitySubcomponent.Builder> financeActivitySubcomponentFactoryProvider;
  private Provider<FinanceDetailActivitySubcomponent.Builder> financeDetailActivitySubcomponentFactoryProvider;
  private Provider<FinanceFormActivitySubcomponent.Builder> financeFormActivitySubcomponentFactoryProvider;
  private Provider<FinanceSubcomponent.Builder> financeSubcomponentFactoryProvider;
  private Provider<GuardiansFragmentSubcomponent.Builder> guardiansFragmentSubcomponentFactoryProvider;
  private Provider<InflowOutflowSearchSubcomponent.Builder> inflowOutflowSearchSubcomponentFactoryProvider;
  // Serves BaseActivity, whose impl injects nothing.
  private Provider<KupaaSubcomponent.Builder> kupaaSubcomponentFactoryProvider;
  private Provider<LoginActivitySubcomponent.Builder> loginActivitySubcomponentFactoryProvider;
  private Provider<MainActivitySubcomponent.Builder> mainActivitySubcomponentFactoryProvider;
  private Provider<MiniStatementActivitySubcomponent.Builder> miniStatementActivitySubcomponentFactoryProvider;
  private Provider<MoveStudentActivitySubcomponent.Builder> moveStudentActivitySubcomponentFactoryProvider;
  private Provider<PublishClassFeeDialogActivitySubcomponent.Builder> publishClassFeeDialogActivitySubcomponentFactoryProvider;
  private Provider<RegisterAgentSavingsActivitySubcomponent.Builder> registerAgentSavingsActivitySubcomponentFactoryProvider;
  private Provider<RegisterCaretakerFragmentSubcomponent.Builder> registerCaretakerFragmentSubcomponentFactoryProvider;
  private Provider<RegisterClassFragmentSubcomponent.Builder> registerClassFragmentSubcomponentFactoryProvider;
  private Provider<RegisterStudentFragmentSubcomponent.Builder> registerStudentFragmentSubcomponentFactoryProvider;
  private Provider<RegisterTeacherActivitySubcomponent.Builder> registerTeacherActivitySubcomponentFactoryProvider;
  // Serves HomeFragment, which also receives the shared session manager.
  private Provider<ReportActivitySubcomponent.Builder> reportActivitySubcomponentFactoryProvider;
  private Provider<SavingsFragmentSubcomponent.Builder> savingsFragmentSubcomponentFactoryProvider;
  private Provider<SchoolFeesReportSubcomponent.Builder> schoolFeesReportSubcomponentFactoryProvider;
  private Provider<SendOTPActivitySubcomponent.Builder> sendOTPActivitySubcomponentFactoryProvider;
  private Provider<SplashScreenActivitySubcomponent.Builder> splashScreenActivitySubcomponentFactoryProvider;
  private Provider<StatementSubcomponent.Builder> statementSubcomponentFactoryProvider;
  // This provider and the studentDetailActivity one below serve FeePaymentHistoryFragment and
  // PaySchoolFeesFragment, in that order.
  private Provider<StudentActivitySubcomponent.Builder> studentActivitySubcomponentFactoryProvider;
  private Provider<StudentDetailActivitySubcomponent.Builder> studentDetailActivitySubcomponentFactoryProvider;
  private Provider<StudentFeesFragmentSubcomponent.Builder> studentFeesFragmentSubcomponentFactoryProvider;
  // Serves StudentDetailFragment, which also receives the session manager.
  private Provider<StudentFormSubcomponent.Builder> studentFormSubcomponentFactoryProvider;
  private Provider<StudentListFragmentSubcomponent.Builder> studentListFragmentSubcomponentFactoryProvider;
  // Serves GuardianDetailsFragment.
  private Provider<StudentOverviewActivitySubcomponent.Builder> studentOverviewActivitySubcomponentFactoryProvider;
  private Provider<StudentProfileFragmentSubcomponent.Builder> studentProfileFragmentSubcomponentFactoryProvider;
  private Provider<StudentSelectFragmentSubcomponent.Builder> studentSelectFragmentSubcomponentFactoryProvider;
  // Serves StudentWalletFragment.
  private Provider<StudentSubcomponent.Builder> studentSubcomponentFactoryProvider;
  private Provider<TeacherDetailActivitySubcomponent.Builder> teacherDetailActivitySubcomponentFactoryProvider;
  private Provider<TeacherDetailFragmentSubcomponent.Builder> teacherDetailFragmentSubcomponentFactoryProvider;
  private Provider<TeacherListFragmentSubcomponent.Builder> teacherListFragmentSubcomponentFactoryProvider;
  private Provider<TermsAndConditionsSubcomponent.Builder> termsAndConditionsSubcomponentFactoryProvider;
  private Provider<UpdateTempPasswordSubcomponent.Builder> updateTempPasswordSubcomponentFactoryProvider;
  // Serves ProfileFragment, which also receives the task factory and the session manager.
  private Provider<ViewActivitySubcomponent.Builder> viewActivitySubcomponentFactoryProvider;
  private Provider<WaiveFeesFragmentSubcomponent.Builder> waiveFeesFragmentSubcomponentFactoryProvider;
  private Provider<WithdrawFragmentSubcomponent.Builder> withdrawFragmentSubcomponentFactoryProvider;
  // Wraps the one Kupaa passed to the Builder, and every get() returns that same object. The
  // database, secure store, session manager and HTTP client providers all take it as input.
  private Provider<Kupaa> kupaaProvider;
  // Holds the single app-wide database. Every DAO provider is given this provider, so whatever
  // database they read is the one cached instance.
  private Provider<AppDatabase> provideAppDatabaseProvider;
  // Holds the app-wide secure store built from the application; the PreferenceStorage binding
  // reads it.
  private Provider<SecurePreferences> provideStoreProvider;
  // Not wrapped in DoubleCheck. Its only input is the cached secure store, and both the session
  // manager and the HTTP client take it.
  private Provider<PreferenceStorage> bindSessionStoreProvider;
  // Holds the app-wide session manager. Besides the HTTP client and the task factory, several
  // repositories and seven screens receive this same instance.
  private Provider<SessionManager> provideSessionManagerProvider;
  // Holds the app-wide HTTP client. It takes the session manager, session store and application,
  // so its first get() also creates those objects.
  private Provider<OkHttpClient> provideOkHttpClientProvider;
  // The Retrofit used by eighteen of the nineteen api providers; it is also the one injected into
  // Kupaa.
  private Provider<Retrofit> provideRetrofitProvider;
  // A second Retrofit over the same HTTP client; only the AuthApi provider reads it.
  private Provider<Retrofit> buildRetrofitProvider;
  // Api providers, numbered 1 to 19 in their field names. None is wrapped in DoubleCheck.
  // Dependents receive the declared field type, whatever factory class initialize uses to build
  // it.
  private Provider<SavingAccountApi> provideApiService1Provider;
  private Provider<AuthApi> provideApiService2Provider;
  private Provider<ClassFeeStructureApi> provideApiService3Provider;
  private Provider<ClassLevelsApi> provideApiService4Provider;
  private Provider<ClassStreamApi> provideApiService5Provider;
  private Provider<CountriesApi> provideApiService6Provider;
  // FundingApi, like ClassLevelsApi and GuardiansApi, is consumed only by the task factory.
  private Provider<FundingApi> provideApiService7Provider;
  private Provider<GuardiansApi> provideApiService8Provider;
  private Provider<PaymentCategoryApi> provideApiService9Provider;
  private Provider<PaymentStatementApi> provideApiService10Provider;
  private Provider<PaymentApi> provideApiService11Provider;
  private Provider<ReportsApi> provideApiService12Provider;
  private Provider<SchoolsReportApi> provideApiService13Provider;
  // BaseApi feeds only the liquidation factory, together with YoApi.
  private Provider<BaseApi> provideApiService14Provider;
  private Provider<SchoolApi> provideApiService15Provider;
  private Provider<StudentApi> provideApiService16Provider;
  private Provider<TeacherApi> provideApiService17Provider;
  private Provider<TeacherAttendanceApi> provideApiService18Provider;
  private Provider<YoApi> provideApiService19Provider;
  // Fourteen DAO providers, all unscoped and all built from the database provider. The task
  // factory receives every one of them.
  private Provider<ClassFeeStructureDao> provideClassFeeStructureDaoProvider;
  private Provider<ClassFeeStructureItemDao> provideClassFeeStructureItemDaoProvider;
  private Provider<ClassLevelDao> provideClassLevelDaoProvider;
  private Provider<ClassStreamDao> provideClassStreamDaoProvider;
  private Provider<CountryDao> provideCountryDaoProvider;
  private Provider<FundingDao> provideFundingDaoProvider;
  private Provider<GuardianDao> provideGuardianDaoProvider;
  private Provider<MoveStudentsDao> provideMoveStudentsDaoProvider;
  private Provider<PaymentCategoryDao> providePaymentCategoryDaoProvider;
  private Provider<SchoolDao> provideSchoolDaoProvider;
  private Provider<StudentDao> provideStudentDaoProvider;
  private Provider<StudentFTSDao> provideStudentFTSDaoProvider;
  private Provider<TeacherAttendanceDao> provideTeacherAttendanceDaoProvider;
  private Provider<TeacherDao> provideTeacherDaoProvider;
  // Holds the app-wide ExecutorService. It is shared by every repository and view model factory
  // that takes an executor, and it is injected directly into LoginActivity.
  private Provider<ExecutorService> createExecutorProvider;
  // Holds the app-wide KupaaTasksFactory. Its factory takes twenty-seven providers, including all
  // fourteen DAOs, twelve apis and the session manager, so its first get() builds most of the
  // app-wide graph.
  private Provider<KupaaTasksFactory> buildAppComponentProvider;
  // From here on, providers are unscoped. Several of them, this repository among them, are only
  // inputs of other factories and are not keys in the view model map.
  private Provider<SchoolAboutRepository> schoolAboutRepositoryProvider;
  private Provider<SchoolAboutViewModel> schoolAboutViewModelProvider;
  // Reaches screens only through ActionViewModelFactory; RemoveFeeItemViewModel is not a key in
  // the view model map.
  private Provider<RemoveFeeItemViewModel> removeFeeItemViewModelProvider;
  private Provider<ActionViewModel> actionViewModelProvider;
  // Shared input of four factories: the items, structure, class-fee and class-stream-form view
  // models. It is not a map key itself.
  private Provider<ClassFeeStructureListViewModel> classFeeStructureListViewModelProvider;
  private Provider<ClassFeeStructureItemsViewModel> classFeeStructureItemsViewModelProvider;
  private Provider<ClassFeeStructureEditViewModel> classFeeStructureEditViewModelProvider;
  private Provider<ClassFeeStructureViewModel> classFeeStructureViewModelProvider;
  private Provider<ClassFeeViewModel> classFeeViewModelProvider;
  // Input to six factories across class, student-move and student screens; it is not itself a key
  // in the view model map.
  private Provider<ClassStreamViewModel> classStreamViewModelProvider;
  private Provider<EmailViewModel> emailViewModelProvider;
  // Input to six factories: class stream detail, class stream form, reports summary, teacher
  // attendance, teacher form and teacher search.
  private Provider<TeacherViewModel> teacherViewModelProvider;
  // Input to the student.repo student view model, the guardian view model and four
  // presentation.student factories.
  private Provider<StudentRepository> studentRepositoryProvider;
  // Fully qualified because StudentViewModel classes exist in several packages. This one, from
  // student.repo, feeds six other factories.
  private Provider<com.sylatix.labs.kupaa.student.repo.StudentViewModel> repoStudentViewModelProvider;
  private Provider<ClassStreamDetailViewModel> classStreamDetailViewModelProvider;
  private Provider<ClassLevelListViewModel> classLevelListViewModelProvider;
  // Typed as ClassStreamRepository but built by ClassStreamLoaderFactory;
  // ClassStreamFormViewModelFactory is its only consumer.
  private Provider<ClassStreamRepository> classStreamRepositoryProvider;
  private Provider<ClassStreamFormViewModel> classStreamFormViewModelProvider;
  private Provider<ClassStreamsViewModel> classStreamsViewModelProvider;
  // There are two StudentMoveViewModel classes. This repository-package one holds the data inputs;
  // only the viewmodel-package one on the next field is a map key.
  private Provider<com.sylatix.labs.kupaa.classstream.repository.StudentMoveViewModel> repositoryStudentMoveViewModelProvider;
  private Provider<com.sylatix.labs.kupaa.classstream.viewmodel.StudentMoveViewModel> viewmodelStudentMoveViewModelProvider;
  private Provider<FundingRepository> fundingRepositoryProvider;
  private Provider<com.sylatix.labs.kupaa.funding.FundingViewModel> fundingFundingViewModelProvider;
  private Provider<ChangePasswordRepository> changePasswordRepositoryProvider;
  private Provider<ChangePasswordViewModel> changePasswordViewModelProvider;
  private Provider<LoginRepository> loginRepositoryProvider;
  private Provider<DeviceSetupViewModel> deviceSetupViewModelProvider;
  private Provider<PasswordResetRepository> passwordResetRepositoryProvider;
  private Provider<LoginViewModel> loginViewModelProvider;
  private Provider<ClassStudentListViewModel> classStudentListViewModelProvider;
  private Provider<StudentFeeViewModel> studentFeeViewModelProvider;
  // Shared by the fee, reports summary, viewmodel-package payment and report view model factories.
  private Provider<ReportsSummaryRepository> reportsSummaryRepositoryProvider;
  private Provider<FeeViewModel> feeViewModelProvider;
  // Needs the CountriesApi, executor, country DAO and session manager. It reaches screens only
  // through the guardian and teacher form view models.
  private Provider<CountryViewModel> countryViewModelProvider;
  private Provider<GuardianViewModel> guardianViewModelProvider;
  private Provider<PaymentsViewModel> paymentsViewModelProvider;
  private Provider<com.sylatix.labs.kupaa.presentation.student.PaymentViewModel> studentPaymentViewModelProvider;
  private Provider<com.sylatix.labs.kupaa.student.repo.StatementViewModel> repoStatementViewModelProvider;
  private Provider<com.sylatix.labs.kupaa.presentation.student.StatementViewModel> studentStatementViewModelProvider;
  private Provider<com.sylatix.labs.kupaa.student.repo.FundingViewModel> repoFundingViewModelProvider;
  private Provider<StudentFormViewModel> studentFormViewModelProvider;
  private Provider<StudentFormViewModel2> studentFormViewModel2Provider;
  private Provider<StudentGuardiansViewModel> studentGuardiansViewModelProvider;
  private Provider<com.sylatix.labs.kupaa.presentation.student.StudentViewModel> studentStudentViewModelProvider;
  private Provider<StudentViewModel2> studentViewModel2Provider;
  // Shared by the agent view model and the savings StudentViewModel.
  private Provider<CreateAccountViewModel> createAccountViewModelProvider;
  private Provider<AgentViewModel> agentViewModelProvider;
  private Provider<BalanceViewModel> balanceViewModelProvider;
  private Provider<SavingAccountViewModel> savingAccountViewModelProvider;
  // There are two savings StatementViewModel classes. This one holds the api; the
  // viewmodel-package one wraps it and is the map key.
  private Provider<com.sylatix.labs.kupaa.savings.StatementViewModel> savingsStatementViewModelProvider;
  private Provider<com.sylatix.labs.kupaa.savings.viewmodel.StatementViewModel> viewmodelStatementViewModelProvider;
  private Provider<com.sylatix.labs.kupaa.savings.viewmodel.StudentViewModel> viewmodelStudentViewModelProvider;
  // Shared by the viewmodel-package TransactionViewModel and by WithdrawalViewModel.
  private Provider<com.sylatix.labs.kupaa.savings.TransactionViewModel> savingsTransactionViewModelProvider;
  private Provider<com.sylatix.labs.kupaa.savings.viewmodel.TransactionViewModel> viewmodelTransactionViewModelProvider;
  private Provider<WithdrawalViewModel> withdrawalViewModelProvider;
  // Comes from teacher.viewmodel. It feeds reports summary, the viewmodel2 attendance view model
  // and teacher attendance.
  private Provider<com.sylatix.labs.kupaa.teacher.viewmodel.AttendanceViewModel> viewmodelAttendanceViewModelProvider;
  private Provider<ReportsSummaryViewModel> reportsSummaryViewModelProvider;
  private Provider<SyncViewModel> syncViewModelProvider;
  private Provider<com.sylatix.labs.kupaa.teacher.viewmodel2.AttendanceViewModel> viewmodel2AttendanceViewModelProvider;
  private Provider<TeacherDeactivator> teacherDeactivatorProvider;
  private Provider<TeacherAttendanceViewModel> teacherAttendanceViewModelProvider;
  private Provider<TeacherSaver> teacherSaverProvider;
  private Provider<TeacherFormViewModel> teacherFormViewModelProvider;
  private Provider<TeacherSearchViewModel> teacherSearchViewModelProvider;
  private Provider<TermsRepository> termsRepositoryProvider;
  private Provider<TermsViewModel> termsViewModelProvider;
  private Provider<PaymentRepository> paymentRepositoryProvider;
  private Provider<com.sylatix.labs.kupaa.viewmodel.PaymentViewModel> viewmodelPaymentViewModelProvider;
  private Provider<ReportRepository> reportRepositoryProvider;
  private Provider<ReportViewModel> reportViewModelProvider;
  // Feeds the email change, password change and profile view models.
  private Provider<AccountRepository> accountRepositoryProvider;
  private Provider<EmailChangeViewModel> emailChangeViewModelProvider;
  private Provider<PasswordChangeViewModel> passwordChangeViewModelProvider;
  private Provider<ProfileViewModel> profileViewModelProvider;
  private Provider<AddPaymentCategoryViewModel> addPaymentCategoryViewModelProvider;
  // Feeds the create payment category view model and the viewmodel3 payment category list.
  private Provider<com.sylatix.labs.kupaa.providers.PaymentCategoryListViewModel> providersPaymentCategoryListViewModelProvider;
  private Provider<CreatePaymentCategoryViewModel> createPaymentCategoryViewModelProvider;
  private Provider<MobileAccountsStatementsViewModel> mobileAccountsStatementsViewModelProvider;
  private Provider<MobileAccountStatementsViewModel> mobileAccountStatementsViewModelProvider;
  private Provider<com.sylatix.labs.kupaa.viewmodel3.PaymentCategoryListViewModel> viewmodel3PaymentCategoryListViewModelProvider;
  // Typed as PaymentsStatementsViewModel but built in initialize by
  // PaymentCategoryRepositoryFactory.
  private Provider<PaymentsStatementsViewModel> paymentsStatementsViewModelProvider;
  private Provider<PaymentStatementsViewModel> paymentStatementsViewModelProvider;
  private Provider<com.sylatix.labs.kupaa.providers.ReportFeesViewModel> providersReportFeesViewModelProvider;
  private Provider<com.sylatix.labs.kupaa.viewmodel3.ReportFeesViewModel> viewmodel3ReportFeesViewModelProvider;
  private Provider<SchoolAccountsViewModel> schoolAccountsViewModelProvider;
  private Provider<SchoolAccountsStatementsViewModel> schoolAccountsStatementsViewModelProvider;
  private Provider<SchoolFeesViewModel> schoolFeesViewModelProvider;
  private Provider<SchoolFeesReportViewModel> schoolFeesReportViewModelProvider;
  // Needs YoApi and BaseApi, and feeds only SchoolLiquidationViewModel.
  private Provider<LiquidationViewModel> liquidationViewModelProvider;
  private Provider<SchoolLiquidationViewModel> schoolLiquidationViewModelProvider;

  // Private, so instances come only from Builder.build. All wiring happens in initialize before
  // the constructor returns, so the caller always receives a fully wired component.
  private DaggerAppComponent(NetworkModule networkModuleParam, DatabaseModule databaseModuleParam,
      SessionModule sessionModuleParam, ExecutorModule executorModuleParam,
      ComponentAssembler componentAssemblerParam, Kupaa kupaaParam) {
    initialize(networkModuleParam, databaseModuleParam, sessionModuleParam, executorModuleParam,
        componentAssemblerParam, kupaaParam);
  }

  // Entry point: call kupaa(...) and then build(); build fails if no Kupaa was given.
  public static KupaaComponent.Builder builder() {
    return new Builder();
  }

  // Called once per inject(Kupaa), through the dispatching injector. Its entries are the provider
  // fields themselves, so initialize must already have run.
  private Map<Class<?>, Provider<AndroidInjector.Factory<?>>> getMapOfClassOfAndProviderOfAndroidInjectorFactoryOf() {
    // Holds 58 entries, one per subcomponent provider. The raw Provider casts are needed because
    // Java generics are invariant: Provider<X.Builder> is not a
    // Provider<AndroidInjector.Factory<?>>. The key decides which screen class a factory serves. A
    // new screen therefore needs a provider field, its assignment in initialize, and an entry
    // here, with the size hint kept equal to the count.
    return MapBuilder.<Class<?>, Provider<AndroidInjector.Factory<?>>>newMapBuilder(58)
        .put(AddGuardianActivity.class, (Provider) addGuardianSubcomponentFactoryProvider)
        .put(AdjustFeesFragment.class, (Provider) adjustFeesFragmentSubcomponentFactoryProvider)
        .put(AgentMinistatementActivity.class, (Provider) agentMinistatementSubcomponentFactoryProvider)
        .put(CashInActivity.class, (Provider) cashInActivitySubcomponentFactoryProvider)
        .put(AboutFragment.class, (Provider) cashInSubcomponentFactoryProvider)
        .put(CashOutActivity.class, (Provider) cashOutActivitySubcomponentFactoryProvider)
        .put(ClassDetailFragment.class, (Provider) classDetailFragmentSubcomponentFactoryProvider)
        .put(ClassFeeDetailFragment.class, (Provider) classFeeDetailFragmentSubcomponentFactoryProvider)
        .put(ClassListFragment.class, (Provider) classListFragmentSubcomponentFactoryProvider)
        .put(MoveStudentSelectClassFragment.class, (Provider) classStreamActivitySubcomponentFactoryProvider)
        .put(ConfirmFeePublishActivity.class, (Provider) confirmFeePublishActivitySubcomponentFactoryProvider)
        .put(CreateClassActivity.class, (Provider) createClassActivitySubcomponentFactoryProvider)
        .put(CreateClassFeeActivity.class, (Provider) createClassFeeActivitySubcomponentFactoryProvider)
        .put(CreatePaymentCategoryActivity.class, (Provider) createPaymentCategoryActivitySubcomponentFactoryProvider)
        .put(CreateUserActivity.class, (Provider) createUserActivitySubcomponentFactoryProvider)
        .put(DigitalLedgerFragment.class, (Provider) digitalLedgerFragmentSubcomponentFactoryProvider)
        .put(ClassTermFeeFragment.class, (Provider) feeListFragmentSubcomponentFactoryProvider)
        .put(FeeSetupFragment.class, (Provider) feeSetupFragmentSubcomponentFactoryProvider)
        .put(FeeReportFragment.class, (Provider) financeActivitySubcomponentFactoryProvider)
        .put(PaymentCategoryListFragment.class, (Provider) financeDetailActivitySubcomponentFactoryProvider)
        .put(MobileAccountStatementFragment.class, (Provider) financeFormActivitySubcomponentFactoryProvider)
        .put(AccountsFragment.class, (Provider) financeSubcomponentFactoryProvider)
        .put(GuardiansFragment.class, (Provider) guardiansFragmentSubcomponentFactoryProvider)
        .put(InflowOutflowSearchFragment.class, (Provider) inflowOutflowSearchSubcomponentFactoryProvider)
        .put(BaseActivity.class, (Provider) kupaaSubcomponentFactoryProvider)
        .put(LoginActivity.class, (Provider) loginActivitySubcomponentFactoryProvider)
        .put(MainActivity.class, (Provider) mainActivitySubcomponentFactoryProvider)
        .put(MiniStatementActivity.class, (Provider) miniStatementActivitySubcomponentFactoryProvider)
        .put(MoveStudentActivity.class, (Provider) moveStudentActivitySubcomponentFactoryProvider)
        .put(PublishClassFeeDialogActivity.class, (Provider) publishClassFeeDialogActivitySubcomponentFactoryProvider)
        .put(RegisterAgentSavingsActivity.class, (Provider) registerAgentSavingsActivitySubcomponentFactoryProvider)
        .put(RegisterCaretakerFragment.class, (Provider) registerCaretakerFragmentSubcomponentFactoryProvider)
        .put(RegisterClassFragment.class, (Provider) registerClassFragmentSubcomponentFactoryProvider)
        .put(RegisterStudentFragment.class, (Provider) registerStudentFragmentSubcomponentFactoryProvider)
        .put(RegisterTeacherActivity.class, (Provider) registerTeacherActivitySubcomponentFactoryProvider)
        .put(HomeFragment.class, (Provider) reportActivitySubcomponentFactoryProvider)
        .put(SavingsFragment.class, (Provider) savingsFragmentSubcomponentFactoryProvider)
        .put(SchoolFeesReportFragment.class, (Provider) schoolFeesReportSubcomponentFactoryProvider)
        .put(SendOTPActivity.class, (Provider) sendOTPActivitySubcomponentFactoryProvider)
        .put(SplashScreenActivity.class, (Provider) splashScreenActivitySubcomponentFactoryProvider)
        .put(StatementFragment.class, (Provider) statementSubcomponentFactoryProvider)
        .put(FeePaymentHistoryFragment.class, (Provider) studentActivitySubcomponentFactoryProvider)
        .put(PaySchoolFeesFragment.class, (Provider) studentDetailActivitySubcomponentFactoryProvider)
        .put(StudentFeesFragment.class, (Provider) studentFeesFragmentSubcomponentFactoryProvider)
        .put(StudentDetailFragment.class, (Provider) studentFormSubcomponentFactoryProvider)
        .put(StudentListFragment.class, (Provider) studentListFragmentSubcomponentFactoryProvider)
        .put(GuardianDetailsFragment.class, (Provider) studentOverviewActivitySubcomponentFactoryProvider)
        .put(StudentProfileFragment.class, (Provider) studentProfileFragmentSubcomponentFactoryProvider)
        .put(StudentSelectFragment.class, (Provider) studentSelectFragmentSubcomponentFactoryProvider)
        .put(StudentWalletFragment.class, (Provider) studentSubcomponentFactoryProvider)
        .put(TeacherDetailActivity.class, (Provider) teacherDetailActivitySubcomponentFactoryProvider)
        .put(TeacherDetailFragment.class, (Provider) teacherDetailFragmentSubcomponentFactoryProvider)
        .put(TeacherListFragment.class, (Provider) teacherListFragmentSubcomponentFactoryProvider)
        .put(TermsAndConditionsActivity.class, (Provider) termsAndConditionsSubcomponentFactoryProvider)
        .put(UpdateTempPasswordActivity.class, (Provider) updateTempPasswordSubcomponentFactoryProvider)
        .put(ProfileFragment.class, (Provider) viewActivitySubcomponentFactoryProvider)
        .put(WaiveFeesFragment.class, (Provider) waiveFeesFragmentSubcomponentFactoryProvider)
        .put(WithdrawFragment.class, (Provider) withdrawFragmentSubcomponentFactoryProvider)
        .build();
  }

  // Called only from injectKupaa, so Kupaa keeps one injector holding the map built at that
  // moment.
  private DispatchingAndroidInjector<Object> getDispatchingAndroidInjectorOfObject() {
    // No string-keyed factories are bound, so the second map is empty and lookups rely on the
    // class-keyed map alone.
    return DispatchingAndroidInjector_Factory.newInstance(getMapOfClassOfAndProviderOfAndroidInjectorFactoryOf(),
        Collections.<String, Provider<AndroidInjector.Factory<?>>>emptyMap());
  }

  // Builds the class-to-provider map behind each ViewModelFactory. Only the 49 classes listed here
  // are keys; intermediate view models reach screens through the factories that depend on them.
  private Map<Class<? extends ViewModel>, Provider<ViewModel>> getMapOfClassOfAndProviderOfViewModel() {
    // The size passed to newMapBuilder matches the 49 entries, and the raw casts serve the same
    // generic-invariance purpose as in the injector map.
    return MapBuilder.<Class<? extends ViewModel>, Provider<ViewModel>>newMapBuilder(49)
        .put(SchoolAboutViewModel.class, (Provider) schoolAboutViewModelProvider)
        .put(ActionViewModel.class, (Provider) actionViewModelProvider)
        .put(ClassFeeStructureItemsViewModel.class, (Provider) classFeeStructureItemsViewModelProvider)
        .put(ClassFeeStructureViewModel.class, (Provider) classFeeStructureViewModelProvider)
        .put(ClassFeeViewModel.class, (Provider) classFeeViewModelProvider)
        .put(ClassStreamDetailViewModel.class, (Provider) classStreamDetailViewModelProvider)
        .put(ClassStreamFormViewModel.class, (Provider) classStreamFormViewModelProvider)
        .put(ClassStreamsViewModel.class, (Provider) classStreamsViewModelProvider)
        .put(com.sylatix.labs.kupaa.classstream.viewmodel.StudentMoveViewModel.class, (Provider) viewmodelStudentMoveViewModelProvider)
        .put(com.sylatix.labs.kupaa.funding.FundingViewModel.class, (Provider) fundingFundingViewModelProvider)
        .put(ChangePasswordViewModel.class, (Provider) changePasswordViewModelProvider)
        .put(DeviceSetupViewModel.class, (Provider) deviceSetupViewModelProvider)
        .put(LoginViewModel.class, (Provider) loginViewModelProvider)
        .put(ClassStudentListViewModel.class, (Provider) classStudentListViewModelProvider)
        .put(FeeViewModel.class, (Provider) feeViewModelProvider)
        .put(GuardianViewModel.class, (Provider) guardianViewModelProvider)
        .put(com.sylatix.labs.kupaa.presentation.student.PaymentViewModel.class, (Provider) studentPaymentViewModelProvider)
        .put(com.sylatix.labs.kupaa.presentation.student.StatementViewModel.class, (Provider) studentStatementViewModelProvider)
        .put(StudentFormViewModel.class, (Provider) studentFormViewModelProvider)
        .put(StudentFormViewModel2.class, (Provider) studentFormViewModel2Provider)
        .put(StudentGuardiansViewModel.class, (Provider) studentGuardiansViewModelProvider)
        .put(com.sylatix.labs.kupaa.presentation.student.StudentViewModel.class, (Provider) studentStudentViewModelProvider)
        .put(StudentViewModel2.class, (Provider) studentViewModel2Provider)
        .put(AgentViewModel.class, (Provider) agentViewModelProvider)
        .put(SavingAccountViewModel.class, (Provider) savingAccountViewModelProvider)
        .put(com.sylatix.labs.kupaa.savings.viewmodel.StatementViewModel.class, (Provider) viewmodelStatementViewModelProvider)
        .put(com.sylatix.labs.kupaa.savings.viewmodel.StudentViewModel.class, (Provider) viewmodelStudentViewModelProvider)
        .put(com.sylatix.labs.kupaa.savings.viewmodel.TransactionViewModel.class, (Provider) viewmodelTransactionViewModelProvider)
        .put(WithdrawalViewModel.class, (Provider) withdrawalViewModelProvider)
        .put(ReportsSummaryViewModel.class, (Provider) reportsSummaryViewModelProvider)
        .put(SyncViewModel.class, (Provider) syncViewModelProvider)
        .put(com.sylatix.labs.kupaa.teacher.viewmodel2.AttendanceViewModel.class, (Provider) viewmodel2AttendanceViewModelProvider)
        .put(TeacherAttendanceViewModel.class, (Provider) teacherAttendanceViewModelProvider)
        .put(TeacherFormViewModel.class, (Provider) teacherFormViewModelProvider)
        .put(TeacherSearchViewModel.class, (Provider) teacherSearchViewModelProvider)
        .put(TermsViewModel.class, (Provider) termsViewModelProvider)
        .put(com.sylatix.labs.kupaa.viewmodel.PaymentViewModel.class, (Provider) viewmodelPaymentViewModelProvider)
        .put(ReportViewModel.class, (Provider) reportViewModelProvider)
        .put(EmailChangeViewModel.class, (Provider) emailChangeViewModelProvider)
        .put(PasswordChangeViewModel.class, (Provider) passwordChangeViewModelProvider)
        .put(ProfileViewModel.class, (Provider) profileViewModelProvider)
        .put(CreatePaymentCategoryViewModel.class, (Provider) createPaymentCategoryViewModelProvider)
        .put(MobileAccountStatementsViewModel.class, (Provider) mobileAccountStatementsViewModelProvider)
        .put(com.sylatix.labs.kupaa.viewmodel3.PaymentCategoryListViewModel.class, (Provider) viewmodel3PaymentCategoryListViewModelProvider)
        .put(PaymentStatementsViewModel.class, (Provider) paymentStatementsViewModelProvider)
        .put(com.sylatix.labs.kupaa.viewmodel3.ReportFeesViewModel.class, (Provider) viewmodel3ReportFeesViewModelProvider)
        .put(SchoolAccountsStatementsViewModel.class, (Provider) schoolAccountsStatementsViewModelProvider)
        .put(SchoolFeesReportViewModel.class, (Provider) schoolFeesReportViewModelProvider)
        .put(SchoolLiquidationViewModel.class, (Provider) schoolLiquidationViewModelProvider)
        .build();
  }

  // Each call returns a new ViewModelFactory over a newly built map. Every screen injection
  // therefore gets its own factory object, while the providers inside it are the shared fields.
  private ViewModelFactory getViewModelFactory() {
    return new ViewModelFactory(getMapOfClassOfAndProviderOfViewModel());
  }

  // Assignment order matters. Every create or constructor call captures the current value of the
  // provider fields passed to it. Each field must therefore be set before any statement that
  // passes it on, or the dependent factory would hold null.
  private void initialize(final NetworkModule networkModuleParam, final DatabaseModule databaseModuleParam,
      final SessionModule sessionModuleParam, final ExecutorModule executorModuleParam,
      final ComponentAssembler componentAssemblerParam, final Kupaa kupaaParam) {
    // The subcomponent providers come first. They are method references to inner-class
    // constructors, so they capture this component and create a new factory on each get().
    this.addGuardianSubcomponentFactoryProvider = AddGuardianSubcomponentFactory::new;
    this.adjustFeesFragmentSubcomponentFactoryProvider = AdjustFeesFragmentSubcomponentFactory::new;
    this.agentMinistatementSubcomponentFactoryProvider = AgentMinistatementSubcomponentFactory::new;
    this.cashInActivitySubcomponentFactoryProvider = CashInActivitySubcomponentFactory::new;
    this.cashInSubcomponentFactoryProvider = CashInSubcomponentFactory::new;
    this.cashOutActivitySubcomponentFactoryProvider = CashOutActivitySubcomponentFactory::new;
    this.classDetailFragmentSubcomponentFactoryProvider = ClassDetailFragmentSubcomponentFactory::new;
    this.classFeeDetailFragmentSubcomponentFactoryProvider = ClassFeeDetailFragmentSubcomponentFactory::new;
    this.classListFragmentSubcomponentFactoryProvider = ClassListFragmentSubcomponentFactory::new;
    this.classStreamActivitySubcomponentFactoryProvider = ClassStreamActivitySubcomponentFactory::new;
    this.confirmFeePublishActivitySubcomponentFactoryProvider = ConfirmFeePublishActivitySubcomponentFactory::new;
    this.createClassActivitySubcomponentFactoryProvider = CreateClassActivitySubcomponentFactory::new;
    this.createClassFeeActivitySubcomponentFactoryProvider = CreateClassFeeActivitySubcomponentFactory::new;
    this.createPaymentCategoryActivitySubcomponentFactoryProvider = CreatePaymentCategoryActivitySubcomponentFactory::new;
    this.createUserActivitySubcomponentFactoryProvider = CreateUserActivitySubcomponentFactory::new;
    this.digitalLedgerFragmentSubcomponentFactoryProvider = DigitalLedgerFragmentSubcomponentFactory::new;
    this.feeListFragmentSubcomponentFactoryProvider = FeeListFragmentSubcomponentFactory::new;
    this.feeSetupFragmentSubcomponentFactoryProvider = FeeSetupFragmentSubcomponentFactory::new;
    this.financeActivitySubcomponentFactoryProvider = FinanceActivitySubcomponentFactory::new;
    this.financeDetailActivitySubcomponentFactoryProvider = FinanceDetailActivitySubcomponentFactory::new;
    this.financeFormActivitySubcomponentFactoryProvider = FinanceFormActivitySubcomponentFactory::new;
    this.financeSubcomponentFactoryProvider = FinanceSubcomponentFactory::new;
    this.guardiansFragmentSubcomponentFactoryProvider = GuardiansFragmentSubcomponentFactory::new;
    this.inflowOutflowSearchSubcomponentFactoryProvider = InflowOutflowSearchSubcomponentFactory::new;
    this.kupaaSubcomponentFactoryProvider = KupaaSubcomponentFactory::new;
    this.loginActivitySubcomponentFactoryProvider = LoginActivitySubcomponentFactory::new;
    this.mainActivitySubcomponentFactoryProvider = MainActivitySubcomponentFactory::new;
    this.miniStatementActivitySubcomponentFactoryProvider = MiniStatementActivitySubcomponentFactory::new;
    this.moveStudentActivitySubcomponentFactoryProvider = MoveStudentActivitySubcomponentFactory::new;
    this.publishClassFeeDialogActivitySubcomponentFactoryProvider = PublishClassFeeDialogActivitySubcomponentFactory::new;
    this.registerAgentSavingsActivitySubcomponentFactoryProvider = RegisterAgentSavingsActivitySubcomponentFactory::new;
    this.registerCaretakerFragmentSubcomponentFactoryProvider = RegisterCaretakerFragmentSubcomponentFactory::new;
    this.registerClassFragmentSubcomponentFactoryProvider = RegisterClassFragmentSubcomponentFactory::new;
    this.registerStudentFragmentSubcomponentFactoryProvider = RegisterStudentFragmentSubcomponentFactory::new;
    this.registerTeacherActivitySubcomponentFactoryProvider = RegisterTeacherActivitySubcomponentFactory::new;
    this.reportActivitySubcomponentFactoryProvider = ReportActivitySubcomponentFactory::new;
    this.savingsFragmentSubcomponentFactoryProvider = SavingsFragmentSubcomponentFactory::new;
    this.schoolFeesReportSubcomponentFactoryProvider = SchoolFeesReportSubcomponentFactory::new;
    this.sendOTPActivitySubcomponentFactoryProvider = SendOTPActivitySubcomponentFactory::new;
    this.splashScreenActivitySubcomponentFactoryProvider = SplashScreenActivitySubcomponentFactory::new;
    this.statementSubcomponentFactoryProvider = StatementSubcomponentFactory::new;
    this.studentActivitySubcomponentFactoryProvider = StudentActivitySubcomponentFactory::new;
    this.studentDetailActivitySubcomponentFactoryProvider = StudentDetailActivitySubcomponentFactory::new;
    this.studentFeesFragmentSubcomponentFactoryProvider = StudentFeesFragmentSubcomponentFactory::new;
    this.studentFormSubcomponentFactoryProvider = StudentFormSubcomponentFactory::new;
    this.studentListFragmentSubcomponentFactoryProvider = StudentListFragmentSubcomponentFactory::new;
    this.studentOverviewActivitySubcomponentFactoryProvider = StudentOverviewActivitySubcomponentFactory::new;
    this.studentProfileFragmentSubcomponentFactoryProvider = StudentProfileFragmentSubcomponentFactory::new;
    this.studentSelectFragmentSubcomponentFactoryProvider = StudentSelectFragmentSubcomponentFactory::new;
    this.studentSubcomponentFactoryProvider = StudentSubcomponentFactory::new;
    this.teacherDetailActivitySubcomponentFactoryProvider = TeacherDetailActivitySubcomponentFactory::new;
    this.teacherDetailFragmentSubcomponentFactoryProvider = TeacherDetailFragmentSubcomponentFactory::new;
    this.teacherListFragmentSubcomponentFactoryProvider = TeacherListFragmentSubcomponentFactory::new;
    this.termsAndConditionsSubcomponentFactoryProvider = TermsAndConditionsSubcomponentFactory::new;
    this.updateTempPasswordSubcomponentFactoryProvider = UpdateTempPasswordSubcomponentFactory::new;
    this.viewActivitySubcomponentFactoryProvider = ViewActivitySubcomponentFactory::new;
    this.waiveFeesFragmentSubcomponentFactoryProvider = WaiveFeesFragmentSubcomponentFactory::new;
    this.withdrawFragmentSubcomponentFactoryProvider = WithdrawFragmentSubcomponentFactory::new;
    // The instance was already checked non-null by the Builder, and every get() returns it
    // unchanged.
    this.kupaaProvider = InstanceFactory.create(kupaaParam);
    // DoubleCheck caches the first result, so the database is created once and later calls return
    // it. The module method runs on the first get(), not here.
    this.provideAppDatabaseProvider = DoubleCheck.provider(AppDatabaseFactory.create(
        databaseModuleParam, kupaaProvider));
    // The secure store, cached the same way; the session store below depends on it.
    this.provideStoreProvider = DoubleCheck.provider(AppStoreFactory.create(
        sessionModuleParam, kupaaProvider));
    // An unscoped binding over the cached store. It must be assigned before the session manager
    // and the HTTP client, which both take it.
    this.bindSessionStoreProvider = SessionStoreFactory.create(
        sessionModuleParam, provideStoreProvider);
    // The session manager depends on the application and the session store, and must exist before
    // the HTTP client provider is created.
    this.provideSessionManagerProvider = DoubleCheck.provider(SessionManagerFactory.create(
        sessionModuleParam, kupaaProvider, bindSessionStoreProvider));
    // The HTTP client reads the session manager, session store and application. Both Retrofit
    // providers below are built from it, so they share one client.
    this.provideOkHttpClientProvider = DoubleCheck.provider(KupaaServiceFactory.create(
        networkModuleParam, provideSessionManagerProvider, bindSessionStoreProvider,
        kupaaProvider));
    // The main Retrofit, over the cached client; eighteen api providers use it.
    this.provideRetrofitProvider = DoubleCheck.provider(SessionFactory.create(
        networkModuleParam, provideOkHttpClientProvider));
    // A second Retrofit over the same client; only AuthApi uses it.
    this.buildRetrofitProvider = DoubleCheck.provider(AuthSessionFactory.create(
        networkModuleParam, provideOkHttpClientProvider));
    // Each api provider combines the module with one Retrofit provider. The factory class names
    // vary, but the field types fix what is bound.
    this.provideApiService1Provider = SavingAccountApiFactory.create(
        networkModuleParam, provideRetrofitProvider);
    // AuthApi is the one api built from buildRetrofitProvider, so that Retrofit affects only its
    // five consumers: the change password, login, password reset, terms and account repositories.
    this.provideApiService2Provider = ProvidesAuthApiFactory.create(
        networkModuleParam, buildRetrofitProvider);
    this.provideApiService3Provider = ProvidesClassFeeStructureApiFactory.create(
        networkModuleParam, provideRetrofitProvider);
    this.provideApiService4Provider = ProvidesClassLevelsApiFactory.create(
        networkModuleParam, provideRetrofitProvider);
    this.provideApiService5Provider = ProvidesClassStreamApiFactory.create(
        networkModuleParam, provideRetrofitProvider);
    // Bound as CountriesApi; the country view model and the task factory use it.
    this.provideApiService6Provider = CashInRepositoryFactory.create(
        networkModuleParam, provideRetrofitProvider);
    this.provideApiService7Provider = CashOutRepositoryFactory.create(
        networkModuleParam, provideRetrofitProvider);
    this.provideApiService8Provider = ConfirmFeeRepositoryFactory.create(
        networkModuleParam, provideRetrofitProvider);
    this.provideApiService9Provider = CreateClassRepositoryFactory.create(
        networkModuleParam, provideRetrofitProvider);
    this.provideApiService10Provider = CreateClassFeeRepositoryFactory.create(
        networkModuleParam, provideRetrofitProvider);
    this.provideApiService11Provider = CreatePaymentCategoryRepositoryFactory.create(
        networkModuleParam, provideRetrofitProvider);
    this.provideApiService12Provider = CreateUserRepositoryFactory.create(
        networkModuleParam, provideRetrofitProvider);
    // This unqualified LoginRepositoryFactory resolves to this package's class, since no import
    // names it. The auth-package class of the same name, used later, is written fully qualified.
    this.provideApiService13Provider = LoginRepositoryFactory.create(
        networkModuleParam, provideRetrofitProvider);
    // Bound as BaseApi; only liquidation uses it.
    this.provideApiService14Provider = ApiServiceFactory.create(
        networkModuleParam, provideRetrofitProvider);
    this.provideApiService15Provider = TransactionRepositoryFactory.create(
        networkModuleParam, provideRetrofitProvider);
    this.provideApiService16Provider = WalletRepositoryFactory.create(
        networkModuleParam, provideRetrofitProvider);
    // The same simple-name resolution applies: this StudentRepositoryFactory is the one in this
    // package and binds TeacherApi. The student.repo class of that name later builds the
    // StudentRepository.
    this.provideApiService17Provider = StudentRepositoryFactory.create(
        networkModuleParam, provideRetrofitProvider);
    this.provideApiService18Provider = TeacherRepositoryFactory.create(
        networkModuleParam, provideRetrofitProvider);
    // Bound as YoApi; only liquidation uses it.
    this.provideApiService19Provider = FinanceRepositoryFactory.create(
        networkModuleParam, provideRetrofitProvider);
    // Each DAO provider takes the module and the cached database provider, so none of them creates
    // its own database.
    this.provideClassFeeStructureDaoProvider = ClassFeeStructureDaoFactory.create(
        databaseModuleParam, provideAppDatabaseProvider);
    this.provideClassFeeStructureItemDaoProvider = ClassFeeStructureItemDaoFactory.create(
        databaseModuleParam, provideAppDatabaseProvider);
    this.provideClassLevelDaoProvider = ClassLevelDaoFactory.create(
        databaseModuleParam, provideAppDatabaseProvider);
    this.provideClassStreamDaoProvider = ClassStreamDaoFactory.create(
        databaseModuleParam, provideAppDatabaseProvider);
    this.provideCountryDaoProvider = CountryDaoFactory.create(
        databaseModuleParam, provideAppDatabaseProvider);
    this.provideFundingDaoProvider = FundingDaoFactory.create(
        databaseModuleParam, provideAppDatabaseProvider);
    this.provideGuardianDaoProvider = GuardianDaoFactory.create(
        databaseModuleParam, provideAppDatabaseProvider);
    this.provideMoveStudentsDaoProvider = MoveStudentsDaoFactory.create(
        databaseModuleParam, provideAppDatabaseProvider);
    this.providePaymentCategoryDaoProvider = PaymentCategoryDaoFactory.create(
        databaseModuleParam, provideAppDatabaseProvider);
    this.provideSchoolDaoProvider = SchoolDaoFactory.create(databaseModuleParam,
        provideAppDatabaseProvider);
    this.provideStudentDaoProvider = StudentDaoFactory.create(
        databaseModuleParam, provideAppDatabaseProvider);
    this.provideStudentFTSDaoProvider = StudentFtsDaoFactory.create(
        databaseModuleParam, provideAppDatabaseProvider);
    this.provideTeacherAttendanceDaoProvider = ProvidesTeacherAttendanceDaoFactory.create(
        databaseModuleParam, provideAppDatabaseProvider);
    this.provideTeacherDaoProvider = ProvidesTeacherDaoFactory.create(
        databaseModuleParam, provideAppDatabaseProvider);
    // The cached executor: every dependent shares one ExecutorService, configured by
    // ExecutorModule.
    this.createExecutorProvider = DoubleCheck.provider(ProvidesExecutorServiceFactory.create(executorModuleParam));
    // The task factory needs every DAO, twelve apis and the session manager, which is why it comes
    // after all of them. DoubleCheck gives one instance, shared by Kupaa, LoginActivity,
    // MoveStudentActivity, ProfileFragment and the sync view model.
    this.buildAppComponentProvider = DoubleCheck.provider(AppRepositoryFactory.create(
        componentAssemblerParam, provideApiService17Provider, provideTeacherDaoProvider,
        provideApiService16Provider, provideStudentDaoProvider, provideGuardianDaoProvider,
        provideApiService8Provider, provideApiService7Provider, provideFundingDaoProvider,
        provideApiService18Provider, provideTeacherAttendanceDaoProvider,
        provideClassStreamDaoProvider, provideApiService5Provider, provideClassLevelDaoProvider,
        provideApiService4Provider, provideApiService9Provider, providePaymentCategoryDaoProvider,
        provideSchoolDaoProvider, provideApiService15Provider, provideApiService12Provider,
        provideSessionManagerProvider, provideClassFeeStructureItemDaoProvider,
        provideApiService3Provider, provideClassFeeStructureDaoProvider,
        provideMoveStudentsDaoProvider, provideStudentFTSDaoProvider, provideApiService6Provider,
        provideCountryDaoProvider));
    // From here, repositories and view model factories are plain constructors over providers. Each
    // must follow the providers it takes; for example, schoolAboutRepository comes before
    // schoolAboutViewModel.
    this.schoolAboutRepositoryProvider = new SchoolAboutRepositoryFactory(
        provideApiService13Provider, provideSchoolDaoProvider, createExecutorProvider);
    // The SchoolAboutViewModel map key, fed by the repository just above.
    this.schoolAboutViewModelProvider = new SchoolAboutViewModelFactory(schoolAboutRepositoryProvider);
    // Only an input of ActionViewModelFactory on the next line.
    this.removeFeeItemViewModelProvider = new RemoveFeeItemViewModelFactory(provideApiService3Provider);
    this.actionViewModelProvider = new ActionViewModelFactory(removeFeeItemViewModelProvider);
    // Assigned before the items, structure, class-fee and class-stream-form factories, which all
    // take it.
    this.classFeeStructureListViewModelProvider = new ClassFeeStructureListViewModelFactory(
        provideClassFeeStructureDaoProvider, provideApiService3Provider, createExecutorProvider);
    // Depends only on the list view model provider.
    this.classFeeStructureItemsViewModelProvider = new ClassFeeStructureItemsViewModelFactory(classFeeStructureListViewModelProvider);
    // The edit view model. ClassFeeStructureViewModel and ClassFeeViewModel take it together with
    // the list.
    this.classFeeStructureEditViewModelProvider = new ClassFeeStructureEditViewModelFactory(
        provideApiService3Provider, createExecutorProvider,
        provideClassFeeStructureItemDaoProvider);
    // ClassFeeStructureViewModel and ClassFeeViewModel get the same pair of inputs, and both are
    // map keys.
    this.classFeeStructureViewModelProvider = new ClassFeeStructureViewModelFactory(
        classFeeStructureEditViewModelProvider, classFeeStructureListViewModelProvider);
    this.classFeeViewModelProvider = new ClassFeeViewModelFactory(
        classFeeStructureEditViewModelProvider, classFeeStructureListViewModelProvider);
    // Combines the stream api, DAO and executor; six later factories reuse it.
    this.classStreamViewModelProvider = new ClassStreamViewModelFactory(
        provideApiService5Provider, provideClassStreamDaoProvider, createExecutorProvider);
    // Needs only the class stream api and the executor; ClassStreamDetailViewModel is its one
    // consumer.
    this.emailViewModelProvider = new EmailViewModelFactory(provideApiService5Provider,
        createExecutorProvider);
    // Takes only the teacher DAO and the executor; no api is passed here.
    this.teacherViewModelProvider = new TeacherViewModelFactory(
        provideTeacherDaoProvider, createExecutorProvider);
    // Fully qualified to reach student.repo.StudentRepositoryFactory rather than this package's
    // class of the same name.
    this.studentRepositoryProvider = new com.sylatix.labs.kupaa.student.repo.StudentRepositoryFactory(
        provideApiService16Provider, provideStudentDaoProvider, provideGuardianDaoProvider,
        createExecutorProvider, provideStudentFTSDaoProvider);
    // Takes the same student api, DAOs and executor as the repository, plus the repository itself.
    this.repoStudentViewModelProvider = new com.sylatix.labs.kupaa.student.repo.StudentViewModelFactory(
        provideApiService16Provider, provideStudentDaoProvider, provideGuardianDaoProvider,
        createExecutorProvider, studentRepositoryProvider);
    // Combines four intermediate view models, so it must follow all four assignments.
    this.classStreamDetailViewModelProvider = new ClassStreamDetailViewModelFactory(
        classStreamViewModelProvider, emailViewModelProvider, teacherViewModelProvider,
        repoStudentViewModelProvider);
    // The class level list takes only the DAO and the executor.
    this.classLevelListViewModelProvider = new ClassLevelListViewModelFactory(
        provideClassLevelDaoProvider, createExecutorProvider);
    // A loader factory bound as ClassStreamRepository; its inputs match those of
    // ClassStreamViewModel.
    this.classStreamRepositoryProvider = new ClassStreamLoaderFactory(
        provideApiService5Provider, provideClassStreamDaoProvider, createExecutorProvider);
    // The form view model draws on class levels, the stream repository, teachers and the fee
    // structure list.
    this.classStreamFormViewModelProvider = new ClassStreamFormViewModelFactory(
        classLevelListViewModelProvider, classStreamRepositoryProvider, teacherViewModelProvider,
        classFeeStructureListViewModelProvider);
    // The class streams list combines levels, streams and the student view model.
    this.classStreamsViewModelProvider = new ClassStreamsViewModelFactory(
        classLevelListViewModelProvider, classStreamViewModelProvider,
        repoStudentViewModelProvider);
    // The data side of student moves: the student api, executor, move-students DAO and student
    // DAO.
    this.repositoryStudentMoveViewModelProvider = new com.sylatix.labs.kupaa.classstream.repository.StudentMoveViewModelFactory(
        provideApiService16Provider, createExecutorProvider, provideMoveStudentsDaoProvider,
        provideStudentDaoProvider);
    // The map key for student moves; it wraps the repository-package view model with class stream
    // data.
    this.viewmodelStudentMoveViewModelProvider = new com.sylatix.labs.kupaa.classstream.viewmodel.StudentMoveViewModelFactory(
        repositoryStudentMoveViewModelProvider, classStreamViewModelProvider);
    // The funding repository, from the funding DAO and the executor.
    this.fundingRepositoryProvider = new FundingRepositoryFactory(
        provideFundingDaoProvider, createExecutorProvider);
    // The map key funding.FundingViewModel; the student.repo FundingViewModel is a separate
    // binding.
    this.fundingFundingViewModelProvider = new com.sylatix.labs.kupaa.funding.FundingViewModelFactory(fundingRepositoryProvider);
    // The password change flow, over AuthApi and the executor.
    this.changePasswordRepositoryProvider = new ChangePasswordRepositoryFactory(
        provideApiService2Provider, createExecutorProvider);
    this.changePasswordViewModelProvider = new ChangePasswordViewModelFactory(changePasswordRepositoryProvider);
    // The fully qualified auth-package factory; unlike the other AuthApi repositories, it also
    // takes the session manager.
    this.loginRepositoryProvider = new com.sylatix.labs.kupaa.auth.LoginRepositoryFactory(
        provideApiService2Provider, createExecutorProvider, provideSessionManagerProvider);
    // DeviceSetupViewModel is built on the login repository.
    this.deviceSetupViewModelProvider = new DeviceSetupViewModelFactory(loginRepositoryProvider);
    // Password reset, over AuthApi and the executor.
    this.passwordResetRepositoryProvider = new PasswordResetRepositoryFactory(
        provideApiService2Provider, createExecutorProvider);
    // LoginViewModel takes the password reset repository, not the login repository.
    this.loginViewModelProvider = new LoginViewModelFactory(passwordResetRepositoryProvider);
    // Combines the student view model with the class stream view model.
    this.classStudentListViewModelProvider = new ClassStudentListViewModelProvider(
        repoStudentViewModelProvider, classStreamViewModelProvider);
    // Student fee data, from the student api, executor and student DAO.
    this.studentFeeViewModelProvider = new StudentFeeViewModelFactory(
        provideApiService16Provider, createExecutorProvider, provideStudentDaoProvider);
    // The reports summary, over ReportsApi, the executor and the session manager; four view model
    // factories take it.
    this.reportsSummaryRepositoryProvider = new ReportsSummaryRepositoryFactory(
        provideApiService12Provider, createExecutorProvider, provideSessionManagerProvider);
    // FeeViewModel joins student fees with the reports summary repository.
    this.feeViewModelProvider = new FeeViewModelFactory(studentFeeViewModelProvider,
        reportsSummaryRepositoryProvider);
    // Country data, later handed to the guardian and teacher form view models.
    this.countryViewModelProvider = new CountryViewModelFactory(
        provideApiService6Provider, createExecutorProvider, provideCountryDaoProvider,
        provideSessionManagerProvider);
    // The guardian view model takes the student repository and country data.
    this.guardianViewModelProvider = new GuardianViewModelFactory(
        studentRepositoryProvider, countryViewModelProvider);
    // Payments over PaymentApi only.
    this.paymentsViewModelProvider = new PaymentsViewModelFactory(provideApiService11Provider);
    // The presentation.student PaymentViewModel wraps the student.repo PaymentsViewModel.
    this.studentPaymentViewModelProvider = new com.sylatix.labs.kupaa.presentation.student.PaymentViewModelFactory(paymentsViewModelProvider);
    // Statement data, over the student api and the executor.
    this.repoStatementViewModelProvider = new com.sylatix.labs.kupaa.student.repo.StatementViewModelFactory(
        provideApiService16Provider, createExecutorProvider);
    // The presentation.student StatementViewModel is the map key; the student.repo one is its
    // input.
    this.studentStatementViewModelProvider = new com.sylatix.labs.kupaa.presentation.student.StatementViewModelFactory(repoStatementViewModelProvider);
    // The student.repo FundingViewModel, over the funding DAO and the executor; both student form
    // view models use it.
    this.repoFundingViewModelProvider = new com.sylatix.labs.kupaa.student.repo.FundingViewModelFactory(
        provideFundingDaoProvider, createExecutorProvider);
    // StudentFormViewModel takes three inputs; StudentFormViewModel2 on the next statement adds
    // the student view model.
    this.studentFormViewModelProvider = new StudentFormViewModelProvider(
        studentRepositoryProvider, repoFundingViewModelProvider, classStreamViewModelProvider);
    this.studentFormViewModel2Provider = new StudentFormViewModelFactory(
        studentRepositoryProvider, repoStudentViewModelProvider, repoFundingViewModelProvider,
        classStreamViewModelProvider);
    // Guardians of a student, from the student repository alone.
    this.studentGuardiansViewModelProvider = new StudentGuardiansViewModelProvider(studentRepositoryProvider);
    // The presentation.student StudentViewModel is built from the student.repo view model alone.
    this.studentStudentViewModelProvider = new StudentDetailViewModelProvider(repoStudentViewModelProvider);
    // StudentViewModel2 takes the repository and the student.repo view model.
    this.studentViewModel2Provider = new com.sylatix.labs.kupaa.presentation.student.StudentViewModelFactory(
        studentRepositoryProvider, repoStudentViewModelProvider);
    // Savings account creation, over SavingAccountApi, the executor, the student DAO and the
    // session manager; the agent and savings student view models take it.
    this.createAccountViewModelProvider = new CreateAccountViewModelFactory(
        provideApiService1Provider, createExecutorProvider, provideStudentDaoProvider,
        provideSessionManagerProvider);
    // AgentViewModel wraps account creation.
    this.agentViewModelProvider = new AgentViewModelFactory(createAccountViewModelProvider);
    // Balance lookup over SavingAccountApi only; SavingAccountViewModel wraps it.
    this.balanceViewModelProvider = new BalanceViewModelFactory(provideApiService1Provider);
    this.savingAccountViewModelProvider = new SavingAccountViewModelFactory(balanceViewModelProvider);
    // The savings-package statement view model; the viewmodel-package one on the next statement
    // wraps it.
    this.savingsStatementViewModelProvider = new com.sylatix.labs.kupaa.savings.StatementViewModelFactory(provideApiService1Provider);
    this.viewmodelStatementViewModelProvider = new com.sylatix.labs.kupaa.savings.viewmodel.StatementViewModelFactory(savingsStatementViewModelProvider);
    // The savings viewmodel-package StudentViewModel also wraps account creation.
    this.viewmodelStudentViewModelProvider = new com.sylatix.labs.kupaa.savings.viewmodel.StudentViewModelFactory(createAccountViewModelProvider);
    // Savings transactions over SavingAccountApi; both the transaction and withdrawal view models
    // wrap this one provider.
    this.savingsTransactionViewModelProvider = new com.sylatix.labs.kupaa.savings.TransactionViewModelFactory(provideApiService1Provider);
    this.viewmodelTransactionViewModelProvider = new com.sylatix.labs.kupaa.savings.viewmodel.TransactionViewModelFactory(savingsTransactionViewModelProvider);
    this.withdrawalViewModelProvider = new WithdrawalViewModelFactory(savingsTransactionViewModelProvider);
    // The teacher.viewmodel AttendanceViewModel, over the attendance api, DAO and executor; three
    // factories after it take it.
    this.viewmodelAttendanceViewModelProvider = new com.sylatix.labs.kupaa.teacher.viewmodel.AttendanceViewModelFactory(
        provideApiService18Provider, provideTeacherAttendanceDaoProvider, createExecutorProvider);
    // The reports summary view model takes the summary repository, attendance and the teacher view
    // model.
    this.reportsSummaryViewModelProvider = new ReportsSummaryViewModelFactory(
        reportsSummaryRepositoryProvider, viewmodelAttendanceViewModelProvider,
        teacherViewModelProvider);
    // SyncViewModel receives the cached task factory and the session manager, the same instances
    // Kupaa and the HTTP client hold.
    this.syncViewModelProvider = new SyncViewModelFactory(buildAppComponentProvider,
        provideSessionManagerProvider);
    // The viewmodel2 AttendanceViewModel wraps the teacher.viewmodel one.
    this.viewmodel2AttendanceViewModelProvider = new com.sylatix.labs.kupaa.teacher.viewmodel2.AttendanceViewModelFactory(viewmodelAttendanceViewModelProvider);
    // Deactivation touches the teacher api, the teacher DAO and the attendance DAO.
    this.teacherDeactivatorProvider = new TeacherDeactivatorFactory(
        provideApiService17Provider, provideTeacherDaoProvider,
        provideTeacherAttendanceDaoProvider, createExecutorProvider);
    // TeacherAttendanceViewModel needs attendance, the deactivator and the teacher list, so it
    // follows all three.
    this.teacherAttendanceViewModelProvider = new TeacherAttendanceViewModelFactory(
        viewmodelAttendanceViewModelProvider, teacherDeactivatorProvider,
        teacherViewModelProvider);
    // Saving a teacher goes through the teacher api, the DAO and the executor.
    this.teacherSaverProvider = new TeacherSaverFactory(provideApiService17Provider,
        provideTeacherDaoProvider, createExecutorProvider);
    // The teacher form combines the saver, the teacher list and country data.
    this.teacherFormViewModelProvider = new TeacherFormViewModelFactory(
        teacherSaverProvider, teacherViewModelProvider, countryViewModelProvider);
    // Teacher search needs only the teacher view model.
    this.teacherSearchViewModelProvider = new TeacherSearchViewModelFactory(teacherViewModelProvider);
    // Terms come from AuthApi alone, with no executor.
    this.termsRepositoryProvider = new TermsRepositoryFactory(provideApiService2Provider);
    this.termsViewModelProvider = new TermsViewModelFactory(termsRepositoryProvider);
    // The payment repository, over the payment category DAO, the executor and PaymentApi.
    this.paymentRepositoryProvider = new PaymentRepositoryFactory(
        providePaymentCategoryDaoProvider, createExecutorProvider, provideApiService11Provider);
    // viewmodel.PaymentViewModel joins the payment repository and the reports summary.
    this.viewmodelPaymentViewModelProvider = new com.sylatix.labs.kupaa.viewmodel.PaymentViewModelFactory(
        paymentRepositoryProvider, reportsSummaryRepositoryProvider);
    // The report repository, over SchoolsReportApi only.
    this.reportRepositoryProvider = new ReportRepositoryFactory(provideApiService13Provider);
    // ReportViewModel pairs the report repository with the reports summary repository.
    this.reportViewModelProvider = new ReportViewModelFactory(
        reportRepositoryProvider, reportsSummaryRepositoryProvider);
    // The account repository spans AuthApi, SchoolApi, the executor, the session manager and the
    // school DAO.
    this.accountRepositoryProvider = new com.sylatix.labs.kupaa.repository2.AccountRepositoryFactory(
        provideApiService2Provider, provideApiService15Provider, createExecutorProvider,
        provideSessionManagerProvider, provideSchoolDaoProvider);
    // The email change, password change and profile view models share this one account repository
    // provider.
    this.emailChangeViewModelProvider = new EmailChangeViewModelFactory(accountRepositoryProvider);
    this.passwordChangeViewModelProvider = new PasswordChangeViewModelFactory(accountRepositoryProvider);
    this.profileViewModelProvider = new ProfileViewModelFactory(accountRepositoryProvider);
    // Adding a category goes through PaymentCategoryApi and the category DAO.
    this.addPaymentCategoryViewModelProvider = new AddPaymentCategoryViewModelFactory(
        provideApiService9Provider, providePaymentCategoryDaoProvider, createExecutorProvider);
    // providers.PaymentCategoryListViewModel reads the category DAO only.
    this.providersPaymentCategoryListViewModelProvider = new com.sylatix.labs.kupaa.providers.PaymentCategoryListViewModelFactory(
        providePaymentCategoryDaoProvider, createExecutorProvider);
    // CreatePaymentCategoryViewModel wraps the add and list view models.
    this.createPaymentCategoryViewModelProvider = new CreatePaymentCategoryViewModelFactory(
        addPaymentCategoryViewModelProvider, providersPaymentCategoryListViewModelProvider);
    // Mobile account statements, over ReportsApi, the category DAO and the executor.
    this.mobileAccountsStatementsViewModelProvider = new MobileAccountsStatementsViewModelFactory(
        provideApiService12Provider, providePaymentCategoryDaoProvider, createExecutorProvider);
    // The viewmodel3 wrapper, which is the map key.
    this.mobileAccountStatementsViewModelProvider = new MobileAccountStatementsViewModelFactory(mobileAccountsStatementsViewModelProvider);
    // The viewmodel3 PaymentCategoryListViewModel wraps the providers-package one and is the map
    // key.
    this.viewmodel3PaymentCategoryListViewModelProvider = new com.sylatix.labs.kupaa.viewmodel3.PaymentCategoryListViewModelFactory(providersPaymentCategoryListViewModelProvider);
    // The only consumer of PaymentStatementApi; the result is bound as
    // PaymentsStatementsViewModel.
    this.paymentsStatementsViewModelProvider = new PaymentCategoryRepositoryFactory(
        provideApiService10Provider, providePaymentCategoryDaoProvider, createExecutorProvider);
    // The map key PaymentStatementsViewModel wraps the provider just above.
    this.paymentStatementsViewModelProvider = new PaymentStatementsViewModelFactory(paymentsStatementsViewModelProvider);
    // providers.ReportFeesViewModel, over ReportsApi, the executor and the class stream DAO.
    this.providersReportFeesViewModelProvider = new com.sylatix.labs.kupaa.providers.ReportFeesViewModelFactory(
        provideApiService12Provider, createExecutorProvider, provideClassStreamDaoProvider);
    // The viewmodel3 ReportFeesViewModel wraps it and is the map key.
    this.viewmodel3ReportFeesViewModelProvider = new com.sylatix.labs.kupaa.viewmodel3.ReportFeesViewModelFactory(providersReportFeesViewModelProvider);
    // School accounts and school fees each rest on ReportsApi alone; the viewmodel3 factories that
    // wrap them are the map keys.
    this.schoolAccountsViewModelProvider = new SchoolAccountsViewModelFactory(provideApiService12Provider);
    this.schoolAccountsStatementsViewModelProvider = new SchoolAccountsStatementsViewModelFactory(schoolAccountsViewModelProvider);
    this.schoolFeesViewModelProvider = new SchoolFeesViewModelFactory(provideApiService12Provider);
    this.schoolFeesReportViewModelProvider = new SchoolFeesReportViewModelFactory(schoolFeesViewModelProvider);
    // Liquidation combines YoApi and BaseApi; neither reaches any other binding.
    this.liquidationViewModelProvider = new LiquidationViewModelFactory(
        provideApiService19Provider, provideApiService14Provider);
    // The last assignment; only the view model map reads this provider.
    this.schoolLiquidationViewModelProvider = new SchoolLiquidationViewModelFactory(liquidationViewModelProvider);
  }

  // Called by the application once the component is built.
  @Override
  public void inject(Kupaa kupaa) {
    injectKupaa(kupaa);
  }

  // Each get() here runs a cached provider. Injecting Kupaa therefore creates the database, the
  // main Retrofit with its HTTP client and session chain, and the task factory with all its DAOs
  // and apis.
  private Kupaa injectKupaa(Kupaa instance) {
    // The dispatching injector is built once here and kept by Kupaa. Its map holds the factory
    // providers, so each later screen injection creates a new factory and impl.
    KupaaInjectors.injectAndroidInjector(instance, getDispatchingAndroidInjectorOfObject());
    KupaaInjectors.injectDatabase(instance, provideAppDatabaseProvider.get());
    // Kupaa receives the main Retrofit, not the one AuthApi uses.
    KupaaInjectors.injectComponent(instance, provideRetrofitProvider.get());
    // The same task factory instance later reaches the sync view model and three screens.
    KupaaInjectors.injectTasksFactory(instance, buildAppComponentProvider.get());
    return instance;
  }

  // Holds the one required input, the application.
  private static final class Builder implements KupaaComponent.Builder {
    private Kupaa kupaa;

    @Override
    public Builder kupaa(Kupaa kupaa) {
      // Rejects null immediately with a NullPointerException.
      this.kupaa = Preconditions.checkNotNull(kupaa);
      return this;
    }

    @Override
    public KupaaComponent build() {
      // Throws IllegalStateException if kupaa(...) was never called.
      Preconditions.checkBuilderRequirement(kupaa, Kupaa.class);
      // Module objects are always created here with no-arg constructors; this Builder offers no
      // way to pass them in.
      return new DaggerAppComponent(new NetworkModule(), new DatabaseModule(), new SessionModule(),
          new ExecutorModule(), new ComponentAssembler(), kupaa);
    }
  }

  // The pattern for every pair below: the factory checks that its screen argument is non-null,
  // then returns a stateless impl that ignores the argument, and the impl's inject reads the outer
  // component's providers.
  private final class AddGuardianSubcomponentFactory implements AddGuardianSubcomponent.Builder {
    @Override
    public AddGuardianSubcomponent create(AddGuardianActivity arg0) {
      // Throws NullPointerException on null; the instance is not kept, because inject receives it
      // again.
      Preconditions.checkNotNull(arg0);
      return new AddGuardianSubcomponentImpl();
    }
  }

  // Stateless, so a new impl per screen costs only an allocation.
  private final class AddGuardianSubcomponentImpl implements AddGuardianSubcomponent {
    @Override
    public void inject(AddGuardianActivity instance) {
      // The activity gets a new ViewModelFactory, built from a freshly assembled map of 49
      // providers.
      AddGuardianActivityInjector.injectViewModelFactory(instance, getViewModelFactory());
    }
  }

  // Keyed under AdjustFeesFragment.class.
  private final class AdjustFeesFragmentSubcomponentFactory implements AdjustFeesFragmentSubcomponent.Builder {
    @Override
    public AdjustFeesFragmentSubcomponent create(AdjustFeesFragment arg0) {
      Preconditions.checkNotNull(arg0);
      return new AdjustFeesFragmentSubcomponentImpl();
    }
  }

  private final class AdjustFeesFragmentSubcomponentImpl implements AdjustFeesFragmentSubcomponent {
    @Override
    public void inject(AdjustFeesFragment instance) {
      // The fragment's only injected member is the view model factory.
      AdjustFeesFragmentMembersInjector.injectViewModelFactory(instance, getViewModelFactory());
    }
  }

  // Keyed under AgentMinistatementActivity.class.
  private final class AgentMinistatementSubcomponentFactory implements AgentMinistatementSubcomponent.Builder {
    @Override
    public AgentMinistatementSubcomponent create(AgentMinistatementActivity arg0) {
      Preconditions.checkNotNull(arg0);
      return new AgentMinistatementSubcomponentImpl();
    }
  }

  private final class AgentMinistatementSubcomponentImpl implements AgentMinistatementSubcomponent {
    @Override
    public void inject(AgentMinistatementActivity instance) {
      // This injector's method is named setViewModelFactory, but like the inject-named ones it
      // receives a ViewModelFactory.
      AgentMinistatementActivityInjector.setViewModelFactory(instance, getViewModelFactory());
    }
  }

  // Keyed under CashInActivity.class; AboutFragment uses the next pair.
  private final class CashInActivitySubcomponentFactory implements CashInActivitySubcomponent.Builder {
    @Override
    public CashInActivitySubcomponent create(CashInActivity arg0) {
      Preconditions.checkNotNull(arg0);
      return new CashInActivitySubcomponentImpl();
    }
  }

  private final class CashInActivitySubcomponentImpl implements CashInActivitySubcomponent {
    @Override
    public void inject(CashInActivity instance) {
      // Receives only the view model factory.
      CashInActivityInjector.setViewModelFactory(instance, getViewModelFactory());
    }
  }

  // Its create accepts an AboutFragment, and the map keys it under AboutFragment.class, so this
  // factory serves the about screen.
  private final class CashInSubcomponentFactory implements CashInSubcomponent.Builder {
    @Override
    public CashInSubcomponent create(AboutFragment arg0) {
      Preconditions.checkNotNull(arg0);
      return new CashInSubcomponentImpl();
    }
  }

  private final class CashInSubcomponentImpl implements CashInSubcomponent {
    @Override
    public void inject(AboutFragment instance) {
      // The about screen gets only the view model factory, whose map includes
      // SchoolAboutViewModel.
      AboutFragmentMembersInjector.injectViewModelFactory(instance, getViewModelFactory());
    }
  }

  // Keyed under CashOutActivity.class.
  private final class CashOutActivitySubcomponentFactory implements CashOutActivitySubcomponent.Builder {
    @Override
    public CashOutActivitySubcomponent create(CashOutActivity arg0) {
      Preconditions.checkNotNull(arg0);
      return new CashOutActivitySubcomponentImpl();
    }
  }

  private final class CashOutActivitySubcomponentImpl implements CashOutActivitySubcomponent {
    @Override
    public void inject(CashOutActivity instance) {
      // Receives only the view model factory; unlike LoginActivity, it gets no executor or session
      // manager.
      CashOutActivityInjector.injectViewModelFactory(instance, getViewModelFactory());
    }
  }

  // Keyed under ClassDetailFragment.class.
  private final class ClassDetailFragmentSubcomponentFactory implements ClassDetailFragmentSubcomponent.Builder {
    @Override
    public ClassDetailFragmentSubcomponent create(ClassDetailFragment arg0) {
      Preconditions.checkNotNull(arg0);
      return new ClassDetailFragmentSubcomponentImpl();
    }
  }

  private final class ClassDetailFragmentSubcomponentImpl implements ClassDetailFragmentSubcomponent {
    @Override
    public void inject(ClassDetailFragment instance) {
      // Receives only the view model factory.
      ClassDetailFragmentInjector.injectViewModelFactory(instance, getViewModelFactory());
    }
  }

  // Keyed under ClassFeeDetailFragment.class.
  private final class ClassFeeDetailFragmentSubcomponentFactory implements ClassFeeDetailFragmentSubcomponent.Builder {
    @Override
    public ClassFeeDetailFragmentSubcomponent create(ClassFeeDetailFragment arg0) {
      Preconditions.checkNotNull(arg0);
      return new ClassFeeDetailFragmentSubcomponentImpl();
    }
  }

  private final class ClassFeeDetailFragmentSubcomponentImpl implements ClassFeeDetailFragmentSubcomponent {
    @Override
    public void inject(ClassFeeDetailFragment instance) {
      // Receives only the view model factory.
      ClassFeeDetailFragmentInjector.injectViewModelFactory(instance, getViewModelFactory());
    }
  }

  // Keyed under ClassListFragment.class.
  private final class ClassListFragmentSubcomponentFactory implements ClassListFragmentSubcomponent.Builder {
    @Override
    public ClassListFragmentSubcomponent create(ClassListFragment arg0) {
      Preconditions.checkNotNull(arg0);
      return new ClassListFragmentSubcomponentImpl();
    }
  }

  private final class ClassListFragmentSubcomponentImpl implements ClassListFragmentSubcomponent {
    @Override
    public void inject(ClassListFragment instance) {
      // Receives only the view model factory.
      ClassListFragmentInjector.injectViewModelFactory(instance, getViewModelFactory());
    }
  }

  // Its create takes a MoveStudentSelectClassFragment, and the map keys it under that class.
  private final class ClassStreamActivitySubcomponentFactory implements ClassStreamActivitySubcomponent.Builder {
    @Override
    public ClassStreamActivitySubcomponent create(MoveStudentSelectClassFragment arg0) {
      Preconditions.checkNotNull(arg0);
      return new ClassStreamActivitySubcomponentImpl();
    }
  }

  private final class ClassStreamActivitySubcomponentImpl implements ClassStreamActivitySubcomponent {
    @Override
    public void inject(MoveStudentSelectClassFragment instance) {
      // The select-class fragment receives only the view model factory, whose map includes the
      // viewmodel-package StudentMoveViewModel.
      MoveStudentSelectClassFragmentInjector.injectViewModelFactory(
          instance, getViewModelFactory());
    }
  }

  // Keyed under ConfirmFeePublishActivity.class.
  private final class ConfirmFeePublishActivitySubcomponentFactory implements ConfirmFeePublishActivitySubcomponent.Builder {
    @Override
    public ConfirmFeePublishActivitySubcomponent create(ConfirmFeePublishActivity arg0) {
      Preconditions.checkNotNull(arg0);
      return new ConfirmFeePublishActivitySubcomponentImpl();
    }
  }

  private final class ConfirmFeePublishActivitySubcomponentImpl implements ConfirmFeePublishActivitySubcomponent {
    @Override
    public void inject(ConfirmFeePublishActivity instance) {
      ConfirmFeePublishActivityInjector.injectViewModelFactory(instance, getViewModelFactory());
      // The fee-publish confirmation also gets the app-wide session manager, the same instance the
      // HTTP client reads.
      ConfirmFeePublishActivityInjector.injectSessionManager(
          instance, provideSessionManagerProvider.get());
    }
  }

  // Keyed under CreateClassActivity.class.
  private final class CreateClassActivitySubcomponentFactory implements CreateClassActivitySubcomponent.Builder {
    @Override
    public CreateClassActivitySubcomponent create(CreateClassActivity arg0) {
      Preconditions.checkNotNull(arg0);
      return new CreateClassActivitySubcomponentImpl();
    }
  }

  private final class CreateClassActivitySubcomponentImpl implements CreateClassActivitySubcomponent {
    @Override
    public void inject(CreateClassActivity instance) {
      // Receives only the view model factory.
      CreateClassActivityInjector.injectViewModelFactory(instance, getViewModelFactory());
    }
  }

  // Keyed under CreateClassFeeActivity.class.
  private final class CreateClassFeeActivitySubcomponentFactory implements CreateClassFeeActivitySubcomponent.Builder {
    @Override
    public CreateClassFeeActivitySubcomponent create(CreateClassFeeActivity arg0) {
      Preconditions.checkNotNull(arg0);
      return new CreateClassFeeActivitySubcomponentImpl();
    }
  }

  private final class CreateClassFeeActivitySubcomponentImpl implements CreateClassFeeActivitySubcomponent {
    @Override
    public void inject(CreateClassFeeActivity instance) {
      // Receives only the view model factory.
      CreateClassFeeActivityInjector.injectViewModelFactory(instance, getViewModelFactory());
    }
  }

  // Keyed under CreatePaymentCategoryActivity.class.
  private final class CreatePaymentCategoryActivitySubcomponentFactory implements CreatePaymentCategoryActivitySubcomponent.Builder {
    @Override
    public CreatePaymentCategoryActivitySubcomponent create(CreatePaymentCategoryActivity arg0) {
      Preconditions.checkNotNull(arg0);
      return new CreatePaymentCategoryActivitySubcomponentImpl();
    }
  }

  private final class CreatePaymentCategoryActivitySubcomponentImpl implements CreatePaymentCategoryActivitySubcomponent {
    @Override
    public void inject(CreatePaymentCategoryActivity instance) {
      // The injector class is CreatePaymentCategoryInjector; it receives the view model factory.
      CreatePaymentCategoryInjector.injectViewModelFactory(instance, getViewModelFactory());
    }
  }

  // Keyed under CreateUserActivity.class.
  private final class CreateUserActivitySubcomponentFactory implements CreateUserActivitySubcomponent.Builder {
    @Override
    public CreateUserActivitySubcomponent create(CreateUserActivity arg0) {
      Preconditions.checkNotNull(arg0);
      return new CreateUserActivitySubcomponentImpl();
    }
  }

  private final class CreateUserActivitySubcomponentImpl implements CreateUserActivitySubcomponent {
    @Override
    public void inject(CreateUserActivity instance) {
      // Receives only the view model factory.
      CreateUserActivityInjector.injectViewModelFactory(instance, getViewModelFactory());
    }
  }

  // Keyed under DigitalLedgerFragment.class.
  private final class DigitalLedgerFragmentSubcomponentFactory implements DigitalLedgerFragmentSubcomponent.Builder {
    @Override
    public DigitalLedgerFragmentSubcomponent create(DigitalLedgerFragment arg0) {
      Preconditions.checkNotNull(arg0);
      return new DigitalLedgerFragmentSubcomponentImpl();
    }
  }

  private final class DigitalLedgerFragmentSubcomponentImpl implements DigitalLedgerFragmentSubcomponent {
    @Override
    public void inject(DigitalLedgerFragment instance) {
      // Filled through DigitalLedgerMembersInjector with the view model factory.
      DigitalLedgerMembersInjector.injectViewModelFactory(instance, getViewModelFactory());
    }
  }

  // Its create takes a ClassTermFeeFragment, and the map keys it under that class.
  private final class FeeListFragmentSubcomponentFactory implements FeeListFragmentSubcomponent.Builder {
    @Override
    public FeeListFragmentSubcomponent create(ClassTermFeeFragment arg0) {
      Preconditions.checkNotNull(arg0);
      return new FeeListFragmentSubcomponentImpl();
    }
  }

  private final class FeeListFragmentSubcomponentImpl implements FeeListFragmentSubcomponent {
    @Override
    public void inject(ClassTermFeeFragment instance) {
      // Filled through ClassTermFeeFragmentInjector.setViewModelFactory.
      ClassTermFeeFragmentInjector.setViewModelFactory(instance, getViewModelFactory());
    }
  }

  // Keyed under FeeSetupFragment.class.
  private final class FeeSetupFragmentSubcomponentFactory implements FeeSetupFragmentSubcomponent.Builder {
    @Override
    public FeeSetupFragmentSubcomponent create(FeeSetupFragment arg0) {
      Preconditions.checkNotNull(arg0);
      return new FeeSetupFragmentSubcomponentImpl();
    }
  }

  private final class FeeSetupFragmentSubcomponentImpl implements FeeSetupFragmentSubcomponent {
    @Override
    public void inject(FeeSetupFragment instance) {
      // FeeSetupFragment is passed to ClassLevelListFragmentInjector, so its type must fit that
      // injector's parameter.
      ClassLevelListFragmentInjector.setViewModelFactory(instance, getViewModelFactory());
    }
  }

  // Its create takes a FeeReportFragment.
  private final class FinanceActivitySubcomponentFactory implements FinanceActivitySubcomponent.Builder {
    @Override
    public FinanceActivitySubcomponent create(FeeReportFragment arg0) {
      Preconditions.checkNotNull(arg0);
      return new FinanceActivitySubcomponentImpl();
    }
  }

  private final class FinanceActivitySubcomponentImpl implements FinanceActivitySubcomponent {
    @Override
    public void inject(FeeReportFragment instance) {
      // Receives only the view model factory.
      FeeReportFragmentInjector.injectViewModelFactory(instance, getViewModelFactory());
    }
  }

  // Its create takes a PaymentCategoryListFragment.
  private final class FinanceDetailActivitySubcomponentFactory implements FinanceDetailActivitySubcomponent.Builder {
    @Override
    public FinanceDetailActivitySubcomponent create(PaymentCategoryListFragment arg0) {
      Preconditions.checkNotNull(arg0);
      return new FinanceDetailActivitySubcomponentImpl();
    }
  }

  private final class FinanceDetailActivitySubcomponentImpl implements FinanceDetailActivitySubcomponent {
    @Override
    public void inject(PaymentCategoryListFragment instance) {
      // Receives only the view model factory.
      PaymentCategoryListFragmentInjector.injectViewModelFactory(instance, getViewModelFactory());
    }
  }

  // Its create takes a MobileAccountStatementFragment.
  private final class FinanceFormActivitySubcomponentFactory implements FinanceFormActivitySubcomponent.Builder {
    @Override
    public FinanceFormActivitySubcomponent create(MobileAccountStatementFragment arg0) {
      Preconditions.checkNotNull(arg0);
      return new FinanceFormActivitySubcomponentImpl();
    }
  }

  private final class FinanceFormActivitySubcomponentImpl implements FinanceFormActivitySubcomponent {
    @Override
    public void inject(MobileAccountStatementFragment instance) {
      // Filled through MobileStatementFragmentInjector.
      MobileStatementFragmentInjector.injectViewModelFactory(instance, getViewModelFactory());
    }
  }

  // Its create takes an AccountsFragment.
  private final class FinanceSubcomponentFactory implements FinanceSubcomponent.Builder {
    @Override
    public FinanceSubcomponent create(AccountsFragment arg0) {
      Preconditions.checkNotNull(arg0);
      return new FinanceSubcomponentImpl();
    }
  }

  private final class FinanceSubcomponentImpl implements FinanceSubcomponent {
    @Override
    public void inject(AccountsFragment instance) {
      // Receives only the view model factory.
      AccountsFragmentInjector.injectViewModelFactory(instance, getViewModelFactory());
    }
  }

  // Keyed under GuardiansFragment.class.
  private final class GuardiansFragmentSubcomponentFactory implements GuardiansFragmentSubcomponent.Builder {
    @Override
    public GuardiansFragmentSubcomponent create(GuardiansFragment arg0) {
      Preconditions.checkNotNull(arg0);
      return new GuardiansFragmentSubcomponentImpl();
    }
  }

  private final class GuardiansFragmentSubcomponentImpl implements GuardiansFragmentSubcomponent {
    @Override
    public void inject(GuardiansFragment instance) {
      // GuardiansFragment and StudentProfileFragment share BaseStudentFragmentInjector2, so both
      // must fit its parameter type.
      BaseStudentFragmentInjector2.injectViewModelFactory(instance, getViewModelFactory());
    }
  }

  // Keyed under InflowOutflowSearchFragment.class.
  private final class InflowOutflowSearchSubcomponentFactory implements InflowOutflowSearchSubcomponent.Builder {
    @Override
    public InflowOutflowSearchSubcomponent create(InflowOutflowSearchFragment arg0) {
      Preconditions.checkNotNull(arg0);
      return new InflowOutflowSearchSubcomponentImpl();
    }
  }

  private final class InflowOutflowSearchSubcomponentImpl implements InflowOutflowSearchSubcomponent {
    @Override
    public void inject(InflowOutflowSearchFragment instance) {
      // Filled through SearchMembersInjector with the view model factory.
      SearchMembersInjector.injectViewModelFactory(instance, getViewModelFactory());
    }
  }

  // Its create takes a BaseActivity. The dispatcher looks up the instance's exact runtime class,
  // so this entry covers BaseActivity itself and not its subclasses.
  private final class KupaaSubcomponentFactory implements KupaaSubcomponent.Builder {
    @Override
    public KupaaSubcomponent create(BaseActivity arg0) {
      Preconditions.checkNotNull(arg0);
      return new KupaaSubcomponentImpl();
    }
  }

  // Having this entry, even with an empty inject, lets the dispatcher find a factory for
  // BaseActivity instead of rejecting it.
  private final class KupaaSubcomponentImpl implements KupaaSubcomponent {
    @Override
    public void inject(BaseActivity instance) {
      // BaseActivity declares no injected members (no injector class for it).
    }
  }

  // Keyed under LoginActivity.class.
  private final class LoginActivitySubcomponentFactory implements LoginActivitySubcomponent.Builder {
    @Override
    public LoginActivitySubcomponent create(LoginActivity arg0) {
      Preconditions.checkNotNull(arg0);
      return new LoginActivitySubcomponentImpl();
    }
  }

  private final class LoginActivitySubcomponentImpl implements LoginActivitySubcomponent {
    @Override
    public void inject(LoginActivity instance) {
      // LoginActivity is the only screen given the app-wide executor directly.
      LoginActivityFieldSetter.setExecutor(instance, createExecutorProvider.get());
      LoginActivityFieldSetter.setUserRepository(instance, buildAppComponentProvider.get());
      // This is the app-wide session manager, shared with the HTTP client.
      LoginActivityFieldSetter.setSessionManager(instance, provideSessionManagerProvider.get());
      LoginActivityFieldSetter.setUserRepository(instance, getViewModelFactory());
    }
  }

  // Keyed under MainActivity.class.
  private final class MainActivitySubcomponentFactory implements MainActivitySubcomponent.Builder {
    @Override
    public MainActivitySubcomponent create(MainActivity arg0) {
      Preconditions.checkNotNull(arg0);
      return new MainActivitySubcomponentImpl();
    }
  }

  private final class MainActivitySubcomponentImpl implements MainActivitySubcomponent {
    @Override
    public void inject(MainActivity instance) {
      // MainActivity gets only the view model factory.
      MainActivityFieldSetter.setViewModelFactory(instance, getViewModelFactory());
    }
  }

  // Keyed under MiniStatementActivity.class.
  private final class MiniStatementActivitySubcomponentFactory implements MiniStatementActivitySubcomponent.Builder {
    @Override
    public MiniStatementActivitySubcomponent create(MiniStatementActivity arg0) {
      Preconditions.checkNotNull(arg0);
      return new MiniStatementActivitySubcomponentImpl();
    }
  }

  private final class MiniStatementActivitySubcomponentImpl implements MiniStatementActivitySubcomponent {
    @Override
    public void inject(MiniStatementActivity instance) {
      // Receives only the view model factory.
      MiniStatementActivityInjector.injectViewModelFactory(instance, getViewModelFactory());
    }
  }

  // Keyed under MoveStudentActivity.class.
  private final class MoveStudentActivitySubcomponentFactory implements MoveStudentActivitySubcomponent.Builder {
    @Override
    public MoveStudentActivitySubcomponent create(MoveStudentActivity arg0) {
      Preconditions.checkNotNull(arg0);
      return new MoveStudentActivitySubcomponentImpl();
    }
  }

  private final class MoveStudentActivitySubcomponentImpl implements MoveStudentActivitySubcomponent {
    @Override
    public void inject(MoveStudentActivity instance) {
      // injectRepository receives the cached KupaaTasksFactory, the same one Kupaa and the sync
      // view model hold.
      MoveStudentActivityInjector.injectRepository(instance, buildAppComponentProvider.get());
      MoveStudentActivityInjector.injectViewModelFactory(instance, getViewModelFactory());
      // This screen also gets the shared session manager, making it one of three screens with
      // three injected members.
      MoveStudentActivityInjector.injectSessionManager(instance,
          provideSessionManagerProvider.get());
    }
  }

  // Keyed under PublishClassFeeDialogActivity.class.
  private final class PublishClassFeeDialogActivitySubcomponentFactory implements PublishClassFeeDialogActivitySubcomponent.Builder {
    @Override
    public PublishClassFeeDialogActivitySubcomponent create(PublishClassFeeDialogActivity arg0) {
      Preconditions.checkNotNull(arg0);
      return new PublishClassFeeDialogActivitySubcomponentImpl();
    }
  }

  private final class PublishClassFeeDialogActivitySubcomponentImpl implements PublishClassFeeDialogActivitySubcomponent {
    @Override
    public void inject(PublishClassFeeDialogActivity instance) {
      // Receives only the view model factory.
      PublishClassFeeDialogActivityInjector.injectViewModelFactory(instance, getViewModelFactory());
    }
  }

  // Keyed under RegisterAgentSavingsActivity.class.
  private final class RegisterAgentSavingsActivitySubcomponentFactory implements RegisterAgentSavingsActivitySubcomponent.Builder {
    @Override
    public RegisterAgentSavingsActivitySubcomponent create(RegisterAgentSavingsActivity arg0) {
      Preconditions.checkNotNull(arg0);
      return new RegisterAgentSavingsActivitySubcomponentImpl();
    }
  }

  private final class RegisterAgentSavingsActivitySubcomponentImpl implements RegisterAgentSavingsActivitySubcomponent {
    @Override
    public void inject(RegisterAgentSavingsActivity instance) {
      // Receives only the view model factory.
      RegisterAgentSavingsActivityInjector.injectViewModelFactory(instance, getViewModelFactory());
    }
  }

  // Keyed under RegisterCaretakerFragment.class.
  private final class RegisterCaretakerFragmentSubcomponentFactory implements RegisterCaretakerFragmentSubcomponent.Builder {
    @Override
    public RegisterCaretakerFragmentSubcomponent create(RegisterCaretakerFragment arg0) {
      Preconditions.checkNotNull(arg0);
      return new RegisterCaretakerFragmentSubcomponentImpl();
    }
  }

  private final class RegisterCaretakerFragmentSubcomponentImpl implements RegisterCaretakerFragmentSubcomponent {
    @Override
    public void inject(RegisterCaretakerFragment instance) {
      // The caretaker, class and student registration fragments all go through
      // BaseStudentFragmentInjector, so each must fit its parameter type.
      BaseStudentFragmentInjector.injectViewModelFactory(instance, getViewModelFactory());
    }
  }

  // Keyed under RegisterClassFragment.class.
  private final class RegisterClassFragmentSubcomponentFactory implements RegisterClassFragmentSubcomponent.Builder {
    @Override
    public RegisterClassFragmentSubcomponent create(RegisterClassFragment arg0) {
      Preconditions.checkNotNull(arg0);
      return new RegisterClassFragmentSubcomponentImpl();
    }
  }

  private final class RegisterClassFragmentSubcomponentImpl implements RegisterClassFragmentSubcomponent {
    @Override
    public void inject(RegisterClassFragment instance) {
      // Uses the same shared injector as the caretaker fragment.
      BaseStudentFragmentInjector.injectViewModelFactory(instance, getViewModelFactory());
    }
  }

  // Keyed under RegisterStudentFragment.class.
  private final class RegisterStudentFragmentSubcomponentFactory implements RegisterStudentFragmentSubcomponent.Builder {
    @Override
    public RegisterStudentFragmentSubcomponent create(RegisterStudentFragment arg0) {
      Preconditions.checkNotNull(arg0);
      return new RegisterStudentFragmentSubcomponentImpl();
    }
  }

  private final class RegisterStudentFragmentSubcomponentImpl implements RegisterStudentFragmentSubcomponent {
    @Override
    public void inject(RegisterStudentFragment instance) {
      // Uses the same shared injector as the caretaker fragment.
      BaseStudentFragmentInjector.injectViewModelFactory(instance, getViewModelFactory());
    }
  }

  // Keyed under RegisterTeacherActivity.class.
  private final class RegisterTeacherActivitySubcomponentFactory implements RegisterTeacherActivitySubcomponent.Builder {
    @Override
    public RegisterTeacherActivitySubcomponent create(RegisterTeacherActivity arg0) {
      Preconditions.checkNotNull(arg0);
      return new RegisterTeacherActivitySubcomponentImpl();
    }
  }

  private final class RegisterTeacherActivitySubcomponentImpl implements RegisterTeacherActivitySubcomponent {
    @Override
    public void inject(RegisterTeacherActivity instance) {
      // Receives only the view model factory.
      RegisterTeacherActivityInjector.injectViewModelFactory(instance, getViewModelFactory());
    }
  }

  // Its create takes a HomeFragment.
  private final class ReportActivitySubcomponentFactory implements ReportActivitySubcomponent.Builder {
    @Override
    public ReportActivitySubcomponent create(HomeFragment arg0) {
      Preconditions.checkNotNull(arg0);
      return new ReportActivitySubcomponentImpl();
    }
  }

  private final class ReportActivitySubcomponentImpl implements ReportActivitySubcomponent {
    @Override
    public void inject(HomeFragment instance) {
      HomeFragmentInjector.injectViewModelFactory(instance, getViewModelFactory());
      // The home fragment also gets the shared session manager.
      HomeFragmentInjector.injectSessionManager(instance, provideSessionManagerProvider.get());
    }
  }

  // Keyed under SavingsFragment.class.
  private final class SavingsFragmentSubcomponentFactory implements SavingsFragmentSubcomponent.Builder {
    @Override
    public SavingsFragmentSubcomponent create(SavingsFragment arg0) {
      Preconditions.checkNotNull(arg0);
      return new SavingsFragmentSubcomponentImpl();
    }
  }

  private final class SavingsFragmentSubcomponentImpl implements SavingsFragmentSubcomponent {
    @Override
    public void inject(SavingsFragment instance) {
      // Filled through SavingsFragmentInjector.setViewModelFactory.
      SavingsFragmentInjector.setViewModelFactory(instance, getViewModelFactory());
    }
  }

  // Keyed under SchoolFeesReportFragment.class.
  private final class SchoolFeesReportSubcomponentFactory implements SchoolFeesReportSubcomponent.Builder {
    @Override
    public SchoolFeesReportSubcomponent create(SchoolFeesReportFragment arg0) {
      Preconditions.checkNotNull(arg0);
      return new SchoolFeesReportSubcomponentImpl();
    }
  }

  private final class SchoolFeesReportSubcomponentImpl implements SchoolFeesReportSubcomponent {
    @Override
    public void inject(SchoolFeesReportFragment instance) {
      // Receives only the view model factory.
      SchoolFeesReportFragmentInjector.injectViewModelFactory(instance, getViewModelFactory());
    }
  }

  // Keyed under SendOTPActivity.class.
  private final class SendOTPActivitySubcomponentFactory implements SendOTPActivitySubcomponent.Builder {
    @Override
    public SendOTPActivitySubcomponent create(SendOTPActivity arg0) {
      Preconditions.checkNotNull(arg0);
      return new SendOTPActivitySubcomponentImpl();
    }
  }

  private final class SendOTPActivitySubcomponentImpl implements SendOTPActivitySubcomponent {
    @Override
    public void inject(SendOTPActivity instance) {
      // Despite the method name, injectViewModel receives the ViewModelFactory, not a view model.
      SendOTPInjector.injectViewModel(instance, getViewModelFactory());
    }
  }

  // Keyed under SplashScreenActivity.class.
  private final class SplashScreenActivitySubcomponentFactory implements SplashScreenActivitySubcomponent.Builder {
    @Override
    public SplashScreenActivitySubcomponent create(SplashScreenActivity arg0) {
      Preconditions.checkNotNull(arg0);
      return new SplashScreenActivitySubcomponentImpl();
    }
  }

  private final class SplashScreenActivitySubcomponentImpl implements SplashScreenActivitySubcomponent {
    @Override
    public void inject(SplashScreenActivity instance) {
      // The splash screen receives only the session manager; no view model factory is injected.
      SplashScreenMembersInjector.injectSessionManager(instance,
          provideSessionManagerProvider.get());
    }
  }

  // Keyed under StatementFragment.class.
  private final class StatementSubcomponentFactory implements StatementSubcomponent.Builder {
    @Override
    public StatementSubcomponent create(StatementFragment arg0) {
      Preconditions.checkNotNull(arg0);
      return new StatementSubcomponentImpl();
    }
  }

  private final class StatementSubcomponentImpl implements StatementSubcomponent {
    @Override
    public void inject(StatementFragment instance) {
      // Receives only the view model factory.
      StatementFragmentInjector.injectViewModelFactory(instance, getViewModelFactory());
    }
  }

  // Its create takes a FeePaymentHistoryFragment.
  private final class StudentActivitySubcomponentFactory implements StudentActivitySubcomponent.Builder {
    @Override
    public StudentActivitySubcomponent create(FeePaymentHistoryFragment arg0) {
      Preconditions.checkNotNull(arg0);
      return new StudentActivitySubcomponentImpl();
    }
  }

  private final class StudentActivitySubcomponentImpl implements StudentActivitySubcomponent {
    @Override
    public void inject(FeePaymentHistoryFragment instance) {
      // Receives only the view model factory.
      FeePaymentHistoryFragmentMembersInjector.injectViewModelFactory(
          instance, getViewModelFactory());
    }
  }

  // Its create takes a PaySchoolFeesFragment.
  private final class StudentDetailActivitySubcomponentFactory implements StudentDetailActivitySubcomponent.Builder {
    @Override
    public StudentDetailActivitySubcomponent create(PaySchoolFeesFragment arg0) {
      Preconditions.checkNotNull(arg0);
      return new StudentDetailActivitySubcomponentImpl();
    }
  }

  private final class StudentDetailActivitySubcomponentImpl implements StudentDetailActivitySubcomponent {
    @Override
    public void inject(PaySchoolFeesFragment instance) {
      // PaySchoolFeesFragment is filled through FeesFragmentInjector.
      FeesFragmentInjector.injectViewModelFactory(instance, getViewModelFactory());
    }
  }

  // Keyed under StudentFeesFragment.class.
  private final class StudentFeesFragmentSubcomponentFactory implements StudentFeesFragmentSubcomponent.Builder {
    @Override
    public StudentFeesFragmentSubcomponent create(StudentFeesFragment arg0) {
      Preconditions.checkNotNull(arg0);
      return new StudentFeesFragmentSubcomponentImpl();
    }
  }

  private final class StudentFeesFragmentSubcomponentImpl implements StudentFeesFragmentSubcomponent {
    @Override
    public void inject(StudentFeesFragment instance) {
      // Receives only the view model factory.
      StudentFeesFragmentMembersInjector.injectViewModelFactory(instance, getViewModelFactory());
    }
  }

  // Its create takes a StudentDetailFragment.
  private final class StudentFormSubcomponentFactory implements StudentFormSubcomponent.Builder {
    @Override
    public StudentFormSubcomponent create(StudentDetailFragment arg0) {
      Preconditions.checkNotNull(arg0);
      return new StudentFormSubcomponentImpl();
    }
  }

  private final class StudentFormSubcomponentImpl implements StudentFormSubcomponent {
    @Override
    public void inject(StudentDetailFragment instance) {
      StudentDetailFragmentInjector.injectViewModelFactory(instance, getViewModelFactory());
      // The detail fragment also gets the shared session manager.
      StudentDetailFragmentInjector.injectSessionManager(instance, provideSessionManagerProvider.get());
    }
  }

  // Keyed under StudentListFragment.class.
  private final class StudentListFragmentSubcomponentFactory implements StudentListFragmentSubcomponent.Builder {
    @Override
    public StudentListFragmentSubcomponent create(StudentListFragment arg0) {
      Preconditions.checkNotNull(arg0);
      return new StudentListFragmentSubcomponentImpl();
    }
  }

  private final class StudentListFragmentSubcomponentImpl implements StudentListFragmentSubcomponent {
    @Override
    public void inject(StudentListFragment instance) {
      // Receives only the view model factory.
      StudentListFragmentMembersInjector.injectViewModelFactory(instance, getViewModelFactory());
    }
  }

  // Its create takes a GuardianDetailsFragment.
  private final class StudentOverviewActivitySubcomponentFactory implements StudentOverviewActivitySubcomponent.Builder {
    @Override
    public StudentOverviewActivitySubcomponent create(GuardianDetailsFragment arg0) {
      Preconditions.checkNotNull(arg0);
      return new StudentOverviewActivitySubcomponentImpl();
    }
  }

  private final class StudentOverviewActivitySubcomponentImpl implements StudentOverviewActivitySubcomponent {
    @Override
    public void inject(GuardianDetailsFragment instance) {
      // GuardianDetailsFragment is filled through StudentDuplicateListFragmentInjector.
      StudentDuplicateListFragmentInjector.injectViewModelFactory(instance, getViewModelFactory());
    }
  }

  // Keyed under StudentProfileFragment.class.
  private final class StudentProfileFragmentSubcomponentFactory implements StudentProfileFragmentSubcomponent.Builder {
    @Override
    public StudentProfileFragmentSubcomponent create(StudentProfileFragment arg0) {
      Preconditions.checkNotNull(arg0);
      return new StudentProfileFragmentSubcomponentImpl();
    }
  }

  private final class StudentProfileFragmentSubcomponentImpl implements StudentProfileFragmentSubcomponent {
    @Override
    public void inject(StudentProfileFragment instance) {
      // Shares BaseStudentFragmentInjector2 with GuardiansFragment.
      BaseStudentFragmentInjector2.injectViewModelFactory(instance, getViewModelFactory());
    }
  }

  // Keyed under StudentSelectFragment.class.
  private final class StudentSelectFragmentSubcomponentFactory implements StudentSelectFragmentSubcomponent.Builder {
    @Override
    public StudentSelectFragmentSubcomponent create(StudentSelectFragment arg0) {
      Preconditions.checkNotNull(arg0);
      return new StudentSelectFragmentSubcomponentImpl();
    }
  }

  private final class StudentSelectFragmentSubcomponentImpl implements StudentSelectFragmentSubcomponent {
    @Override
    public void inject(StudentSelectFragment instance) {
      // Receives only the view model factory.
      StudentSelectFragmentMembersInjector.injectViewModelFactory(instance, getViewModelFactory());
    }
  }

  // Its create takes a StudentWalletFragment.
  private final class StudentSubcomponentFactory implements StudentSubcomponent.Builder {
    @Override
    public StudentSubcomponent create(StudentWalletFragment arg0) {
      Preconditions.checkNotNull(arg0);
      return new StudentSubcomponentImpl();
    }
  }

  private final class StudentSubcomponentImpl implements StudentSubcomponent {
    @Override
    public void inject(StudentWalletFragment instance) {
      // The wallet fragment is filled through WalletFragmentInjector.
      WalletFragmentInjector.injectViewModelFactory(instance, getViewModelFactory());
    }
  }

  // TeacherDetailActivity and TeacherDetailFragment have separate factories and injectors, and
  // each gets its own ViewModelFactory.
  private final class TeacherDetailActivitySubcomponentFactory implements TeacherDetailActivitySubcomponent.Builder {
    @Override
    public TeacherDetailActivitySubcomponent create(TeacherDetailActivity arg0) {
      Preconditions.checkNotNull(arg0);
      return new TeacherDetailActivitySubcomponentImpl();
    }
  }

  private final class TeacherDetailActivitySubcomponentImpl implements TeacherDetailActivitySubcomponent {
    @Override
    public void inject(TeacherDetailActivity instance) {
      // Receives only the view model factory.
      TeacherDetailActivityInjector.injectViewModelFactory(instance, getViewModelFactory());
    }
  }

  // Keyed under TeacherDetailFragment.class.
  private final class TeacherDetailFragmentSubcomponentFactory implements TeacherDetailFragmentSubcomponent.Builder {
    @Override
    public TeacherDetailFragmentSubcomponent create(TeacherDetailFragment arg0) {
      Preconditions.checkNotNull(arg0);
      return new TeacherDetailFragmentSubcomponentImpl();
    }
  }

  private final class TeacherDetailFragmentSubcomponentImpl implements TeacherDetailFragmentSubcomponent {
    @Override
    public void inject(TeacherDetailFragment instance) {
      // Receives only the view model factory.
      TeacherDetailFragmentInjector.injectViewModelFactory(instance, getViewModelFactory());
    }
  }

  // Keyed under TeacherListFragment.class.
  private final class TeacherListFragmentSubcomponentFactory implements TeacherListFragmentSubcomponent.Builder {
    @Override
    public TeacherListFragmentSubcomponent create(TeacherListFragment arg0) {
      Preconditions.checkNotNull(arg0);
      return new TeacherListFragmentSubcomponentImpl();
    }
  }

  private final class TeacherListFragmentSubcomponentImpl implements TeacherListFragmentSubcomponent {
    @Override
    public void inject(TeacherListFragment instance) {
      // Receives only the view model factory.
      TeacherListFragmentInjector.injectViewModelFactory(instance, getViewModelFactory());
    }
  }

  // Keyed under TermsAndConditionsActivity.class.
  private final class TermsAndConditionsSubcomponentFactory implements TermsAndConditionsSubcomponent.Builder {
    @Override
    public TermsAndConditionsSubcomponent create(TermsAndConditionsActivity arg0) {
      Preconditions.checkNotNull(arg0);
      return new TermsAndConditionsSubcomponentImpl();
    }
  }

  private final class TermsAndConditionsSubcomponentImpl implements TermsAndConditionsSubcomponent {
    @Override
    public void inject(TermsAndConditionsActivity instance) {
      // Receives only the view model factory, whose map includes TermsViewModel.
      TermsAndConditionsActivityInjector.injectViewModelFactory(instance, getViewModelFactory());
    }
  }

  // Keyed under UpdateTempPasswordActivity.class.
  private final class UpdateTempPasswordSubcomponentFactory implements UpdateTempPasswordSubcomponent.Builder {
    @Override
    public UpdateTempPasswordSubcomponent create(UpdateTempPasswordActivity arg0) {
      Preconditions.checkNotNull(arg0);
      return new UpdateTempPasswordSubcomponentImpl();
    }
  }

  private final class UpdateTempPasswordSubcomponentImpl implements UpdateTempPasswordSubcomponent {
    @Override
    public void inject(UpdateTempPasswordActivity instance) {
      // Receives only the view model factory.
      UpdateTempPasswordMembersInjector.injectViewModelFactory(instance, getViewModelFactory());
    }
  }

  // Its create takes a ProfileFragment.
  private final class ViewActivitySubcomponentFactory implements ViewActivitySubcomponent.Builder {
    @Override
    public ViewActivitySubcomponent create(ProfileFragment arg0) {
      Preconditions.checkNotNull(arg0);
      return new ViewActivitySubcomponentImpl();
    }
  }

  private final class ViewActivitySubcomponentImpl implements ViewActivitySubcomponent {
    @Override
    public void inject(ProfileFragment instance) {
      // injectAppComponent receives the cached KupaaTasksFactory.
      SearchBindingMembersInjector.injectAppComponent(instance, buildAppComponentProvider.get());
      SearchBindingMembersInjector.injectViewModelFactory(instance, getViewModelFactory());
      // The profile fragment also gets the shared session manager.
      SearchBindingMembersInjector.injectSessionManager(instance,
          provideSessionManagerProvider.get());
    }
  }

  // Its create takes a WaiveFeesFragment.
  private final class WaiveFeesFragmentSubcomponentFactory implements WaiveFeesFragmentSubcomponent.Builder {
    @Override
    public WaiveFeesFragmentSubcomponent create(WaiveFeesFragment arg0) {
      Preconditions.checkNotNull(arg0);
      return new WaiveFeesFragmentSubcomponentImpl();
    }
  }

  private final class WaiveFeesFragmentSubcomponentImpl implements WaiveFeesFragmentSubcomponent {
    @Override
    public void inject(WaiveFeesFragment instance) {
      // WaiveFeesFragment is filled through StudentRegistrationFragmentInjector.
      StudentRegistrationFragmentInjector.injectViewModelFactory(instance, getViewModelFactory());
    }
  }

  // Keyed under WithdrawFragment.class; this is the last of the 58 pairs.
  private final class WithdrawFragmentSubcomponentFactory implements WithdrawFragmentSubcomponent.Builder {
    @Override
    public WithdrawFragmentSubcomponent create(WithdrawFragment arg0) {
      Preconditions.checkNotNull(arg0);
      return new WithdrawFragmentSubcomponentImpl();
    }
  }

  private final class WithdrawFragmentSubcomponentImpl implements WithdrawFragmentSubcomponent {
    @Override
    public void inject(WithdrawFragment instance) {
      // Receives only the view model factory, whose WithdrawalViewModel entry draws on the savings
      // transaction view model.
      WithdrawFragmentInjector.injectViewModelFactory(instance, getViewModelFactory());
    }
  }
}
