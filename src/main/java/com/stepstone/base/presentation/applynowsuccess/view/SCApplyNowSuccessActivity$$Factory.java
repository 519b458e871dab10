/*
 * Builds SCApplyNowSuccessActivity for Toothpick. createInstance calls the no-argument
 * constructor, then passes the new activity to SCApplyNowSuccessActivity$$MemberInjector with the
 * scope from getTargetScope, so the injected fields are set before the activity is returned.
 */
package com.stepstone.base.presentation.applynowsuccess.view;

import toothpick.Factory;
import toothpick.MemberInjector;
import toothpick.Scope;

public final class SCApplyNowSuccessActivity$$Factory implements Factory<SCApplyNowSuccessActivity> {
    private MemberInjector<SCApplyNowSuccessActivity> memberInjector = new SCApplyNowSuccessActivity$$MemberInjector();

    @Override // toothpick.Factory
    public SCApplyNowSuccessActivity createInstance(Scope scope) {
        Scope targetScope = getTargetScope(scope);
        SCApplyNowSuccessActivity sCApplyNowSuccessActivity = new SCApplyNowSuccessActivity();
        this.memberInjector.inject(sCApplyNowSuccessActivity, targetScope);
        return sCApplyNowSuccessActivity;
    }

    @Override // toothpick.Factory
    public boolean hasScopeAnnotation() {
        // Both annotation flags are false, so the activity is not bound to a named scope and a new
        // instance is built on each createInstance call.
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
