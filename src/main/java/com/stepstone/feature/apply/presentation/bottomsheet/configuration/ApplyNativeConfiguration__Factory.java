/*
 * Supplies ApplyNativeConfiguration to Toothpick by resolving its single FeatureResolver
 * dependency from the caller's scope and constructing it. Every flag returns false, so no instance
 * is kept and each request builds a new one.
 */
package com.stepstone.feature.apply.presentation.bottomsheet.configuration;

import background.FeatureResolver;

import toothpick.Factory;
import toothpick.Scope;

@SuppressWarnings("unchecked")
public final class ApplyNativeConfiguration__Factory implements Factory<ApplyNativeConfiguration> {
    @Override
    public ApplyNativeConfiguration createInstance(Scope scope) {
        Scope targetScope = getTargetScope(scope);
        // If FeatureResolver cannot be resolved in this scope chain, the exception from
        // getInstance propagates and no configuration is created.
        Object parentImpl0 = targetScope.getInstance(FeatureResolver.class);
        return new ApplyNativeConfiguration((FeatureResolver) parentImpl0);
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
