/*
 * Builds SCApplyNowSuccessConfirmationFragment instances for Toothpick. createInstance calls the
 * no-argument constructor, then runs the member injector so the presenter, drawableUtil, navigator
 * and personalizedTextProvider come from the scope. The fragment still has no arguments at that
 * point; those come only from newInstance.
 */
package com.stepstone.feature.apply.presentation.success.view;

import toothpick.Factory;
import toothpick.Scope;

public final class SCApplyNowSuccessConfirmationFragment__Factory implements Factory<SCApplyNowSuccessConfirmationFragment> {

    @Override
    public SCApplyNowSuccessConfirmationFragment createInstance(Scope scope) {
        scope = getTargetScope(scope);
        SCApplyNowSuccessConfirmationFragment fragment = new SCApplyNowSuccessConfirmationFragment();
        final SCApplyNowSuccessConfirmationFragment__MemberInjector __memberInjector = new SCApplyNowSuccessConfirmationFragment__MemberInjector();
        __memberInjector.inject(fragment, scope);
        return fragment;

    }

    @Override
    public Scope getTargetScope(Scope scope) {
        // The scope passed in is returned unchanged, so injection uses the caller's scope.
        return scope;
    }

    @Override
    public boolean hasScopeAnnotation() {
        // Each annotation query below returns false, so Toothpick applies no scoping, singleton or
        // releasable handling and creates a new fragment on every call.
        return false;
    }

    @Override
    public boolean hasSingletonAnnotation() {
        return false;
    }

    @Override
    public boolean hasReleasableAnnotation() {
        return false;
    }

    @Override
    public boolean hasProvidesSingletonAnnotation() {
        return false;
    }

    @Override
    public boolean hasProvidesReleasableAnnotation() {
        return false;
    }

}
