/*
 * Builds SCSyncFavouritesState objects for the Toothpick injector. createInstance uses the
 * no-argument constructor, then runs SCSyncFavouritesState$$MemberInjector to fill the session
 * utility and the preferences repository from the scope. With no scope annotation, getTargetScope
 * returns the scope it receives.
 */
package com.stepstone.base.screen.settings.fragment.language.state;

import toothpick.Factory;
import toothpick.MemberInjector;
import toothpick.Scope;

public final class SCSyncFavouritesState$$Factory implements Factory<SCSyncFavouritesState> {
    private MemberInjector<SCSyncFavouritesState> memberInjector;

    public SCSyncFavouritesState$$Factory() {
        this.memberInjector = new SCSyncFavouritesState$$MemberInjector();
    }

    @Override // toothpick.Factory
    public SCSyncFavouritesState createInstance(Scope scope) {
        Scope targetScope = getTargetScope(scope);
        // Starts out empty. Its injected fields stay null until memberInjector.inject runs on the
        // next line.
        SCSyncFavouritesState component = new SCSyncFavouritesState();
        this.memberInjector.inject(component, targetScope);
        return component;
    }

    @Override // toothpick.Factory
    public boolean hasScopeAnnotation() {
        return false;
    }

    @Override // toothpick.Factory
    public boolean hasProvidesSingletonInScopeAnnotation() {
        return false;
    }

    @Override // toothpick.Factory
    public Scope getTargetScope(Scope scope) {
        return scope;
    }
}
