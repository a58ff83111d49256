package com.sylatix.labs.kupaa.classstream.repository;

import com.sylatix.labs.kupaa.db.MoveStudentsDao;
import com.sylatix.labs.kupaa.db.StudentDao;
import com.sylatix.labs.kupaa.network.StudentApi;

import f.a.d_2;

import h.a.a;

import java.util.concurrent.ExecutorService;

/**
 * Factory for StudentMoveViewModel. Each get() builds a new instance.
 */
public final class StudentMoveViewModelFactory implements d_2<StudentMoveViewModel> {
  private final a<StudentApi> repository;

  private final a<ExecutorService> executor;

  private final a<MoveStudentsDao> moveDao;

  private final a<StudentDao> studentDao;

  public StudentMoveViewModelFactory(a<StudentApi> repository,
      a<ExecutorService> executor, a<MoveStudentsDao> moveDao,
      a<StudentDao> studentDao) {
    this.repository = repository;
    this.executor = executor;
    this.moveDao = moveDao;
    this.studentDao = studentDao;
  }

  /**
   * The argument order is api, executor, moveDao, studentDao. The two daos have different types,
   * so swapping them fails to compile.
   */
  public static StudentMoveViewModel newInstance(StudentApi repository, ExecutorService executor,
      MoveStudentsDao moveDao, StudentDao studentDao) {
    return new StudentMoveViewModel(repository, executor, moveDao, studentDao);
  }

  public static StudentMoveViewModelFactory create(a<StudentApi> repository,
      a<ExecutorService> executor, a<MoveStudentsDao> moveDao,
      a<StudentDao> studentDao) {
    return new StudentMoveViewModelFactory(repository, executor, moveDao, studentDao);
  }

  @Override
  public StudentMoveViewModel get() {
    return newInstance(repository.get(), executor.get(), moveDao.get(), studentDao.get());
  }
}
