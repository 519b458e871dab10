/*
 * Creates SCSplashNavigator instances for the injector, passing the activity found in the
 * enclosing activity scope.
 */
package com.stepstone.base.presentation.splash.navigator;

import com.stepstone.base.common.activity.SCActivity;
import com.stepstone.base.util.dependencies.ActivityScope;

import toothpick.Factory;
import toothpick.Scope;

public final class SCSplashNavigator__Factory implements Factory<SCSplashNavigator> {
	@Override
	public com.stepstone.base.presentation.splash.navigator.SCSplashNavigator createInstance(Scope scope) {
		// getTargetScope is applied before the lookup, so the activity comes from the activity
		// scope rather than the requesting scope.
		return new com.stepstone.base.presentation.splash.navigator.SCSplashNavigator(getTargetScope(scope).getInstance(SCActivity.class));
	}

	@Override
	public Scope getTargetScope(Scope scope) {
		return scope.getParentScope(ActivityScope.class);
	}

	@Override
	public boolean hasScopeAnnotation() {
		// Reports a scope annotation, in line with the activity-scope lookup above.
		return true;
	}

	@Override
	public boolean hasProvidesSingletonInScopeAnnotation() {
		return false;
	}
}
