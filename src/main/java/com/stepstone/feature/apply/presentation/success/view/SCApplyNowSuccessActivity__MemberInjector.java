/*
 * Fills SCApplyNowSuccessActivity's injected fields from a Toothpick scope. The SCActivity
 * injector runs first for the inherited fields, then the presenter is looked up in the scope by
 * its class.
 */
package com.stepstone.feature.apply.presentation.success.view;

import com.stepstone.base.common.activity.SCActivity__MemberInjector;
import com.stepstone.feature.apply.presentation.success.presenter.SCApplyNowSuccessPresenter;

import toothpick.MemberInjector;
import toothpick.Scope;

/** Members injector for {@link com.stepstone.feature.apply.presentation.success.view.SCApplyNowSuccessActivity} */
public final class SCApplyNowSuccessActivity__MemberInjector implements MemberInjector<SCApplyNowSuccessActivity> {

    private MemberInjector superMemberInjector = new SCActivity__MemberInjector();

    @Override public void inject(SCApplyNowSuccessActivity target, Scope scope) {
        this.superMemberInjector.inject(target, scope);
        // The activity's getters throw if this assignment never ran before they are called.
        target.presenter = scope.getInstance(SCApplyNowSuccessPresenter.class);
    }
}
