package com.sylatix.labs.kupaa.student.repo;

import com.sylatix.labs.kupaa.db.GuardianDao;
import com.sylatix.labs.kupaa.db.StudentDao;
import com.sylatix.labs.kupaa.network.StudentApi;

import f.a.d_2;

import h.a.a;

import java.util.concurrent.ExecutorService;

/**
 * Each get() reads all five providers and builds a new StudentViewModel. No instance is shared
 * between calls.
 */
public final class StudentViewModelFactory implements d_2<StudentViewModel> {
  private final a<StudentApi> repositoryProvider;

  private final a<StudentDao> studentDaoProvider;

  private final a<GuardianDao> guardianDaoProvider;

  private final a<ExecutorService> executorProvider;

  private final a<StudentRepository> syncHelperProvider;

  public StudentViewModelFactory(a<StudentApi> repositoryProvider,
      a<StudentDao> studentDaoProvider,
      a<GuardianDao> guardianDaoProvider,
      a<ExecutorService> executorProvider,
      a<StudentRepository> syncHelperProvider) {
    this.repositoryProvider = repositoryProvider;
    this.studentDaoProvider = studentDaoProvider;
    this.guardianDaoProvider = guardianDaoProvider;
    this.executorProvider = executorProvider;
    this.syncHelperProvider = syncHelperProvider;
  }

  /**
   * The parameter order must match the StudentViewModel constructor. Keep it aligned with the
   * provider order used in get().
   */
  public static StudentViewModel newInstance(StudentApi studentRepository,
      StudentDao studentDao, GuardianDao guardianDao, ExecutorService executor,
      StudentRepository syncHelper) {
    return new StudentViewModel(studentRepository, studentDao, guardianDao, executor, syncHelper);
  }

  public static StudentViewModelFactory create(a<StudentApi> repositoryProvider,
      a<StudentDao> studentDaoProvider,
      a<GuardianDao> guardianDaoProvider,
      a<ExecutorService> executorProvider,
      a<StudentRepository> syncHelperProvider) {
    return new StudentViewModelFactory(repositoryProvider, studentDaoProvider, guardianDaoProvider, executorProvider, syncHelperProvider);
  }

  @Override
  public StudentViewModel get() {
    return newInstance(repositoryProvider.get(), studentDaoProvider.get(),
        guardianDaoProvider.get(), executorProvider.get(), syncHelperProvider.get());
  }
}
