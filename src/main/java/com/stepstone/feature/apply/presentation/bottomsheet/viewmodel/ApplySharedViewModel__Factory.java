/*
 * Creates an ApplySharedViewModel for Toothpick, resolving its single
 * SCRemoveListingApplyStatusUseCase from the requesting scope. No singleton, releasable or scope
 * flag is set. Every request therefore constructs a new view model rather than reusing a cached
 * one.
 */
package com.stepstone.feature.apply.presentation.bottomsheet.viewmodel;

import com.stepstone.feature.apply.domain.interactor.SCRemoveListingApplyStatusUseCase;

import toothpick.Factory;
import toothpick.Scope;

public final class ApplySharedViewModel__Factory implements Factory<ApplySharedViewModel> {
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
    public ApplySharedViewModel createInstance(Scope scope) {
        Scope targetScope = this.getTargetScope(scope);
        SCRemoveListingApplyStatusUseCase removeListingApplyStatusUseCase = targetScope.getInstance(SCRemoveListingApplyStatusUseCase.class);
        return new ApplySharedViewModel(removeListingApplyStatusUseCase);
    }

    @Override
    public Scope getTargetScope(Scope scope) {
        // Keeps resolution in the caller's scope, so the use case may be bound in that scope or in
        // any of its ancestors.
        return scope;
    }

    @Override
    public boolean hasScopeAnnotation() {
        return false;
    }
}
