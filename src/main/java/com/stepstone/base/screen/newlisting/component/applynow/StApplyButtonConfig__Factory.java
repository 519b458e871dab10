/*
 * Builds a new StApplyButtonConfig for each request, taking its three dependencies from the
 * requesting scope.
 */
package com.stepstone.base.screen.newlisting.component.applynow;

import android.app.Application;

import background.FeatureResolver;
import com.stepstone.base.util.SCDateFormatter;

import toothpick.Factory;
import toothpick.Scope;

public final class StApplyButtonConfig__Factory implements Factory<StApplyButtonConfig> {
    @Override // toothpick.Factory
    public StApplyButtonConfig createInstance(Scope scope) {
        // getTargetScope returns the same scope, so dependencies resolve from the caller's scope
        // and its parents.
        Scope targetScope = getTargetScope(scope);
        return new StApplyButtonConfig(targetScope.getInstance(Application.class), targetScope.getInstance(FeatureResolver.class), targetScope.getInstance(SCDateFormatter.class));
    }

    @Override // toothpick.Factory
    public boolean hasProvidesSingletonInScopeAnnotation() {
        return false;
    }

    @Override // toothpick.Factory
    public boolean hasScopeAnnotation() {
        return false;
    }

    @Override // toothpick.Factory
    public Scope getTargetScope(Scope scope) {
        return scope;
    }
}
