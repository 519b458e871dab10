/*
 * Creates HarmonizedRequestFetchFavouritesState objects on demand for Toothpick: a plain
 * constructor call, followed by member injection of the state's seven dependencies from the given
 * scope. None of the scope, singleton or releasable flags is set, so Toothpick builds a new state
 * each time instead of holding one.
 */
package com.stepstone.base.service.favourite.state.sync;

import toothpick.Factory;
import toothpick.MemberInjector;
import toothpick.Scope;

public final class HarmonizedRequestFetchFavouritesState__Factory implements Factory<HarmonizedRequestFetchFavouritesState> {
    private MemberInjector<HarmonizedRequestFetchFavouritesState> memberInjector = new HarmonizedRequestFetchFavouritesState__MemberInjector();

    @Override
    public HarmonizedRequestFetchFavouritesState createInstance(Scope scope) {
        Scope targetScope = getTargetScope(scope);
        HarmonizedRequestFetchFavouritesState state = new HarmonizedRequestFetchFavouritesState();
        // Injection finishes before the state is returned, so a caller receives it with its
        // dependencies already set.
        memberInjector.inject(state, targetScope);
        return state;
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
    public boolean hasScopeAnnotation() {
        return false;
    }

    @Override
    public boolean hasProvidesSingletonAnnotation() {
        return false;
    }

    @Override
    public boolean hasSingletonAnnotation() {
        return false;
    }

    @Override
    public boolean hasReleasableAnnotation() {
        return false;
    }
}
