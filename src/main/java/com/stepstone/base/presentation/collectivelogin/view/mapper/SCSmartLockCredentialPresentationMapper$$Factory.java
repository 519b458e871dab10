/*
 * Toothpick factory that builds SCSmartLockCredentialPresentationMapper with its no-argument
 * constructor and injects nothing. hasScopeAnnotation returns true and getTargetScope returns the
 * root scope. The instance is therefore bound to the root scope, not to the requesting one, which
 * fits the class's @Singleton annotation.
 */
package com.stepstone.base.presentation.collectivelogin.view.mapper;

import toothpick.Factory;
import toothpick.Scope;

/**
 * Factory produced by Toothpick that creates instances of SCSmartLockCredentialPresentationMapper.
 */
public final class SCSmartLockCredentialPresentationMapper$$Factory
        implements Factory<SCSmartLockCredentialPresentationMapper> {

    @Override
    public SCSmartLockCredentialPresentationMapper createInstance(Scope scope) {
        SCSmartLockCredentialPresentationMapper current = new SCSmartLockCredentialPresentationMapper();
        return current;
    }

    @Override
    public boolean hasProvidesSingletonInScopeAnnotation() {
        return false;
    }

    @Override
    public boolean hasScopeAnnotation() {
        return true;
    }

    @Override
    public Scope getTargetScope(Scope scope) {
        return scope.getRootScope();
    }
}
