/*
 * Toothpick factory for the interview sheet: createInstance builds it with the no-argument
 * constructor, then fills its injected fields through the member injector in the given scope. The
 * scope is passed through unchanged and both annotation flags are false, so each call yields a
 * new, unscoped sheet.
 */
package com.stepstone.feature.appstepper.presentation.view;

import toothpick.Factory;
import toothpick.MemberInjector;
import toothpick.Scope;

public final class SCInterviewSubsequentBottomSheet__Factory implements Factory<SCInterviewSubsequentBottomSheet> {
    private MemberInjector<SCInterviewSubsequentBottomSheet> memberInjector = new SCInterviewSubsequentBottomSheet__MemberInjector();

    @Override
    public SCInterviewSubsequentBottomSheet createInstance(Scope scope) {
        scope = getTargetScope(scope);
        SCInterviewSubsequentBottomSheet sCInterviewSubsequentBottomSheet = new SCInterviewSubsequentBottomSheet();
        memberInjector.inject(sCInterviewSubsequentBottomSheet, scope);
        return sCInterviewSubsequentBottomSheet;
    }

    @Override
    public Scope getTargetScope(Scope scope) {
        return scope;
    }

    @Override
    public boolean hasProvidesSingletonInScopeAnnotation() {
        return false;
    }

    @Override
    public boolean hasScopeAnnotation() {
        return false;
    }
}
