/*
 * Dagger factory for TransactionViewModel. get() takes a SavingAccountApi from apiProvider and
 * passes it to newInstance, which calls the constructor. create wraps the provider in a new
 * factory, and every get() returns a new view model.
 */
package com.sylatix.labs.kupaa.savings;

import com.sylatix.labs.kupaa.network.SavingAccountApi;

import dagger.internal.Factory;
import javax.inject.Provider;

public final class TransactionViewModelFactory implements Factory<TransactionViewModel> {
  private final Provider<SavingAccountApi> apiProvider;

  public TransactionViewModelFactory(Provider<SavingAccountApi> apiProvider) {
    this.apiProvider = apiProvider;
  }

  public static TransactionViewModel newInstance(SavingAccountApi api) {
    return new TransactionViewModel(api);
  }

  public static TransactionViewModelFactory create(
      Provider<SavingAccountApi> apiProvider) {
    return new TransactionViewModelFactory(apiProvider);
  }

  @Override
  public TransactionViewModel get() {
    return newInstance(apiProvider.get());
  }
}
