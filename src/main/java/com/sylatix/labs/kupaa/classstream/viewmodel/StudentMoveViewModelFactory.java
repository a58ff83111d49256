/*
 * Dagger factory for StudentMoveViewModel that keeps one provider for the move repository and one
 * for the class-stream repository. The static newInstance overloads build either the ViewModel
 * from ready repositories or the factory from providers.
 */
package com.sylatix.labs.kupaa.classstream.viewmodel;

import com.sylatix.labs.kupaa.classstream.repository.ClassStreamViewModel;

/**
 * Builds a new StudentMoveViewModel on every get(), asking both javax.inject.Provider fields for their dependency
 * at that moment.
 */
public final class StudentMoveViewModelFactory implements dagger.internal.Factory<StudentMoveViewModel> {
  /**
   * Fully qualified because the repository type has the same simple name as the ViewModel this
   * factory builds.
   */
  private final javax.inject.Provider<com.sylatix.labs.kupaa.classstream.repository.StudentMoveViewModel> studentMoveRepositoryProvider;

  private final javax.inject.Provider<ClassStreamViewModel> classStreamRepositoryProvider;

  public StudentMoveViewModelFactory(
      javax.inject.Provider<com.sylatix.labs.kupaa.classstream.repository.StudentMoveViewModel> studentMoveRepositoryProvider,
      javax.inject.Provider<ClassStreamViewModel> classStreamRepositoryProvider) {
    this.studentMoveRepositoryProvider = studentMoveRepositoryProvider;
    this.classStreamRepositoryProvider = classStreamRepositoryProvider;
  }

  @Override
  public StudentMoveViewModel get() {
    // The move repository is requested first, then the class-stream repository, matching the
    // constructor's parameter order.
    return newInstance(studentMoveRepositoryProvider.get(), classStreamRepositoryProvider.get());
  }

  public static StudentMoveViewModel newInstance(
      com.sylatix.labs.kupaa.classstream.repository.StudentMoveViewModel studentMoveRepository,
      ClassStreamViewModel classStreamRepository) {
    return new StudentMoveViewModel(studentMoveRepository, classStreamRepository);
  }

  /**
   * Stores the providers only; nothing is requested until get().
   */
  public static StudentMoveViewModelFactory newInstance(
      javax.inject.Provider<com.sylatix.labs.kupaa.classstream.repository.StudentMoveViewModel> studentMoveRepositoryProvider,
      javax.inject.Provider<ClassStreamViewModel> classStreamRepositoryProvider) {
    return new StudentMoveViewModelFactory(studentMoveRepositoryProvider, classStreamRepositoryProvider);
  }
}
