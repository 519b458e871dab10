/*
 * Builds an ApplyFormsAnimatorProvider for Toothpick by fetching its three constructor
 * dependencies from the scope it is given and passing them to the constructor in the order they
 * are fetched. Because the target scope is the caller's own scope and every annotation flag is
 * false, each request creates a fresh instance that is not cached.
 */
package com.stepstone.feature.apply.presentation.bottomsheet.animator;

import com.stepstone.base.core.common.data.SCResourcesRepository;
import com.stepstone.base.screen.listing.component.applynow.config.ApplyButtonConfig;

import context.ApplyFormContext;

import toothpick.Factory;
import toothpick.Scope;

@SuppressWarnings("unchecked")
public final class ApplyFormsAnimatorProvider__Factory implements Factory<ApplyFormsAnimatorProvider> {
    @Override
    public ApplyFormsAnimatorProvider createInstance(Scope scope) {
        // Lookups go through getTargetScope, which returns the same scope here, so a binding in
        // that scope or any of its ancestors satisfies them.
        Scope targetScope = getTargetScope(scope);
        Object parentImpl0 = targetScope.getInstance(ApplyButtonConfig.class);
        Object parentImpl1 = targetScope.getInstance(SCResourcesRepository.class);
        Object parentImpl2 = targetScope.getInstance(ApplyFormContext.class);
        return new ApplyFormsAnimatorProvider((ApplyButtonConfig) parentImpl0, (SCResourcesRepository) parentImpl1, (ApplyFormContext) parentImpl2);
    }

    @Override
    public Scope getTargetScope(Scope scope) {
        return scope;
    }

    @Override
    public boolean hasProvidesReleasableAnnotation() {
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
    public boolean hasScopeAnnotation() {
        return false;
    }

    @Override
    public boolean hasSingletonAnnotation() {
        return false;
    }
}
