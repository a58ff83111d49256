/*
 * Dagger factory that assembles a CreatePaymentCategoryViewModel from two providers: one for the
 * add-category provider and one for the category list provider. get takes one fresh value from
 * each provider on every call and passes them, in that order, through newInstance to the
 * constructor, so each get yields a separate view model. create builds the factory from the
 * providers, and newInstance serves callers that already hold both dependencies.
 */
package com.sylatix.labs.kupaa.viewmodel3;

import com.sylatix.labs.kupaa.providers.AddPaymentCategoryViewModel;
import com.sylatix.labs.kupaa.providers.PaymentCategoryListViewModel;

import dagger.internal.Factory;

import javax.inject.Provider;

public final class CreatePaymentCategoryViewModelFactory implements Factory<CreatePaymentCategoryViewModel> {
  private final Provider<AddPaymentCategoryViewModel> repositoryProvider;

  private final Provider<PaymentCategoryListViewModel> categoryRepositoryProvider;

  public CreatePaymentCategoryViewModelFactory(
      Provider<AddPaymentCategoryViewModel> repositoryProvider,
      Provider<PaymentCategoryListViewModel> categoryRepositoryProvider) {
    this.repositoryProvider = repositoryProvider;
    this.categoryRepositoryProvider = categoryRepositoryProvider;
  }

  @Override
  public CreatePaymentCategoryViewModel get() {
    return newInstance(repositoryProvider.get(), categoryRepositoryProvider.get());
  }

  public static CreatePaymentCategoryViewModelFactory create(
      Provider<AddPaymentCategoryViewModel> repositoryProvider,
      Provider<PaymentCategoryListViewModel> categoryRepositoryProvider) {
    return new CreatePaymentCategoryViewModelFactory(repositoryProvider, categoryRepositoryProvider);
  }

  public static CreatePaymentCategoryViewModel newInstance(AddPaymentCategoryViewModel repository,
      PaymentCategoryListViewModel categoryRepository) {
    return new CreatePaymentCategoryViewModel(repository, categoryRepository);
  }
}
