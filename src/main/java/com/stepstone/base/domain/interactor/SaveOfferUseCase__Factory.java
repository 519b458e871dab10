/*
 * Gives Toothpick a way to create SaveOfferUseCase from ten dependencies in the requesting scope.
 * It first takes an event tracking repository and five other use cases, then the executor pair,
 * the Rx factory and the tracker manager. All five flags are false, so the result is unscoped.
 */
package com.stepstone.base.domain.interactor;

import toothpick.Factory;
import toothpick.Scope;

public final class SaveOfferUseCase__Factory implements Factory<com.stepstone.base.domain.interactor.SaveOfferUseCase> {
  @Override
  public com.stepstone.base.domain.interactor.SaveOfferUseCase createInstance(Scope scope) {
    Scope targetScope = getTargetScope(scope);
    // Resolving SaveOfferOnServerUseCase here can run that class's own factory and its eight
    // lookups, so this build fans out into nested ones; a failure in any of them stops this
    // constructor call.
    return new com.stepstone.base.domain.interactor.SaveOfferUseCase(
        targetScope.getInstance(app.repository.EventTrackingRepository.class),
        targetScope.getInstance(com.stepstone.base.domain.interactor.ScheduleSavedJobsNotificationUseCase.class),
        targetScope.getInstance(com.stepstone.base.domain.interactor.SaveOfferOnServerUseCase.class),
        targetScope.getInstance(com.stepstone.base.domain.interactor.UpdateOfferInLocalDatabaseUseCase.class),
        targetScope.getInstance(com.stepstone.basewebview.usecase.WebViewNotificationsUseCase.class),
        targetScope.getInstance(com.stepstone.base.domain.interactor.ResultListTrackingUseCase.class),
        targetScope.getInstance(executor.ThreadExecutor.class),
        targetScope.getInstance(executor.PostExecutionThread.class),
        targetScope.getInstance(com.stepstone.base.util.rx.SCRxFactory.class),
        targetScope.getInstance(com.stepstone.base.util.analytics.SCTrackerManager.class));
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
