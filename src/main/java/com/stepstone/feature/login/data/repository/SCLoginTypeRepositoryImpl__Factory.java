/*
 * Creates the login type repository from the login type provider, which is looked up in the same
 * scope that was passed in. Both annotation flags report false.
 */
package com.stepstone.feature.login.data.repository;

import com.stepstone.base.presentation.account.model.SCLoginTypeProvider;

import toothpick.Factory;
import toothpick.Scope;

public final class SCLoginTypeRepositoryImpl__Factory implements Factory<SCLoginTypeRepositoryImpl> {

    @Override
    public SCLoginTypeRepositoryImpl createInstance(Scope scope) {
        // getTargetScope returns its argument, so the provider comes from the requesting scope
        // itself and not from a parent scope.
        Scope targetScope = getTargetScope(scope);
        SCLoginTypeProvider instance = targetScope.getInstance(SCLoginTypeProvider.class);
        return new SCLoginTypeRepositoryImpl(instance);
    }

    @Override
    public Scope getTargetScope(Scope scope) {
        return scope;
    }

    @Override
    public boolean hasProvidesSingletonInScopeAnnotation() {
        return false;
    }

    @Override
    public boolean hasScopeAnnotation() {
        return false;
    }
}
