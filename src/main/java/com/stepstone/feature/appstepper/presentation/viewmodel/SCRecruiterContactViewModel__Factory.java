/*
 * Toothpick factory for SCRecruiterContactViewModel. createInstance looks up the four constructor
 * dependencies in the scope from getTargetScope, in constructor parameter order, and builds a new
 * view model on every call. getTargetScope returns the scope it was given, so lookups happen in
 * the caller's own scope.
 */
package com.stepstone.feature.appstepper.presentation.viewmodel;

import com.stepstone.base.core.repository.AppStepperEventTrackingRepository;
import com.stepstone.base.domain.interactor.SCAppStepperChangeApplicationArchivedStatusUseCase;
import com.stepstone.base.domain.interactor.SCGetUpdatedApplyStatusUseCase;
import com.stepstone.feature.appstepper.domain.interactor.SCAppStepperStateUpdateUseCase;

import toothpick.Factory;
import toothpick.Scope;

public final class SCRecruiterContactViewModel__Factory implements Factory<SCRecruiterContactViewModel> {
    @Override // toothpick.Factory
    public SCRecruiterContactViewModel createInstance(Scope scope) {
        Scope targetScope = getTargetScope(scope);
        return new SCRecruiterContactViewModel(
                targetScope.getInstance(SCAppStepperStateUpdateUseCase.class),
                targetScope.getInstance(SCAppStepperChangeApplicationArchivedStatusUseCase.class),
                targetScope.getInstance(AppStepperEventTrackingRepository.class),
                targetScope.getInstance(SCGetUpdatedApplyStatusUseCase.class)
        );
    }

    @Override // toothpick.Factory
    public boolean hasProvidesSingletonInScopeAnnotation() {
        // Reports no singleton-in-scope annotation for this view model.
        return false;
    }

    @Override // toothpick.Factory
    public boolean hasScopeAnnotation() {
        // Reports no scope annotation either, so the factory is not bound to a particular scope.
        return false;
    }

    @Override // toothpick.Factory
    public Scope getTargetScope(Scope scope) {
        return scope;
    }
}
