/*
 * Dagger factory that builds a StudentMoveViewModel from providers of the student API, the
 * executor, the move DAO and the student DAO. get resolves all four when called and passes them to
 * newInstance in the order the constructor takes them. create and newInstance are static entry
 * points for the factory and for a view model built directly.
 */
package com.sylatix.labs.kupaa.classstream.repository;

import com.sylatix.labs.kupaa.db.MoveStudentsDao;
import com.sylatix.labs.kupaa.db.StudentDao;
import com.sylatix.labs.kupaa.network.StudentApi;

import dagger.internal.Factory;

import javax.inject.Provider;

import java.util.concurrent.ExecutorService;

public final class StudentMoveViewModelFactory implements Factory<StudentMoveViewModel> {
  private final Provider<StudentApi> repository;

  private final Provider<ExecutorService> executor;

  private final Provider<MoveStudentsDao> moveDao;

  private final Provider<StudentDao> studentDao;

  public StudentMoveViewModelFactory(Provider<StudentApi> repository,
      Provider<ExecutorService> executor, Provider<MoveStudentsDao> moveDao,
      Provider<StudentDao> studentDao) {
    this.repository = repository;
    this.executor = executor;
    this.moveDao = moveDao;
    this.studentDao = studentDao;
  }

  public static StudentMoveViewModel newInstance(StudentApi repository, ExecutorService executor,
      MoveStudentsDao moveDao, StudentDao studentDao) {
    return new StudentMoveViewModel(repository, executor, moveDao, studentDao);
  }

  public static StudentMoveViewModelFactory create(Provider<StudentApi> repository,
      Provider<ExecutorService> executor, Provider<MoveStudentsDao> moveDao,
      Provider<StudentDao> studentDao) {
    return new StudentMoveViewModelFactory(repository, executor, moveDao, studentDao);
  }

  @Override
  public StudentMoveViewModel get() {
    // Builds a new view model on each call; nothing is cached here.
    return newInstance(repository.get(), executor.get(), moveDao.get(), studentDao.get());
  }
}
