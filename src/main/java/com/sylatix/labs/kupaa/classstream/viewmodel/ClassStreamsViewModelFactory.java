/*
 * Dagger factory that turns three providers into ClassStreamsViewModel instances and keeps each
 * provider in a final field for the factory's lifetime. The static newInstance overloads build
 * either the ViewModel from ready dependencies or the factory from providers.
 */
package com.sylatix.labs.kupaa.classstream.viewmodel;

import com.sylatix.labs.kupaa.classstream.repository.ClassLevelListViewModel;
import com.sylatix.labs.kupaa.classstream.repository.ClassStreamViewModel;
import com.sylatix.labs.kupaa.student.repo.StudentViewModel;

/**
 * Builds a new ClassStreamsViewModel on every get(), asking each javax.inject.Provider for its dependency at call
 * time rather than when the factory is built.
 */
public final class ClassStreamsViewModelFactory implements dagger.internal.Factory<ClassStreamsViewModel> {
  /**
   * Named sessionRepositoryProvider but typed for ClassLevelListViewModel. It supplies the
   * ViewModel's first constructor argument.
   */
  private final javax.inject.Provider<ClassLevelListViewModel> sessionRepositoryProvider;

  private final javax.inject.Provider<ClassStreamViewModel> classStreamRepositoryProvider;

  private final javax.inject.Provider<StudentViewModel> countRepositoryProvider;

  public ClassStreamsViewModelFactory(
      javax.inject.Provider<ClassLevelListViewModel> sessionRepositoryProvider,
      javax.inject.Provider<ClassStreamViewModel> classStreamRepositoryProvider,
      javax.inject.Provider<StudentViewModel> countRepositoryProvider) {
    this.sessionRepositoryProvider = sessionRepositoryProvider;
    this.classStreamRepositoryProvider = classStreamRepositoryProvider;
    this.countRepositoryProvider = countRepositoryProvider;
  }

  @Override
  public ClassStreamsViewModel get() {
    // All three providers are asked on every call, in the order the ViewModel constructor takes
    // them, so a provider that throws stops construction before the later providers run.
    return newInstance(sessionRepositoryProvider.get(), classStreamRepositoryProvider.get(), countRepositoryProvider.get());
  }

  public static ClassStreamsViewModel newInstance(ClassLevelListViewModel sessionRepository, ClassStreamViewModel classStreamRepository, StudentViewModel countRepository) {
    return new ClassStreamsViewModel(sessionRepository, classStreamRepository, countRepository);
  }

  /**
   * Only stores the providers; none of them is asked until get().
   */
  public static ClassStreamsViewModelFactory newInstance(
      javax.inject.Provider<ClassLevelListViewModel> sessionRepositoryProvider,
      javax.inject.Provider<ClassStreamViewModel> classStreamRepositoryProvider,
      javax.inject.Provider<StudentViewModel> countRepositoryProvider) {
    return new ClassStreamsViewModelFactory(sessionRepositoryProvider, classStreamRepositoryProvider, countRepositoryProvider);
  }
}
