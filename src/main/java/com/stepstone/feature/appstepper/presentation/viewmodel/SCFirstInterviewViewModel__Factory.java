/*
 * A Toothpick factory that builds SCFirstInterviewViewModel by resolving its four constructor
 * dependencies from the requesting scope. It reports no scope annotation and no
 * provides-singleton-in-scope annotation, so each request yields a new instance that is not tied
 * to a scope.
 */
package com.stepstone.feature.appstepper.presentation.viewmodel;

import toothpick.Factory;
import toothpick.Scope;

public final class SCFirstInterviewViewModel__Factory implements Factory<com.stepstone.feature.appstepper.presentation.viewmodel.SCFirstInterviewViewModel> {
  @Override
  public com.stepstone.feature.appstepper.presentation.viewmodel.SCFirstInterviewViewModel createInstance(Scope scope) {
    // The lookups follow the constructor's parameter order: state update, archive status, event
    // tracking, then the apply-status use case.
    com.stepstone.feature.appstepper.presentation.viewmodel.SCFirstInterviewViewModel target = new com.stepstone.feature.appstepper.presentation.viewmodel.SCFirstInterviewViewModel(
        (com.stepstone.feature.appstepper.domain.interactor.SCAppStepperStateUpdateUseCase) getTargetScope(scope).getInstance(com.stepstone.feature.appstepper.domain.interactor.SCAppStepperStateUpdateUseCase.class),
        (com.stepstone.base.domain.interactor.SCAppStepperChangeApplicationArchivedStatusUseCase) getTargetScope(scope).getInstance(com.stepstone.base.domain.interactor.SCAppStepperChangeApplicationArchivedStatusUseCase.class),
        (com.stepstone.base.data.repository.AppStepperEventTrackingRepository) getTargetScope(scope).getInstance(com.stepstone.base.data.repository.AppStepperEventTrackingRepository.class),
        (com.stepstone.base.domain.interactor.SCGetUpdatedApplyStatusUseCase) getTargetScope(scope).getInstance(com.stepstone.base.domain.interactor.SCGetUpdatedApplyStatusUseCase.class));
    return target;
  }

  @Override
  public boolean hasScopeAnnotation() {
    return false;
  }

  @Override
  public boolean hasProvidesSingletonInScopeAnnotation() {
    return false;
  }

  /**
   * Returning the scope unchanged means every dependency resolves in the scope that asked for the
   * ViewModel.
   */
  @Override
  public Scope getTargetScope(Scope scope) {
    return scope;
  }
}
