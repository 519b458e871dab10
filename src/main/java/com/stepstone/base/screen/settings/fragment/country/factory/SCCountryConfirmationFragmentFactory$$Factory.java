/*
 * Toothpick factory for SCCountryConfirmationFragmentFactory: createInstance calls the no-argument
 * constructor and injects nothing. hasScopeAnnotation returns true, in line with the class's
 * @Singleton annotation.
 */
package com.stepstone.base.screen.settings.fragment.country.factory;

import toothpick.Factory;
import toothpick.Scope;

public final class SCCountryConfirmationFragmentFactory$$Factory implements Factory<SCCountryConfirmationFragmentFactory> {
    @Override
    public SCCountryConfirmationFragmentFactory createInstance(Scope scope) {
        return new SCCountryConfirmationFragmentFactory();
    }

    @Override
    public Scope getTargetScope(Scope scope) {
        return scope.b();
    }

    @Override
    public boolean hasProvidesSingletonInScopeAnnotation() {
        return false;
    }

    @Override
    public boolean hasScopeAnnotation() {
        return true;
    }
}
