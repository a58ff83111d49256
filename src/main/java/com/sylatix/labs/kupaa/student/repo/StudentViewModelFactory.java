/*
 * Builds StudentViewModel instances for Dagger from five providers: the StudentApi, StudentDao,
 * GuardianDao, ExecutorService and StudentRepository. create only stores the providers. Each get
 * call draws a value from all five and passes them in constructor order to newInstance, which
 * calls the constructor directly. Whether those dependencies are shared across view models is left
 * to the providers' scoping.
 */
package com.sylatix.labs.kupaa.student.repo;

import com.sylatix.labs.kupaa.db.GuardianDao;
import com.sylatix.labs.kupaa.db.StudentDao;
import com.sylatix.labs.kupaa.network.StudentApi;

import dagger.internal.Factory;

import javax.inject.Provider;

import java.util.concurrent.ExecutorService;

public final class StudentViewModelFactory implements Factory<StudentViewModel> {
  private final Provider<StudentApi> repositoryProvider;

  private final Provider<StudentDao> studentDaoProvider;

  private final Provider<GuardianDao> guardianDaoProvider;

  private final Provider<ExecutorService> executorProvider;

  /**
   * This supplies the StudentRepository the view model keeps as syncHelper, which
   * StudentLookupCallback uses to store fetched students.
   */
  private final Provider<StudentRepository> syncHelperProvider;

  public StudentViewModelFactory(Provider<StudentApi> repositoryProvider,
      Provider<StudentDao> studentDaoProvider,
      Provider<GuardianDao> guardianDaoProvider,
      Provider<ExecutorService> executorProvider,
      Provider<StudentRepository> syncHelperProvider) {
    this.repositoryProvider = repositoryProvider;
    this.studentDaoProvider = studentDaoProvider;
    this.guardianDaoProvider = guardianDaoProvider;
    this.executorProvider = executorProvider;
    this.syncHelperProvider = syncHelperProvider;
  }

  /**
   * This is static so code that already holds the dependencies can build a view model without
   * providers, and the argument order must match the constructor.
   */
  public static StudentViewModel newInstance(StudentApi studentRepository,
      StudentDao studentDao, GuardianDao guardianDao, ExecutorService executor,
      StudentRepository syncHelper) {
    return new StudentViewModel(studentRepository, studentDao, guardianDao, executor, syncHelper);
  }

  public static StudentViewModelFactory create(Provider<StudentApi> repositoryProvider,
      Provider<StudentDao> studentDaoProvider,
      Provider<GuardianDao> guardianDaoProvider,
      Provider<ExecutorService> executorProvider,
      Provider<StudentRepository> syncHelperProvider) {
    return new StudentViewModelFactory(repositoryProvider, studentDaoProvider, guardianDaoProvider, executorProvider, syncHelperProvider);
  }

  @Override
  public StudentViewModel get() {
    return newInstance(repositoryProvider.get(), studentDaoProvider.get(),
        guardianDaoProvider.get(), executorProvider.get(), syncHelperProvider.get());
  }
}
