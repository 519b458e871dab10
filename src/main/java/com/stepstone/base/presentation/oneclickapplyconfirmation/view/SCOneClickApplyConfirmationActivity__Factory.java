/*
 * Toothpick factory that creates the confirmation activity with its no-argument constructor. It
 * then fills the activity's injected fields through the member injector.
 */
package com.stepstone.base.presentation.oneclickapplyconfirmation.view;

import toothpick.Factory;
import toothpick.MemberInjector;
import toothpick.Scope;

public final class SCOneClickApplyConfirmationActivity__Factory implements Factory<SCOneClickApplyConfirmationActivity> {
    /**
     * A single injector instance per factory, reused for every activity this factory creates.
     */
    private MemberInjector<SCOneClickApplyConfirmationActivity> memberInjector = new SCOneClickApplyConfirmationActivity__MemberInjector();

    @Override
    public SCOneClickApplyConfirmationActivity createInstance(Scope scope) {
        Scope targetScope = getTargetScope(scope);
        SCOneClickApplyConfirmationActivity activity = new SCOneClickApplyConfirmationActivity();
        // Fields are injected right after construction, from the requesting scope, because
        // getTargetScope returns that scope unchanged.
        memberInjector.inject(activity, targetScope);
        return activity;
    }

    @Override
    public boolean hasScopeAnnotation() {
        return false;
    }

    @Override
    public boolean hasProvidesSingletonInScopeAnnotation() {
        return false;
    }

    @Override
    public Scope getTargetScope(Scope scope) {
        return scope;
    }

}
