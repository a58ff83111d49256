package com.sylatix.labs.kupaa.viewmodel3;

import com.sylatix.labs.kupaa.providers.AddPaymentCategoryViewModel;
import com.sylatix.labs.kupaa.features.providers.PaymentCategoryListViewModel;

import f.a.d_2;

import h.a.a;

/**
 * Builds a CreatePaymentCategoryViewModel from its two fields. Nothing is kept, so each get()
 * returns a new view model.
 */
public final class CreatePaymentCategoryViewModelFactory implements d_2<CreatePaymentCategoryViewModel> {
  private final a<AddPaymentCategoryViewModel> repositoryProvider;

  private final a<PaymentCategoryListViewModel> categoryRepositoryProvider;

  public CreatePaymentCategoryViewModelFactory(
      a<AddPaymentCategoryViewModel> repositoryProvider,
      a<PaymentCategoryListViewModel> categoryRepositoryProvider) {
    this.repositoryProvider = repositoryProvider;
    this.categoryRepositoryProvider = categoryRepositoryProvider;
  }

  @Override
  public CreatePaymentCategoryViewModel get() {
    return newInstance(repositoryProvider.get(), categoryRepositoryProvider.get());
  }

  public static CreatePaymentCategoryViewModelFactory create(
      a<AddPaymentCategoryViewModel> repositoryProvider,
      a<PaymentCategoryListViewModel> categoryRepositoryProvider) {
    return new CreatePaymentCategoryViewModelFactory(repositoryProvider, categoryRepositoryProvider);
  }

  /**
   * The arguments go to the constructor in the same order.
   */
  public static CreatePaymentCategoryViewModel newInstance(AddPaymentCategoryViewModel repository,
      PaymentCategoryListViewModel categoryRepository) {
    return new CreatePaymentCategoryViewModel(repository, categoryRepository);
  }
}
