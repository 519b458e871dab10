/*
 * Builds SCApplyNowSuccessActivity instances for Toothpick. createInstance calls the no-argument
 * constructor, then runs the member injector so the presenter comes from the given scope. With no
 * scope annotation, the caller's scope is used as is.
 */
package com.stepstone.feature.apply.presentation.success.view;

import toothpick.Factory;
import toothpick.Scope;

public final class SCApplyNowSuccessActivity__Factory implements Factory<SCApplyNowSuccessActivity> {

    @Override public SCApplyNowSuccessActivity createInstance(Scope scope) {
        scope = getTargetScope(scope);
        SCApplyNowSuccessActivity activity = new SCApplyNowSuccessActivity();
        final SCApplyNowSuccessActivity__MemberInjector __memberInjector = new SCApplyNowSuccessActivity__MemberInjector();
        __memberInjector.inject(activity, scope);
        return activity;

    }

    @Override public Scope getTargetScope(Scope scope) {
        return scope;
    }

    @Override public boolean hasScopeAnnotation() {
        return false;
    }

    /**
     * Returning false means no singleton is provided in the scope, so each createInstance call
     * returns a new activity.
     */
    @Override public boolean hasProvidesSingletonInScopeAnnotation() {
    return false;
}

}
