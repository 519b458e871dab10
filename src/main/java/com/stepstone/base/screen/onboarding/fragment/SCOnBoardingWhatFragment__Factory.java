/*
 * Creates keyword-step fragments for Toothpick. Each call builds a new instance with the
 * no-argument constructor and then fills its injected fields from the given scope through the
 * member injector. It declares no scope annotation and no singleton binding, and it resolves in
 * exactly the scope it is handed.
 */
package com.stepstone.base.screen.onboarding.fragment;

import toothpick.Factory;
import toothpick.MemberInjector;
import toothpick.Scope;

@SuppressWarnings("unchecked")
public final class SCOnBoardingWhatFragment__Factory implements Factory<SCOnBoardingWhatFragment> {

    private MemberInjector<SCOnBoardingWhatFragment> memberInjector;

    public SCOnBoardingWhatFragment__Factory() {
        memberInjector = new SCOnBoardingWhatFragment__MemberInjector();
    }

    @Override
    public SCOnBoardingWhatFragment createInstance(Scope scope) {
        scope = getTargetScope(scope);
        SCOnBoardingWhatFragment sCOnBoardingWhatFragment = new SCOnBoardingWhatFragment();
        memberInjector.inject(sCOnBoardingWhatFragment, scope);
        return sCOnBoardingWhatFragment;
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
