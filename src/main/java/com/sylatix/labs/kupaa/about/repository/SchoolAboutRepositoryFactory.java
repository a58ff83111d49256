/*
 * Dagger factory that builds a SchoolAboutRepository from three providers: the report API, the
 * school DAO and an executor service. get pulls a fresh value from each provider on every call and
 * passes them in declaration order to newInstance, so each get yields a new repository rather than
 * a cached one. The static create and newInstance offer the same wiring to callers that already
 * hold the providers or the plain values.
 */
package com.sylatix.labs.kupaa.about.repository;

import com.sylatix.labs.kupaa.db.SchoolDao;
import com.sylatix.labs.kupaa.network.SchoolsReportApi;

import dagger.internal.Factory;

import java.util.concurrent.ExecutorService;

import javax.inject.Provider;

public final class SchoolAboutRepositoryFactory implements Factory<SchoolAboutRepository> {
  private final Provider<SchoolsReportApi> arg0Provider;

  private final Provider<SchoolDao> arg1Provider;

  private final Provider<ExecutorService> arg2Provider;

  public SchoolAboutRepositoryFactory(
      Provider<SchoolsReportApi> arg0Provider,
      Provider<SchoolDao> arg1Provider,
      Provider<ExecutorService> arg2Provider) {
    this.arg0Provider = arg0Provider;
    this.arg1Provider = arg1Provider;
    this.arg2Provider = arg2Provider;
  }

  @Override
  public SchoolAboutRepository get() {
    return newInstance(arg0Provider.get(), arg1Provider.get(), arg2Provider.get());
  }

  public static SchoolAboutRepository newInstance(
      SchoolsReportApi arg0, SchoolDao arg1, ExecutorService arg2) {
    return new SchoolAboutRepository(arg0, arg1, arg2);
  }

  public static SchoolAboutRepositoryFactory create(
      Provider<SchoolsReportApi> arg0Provider,
      Provider<SchoolDao> arg1Provider,
      Provider<ExecutorService> arg2Provider) {
    return new SchoolAboutRepositoryFactory(arg0Provider, arg1Provider, arg2Provider);
  }
}
