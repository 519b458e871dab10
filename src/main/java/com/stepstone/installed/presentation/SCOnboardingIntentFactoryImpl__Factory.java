/*
 * Creates SCOnboardingIntentFactoryImpl for Toothpick through its no-argument constructor, so
 * nothing is looked up in any scope.
 */
package com.stepstone.installed.presentation;

import toothpick.Factory;
import toothpick.Scope;

public final class SCOnboardingIntentFactoryImpl__Factory implements Factory<SCOnboardingIntentFactoryImpl> {
    @Override // toothpick.Factory
    public SCOnboardingIntentFactoryImpl createInstance(Scope scope) {
        // No dependencies are needed, so the scope argument goes unused.
        return new SCOnboardingIntentFactoryImpl();
    }

    @Override // toothpick.Factory
    public Scope getTargetScope(Scope scope) {
        // The given scope is returned unchanged as the target.
        return scope;
    }

    @Override // toothpick.Factory
    public boolean hasProvidesReleasableAnnotation() {
        return false;
    }

    @Override // toothpick.Factory
    public boolean hasProvidesSingletonAnnotation() {
        return false;
    }

    @Override // toothpick.Factory
    public boolean hasReleasableAnnotation() {
        return false;
    }

    @Override // toothpick.Factory
    public boolean hasScopeAnnotation() {
        return false;
    }

    @Override // toothpick.Factory
    public boolean hasSingletonAnnotation() {
        // All five flag methods return false, so no scope, singleton or releasable marking is
        // reported.
        return false;
    }
}
