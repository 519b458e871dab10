/*
 * Fills SCApplyNowSuccessConfirmationFragment's injected fields from a Toothpick scope. The
 * SCFragment injector runs first for the inherited fields, then the four fields are looked up in
 * the scope by their classes.
 */
package com.stepstone.feature.apply.presentation.success.view;

import com.stepstone.base.common.fragment.SCFragment__MemberInjector;
import com.stepstone.base.presentation.personalization.SCPersonalizedTextProvider;
import com.stepstone.base.util.SCDrawableUtil;
import com.stepstone.feature.apply.presentation.success.navigator.SCApplyNowSuccessNavigator;

import com.stepstone.feature.apply.success.contract.ApplyNowSuccessConfirmationPresenter;

import toothpick.MemberInjector;
import toothpick.Scope;

/** Members injector for {@link SCApplyNowSuccessConfirmationFragment} */
public final class SCApplyNowSuccessConfirmationFragment__MemberInjector implements MemberInjector<SCApplyNowSuccessConfirmationFragment> {

    private MemberInjector superMemberInjector = new SCFragment__MemberInjector();

    @Override public void inject(SCApplyNowSuccessConfirmationFragment target, Scope scope) {
        // Superclass fields are injected first, so subclass injection runs on a target whose
        // inherited members are already set.
        this.superMemberInjector.inject(target, scope);
        target.presenter = scope.getInstance(ApplyNowSuccessConfirmationPresenter.class);
        // drawableUtil must be set before the icon drawable is first loaded, which happens in
        // playEntranceAnimation during onViewCreated.
        target.drawableUtil = scope.getInstance(SCDrawableUtil.class);
        target.navigator = scope.getInstance(SCApplyNowSuccessNavigator.class);
        target.personalizedTextProvider = scope.getInstance(SCPersonalizedTextProvider.class);
    }
}
