/*
 * Fills the injectable fields of an ApplyNowSuccessRecommenderFragment. It first runs the
 * SCFragment injector for the inherited fields, then sets the navigator and intent factory from
 * the given scope.
 */
package com.stepstone.feature.apply.presentation.success.view.complete;

import com.stepstone.base.common.fragment.SCFragment;
import com.stepstone.base.common.fragment.SCFragment__MemberInjector;
import com.stepstone.feature.apply.presentation.success.navigator.ApplySuccessNavigator;

import toothpick.MemberInjector;
import toothpick.Scope;

import intents.ApplyNowSuccessIntentFactory;

public final class ApplyNowSuccessRecommenderFragment__MemberInjector implements MemberInjector<ApplyNowSuccessRecommenderFragment> {
    private MemberInjector<SCFragment> superMemberInjector = new SCFragment__MemberInjector();

    @Override
    public void inject(ApplyNowSuccessRecommenderFragment target, Scope scope) {
        this.superMemberInjector.inject(target, scope);
        // Unless the scope binds it otherwise, this lookup goes through ApplySuccessNavigator's
        // factory, which caches the navigator in the nearest ApplyScope ancestor. The scope passed
        // in must therefore sit under one.
        target.navigator = scope.getInstance(ApplySuccessNavigator.class);
        target.intentFactory = scope.getInstance(ApplyNowSuccessIntentFactory.class);
    }
}
