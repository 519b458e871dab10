/*
 * Builds an ApplyPreparingStateViewModel for Toothpick, resolving its one FeatureResolver
 * dependency from the scope the request comes from. All five annotation flags return false.
 * Toothpick therefore caches nothing, and each request constructs a new view model.
 */
package com.stepstone.feature.apply.presentation.bottomsheet.viewmodel;

import background.FeatureResolver;

import toothpick.Factory;
import toothpick.Scope;

public final class ApplyPreparingStateViewModel__Factory implements Factory<ApplyPreparingStateViewModel> {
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
    public ApplyPreparingStateViewModel createInstance(Scope scope) {
        Scope targetScope = this.getTargetScope(scope);
        FeatureResolver applyFormContext = targetScope.getInstance(FeatureResolver.class);
        return new ApplyPreparingStateViewModel(applyFormContext);
    }

    @Override
    public Scope getTargetScope(Scope scope) {
        return scope;
    }

    @Override
    public boolean hasScopeAnnotation() {
        return false;
    }
}
