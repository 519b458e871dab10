/*
 * Builds SCApplyNowSuccessConfirmationFragment for Toothpick. createInstance calls the no-argument
 * constructor and runs SCApplyNowSuccessConfirmationFragment$$MemberInjector against the caller's
 * scope, which getTargetScope returns unchanged. This path sets only injected fields, not fragment
 * arguments; the fragment's Companion.newInstance builds the argument Bundle.
 */
package com.stepstone.base.presentation.applynowsuccess.view;

import toothpick.Factory;
import toothpick.MemberInjector;
import toothpick.Scope;

public final class SCApplyNowSuccessConfirmationFragment$$Factory implements Factory<SCApplyNowSuccessConfirmationFragment> {
    private MemberInjector<SCApplyNowSuccessConfirmationFragment> memberInjector = new SCApplyNowSuccessConfirmationFragment$$MemberInjector();

    @Override // toothpick.Factory
    public SCApplyNowSuccessConfirmationFragment createInstance(Scope scope) {
        Scope targetScope = getTargetScope(scope);
        SCApplyNowSuccessConfirmationFragment sCApplyNowSuccessConfirmationFragment = new SCApplyNowSuccessConfirmationFragment();
        this.memberInjector.inject(sCApplyNowSuccessConfirmationFragment, targetScope);
        return sCApplyNowSuccessConfirmationFragment;
    }

    @Override // toothpick.Factory
    public boolean hasScopeAnnotation() {
        // No scope annotation and no per-scope singleton, so each request gives a new fragment.
        return false;
    }

    @Override // toothpick.Factory
    public boolean hasProvidesSingletonInScopeAnnotation() {
        return false;
    }

    @Override // toothpick.Factory
    public Scope getTargetScope(Scope scope) {
        return scope;
    }
}
