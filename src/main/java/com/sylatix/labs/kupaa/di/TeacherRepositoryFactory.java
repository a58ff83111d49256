/*
 * Lets TeacherAttendanceApi be obtained on demand through get() or directly through the static
 * provide method, with both routes sharing the same non-null check.
 */
package com.sylatix.labs.kupaa.di;

import com.sylatix.labs.kupaa.network.TeacherAttendanceApi;

import javax.inject.Provider;

/**
 * Supplies TeacherAttendanceApi through NetworkModule.provideApiService18, using the Retrofit
 * value that the provider yields.
 */
public final class TeacherRepositoryFactory implements dagger.internal.Factory<TeacherAttendanceApi> {
  private final NetworkModule module;

  private final Provider<retrofit2.Retrofit> provider;

  public TeacherRepositoryFactory(NetworkModule module, Provider<retrofit2.Retrofit> provider) {
    this.module = module;
    this.provider = provider;
  }

  public static TeacherAttendanceApi provideTeacherRepository(NetworkModule instance,
      retrofit2.Retrofit session) {
    TeacherAttendanceApi api = instance.provideApiService18(session);
    // When provideApiService18 returns null, this throws a NullPointerException carrying the
    // message, so callers never see a null TeacherAttendanceApi.
    dagger.internal.Preconditions.checkNotNull(api, "Cannot return null from a non-@Nullable @Provides method");
    return api;
  }

  public static TeacherRepositoryFactory create(NetworkModule module,
      Provider<retrofit2.Retrofit> provider) {
    return new TeacherRepositoryFactory(module, provider);
  }

  @Override
  public TeacherAttendanceApi get() {
    // Each call asks the provider for Retrofit again and keeps nothing, so any reuse depends on
    // the provider and the module.
    return provideTeacherRepository(module, provider.get());
  }
}
