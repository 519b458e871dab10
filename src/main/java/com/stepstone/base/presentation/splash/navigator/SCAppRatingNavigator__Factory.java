/*
 * Builds SCAppRatingNavigator instances for the injector, taking the activity and intent helper
 * from the nearest enclosing activity scope rather than the scope that asked.
 */
package com.stepstone.base.presentation.splash.navigator;

import com.stepstone.base.common.activity.SCActivity;
import com.stepstone.base.util.SCIntentUtil;
import com.stepstone.base.util.dependencies.ActivityScope;

import toothpick.Factory;
import toothpick.Scope;

public final class SCAppRatingNavigator__Factory implements Factory<SCAppRatingNavigator> {
	@Override
	public Scope getTargetScope(Scope scope) {
		return scope.getParentScope(ActivityScope.class);
	}

	@Override
	public SCAppRatingNavigator createInstance(Scope scope) {
		// Both dependencies come from the activity scope, so the navigator gets the activity
		// instance bound there.
		Scope targetScope = getTargetScope(scope);
		return new SCAppRatingNavigator(targetScope.getInstance(SCActivity.class), targetScope.getInstance(SCIntentUtil.class));
	}

	@Override
	public boolean hasScopeAnnotation() {
		// True because the navigator class carries the ActivityScope annotation.
		return true;
	}

	@Override
	public boolean hasProvidesSingletonInScopeAnnotation() {
		return false;
	}
}
