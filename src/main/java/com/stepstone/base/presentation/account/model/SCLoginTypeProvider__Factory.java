/*
 * Toothpick factory for SCLoginTypeProvider. It resolves ConfigRepository from the root scope,
 * which matches the Singleton annotation on the class, and then calls the injected constructor.
 */
package com.stepstone.base.presentation.account.model;

import app.repository.ConfigRepository;

import toothpick.Factory;
import toothpick.Scope;

/**
 * Factory used to instantiate {@link SCLoginTypeProvider}.
 */
public final class SCLoginTypeProvider__Factory implements Factory<SCLoginTypeProvider> {
    @Override
    public Scope getTargetScope(Scope scope) {
        return scope.getRootScope();
    }

    @Override
    public SCLoginTypeProvider createInstance(Scope scope) {
        Scope targetScope = getTargetScope(scope);
        ConfigRepository configRepositorytarget = targetScope.getInstance(ConfigRepository.class);
        return new SCLoginTypeProvider(configRepositorytarget);
    }

    @Override
    public boolean hasProvidesSingletonInScopeAnnotation() {
        return false;
    }

    /**
     * Returns true because the provider class carries a scope annotation.
     */
    @Override
    public boolean hasScopeAnnotation() {
        return true;
    }
}
