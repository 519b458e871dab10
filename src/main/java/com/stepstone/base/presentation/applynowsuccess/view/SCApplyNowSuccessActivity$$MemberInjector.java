/*
 * Fills the injected fields of SCApplyNowSuccessActivity from a Toothpick scope. The SCActivity
 * injector runs first so inherited fields are ready, then presenter is looked up as
 * SCApplyNowSuccessPresenter in the same scope.
 */
package com.stepstone.base.presentation.applynowsuccess.view;

import com.stepstone.base.common.activity.SCActivity$$MemberInjector;
import com.stepstone.base.presentation.applynowsuccess.presenter.SCApplyNowSuccessPresenter;

import toothpick.MemberInjector;
import toothpick.Scope;

public final class SCApplyNowSuccessActivity$$MemberInjector implements MemberInjector<SCApplyNowSuccessActivity> {
    private MemberInjector superMemberInjector = new SCActivity$$MemberInjector();

    @Override // toothpick.MemberInjector
    public void inject(SCApplyNowSuccessActivity sCApplyNowSuccessActivity, Scope scope) {
        this.superMemberInjector.inject(sCApplyNowSuccessActivity, scope);
        sCApplyNowSuccessActivity.presenter = scope.getInstance(SCApplyNowSuccessPresenter.class);
    }
}
