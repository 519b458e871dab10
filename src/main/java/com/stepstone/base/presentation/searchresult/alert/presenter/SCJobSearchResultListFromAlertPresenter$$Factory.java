/*
 * Builds a SCJobSearchResultListFromAlertPresenter for the Toothpick injector by pulling its four
 * dependencies from the scope it is given and passing them to the constructor in that order.
 */
package com.stepstone.base.presentation.searchresult.alert.presenter;

import com.stepstone.base.util.SCCriteriaLabelUtil;

import toothpick.Factory;
import toothpick.Scope;

public final class SCJobSearchResultListFromAlertPresenter$$Factory implements Factory<SCJobSearchResultListFromAlertPresenter> {
  @Override
  public SCJobSearchResultListFromAlertPresenter createInstance(Scope scope) {
    // The target scope is the requesting scope itself, so each dependency is looked up starting
    // from there.
    Scope toothpick_internal_target_scope = getTargetScope(scope);
    app.repository.PageViewTrackingRepository pageViewTrackingRepository = toothpick_internal_target_scope.getInstance(app.repository.PageViewTrackingRepository.class);
    com.stepstone.base.domain.interactor.SCLoadAlertListingsUseCase loadListingsUseCase = toothpick_internal_target_scope.getInstance(com.stepstone.base.domain.interactor.SCLoadAlertListingsUseCase.class);
    com.stepstone.base.domain.interactor.SCLoadAlertUseCase loadAlertUseCase = toothpick_internal_target_scope.getInstance(com.stepstone.base.domain.interactor.SCLoadAlertUseCase.class);
    SCCriteriaLabelUtil criteriaLabelUtil = toothpick_internal_target_scope.getInstance(SCCriteriaLabelUtil.class);
    return new SCJobSearchResultListFromAlertPresenter(pageViewTrackingRepository, loadListingsUseCase, loadAlertUseCase, criteriaLabelUtil);
  }

  @Override
  public Scope getTargetScope(Scope scope) {
    return scope;
  }

  /**
   * Both flags are false, so each call builds a new presenter rather than reusing one held by a
   * scope.
   */
  @Override
  public boolean hasScopeAnnotation() {
    return false;
  }

  @Override
  public boolean hasProvidesSingletonInScopeAnnotation() {
    return false;
  }
}
