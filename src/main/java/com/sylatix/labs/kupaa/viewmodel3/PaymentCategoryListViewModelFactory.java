/*
 * Dagger factory for the view-layer PaymentCategoryListViewModel. It is fed by a Provider of the
 * providers-package class with the same simple name, which is why that type is written fully
 * qualified. get pulls one instance per call and hands it through newInstance to the constructor,
 * so each get yields a new view model; create only wraps the Provider.
 */
package com.sylatix.labs.kupaa.viewmodel3;

import dagger.internal.Factory;

import javax.inject.Provider;

public final class PaymentCategoryListViewModelFactory implements Factory<PaymentCategoryListViewModel> {
  private final Provider<com.sylatix.labs.kupaa.providers.PaymentCategoryListViewModel> repositoryProvider;

  public PaymentCategoryListViewModelFactory(
      Provider<com.sylatix.labs.kupaa.providers.PaymentCategoryListViewModel> repositoryProvider) {
    this.repositoryProvider = repositoryProvider;
  }

  @Override
  public PaymentCategoryListViewModel get() {
    return newInstance(repositoryProvider.get());
  }

  public static PaymentCategoryListViewModelFactory create(
      Provider<com.sylatix.labs.kupaa.providers.PaymentCategoryListViewModel> repositoryProvider) {
    return new PaymentCategoryListViewModelFactory(repositoryProvider);
  }

  public static PaymentCategoryListViewModel newInstance(
      com.sylatix.labs.kupaa.providers.PaymentCategoryListViewModel repository) {
    return new PaymentCategoryListViewModel(repository);
  }
}
