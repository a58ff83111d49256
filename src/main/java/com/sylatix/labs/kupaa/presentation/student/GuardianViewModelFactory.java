/*
 * Dagger factory for GuardianViewModel. On each call, get() draws a student repository and a
 * country repository from its providers and builds a new view model with them. The static
 * newInstance and create methods build a view model or a factory directly.
 */
package com.sylatix.labs.kupaa.presentation.student;

import com.sylatix.labs.kupaa.country.CountryViewModel;
import com.sylatix.labs.kupaa.student.repo.StudentRepository;

import dagger.internal.Factory;

import javax.inject.Provider;

public final class GuardianViewModelFactory implements Factory<GuardianViewModel> {
  private final Provider<StudentRepository> studentRepositoryProvider;

  private final Provider<CountryViewModel> countryRepositoryProvider;

  public GuardianViewModelFactory(Provider<StudentRepository> studentRepositoryProvider,
      Provider<CountryViewModel> countryRepositoryProvider) {
    this.studentRepositoryProvider = studentRepositoryProvider;
    this.countryRepositoryProvider = countryRepositoryProvider;
  }

  public static GuardianViewModel newInstance(StudentRepository studentRepository,
      CountryViewModel countryRepository) {
    return new GuardianViewModel(studentRepository, countryRepository);
  }

  public static GuardianViewModelFactory create(
      Provider<StudentRepository> studentRepositoryProvider,
      Provider<CountryViewModel> countryRepositoryProvider) {
    return new GuardianViewModelFactory(studentRepositoryProvider, countryRepositoryProvider);
  }

  @Override
  public GuardianViewModel get() {
    // Provider order follows the constructor: student repository, then country repository.
    return newInstance(studentRepositoryProvider.get(), countryRepositoryProvider.get());
  }
}
