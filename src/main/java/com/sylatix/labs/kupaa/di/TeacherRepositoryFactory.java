package com.sylatix.labs.kupaa.di;

import com.sylatix.labs.kupaa.network.TeacherAttendanceApi;

import h.a.a;

/**
 * Supplies TeacherAttendanceApi through NetworkModule.provideTeacherAttendanceApi, using the m.s
 * value that the provider yields.
 */
public final class TeacherRepositoryFactory implements f.a.d_2<TeacherAttendanceApi> {
  private final NetworkModule module;

  private final a<m.s> provider;

  public TeacherRepositoryFactory(NetworkModule module, a<m.s> provider) {
    this.module = module;
    this.provider = provider;
  }

  public static TeacherAttendanceApi provideTeacherRepository(NetworkModule instance,
      m.s session) {
    TeacherAttendanceApi api = instance.provideTeacherAttendanceApi(session);
    f.a.g_2.a(api, "Cannot return null from a non-@Nullable @Provides method");
    return api;
  }

  public static TeacherRepositoryFactory create(NetworkModule module,
      a<m.s> provider) {
    return new TeacherRepositoryFactory(module, provider);
  }

  /**
   * Reads the provider again on every call. No api is cached in this factory.
   */
  @Override
  public TeacherAttendanceApi get() {
    return provideTeacherRepository(module, provider.get());
  }
}
