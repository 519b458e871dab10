/*
 * Toothpick factory that builds SCPermissionChecker from the Application instance found in the
 * root scope.
 */
package com.stepstone.base.core.common.os;

import android.app.Application;

import toothpick.Factory;
import toothpick.Scope;

public final class SCPermissionChecker$$Factory implements Factory<SCPermissionChecker> {

	@Override
	public SCPermissionChecker createInstance(Scope scope) {
		// Looks up in getTargetScope, which is the root scope whichever scope requested the
		// checker.
		Application application = getTargetScope(scope).getInstance(Application.class);
		return new SCPermissionChecker(application);
	}

	@Override
	public Scope getTargetScope(Scope scope) {
		return scope.getRootScope();
	}

	@Override
	public boolean hasProvidesSingletonInScopeAnnotation() {
		return false;
	}

	@Override
	public boolean hasScopeAnnotation() {
		// True matches the @Singleton on SCPermissionChecker; the false above reports no
		// singleton-providing annotation.
		return true;
	}

}
