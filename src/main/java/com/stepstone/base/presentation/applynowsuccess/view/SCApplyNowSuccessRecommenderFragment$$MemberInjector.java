/*
 * Fills the fragment's injected fields from a Toothpick scope. The SCFragment injector first fills
 * the fields declared higher in the hierarchy, then the presenter and navigator are looked up in
 * the same scope and assigned to the public fields.
 */
package com.stepstone.base.presentation.applynowsuccess.view;

import com.stepstone.base.common.fragment.SCFragment$$MemberInjector;
import com.stepstone.base.presentation.applynowsuccess.ApplyNowSuccessContract;
import com.stepstone.base.presentation.applynowsuccess.navigator.SCApplyNowSuccessNavigator;

import toothpick.MemberInjector;
import toothpick.Scope;

public final class SCApplyNowSuccessRecommenderFragment$$MemberInjector implements MemberInjector<SCApplyNowSuccessRecommenderFragment>
{
    @Override
    public void inject(SCApplyNowSuccessRecommenderFragment target, Scope scope)
    {
        // Base-class fields are injected before this class's own fields are assigned.
        superMemberInjector.inject(target, scope);
        target.presenter = scope.getInstance(ApplyNowSuccessContract.ApplyNowSuccessPresenter.class);
        target.navigator = scope.getInstance(SCApplyNowSuccessNavigator.class);
    }

    private MemberInjector superMemberInjector = new SCFragment$$MemberInjector();
}
