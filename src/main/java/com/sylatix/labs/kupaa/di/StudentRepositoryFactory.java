/*
 * Lets TeacherApi be obtained on demand through get() or directly through the static provide
 * method, both passing the module's result through one null check.
 */
package com.sylatix.labs.kupaa.di;

import com.sylatix.labs.kupaa.network.TeacherApi;

import javax.inject.Provider;

/**
 * Supplies TeacherApi through NetworkModule.provideApiService17, using the Retrofit value that the
 * provider yields.
 */
public final class StudentRepositoryFactory implements dagger.internal.Factory<TeacherApi> {
  private final NetworkModule module;

  private final Provider<retrofit2.Retrofit> provider;

  public StudentRepositoryFactory(NetworkModule module, Provider<retrofit2.Retrofit> provider) {
    this.module = module;
    this.provider = provider;
  }

  public static TeacherApi provideStudentRepository(NetworkModule instance, retrofit2.Retrofit session) {
    TeacherApi api = instance.provideApiService17(session);
    // Null from provideApiService17 becomes a NullPointerException with this message, so a
    // TeacherApi returned here is never null.
    dagger.internal.Preconditions.checkNotNull(api, "Cannot return null from a non-@Nullable @Provides method");
    return api;
  }

  public static StudentRepositoryFactory create(NetworkModule module, Provider<retrofit2.Retrofit> provider) {
    return new StudentRepositoryFactory(module, provider);
  }

  @Override
  public TeacherApi get() {
    // The Retrofit is taken from the provider afresh on each call; this class holds no TeacherApi.
    return provideStudentRepository(module, provider.get());
  }
}
