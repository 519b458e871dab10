/*
 * Toothpick factory that builds SCArchiveApplicationFunctionalityDelegateImpl by pulling the use
 * case and the tracking repository from the scope it is given and passing them to the @Inject
 * constructor. It reports no scope annotations, so each createInstance call yields a new instance.
 */
package com.stepstone.base.presentation;

import com.stepstone.base.domain.interactor.SCAppStepperChangeApplicationArchivedStatusUseCase;
import com.stepstone.base.domain.repository.AppStepperEventTrackingRepository;

import toothpick.Factory;
import toothpick.Scope;

public final class SCArchiveApplicationFunctionalityDelegateImpl__Factory implements Factory<SCArchiveApplicationFunctionalityDelegateImpl> {
  @Override
  public SCArchiveApplicationFunctionalityDelegateImpl createInstance(Scope scope) {
    Scope targetScope = getTargetScope(scope);
    // Dependencies are resolved in constructor order, use case first and then tracking repository,
    // from the same scope that was passed in.
    SCArchiveApplicationFunctionalityDelegateImpl sCArchiveApplicationFunctionalityDelegateImpl = new SCArchiveApplicationFunctionalityDelegateImpl(targetScope.getInstance(SCAppStepperChangeApplicationArchivedStatusUseCase.class), targetScope.getInstance(AppStepperEventTrackingRepository.class));
    return sCArchiveApplicationFunctionalityDelegateImpl;
  }

  @Override
  public Scope getTargetScope(Scope scope) {
    return scope;
  }

  @Override
  public boolean hasScopeAnnotation() {
    // Both flags are false, so the factory does not ask Toothpick to keep one instance per scope.
    return false;
  }

  @Override
  public boolean hasProvidesSingletonInScopeAnnotation() {
    return false;
  }
}
