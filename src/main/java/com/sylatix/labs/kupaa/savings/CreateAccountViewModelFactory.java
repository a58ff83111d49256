/*
 * Dagger factory for CreateAccountViewModel. It keeps one provider per constructor argument. On
 * each get() it pulls the API, executor, StudentDao and SessionManager from them in constructor
 * order and passes them to newInstance. newInstance simply calls the constructor, so each get()
 * builds a new view model. Whether the four dependencies are shared between view models depends on
 * how their providers are bound. create is a static shortcut to the constructor.
 */
package com.sylatix.labs.kupaa.savings;

import com.sylatix.labs.kupaa.db.StudentDao;
import com.sylatix.labs.kupaa.network.SavingAccountApi;
import com.sylatix.labs.kupaa.utils.SessionManager;

import dagger.internal.Factory;
import javax.inject.Provider;

import java.util.concurrent.ExecutorService;

public final class CreateAccountViewModelFactory implements Factory<CreateAccountViewModel> {
  private final Provider<SavingAccountApi> apiProvider;

  private final Provider<ExecutorService> executorProvider;

  private final Provider<StudentDao> studentDaoProvider;

  private final Provider<SessionManager> sessionManagerProvider;

  public CreateAccountViewModelFactory(Provider<SavingAccountApi> apiProvider,
      Provider<ExecutorService> executorProvider,
      Provider<StudentDao> studentDaoProvider,
      Provider<SessionManager> sessionManagerProvider) {
    this.apiProvider = apiProvider;
    this.executorProvider = executorProvider;
    this.studentDaoProvider = studentDaoProvider;
    this.sessionManagerProvider = sessionManagerProvider;
  }

  public static CreateAccountViewModel newInstance(SavingAccountApi api, ExecutorService executor,
      StudentDao studentDao, SessionManager sessionManager) {
    return new CreateAccountViewModel(api, executor, studentDao, sessionManager);
  }

  public static CreateAccountViewModelFactory create(
      Provider<SavingAccountApi> apiProvider,
      Provider<ExecutorService> executorProvider,
      Provider<StudentDao> studentDaoProvider,
      Provider<SessionManager> sessionManagerProvider) {
    return new CreateAccountViewModelFactory(apiProvider, executorProvider, studentDaoProvider, sessionManagerProvider);
  }

  @Override
  public CreateAccountViewModel get() {
    // The argument order must match newInstance and the view model constructor: api, executor,
    // studentDao, sessionManager.
    return newInstance(apiProvider.get(), executorProvider.get(), studentDaoProvider.get(), sessionManagerProvider.get());
  }
}
