/*
 * Toothpick factory that builds SCApplyNowSuccessConfirmationPresenter from four dependencies:
 * page-view tracking, the delay use case, activity-score reporting and the personalized text
 * provider. It targets the scope it is called with and reports no scope annotation, so each
 * request yields a new presenter instead of a cached one.
 */
package com.stepstone.base.presentation.applynowsuccess.presenter;

import toothpick.Factory;
import toothpick.Scope;

public final class SCApplyNowSuccessConfirmationPresenter$$Factory implements Factory<SCApplyNowSuccessConfirmationPresenter> {
  @Override
  public SCApplyNowSuccessConfirmationPresenter createInstance(Scope scope) {
    // The caller's own scope is used, so the dependencies come from whichever scope injects the
    // presenter.
    Scope targetScope = getTargetScope(scope);
    app.repository.PageViewTrackingRepository pageViewTrackingRepository = targetScope.getInstance(app.repository.PageViewTrackingRepository.class);
    com.stepstone.base.domain.interactor.SCDelayUseCase delayUseCase = targetScope.getInstance(com.stepstone.base.domain.interactor.SCDelayUseCase.class);
    com.stepstone.base.domain.interactor.SCActivityScoreActivityReportingUseCase activityScoreActivityReportingUseCase = targetScope.getInstance(com.stepstone.base.domain.interactor.SCActivityScoreActivityReportingUseCase.class);
    com.stepstone.base.presentation.personalization.SCPersonalizedTextProvider textProvider = targetScope.getInstance(com.stepstone.base.presentation.personalization.SCPersonalizedTextProvider.class);
    return new SCApplyNowSuccessConfirmationPresenter(pageViewTrackingRepository, delayUseCase, activityScoreActivityReportingUseCase, textProvider);
  }

  @Override
  public Scope getTargetScope(Scope scope) {
    return scope;
  }

  @Override
  public boolean hasProvidesSingletonInScopeAnnotation() {
    return false;
  }

  @Override
  public boolean hasScopeAnnotation() {
    return false;
  }
}
