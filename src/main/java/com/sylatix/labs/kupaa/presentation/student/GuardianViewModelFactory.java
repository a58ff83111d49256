package com.sylatix.labs.kupaa.presentation.student;

import com.sylatix.labs.kupaa.country.CountryViewModel;
import com.sylatix.labs.kupaa.student.repo.StudentRepository;

import f.a.d_2;

import h.a.a;

/**
 * Each get() call creates a new GuardianViewModel from the repository and country providers.
 * Whether the repository is shared depends on what its provider returns.
 */
public final class GuardianViewModelFactory implements d_2<GuardianViewModel> {
  private final a<StudentRepository> studentRepositoryProvider;

  private final a<CountryViewModel> countryRepositoryProvider;

  public GuardianViewModelFactory(a<StudentRepository> studentRepositoryProvider,
      a<CountryViewModel> countryRepositoryProvider) {
    this.studentRepositoryProvider = studentRepositoryProvider;
    this.countryRepositoryProvider = countryRepositoryProvider;
  }

  /**
   * Constructs directly from ready values, with no providers.
   */
  public static GuardianViewModel newInstance(StudentRepository studentRepository,
      CountryViewModel countryRepository) {
    return new GuardianViewModel(studentRepository, countryRepository);
  }

  public static GuardianViewModelFactory create(
      a<StudentRepository> studentRepositoryProvider,
      a<CountryViewModel> countryRepositoryProvider) {
    return new GuardianViewModelFactory(studentRepositoryProvider, countryRepositoryProvider);
  }

  @Override
  public GuardianViewModel get() {
    return newInstance(studentRepositoryProvider.get(), countryRepositoryProvider.get());
  }
}
