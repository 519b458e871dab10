/*
 * Fills the interview sheet's injected fields: the base sheet's injector runs first so inherited
 * dependencies are set, then the adapter is resolved from the scope and assigned directly to the
 * public field.
 */
package com.stepstone.feature.appstepper.presentation.view;

import com.stepstone.feature.appstepper.presentation.view.adapter.SCInterviewSubsequentAdapter;

import toothpick.MemberInjector;
import toothpick.Scope;

public final class SCInterviewSubsequentBottomSheet__MemberInjector implements MemberInjector<SCInterviewSubsequentBottomSheet> {
	private MemberInjector superMemberInjector = new SCBaseAppStepperBottomSheet__MemberInjector();

	@Override
	public void inject(SCInterviewSubsequentBottomSheet target, Scope scope) {
		this.superMemberInjector.inject((SCBaseAppStepperBottomSheet) target, scope);
		target.interviewSubsequentAdapter = (scope.getInstance(SCInterviewSubsequentAdapter.class));
	}
}
