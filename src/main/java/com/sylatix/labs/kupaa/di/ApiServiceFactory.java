/*
 * Supplies the BaseApi client to the dependency graph by asking a Retrofit provider for an
 * instance and passing it to NetworkModule.provideApiService14, which builds the interface proxy.
 * The static provideApiService14 does the same work with a module and Retrofit passed in directly.
 */
package com.sylatix.labs.kupaa.di;

import com.sylatix.labs.kupaa.network.BaseApi;

import dagger.internal.Factory;
import dagger.internal.Preconditions;
import javax.inject.Provider;
import retrofit2.Retrofit;

public final class ApiServiceFactory
    implements Factory<BaseApi> {
  private final NetworkModule module;

  private final Provider<Retrofit> retrofitProvider;

  public ApiServiceFactory(NetworkModule module,
      Provider<Retrofit> retrofitProvider) {
    this.module = module;
    this.retrofitProvider = retrofitProvider;
  }

  @Override
  public BaseApi get() {
    // Both the provider lookup and the proxy creation repeat on every get. A null from the module
    // throws NullPointerException with the message below.
    BaseApi provided = module.provideApiService14(retrofitProvider.get());
    Preconditions.checkNotNull(provided, "Cannot return null from a non-@Nullable @Provides method");
    return provided;
  }

  public static BaseApi provideApiService14(NetworkModule instance,
      Retrofit retrofit) {
    BaseApi provided = instance.provideApiService14(retrofit);
    Preconditions.checkNotNull(provided, "Cannot return null from a non-@Nullable @Provides method");
    return provided;
  }

  public static ApiServiceFactory create(NetworkModule module,
      Provider<Retrofit> retrofitProvider) {
    return new ApiServiceFactory(module, retrofitProvider);
  }
}
