package com.sylatix.labs.kupaa.student.repo;

import com.sylatix.labs.kupaa.db.GuardianDao;
import com.sylatix.labs.kupaa.db.StudentDao;
import com.sylatix.labs.kupaa.db.StudentFTSDao;
import com.sylatix.labs.kupaa.network.StudentApi;

import f.a.d_2;

import h.a.a;

import java.util.concurrent.ExecutorService;

/**
 * Builds a StudentRepository from its five provider fields. Each get() call asks every provider
 * for a value and constructs a new repository, so instances are not shared through this class.
 */
public final class StudentRepositoryFactory implements d_2<StudentRepository> {
  private final a<StudentApi> apiServiceProvider;

  private final a<StudentDao> studentDaoProvider;

  private final a<GuardianDao> guardianDaoProvider;

  private final a<ExecutorService> executorProvider;

  private final a<StudentFTSDao> studentFtsDaoProvider;

  public StudentRepositoryFactory(a<StudentApi> apiServiceProvider,
      a<StudentDao> studentDaoProvider,
      a<GuardianDao> guardianDaoProvider,
      a<ExecutorService> executorProvider,
      a<StudentFTSDao> studentFtsDaoProvider) {
    this.apiServiceProvider = apiServiceProvider;
    this.studentDaoProvider = studentDaoProvider;
    this.guardianDaoProvider = guardianDaoProvider;
    this.executorProvider = executorProvider;
    this.studentFtsDaoProvider = studentFtsDaoProvider;
  }

  /**
   * Constructs directly from ready values, with no providers. The argument order matches the
   * StudentRepository constructor.
   */
  public static StudentRepository newInstance(StudentApi apiService, StudentDao studentDao,
      GuardianDao guardianDao, ExecutorService executor, StudentFTSDao studentFtsDao) {
    return new StudentRepository(apiService, studentDao, guardianDao, executor, studentFtsDao);
  }

  public static StudentRepositoryFactory create(a<StudentApi> apiServiceProvider,
      a<StudentDao> studentDaoProvider,
      a<GuardianDao> guardianDaoProvider,
      a<ExecutorService> executorProvider,
      a<StudentFTSDao> studentFtsDaoProvider) {
    return new StudentRepositoryFactory(apiServiceProvider, studentDaoProvider, guardianDaoProvider, executorProvider, studentFtsDaoProvider);
  }

  @Override
  public StudentRepository get() {
    return newInstance(apiServiceProvider.get(), studentDaoProvider.get(), guardianDaoProvider.get(), executorProvider.get(), studentFtsDaoProvider.get());
  }
}
