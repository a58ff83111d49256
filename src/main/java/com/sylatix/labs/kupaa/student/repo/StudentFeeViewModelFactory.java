/*
 * Produces StudentFeeViewModel instances for Dagger from three providers: the StudentApi, the
 * ExecutorService and the StudentDao. create stores the providers. get pulls one value from each
 * per call and passes them to newInstance.
 */
package com.sylatix.labs.kupaa.student.repo;

import com.sylatix.labs.kupaa.db.StudentDao;
import com.sylatix.labs.kupaa.network.StudentApi;

import dagger.internal.Factory;

import javax.inject.Provider;

import java.util.concurrent.ExecutorService;

public final class StudentFeeViewModelFactory implements Factory<StudentFeeViewModel> {
  private final Provider<StudentApi> repositoryProvider;

  private final Provider<ExecutorService> executorProvider;

  private final Provider<StudentDao> studentDaoProvider;

  public StudentFeeViewModelFactory(Provider<StudentApi> repositoryProvider,
      Provider<ExecutorService> executorProvider,
      Provider<StudentDao> studentDaoProvider) {
    this.repositoryProvider = repositoryProvider;
    this.executorProvider = executorProvider;
    this.studentDaoProvider = studentDaoProvider;
  }

  /**
   * The argument order here is API, executor, then DAO, which matches the view model's constructor
   * and differs from the DAO-last field listing only by name.
   */
  public static StudentFeeViewModel newInstance(StudentApi repository, ExecutorService executor,
      StudentDao dao) {
    return new StudentFeeViewModel(repository, executor, dao);
  }

  public static StudentFeeViewModelFactory create(Provider<StudentApi> repositoryProvider,
      Provider<ExecutorService> executorProvider,
      Provider<StudentDao> studentDaoProvider) {
    return new StudentFeeViewModelFactory(repositoryProvider, executorProvider, studentDaoProvider);
  }

  @Override
  public StudentFeeViewModel get() {
    // Each call builds a new view model, and the scoping of the API, executor and DAO is left to
    // their providers.
    return newInstance(repositoryProvider.get(), executorProvider.get(),
        studentDaoProvider.get());
  }
}
