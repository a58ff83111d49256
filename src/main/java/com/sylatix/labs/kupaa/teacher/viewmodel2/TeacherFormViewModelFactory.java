/*
 * Dagger-style factory for TeacherFormViewModel. It holds providers for the TeacherSaver, the
 * TeacherViewModel and the CountryViewModel, and get resolves all three and builds a new form view
 * model through provideInstance, while create only wraps the providers.
 */
package com.sylatix.labs.kupaa.teacher.viewmodel2;

import com.sylatix.labs.kupaa.country.CountryViewModel;
import com.sylatix.labs.kupaa.teacher.viewmodel.TeacherSaver;
import com.sylatix.labs.kupaa.teacher.viewmodel.TeacherViewModel;

import javax.inject.Provider;

public final class TeacherFormViewModelFactory implements dagger.internal.Factory<TeacherFormViewModel> {
  private final Provider<TeacherSaver> teacherEditRepositoryProvider;

  private final Provider<TeacherViewModel> teacherRepositoryProvider;

  private final Provider<CountryViewModel> countryRepositoryProvider;

  public TeacherFormViewModelFactory(
      Provider<TeacherSaver> teacherEditRepositoryProvider,
      Provider<TeacherViewModel> teacherRepositoryProvider,
      Provider<CountryViewModel> countryRepositoryProvider) {
    this.teacherEditRepositoryProvider = teacherEditRepositoryProvider;
    this.teacherRepositoryProvider = teacherRepositoryProvider;
    this.countryRepositoryProvider = countryRepositoryProvider;
  }

  /**
   * Despite the parameter names, these are resolved instances, passed straight to the constructor
   * in its order.
   */
  public static TeacherFormViewModel provideInstance(
      TeacherSaver teacherEditRepositoryProvider,
      TeacherViewModel teacherRepositoryProvider,
      CountryViewModel countryRepositoryProvider) {
    return new TeacherFormViewModel(
        teacherEditRepositoryProvider, teacherRepositoryProvider, countryRepositoryProvider);
  }

  public static TeacherFormViewModelFactory create(
      Provider<TeacherSaver> teacherEditRepositoryProvider,
      Provider<TeacherViewModel> teacherRepositoryProvider,
      Provider<CountryViewModel> countryRepositoryProvider) {
    return new TeacherFormViewModelFactory(teacherEditRepositoryProvider, teacherRepositoryProvider, countryRepositoryProvider);
  }

  @Override
  public TeacherFormViewModel get() {
    // Each call resolves every provider, including the TeacherViewModel, and returns a new view
    // model.
    return provideInstance(teacherEditRepositoryProvider.get(), teacherRepositoryProvider.get(), countryRepositoryProvider.get());
  }
}
