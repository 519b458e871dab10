/*
 * Toothpick factory that builds RequestFetchFavouritesStrategySelectorState. createInstance runs
 * the no-argument constructor, then the member injector sets its FeatureResolver from the target
 * scope. With every annotation flag false, the state is unscoped, so each lookup produces its own
 * instance rather than a shared one.
 */
package com.stepstone.base.service.favourite.state.sync;

import toothpick.Factory;
import toothpick.MemberInjector;
import toothpick.Scope;

public final class RequestFetchFavouritesStrategySelectorState__Factory implements Factory<RequestFetchFavouritesStrategySelectorState> {
    private MemberInjector<RequestFetchFavouritesStrategySelectorState> memberInjector = new RequestFetchFavouritesStrategySelectorState__MemberInjector();

    @Override
    public RequestFetchFavouritesStrategySelectorState createInstance(Scope scope) {
        Scope targetScope = getTargetScope(scope);
        RequestFetchFavouritesStrategySelectorState state = new RequestFetchFavouritesStrategySelectorState();
        memberInjector.inject(state, targetScope);
        return state;
    }

    @Override
    public Scope getTargetScope(Scope scope) {
        // The target scope is the caller's own; no parent or named scope is chosen, matching
        // hasScopeAnnotation returning false.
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
