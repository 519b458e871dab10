/*
 * Builds an SCBottomSheetApplyPresenter for Toothpick: createInstance obtains the remove and
 * update apply-status use cases, the activity-score reporting use case and both tracking
 * repositories from the target scope and passes them to the constructor in that order. Unlike the
 * animator factory, no scope annotation is involved, so the target scope is simply the scope it
 * was given.
 */
package com.stepstone.base.presentation.applynow.bottomsheet.presenter;

import com.stepstone.base.domain.interactor.SCActivityScoreActivityReportingUseCase;
import com.stepstone.base.domain.interactor.SCRemoveListingApplyStatusUseCase;
import com.stepstone.base.domain.interactor.SCUpdateListingApplyStatusUseCase;
import app.repository.EventTrackingRepository;
import app.repository.PageViewTrackingRepository;

import toothpick.Factory;
import toothpick.Scope;

/**
 * Factory class used by DI to construct {@link SCBottomSheetApplyPresenter}.
 */
public final class SCBottomSheetApplyPresenter$$Factory implements Factory<SCBottomSheetApplyPresenter> {

  @Override
  public SCBottomSheetApplyPresenter createInstance(Scope scope) {
    // Because getTargetScope returns its argument unchanged, every dependency comes from the
    // caller's scope.
    Scope targetScope = getTargetScope(scope);
    SCRemoveListingApplyStatusUseCase removeListingApplyStatusUseCase = (com.stepstone.base.domain.interactor.SCRemoveListingApplyStatusUseCase) targetScope.c(SCRemoveListingApplyStatusUseCase.class);
    SCUpdateListingApplyStatusUseCase updateListingApplyStatusUseCase = (com.stepstone.base.domain.interactor.SCUpdateListingApplyStatusUseCase) targetScope.c(SCUpdateListingApplyStatusUseCase.class);
    SCActivityScoreActivityReportingUseCase activityScoreActivityReportingUseCase = (com.stepstone.base.domain.interactor.SCActivityScoreActivityReportingUseCase) targetScope.c(SCActivityScoreActivityReportingUseCase.class);
    PageViewTrackingRepository pageViewTrackingRepository = (app.repository.PageViewTrackingRepository) targetScope.c(PageViewTrackingRepository.class);
    EventTrackingRepository eventTrackingRepository = (app.repository.EventTrackingRepository) targetScope.c(EventTrackingRepository.class);
    return new SCBottomSheetApplyPresenter(removeListingApplyStatusUseCase, updateListingApplyStatusUseCase, activityScoreActivityReportingUseCase, pageViewTrackingRepository, eventTrackingRepository);
  }

  @Override
  public boolean hasProvidesSingletonInScopeAnnotation() {
    // Returns false, so the presenter is not marked as a singleton within a scope.
    return false;
  }

  @Override
  public boolean hasScopeAnnotation() {
    // Returns false, consistent with the presenter class carrying no scope annotation.
    return false;
  }

  @Override
  public Scope getTargetScope(Scope scope) {
    // The scope passed in is returned as is, with no annotation lookup as in the animator factory.
    return scope;
  }

}
