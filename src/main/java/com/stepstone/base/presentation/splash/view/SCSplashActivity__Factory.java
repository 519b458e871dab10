/*
 * Builds SCSplashActivity for the injector by calling its no-argument constructor, then filling
 * its injected fields through the member injector with the requesting scope.
 */
package com.stepstone.base.presentation.splash.view;

import toothpick.Factory;
import toothpick.MemberInjector;
import toothpick.Scope;

public final class SCSplashActivity__Factory implements Factory<SCSplashActivity> {
	private MemberInjector<SCSplashActivity> memberInjector = new com.stepstone.base.presentation.splash.view.SCSplashActivity__MemberInjector();

	@Override
	public SCSplashActivity createInstance(Scope scope) {
		SCSplashActivity target = new SCSplashActivity();
		// Injection happens right after construction, so the returned activity already has its
		// presenter and navigator set.
		memberInjector.inject(target, getTargetScope(scope));
		return target;
	}

	@Override
	public Scope getTargetScope(Scope scope) {
		return scope;
	}

	@Override
	public boolean hasScopeAnnotation() {
		return false;
	}

	@Override
	public boolean hasProvidesSingletonInScopeAnnotation() {
		return false;
	}
}
