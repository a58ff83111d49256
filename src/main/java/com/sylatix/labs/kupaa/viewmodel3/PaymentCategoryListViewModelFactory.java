package com.sylatix.labs.kupaa.viewmodel3;

import f.a.d_2;

import h.a.a;

/**
 * Builds a PaymentCategoryListViewModel from one field. Nothing is kept, so each get() returns a
 * new instance.
 */
public final class PaymentCategoryListViewModelFactory implements d_2<PaymentCategoryListViewModel> {
  private final a<com.sylatix.labs.kupaa.features.providers.PaymentCategoryListViewModel> repositoryProvider;

  public PaymentCategoryListViewModelFactory(
      a<com.sylatix.labs.kupaa.features.providers.PaymentCategoryListViewModel> repositoryProvider) {
    this.repositoryProvider = repositoryProvider;
  }

  @Override
  public PaymentCategoryListViewModel get() {
    return newInstance(repositoryProvider.get());
  }

  public static PaymentCategoryListViewModelFactory create(
      a<com.sylatix.labs.kupaa.features.providers.PaymentCategoryListViewModel> repositoryProvider) {
    return new PaymentCategoryListViewModelFactory(repositoryProvider);
  }

  /**
   * The argument goes to the constructor unchanged.
   */
  public static PaymentCategoryListViewModel newInstance(
      com.sylatix.labs.kupaa.features.providers.PaymentCategoryListViewModel repository) {
    return new PaymentCategoryListViewModel(repository);
  }
}
