package com.sylatix.labs.kupaa.classstream.viewmodel;

import com.sylatix.labs.kupaa.classstream.repository.ClassStreamViewModel;

/**
 * Builds a new StudentMoveViewModel on every get(), asking both h.a.a fields for their dependency
 * at that moment.
 */
public final class StudentMoveViewModelFactory implements f.a.d_2<StudentMoveViewModel> {
  private final h.a.a<com.sylatix.labs.kupaa.classstream.repository.StudentMoveViewModel> studentMoveRepositoryProvider;

  private final h.a.a<ClassStreamViewModel> classStreamRepositoryProvider;

  public StudentMoveViewModelFactory(
      h.a.a<com.sylatix.labs.kupaa.classstream.repository.StudentMoveViewModel> studentMoveRepositoryProvider,
      h.a.a<ClassStreamViewModel> classStreamRepositoryProvider) {
    this.studentMoveRepositoryProvider = studentMoveRepositoryProvider;
    this.classStreamRepositoryProvider = classStreamRepositoryProvider;
  }

  @Override
  public StudentMoveViewModel get() {
    return newInstance(studentMoveRepositoryProvider.get(), classStreamRepositoryProvider.get());
  }

  public static StudentMoveViewModel newInstance(
      com.sylatix.labs.kupaa.classstream.repository.StudentMoveViewModel studentMoveRepository,
      ClassStreamViewModel classStreamRepository) {
    return new StudentMoveViewModel(studentMoveRepository, classStreamRepository);
  }

  /**
   * Overload that returns a factory; it differs from the view-model newInstance only by parameter
   * types.
   */
  public static StudentMoveViewModelFactory newInstance(
      h.a.a<com.sylatix.labs.kupaa.classstream.repository.StudentMoveViewModel> studentMoveRepositoryProvider,
      h.a.a<ClassStreamViewModel> classStreamRepositoryProvider) {
    return new StudentMoveViewModelFactory(studentMoveRepositoryProvider, classStreamRepositoryProvider);
  }
}
