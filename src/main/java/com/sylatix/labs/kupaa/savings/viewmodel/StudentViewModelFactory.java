package com.sylatix.labs.kupaa.savings.viewmodel;

import dagger.internal.Factory;
import javax.inject.Provider;

import com.sylatix.labs.kupaa.savings.CreateAccountViewModel;

/**
 * get() creates a new StudentViewModel per call from the provider's current
 * CreateAccountViewModel.
 */
public final class StudentViewModelFactory implements Factory<StudentViewModel> {
  private final Provider<CreateAccountViewModel> repositoryProvidesProvider;

  public StudentViewModelFactory(Provider<CreateAccountViewModel> repositoryProvidesProvider) {
    this.repositoryProvidesProvider = repositoryProvidesProvider;
  }

  /**
   * Direct construction for callers that already hold the repository.
   */
  public static StudentViewModel newInstance(CreateAccountViewModel repository) {
    return new StudentViewModel(repository);
  }

  public static StudentViewModelFactory create(
      Provider<CreateAccountViewModel> repositoryProvidesProvider) {
    return new StudentViewModelFactory(repositoryProvidesProvider);
  }

  @Override
  public StudentViewModel get() {
    return newInstance(repositoryProvidesProvider.get());
  }
}
