/*
 * Lets Toothpick create HarmonisedCreateFavouriteInDatabaseState objects: createInstance calls the
 * no-argument constructor, then the matching member injector fills the state's injected fields
 * from the scope. All five annotation queries return false, so the type is neither scoped nor
 * singleton and each request yields a new instance.
 */
package com.stepstone.base.service.favourite.state.create;

import toothpick.Factory;
import toothpick.MemberInjector;
import toothpick.Scope;

public final class HarmonisedCreateFavouriteInDatabaseState__Factory implements Factory<HarmonisedCreateFavouriteInDatabaseState> {
    private MemberInjector<HarmonisedCreateFavouriteInDatabaseState> memberInjector = new HarmonisedCreateFavouriteInDatabaseState__MemberInjector();

    @Override
    public HarmonisedCreateFavouriteInDatabaseState createInstance(Scope scope) {
        // getTargetScope returns its argument unchanged, so injection uses the caller's own scope.
        Scope targetScope = getTargetScope(scope);
        HarmonisedCreateFavouriteInDatabaseState state = new HarmonisedCreateFavouriteInDatabaseState();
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
