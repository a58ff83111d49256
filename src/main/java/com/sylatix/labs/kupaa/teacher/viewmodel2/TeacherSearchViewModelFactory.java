/*
 * Dagger-style factory that resolves a TeacherViewModel from its provider and builds a new
 * TeacherSearchViewModel around it.
 */
package com.sylatix.labs.kupaa.teacher.viewmodel2;

import com.sylatix.labs.kupaa.teacher.viewmodel.TeacherViewModel;

import javax.inject.Provider;

public final class TeacherSearchViewModelFactory implements dagger.internal.Factory<TeacherSearchViewModel> {
  private final Provider<TeacherViewModel> repositoryProvider;

  public TeacherSearchViewModelFactory(Provider<TeacherViewModel> repositoryProvider) {
    this.repositoryProvider = repositoryProvider;
  }

  public static TeacherSearchViewModel provideInstance(TeacherViewModel repository) {
    return new TeacherSearchViewModel(repository);
  }

  public static TeacherSearchViewModelFactory create(
      Provider<TeacherViewModel> repositoryProvider) {
    return new TeacherSearchViewModelFactory(repositoryProvider);
  }

  @Override
  public TeacherSearchViewModel get() {
    // Each call resolves the provider again and returns a new view model.
    return provideInstance(repositoryProvider.get());
  }
}
