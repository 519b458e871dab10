/*
 * Fills the welcome fragment's injected fields from a Toothpick scope. The base on-boarding
 * injector runs first for the inherited fields, then the session utility and the page view factory
 * are resolved.
 */
package com.stepstone.base.screen.onboarding.fragment;

import com.stepstone.base.util.SCSessionUtil;
import com.stepstone.base.util.analytics.command.pageview.factory.SCPageViewFactory;

import toothpick.MemberInjector;
import toothpick.Scope;

public final class SCOnBoardingWelcomeFragment__MemberInjector implements MemberInjector<SCOnBoardingWelcomeFragment> {

    private MemberInjector superMemberInjector;

    public SCOnBoardingWelcomeFragment__MemberInjector() {
        superMemberInjector = new SCAbstractOnBoardingFragment__MemberInjector();
    }

    @SuppressWarnings("unchecked")
    @Override
    public void inject(SCOnBoardingWelcomeFragment target, Scope scope) {
        // Inherited fields are filled only by the base injector; without this call they would stay
        // unset.
        superMemberInjector.inject(target, scope);
        target.sessionUtil = scope.getInstance(SCSessionUtil.class);
        target.pageViewFactory = scope.getInstance(SCPageViewFactory.class);
    }

}
