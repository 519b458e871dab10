/*
 * Fills the injected fields of SCApplyNowSuccessConfirmationFragment from a Toothpick scope.
 * SCFragment's injector runs first so base-class fields are ready. Then the confirmation
 * presenter, the drawable helper, the navigator and the personalized-text provider are each looked
 * up in the same scope and assigned to the fragment's public fields. The fragment throws
 * UninitializedPropertyAccessException if it reads one of these while it is null, and
 * onViewCreated reads presenter, so inject must run before the view is created.
 */
package com.stepstone.base.presentation.applynowsuccess.view;

import com.stepstone.base.common.fragment.SCFragment$$MemberInjector;
import com.stepstone.base.presentation.applynowsuccess.ApplyNowSuccessContract;
import com.stepstone.base.presentation.applynowsuccess.navigator.SCApplyNowSuccessNavigator;
import com.stepstone.base.presentation.personalization.SCPersonalizedTextProvider;
import com.stepstone.base.util.SCDrawableUtil;

import toothpick.MemberInjector;
import toothpick.Scope;

public final class SCApplyNowSuccessConfirmationFragment$$MemberInjector implements MemberInjector<SCApplyNowSuccessConfirmationFragment> {
    private MemberInjector superMemberInjector = new SCFragment$$MemberInjector();

    @Override // toothpick.MemberInjector
    public void inject(SCApplyNowSuccessConfirmationFragment sCApplyNowSuccessConfirmationFragment, Scope scope) {
        this.superMemberInjector.inject(sCApplyNowSuccessConfirmationFragment, scope);
        sCApplyNowSuccessConfirmationFragment.presenter = scope.getInstance(ApplyNowSuccessContract.ConfirmationPresenter.class);
        sCApplyNowSuccessConfirmationFragment.drawableUtil = scope.getInstance(SCDrawableUtil.class);
        sCApplyNowSuccessConfirmationFragment.navigator = scope.getInstance(SCApplyNowSuccessNavigator.class);
        sCApplyNowSuccessConfirmationFragment.personalizedTextProvider = scope.getInstance(SCPersonalizedTextProvider.class);
    }
}
