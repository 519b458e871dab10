/*
 * Builds the full-screen strength card activity for Toothpick. createInstance uses the no-argument
 * constructor and then passes the object to the paired member injector, which fills its injected
 * fields from the same scope that was passed in. getTargetScope returns that scope unchanged, and
 * both annotation flags report false.
 */
package com.stepstone.feature.goodco.presentation.view;

import toothpick.Factory;
import toothpick.MemberInjector;
import toothpick.Scope;

public final class SCGoodCoStrengthCardActivityFullScreen__Factory implements Factory<SCGoodCoStrengthCardActivityFullScreen> {

    private MemberInjector<SCGoodCoStrengthCardActivityFullScreen> memberInjector =
            new SCGoodCoStrengthCardActivityFullScreen__MemberInjector();

    @Override
    public SCGoodCoStrengthCardActivityFullScreen createInstance(Scope scope) {
        Scope targetScope = getTargetScope(scope);
        SCGoodCoStrengthCardActivityFullScreen sCGoodCoStrengthCardActivityFullScreen = new SCGoodCoStrengthCardActivityFullScreen();
        // Injection finishes before the activity is returned, so the caller gets an instance whose
        // injected fields are already set.
        memberInjector.inject(sCGoodCoStrengthCardActivityFullScreen, targetScope);
        return sCGoodCoStrengthCardActivityFullScreen;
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
