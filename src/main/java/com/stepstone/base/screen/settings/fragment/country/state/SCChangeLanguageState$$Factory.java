/*
 * Toothpick factory for SCChangeLanguageState. createInstance builds the state with its
 * no-argument constructor and then runs SCChangeLanguageState$$MemberInjector on it. The injector
 * uses the scope it was given, because getTargetScope returns that scope unchanged. Both
 * annotation flags are false, so the factory declares neither a scope nor a singleton-in-scope
 * binding.
 */
package com.stepstone.base.screen.settings.fragment.country.state;

import toothpick.Factory;
import toothpick.MemberInjector;
import toothpick.Scope;

public final class SCChangeLanguageState$$Factory implements Factory<SCChangeLanguageState> {
    /**
     * A single injector instance is reused by every createInstance call.
     */
    private MemberInjector<SCChangeLanguageState> memberInjector = new SCChangeLanguageState$$MemberInjector();

    @Override
    public SCChangeLanguageState createInstance(Scope scope) {
        Scope targetScope = getTargetScope(scope);
        SCChangeLanguageState scChangeLanguageState = new SCChangeLanguageState();
        this.memberInjector.inject(scChangeLanguageState, targetScope);
        return scChangeLanguageState;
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
