package com.sylatix.labs.kupaa.student.repo;

import com.sylatix.labs.kupaa.db.StudentDao;
import com.sylatix.labs.kupaa.network.StudentApi;

import f.a.d_2;

import h.a.a;

import java.util.concurrent.ExecutorService;

/**
 * Each get() reads all three providers and builds a new StudentFeeViewModel. No instance is kept
 * here.
 */
public final class StudentFeeViewModelFactory implements d_2<StudentFeeViewModel> {
  private final a<StudentApi> repositoryProvider;

  private final a<ExecutorService> executorProvider;

  private final a<StudentDao> studentDaoProvider;

  public StudentFeeViewModelFactory(a<StudentApi> repositoryProvider,
      a<ExecutorService> executorProvider,
      a<StudentDao> studentDaoProvider) {
    this.repositoryProvider = repositoryProvider;
    this.executorProvider = executorProvider;
    this.studentDaoProvider = studentDaoProvider;
  }

  /**
   * Builds from ready values without going through the providers.
   */
  public static StudentFeeViewModel newInstance(StudentApi repository, ExecutorService executor,
      StudentDao dao) {
    return new StudentFeeViewModel(repository, executor, dao);
  }

  public static StudentFeeViewModelFactory create(a<StudentApi> repositoryProvider,
      a<ExecutorService> executorProvider,
      a<StudentDao> studentDaoProvider) {
    return new StudentFeeViewModelFactory(repositoryProvider, executorProvider, studentDaoProvider);
  }

  @Override
  public StudentFeeViewModel get() {
    return newInstance(repositoryProvider.get(), executorProvider.get(),
        studentDaoProvider.get());
  }
}
