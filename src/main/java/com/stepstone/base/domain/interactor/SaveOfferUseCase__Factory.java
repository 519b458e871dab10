package com.stepstone.base.domain.interactor;

import com.stepstone.base.util.rx.SCRxFactory;
import com.stepstone.basewebview.usecase.WebViewNotificationsUseCase;

import repository.AuthenticationDependency;

import toothpick.Factory;
import toothpick.Scope;

import executor.PostExecutionThread;
import executor.ThreadExecutor;

/**
 * Toothpick factory for SaveOfferUseCase. It composes other use cases, each resolved through the
 * requesting scope. Nothing is cached because every flag is false.
 */
public final class SaveOfferUseCase__Factory implements Factory<com.stepstone.base.domain.interactor.SaveOfferUseCase> {
  @Override
  public com.stepstone.base.domain.interactor.SaveOfferUseCase createInstance(Scope scope) {
    Scope targetScope = getTargetScope(scope);
    // The authentication dependency is the first constructor parameter; the alert and Rx trio
    // fills the last three positions.
    AuthenticationDependency authDependencyInstance = targetScope.getInstance(AuthenticationDependency.class);
    ScheduleSavedJobsNotificationUseCase scheduleSavedJobsNotificationUseCaseInstance = targetScope.getInstance(ScheduleSavedJobsNotificationUseCase.class);
    // SaveOfferOnServerUseCase__Factory is unscoped too, so each SaveOfferUseCase gets its own
    // server use case instead of sharing one.
    SaveOfferOnServerUseCase saveOfferOnServerUseCaseInstance = targetScope.getInstance(SaveOfferOnServerUseCase.class);
    UpdateOfferInLocalDatabaseUseCase updateOfferInLocalDatabaseUseCaseInstance = targetScope.getInstance(UpdateOfferInLocalDatabaseUseCase.class);
    WebViewNotificationsUseCase webViewNotificationsUseCaseInstance = targetScope.getInstance(WebViewNotificationsUseCase.class);
    ResultListTrackingUseCase resultListTrackingUseCaseInstance = targetScope.getInstance(ResultListTrackingUseCase.class);
    ThreadExecutor alertsRepositoryInstance = targetScope.getInstance(ThreadExecutor.class);
    PostExecutionThread alertsLocalStoreInstance = targetScope.getInstance(PostExecutionThread.class);
    SCRxFactory rxFactoryInstance = targetScope.getInstance(SCRxFactory.class);
    // Nine arguments, in the same order as the lookups above.
    return new com.stepstone.base.domain.interactor.SaveOfferUseCase(authDependencyInstance, scheduleSavedJobsNotificationUseCaseInstance, saveOfferOnServerUseCaseInstance, updateOfferInLocalDatabaseUseCaseInstance, webViewNotificationsUseCaseInstance, resultListTrackingUseCaseInstance, alertsRepositoryInstance, alertsLocalStoreInstance, rxFactoryInstance);
  }

  @Override
  public boolean hasScopeAnnotation() {
    return false;
  }

  @Override
  public boolean hasSingletonAnnotation() {
    return false;
  }

  @Override
  public boolean hasProvidesSingletonAnnotation() {
    return false;
  }

  @Override
  public boolean hasReleasableAnnotation() {
    return false;
  }

  @Override
  public boolean hasProvidesReleasableAnnotation() {
    return false;
  }

  @Override
  public Scope getTargetScope(Scope scope) {
    return scope;
  }
}
