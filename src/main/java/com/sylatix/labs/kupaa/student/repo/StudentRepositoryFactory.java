/*
 * Dagger factory for StudentRepository. It holds one provider per constructor dependency, and on
 * each get() call it pulls an API service, the student, guardian and search-index DAOs and an
 * executor from them to build a new repository. Whether those objects are shared between
 * repositories depends on the providers, not on this class. newInstance constructs a repository
 * directly, and create builds the factory from five providers.
 */
package com.sylatix.labs.kupaa.student.repo;

import com.sylatix.labs.kupaa.db.GuardianDao;
import com.sylatix.labs.kupaa.db.StudentDao;
import com.sylatix.labs.kupaa.db.StudentFTSDao;
import com.sylatix.labs.kupaa.network.StudentApi;

import dagger.internal.Factory;

import javax.inject.Provider;

import java.util.concurrent.ExecutorService;

public final class StudentRepositoryFactory implements Factory<StudentRepository> {
  private final Provider<StudentApi> apiServiceProvider;

  private final Provider<StudentDao> studentDaoProvider;

  private final Provider<GuardianDao> guardianDaoProvider;

  private final Provider<ExecutorService> executorProvider;

  private final Provider<StudentFTSDao> studentFtsDaoProvider;

  public StudentRepositoryFactory(Provider<StudentApi> apiServiceProvider,
      Provider<StudentDao> studentDaoProvider,
      Provider<GuardianDao> guardianDaoProvider,
      Provider<ExecutorService> executorProvider,
      Provider<StudentFTSDao> studentFtsDaoProvider) {
    this.apiServiceProvider = apiServiceProvider;
    this.studentDaoProvider = studentDaoProvider;
    this.guardianDaoProvider = guardianDaoProvider;
    this.executorProvider = executorProvider;
    this.studentFtsDaoProvider = studentFtsDaoProvider;
  }

  public static StudentRepository newInstance(StudentApi apiService, StudentDao studentDao,
      GuardianDao guardianDao, ExecutorService executor, StudentFTSDao studentFtsDao) {
    return new StudentRepository(apiService, studentDao, guardianDao, executor, studentFtsDao);
  }

  public static StudentRepositoryFactory create(Provider<StudentApi> apiServiceProvider,
      Provider<StudentDao> studentDaoProvider,
      Provider<GuardianDao> guardianDaoProvider,
      Provider<ExecutorService> executorProvider,
      Provider<StudentFTSDao> studentFtsDaoProvider) {
    return new StudentRepositoryFactory(apiServiceProvider, studentDaoProvider, guardianDaoProvider, executorProvider, studentFtsDaoProvider);
  }

  @Override
  public StudentRepository get() {
    // Arguments go in constructor order: API, student DAO, guardian DAO, executor, search DAO. All
    // five types differ, so a swapped argument fails to compile.
    return newInstance(apiServiceProvider.get(), studentDaoProvider.get(), guardianDaoProvider.get(), executorProvider.get(), studentFtsDaoProvider.get());
  }
}
