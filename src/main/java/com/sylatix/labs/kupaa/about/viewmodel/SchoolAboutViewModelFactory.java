/*
 * Dagger factory for SchoolAboutViewModel. get asks the repository provider for an instance on
 * each call and wraps it in a new view model. The static create and newInstance offer the same
 * construction without an existing factory.
 */
package com.sylatix.labs.kupaa.about.viewmodel;

import com.sylatix.labs.kupaa.about.repository.SchoolAboutRepository;

import dagger.internal.Factory;

import javax.inject.Provider;

public final class SchoolAboutViewModelFactory implements Factory<SchoolAboutViewModel> {
  private final Provider<SchoolAboutRepository> arg0Provider;

  public SchoolAboutViewModelFactory(Provider<SchoolAboutRepository> arg0Provider) {
    this.arg0Provider = arg0Provider;
  }

  @Override
  public SchoolAboutViewModel get() {
    return newInstance(arg0Provider.get());
  }

  public static SchoolAboutViewModel newInstance(SchoolAboutRepository arg0) {
    return new SchoolAboutViewModel(arg0);
  }

  public static SchoolAboutViewModelFactory create(
      Provider<SchoolAboutRepository> arg0Provider) {
    return new SchoolAboutViewModelFactory(arg0Provider);
  }
}
