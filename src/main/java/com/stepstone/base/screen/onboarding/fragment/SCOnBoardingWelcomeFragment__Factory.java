/*
 * Creates welcome fragments for Toothpick. Each call builds a new instance with the no-argument
 * constructor and then fills its injected fields from the given scope through the member injector.
 * It declares no scope annotation and no singleton binding, and it resolves in exactly the scope
 * it is handed.
 */
package com.stepstone.base.screen.onboarding.fragment;

import toothpick.Factory;
import toothpick.MemberInjector;
import toothpick.Scope;

@SuppressWarnings("unchecked")
public final class SCOnBoardingWelcomeFragment__Factory implements Factory<SCOnBoardingWelcomeFragment> {

    private MemberInjector<SCOnBoardingWelcomeFragment> memberInjector;

    public SCOnBoardingWelcomeFragment__Factory() {
        memberInjector = new SCOnBoardingWelcomeFragment__MemberInjector();
    }

    @Override
    public SCOnBoardingWelcomeFragment createInstance(Scope scope) {
        scope = getTargetScope(scope);
        SCOnBoardingWelcomeFragment sCOnBoardingWelcomeFragment = new SCOnBoardingWelcomeFragment();
        memberInjector.inject(sCOnBoardingWelcomeFragment, scope);
        return sCOnBoardingWelcomeFragment;
    }

    @Override
    public boolean hasScopeAnnotation() {
        return false;
    }

    @Override
    public boolean hasProvidesSingletonInScopeAnnotation() {
        return false;
    }

    @Override
    public Scope getTargetScope(Scope scope) {
        return scope;
    }

}
