/*
 * Toothpick factory that builds the navigator from the activity scope, fetching SCActivity and
 * SCAppShortcutUtil there and passing them to the constructor in that order.
 */
package com.stepstone.base.presentation.appshortcuts.navigation;

import com.stepstone.base.common.activity.SCActivity;
import com.stepstone.base.util.appshortcuts.SCAppShortcutUtil;
import com.stepstone.base.util.dependencies.ActivityScope;

import toothpick.Factory;
import toothpick.Scope;

public final class SCAppShortcutsManagementActivityNavigator__Factory implements Factory<SCAppShortcutsManagementActivityNavigator> {

	@Override
	public SCAppShortcutsManagementActivityNavigator createInstance(Scope scope) {
		Scope targetScope = getTargetScope(scope);
		SCActivity localScActivity = targetScope.getInstance(SCActivity.class);
		SCAppShortcutUtil localScAppShortcutUtil = targetScope.getInstance(SCAppShortcutUtil.class);
		SCAppShortcutsManagementActivityNavigator localSCAppShortcutsManagementActivityNavigator = new SCAppShortcutsManagementActivityNavigator(localScActivity, localScAppShortcutUtil);
		return localSCAppShortcutsManagementActivityNavigator;
	}

	@Override
	public Scope getTargetScope(Scope scope) {
		// Looks up the nearest parent scope annotated with ActivityScope, so the dependencies come
		// from the activity's scope even when a child scope is passed in.
		return scope.getParentScope(ActivityScope.class);
	}

	@Override
	public boolean hasProvidesSingletonInScopeAnnotation() {
		return false;
	}

	@Override
	public boolean hasScopeAnnotation() {
		// True, matching the ActivityScope annotation on the navigator class.
		return true;
	}
}
