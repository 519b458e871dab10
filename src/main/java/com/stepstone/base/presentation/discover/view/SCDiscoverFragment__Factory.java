/*
 * Creates SCDiscoverFragment instances for Toothpick. It builds the fragment with its no-argument
 * constructor and then fills its fields through the fragment's member injector. The requesting
 * scope is used as is, and no scope annotation is reported, so each createInstance call yields a
 * new fragment filled from whichever scope asked.
 */
package com.stepstone.base.presentation.discover.view;

import toothpick.Factory;
import toothpick.MemberInjector;
import toothpick.Scope;

public final class SCDiscoverFragment__Factory implements Factory<SCDiscoverFragment> {
    private MemberInjector<SCDiscoverFragment> memberInjector = new SCDiscoverFragment__MemberInjector();

    @Override
    public Scope getTargetScope(Scope scope) {
        return scope;
    }

    @Override
    public SCDiscoverFragment createInstance(Scope scope) {
        Scope targetScope = getTargetScope(scope);
        SCDiscoverFragment fragment = new SCDiscoverFragment();
        // Injection runs before the fragment is returned, so callers never see it with unset
        // fields. A fragment built by other means gets no injection from this factory.
        this.memberInjector.inject(fragment, targetScope);
        return fragment;
    }

    @Override
    public boolean hasScopeAnnotation() {
        return false;
    }

    @Override
    public boolean hasProvidesSingletonInScopeAnnotation() {
        return false;
    }
}
