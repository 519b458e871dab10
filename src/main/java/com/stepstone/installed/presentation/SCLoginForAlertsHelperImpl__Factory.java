/*
 * Builds SCLoginForAlertsHelperImpl for Toothpick by taking its three constructor dependencies
 * from the scope it is given. It reports no scope, singleton or releasable annotation.
 */
package com.stepstone.installed.presentation;

import com.stepstone.base.common.intentfactory.SCLoginScreenIntentFactory;
import com.stepstone.base.domain.service.SCFeatureResolver;
import com.stepstone.base.util.SCSessionUtil;

import toothpick.Factory;
import toothpick.Scope;

public final class SCLoginForAlertsHelperImpl__Factory implements Factory<SCLoginForAlertsHelperImpl> {
    @Override // toothpick.Factory
    public SCLoginForAlertsHelperImpl createInstance(Scope scope) {
        Scope targetScope = getTargetScope(scope);
        // Dependencies are fetched in constructor order: session util, login-screen intent
        // factory, then feature resolver. The constructor rejects a null for any of them.
        return new SCLoginForAlertsHelperImpl(targetScope.getInstance(SCSessionUtil.class), targetScope.getInstance(SCLoginScreenIntentFactory.class), targetScope.getInstance(SCFeatureResolver.class));
    }

    @Override // toothpick.Factory
    public Scope getTargetScope(Scope scope) {
        // Returns the caller's scope unchanged, so the dependencies come from whichever scope asks
        // for the helper.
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
        // False, like the other four flag methods.
        return false;
    }
}
