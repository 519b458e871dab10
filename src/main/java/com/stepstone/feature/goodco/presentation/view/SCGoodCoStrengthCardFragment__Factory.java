/*
 * Builds the strength card fragment for Toothpick. createInstance calls the no-argument
 * constructor and then runs the paired member injector against the scope it was given, which
 * getTargetScope returns unchanged. Both annotation flags report false.
 */
package com.stepstone.feature.goodco.presentation.view;

import toothpick.Factory;
import toothpick.MemberInjector;
import toothpick.Scope;

public final class SCGoodCoStrengthCardFragment__Factory implements Factory<SCGoodCoStrengthCardFragment> {

    private MemberInjector<SCGoodCoStrengthCardFragment> memberInjector =
            new SCGoodCoStrengthCardFragment__MemberInjector();

    @Override
    public SCGoodCoStrengthCardFragment createInstance(Scope scope) {
        Scope targetScope = getTargetScope(scope);
        SCGoodCoStrengthCardFragment sCGoodCoStrengthCardFragment = new SCGoodCoStrengthCardFragment();
        // The fragment is injected before it is returned, so the bitmap loader and the base
        // fragment fields are set when the caller receives it.
        memberInjector.inject(sCGoodCoStrengthCardFragment, targetScope);
        return sCGoodCoStrengthCardFragment;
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
