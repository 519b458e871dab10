/*
 * Fills the keyword fragment's injected fields from a Toothpick scope. The base on-boarding
 * injector runs first for the inherited fields, then the page view, soft keyboard utility and
 * schedulers transformer are resolved.
 */
package com.stepstone.base.screen.onboarding.fragment;

import com.stepstone.base.core.common.os.SCSoftKeyboardUtil;
import com.stepstone.base.util.analytics.command.pageview.SCOnBoardingWhatPageView;
import com.stepstone.base.util.rx.SchedulersTransformer;

import toothpick.MemberInjector;
import toothpick.Scope;

public final class SCOnBoardingWhatFragment__MemberInjector implements MemberInjector<SCOnBoardingWhatFragment> {

    private MemberInjector superMemberInjector;

    public SCOnBoardingWhatFragment__MemberInjector() {
        superMemberInjector = new SCAbstractOnBoardingFragment__MemberInjector();
    }

    @SuppressWarnings("unchecked")
    @Override
    public void inject(SCOnBoardingWhatFragment target, Scope scope) {
        // Inherited fields are filled only by the base injector, so this call must stay; the
        // subclass fields are resolved after it.
        superMemberInjector.inject(target, scope);
        target.onBoardingWhatPageView = scope.getInstance(SCOnBoardingWhatPageView.class);
        target.softKeyboardUtil = scope.getInstance(SCSoftKeyboardUtil.class);
        target.uiSchedulersTransformer = scope.getInstance(SchedulersTransformer.class);
    }

}
