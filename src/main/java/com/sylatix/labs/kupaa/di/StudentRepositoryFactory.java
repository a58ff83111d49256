package com.sylatix.labs.kupaa.di;

import com.sylatix.labs.kupaa.network.TeacherApi;

import h.a.a;

/**
 * Supplies TeacherApi through NetworkModule.provideTeacherApi, using the m.s value that the
 * provider yields.
 */
public final class StudentRepositoryFactory implements f.a.d_2<TeacherApi> {
  private final NetworkModule module;

  private final a<m.s> provider;

  public StudentRepositoryFactory(NetworkModule module, a<m.s> provider) {
    this.module = module;
    this.provider = provider;
  }

  public static TeacherApi provideStudentRepository(NetworkModule instance, m.s session) {
    TeacherApi api = instance.provideTeacherApi(session);
    f.a.g_2.a(api, "Cannot return null from a non-@Nullable @Provides method");
    return api;
  }

  public static StudentRepositoryFactory create(NetworkModule module, a<m.s> provider) {
    return new StudentRepositoryFactory(module, provider);
  }

  /**
   * Reads the provider on every call. No api is cached in this factory.
   */
  @Override
  public TeacherApi get() {
    return provideStudentRepository(module, provider.get());
  }
}
