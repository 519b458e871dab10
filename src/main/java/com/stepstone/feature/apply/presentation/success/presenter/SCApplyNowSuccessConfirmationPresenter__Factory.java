/*
 * Creates SCApplyNowSuccessConfirmationPresenter for Toothpick. It fetches five collaborators from
 * the given scope and passes them to the constructor in the same order: page-view tracking, a
 * delay use case, activity-score reporting, user-info refresh and personalized text.
 */
package com.stepstone.feature.apply.presentation.success.presenter;

import app.repository.PageViewTrackingRepository;
import com.stepstone.base.domain.interactor.SCActivityScoreActivityReportingUseCase;
import com.stepstone.base.domain.interactor.SCRefreshUserInfoUseCase;
import com.stepstone.base.presentation.personalization.SCPersonalizedTextProvider;
import com.stepstone.feature.apply.domain.interactor.SCDelayUseCase;

import toothpick.Factory;
import toothpick.Scope;

public final class SCApplyNowSuccessConfirmationPresenter__Factory implements Factory<SCApplyNowSuccessConfirmationPresenter> {
  @Override
  public SCApplyNowSuccessConfirmationPresenter createInstance(Scope scope) {
    // getTargetScope returns its argument unchanged, so the lookups run in the requesting scope
    // itself.
    scope = getTargetScope(scope);
     PageViewTrackingRepository pageViewTrackingRepository = scope.getInstance(PageViewTrackingRepository.class);

     SCDelayUseCase delayUseCase = scope.getInstance(SCDelayUseCase.class);

     SCActivityScoreActivityReportingUseCase activityScoreActivityReportingUseCase = scope.getInstance(SCActivityScoreActivityReportingUseCase.class);

     SCRefreshUserInfoUseCase refreshUserInfoUseCase = scope.getInstance(SCRefreshUserInfoUseCase.class);

     SCPersonalizedTextProvider personalizedTextProvider = scope.getInstance(SCPersonalizedTextProvider.class);

     // The argument order has to match the constructor's parameter order, because several of these
     // values are use cases that sit side by side.
     return new SCApplyNowSuccessConfirmationPresenter(pageViewTrackingRepository, delayUseCase, activityScoreActivityReportingUseCase, refreshUserInfoUseCase, personalizedTextProvider);
  }

  @Override
  public Scope getTargetScope(Scope scope) {
    return scope;
  }

  /**
   * Both flags are false, so the factory declares no scoping or singleton binding for the
   * presenter.
   */
  @Override
  public boolean hasProvidesSingletonInScopeAnnotation() {
    return false;
  }

  @Override
  public boolean hasScopeAnnotation() {
    return false;
  }
}
