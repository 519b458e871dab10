/*
 * A Toothpick factory that builds SCInterviewSubsequentViewModel from five dependencies looked up
 * in the requesting scope. They are the state update use case, event tracking, the two
 * interview-deletion use cases and the apply-status use case. Both annotation checks return false,
 * so a new instance comes back on each request.
 */
package com.stepstone.feature.appstepper.presentation.viewmodel;

import toothpick.Factory;
import toothpick.Scope;

public final class SCInterviewSubsequentViewModel__Factory implements Factory<com.stepstone.feature.appstepper.presentation.viewmodel.SCInterviewSubsequentViewModel> {
  @Override
  public com.stepstone.feature.appstepper.presentation.viewmodel.SCInterviewSubsequentViewModel createInstance(Scope scope) {
    // Argument order must match the constructor: state update, tracking, mark-all-deleted,
    // mark-one-deleted, then apply status.
    com.stepstone.feature.appstepper.presentation.viewmodel.SCInterviewSubsequentViewModel target = new com.stepstone.feature.appstepper.presentation.viewmodel.SCInterviewSubsequentViewModel(
        (com.stepstone.feature.appstepper.domain.interactor.SCAppStepperStateUpdateUseCase) getTargetScope(scope).getInstance(com.stepstone.feature.appstepper.domain.interactor.SCAppStepperStateUpdateUseCase.class),
        (com.stepstone.base.data.repository.AppStepperEventTrackingRepository) getTargetScope(scope).getInstance(com.stepstone.base.data.repository.AppStepperEventTrackingRepository.class),
        (com.stepstone.feature.appstepper.domain.interactor.SCMarkAllInterviewsAsDeletedUseCase) getTargetScope(scope).getInstance(com.stepstone.feature.appstepper.domain.interactor.SCMarkAllInterviewsAsDeletedUseCase.class),
        (com.stepstone.feature.appstepper.domain.interactor.SCMarkInterviewAsDeletedUseCase) getTargetScope(scope).getInstance(com.stepstone.feature.appstepper.domain.interactor.SCMarkInterviewAsDeletedUseCase.class),
        (com.stepstone.base.domain.interactor.SCGetUpdatedApplyStatusUseCase) getTargetScope(scope).getInstance(com.stepstone.base.domain.interactor.SCGetUpdatedApplyStatusUseCase.class));
    return target;
  }

  @Override
  public boolean hasScopeAnnotation() {
    return false;
  }

  /**
   * False here means the instance is not cached as a singleton within the scope.
   */
  @Override
  public boolean hasProvidesSingletonInScopeAnnotation() {
    return false;
  }

  /**
   * Dependencies resolve in the scope passed in, with no redirection to a parent or other scope.
   */
  @Override
  public Scope getTargetScope(Scope scope) {
    return scope;
  }
}
