/*
 * Fills the splash activity's injected fields from a scope, first those of the base SCActivity,
 * then the presenter and navigator.
 */
package com.stepstone.base.presentation.splash.view;

import com.stepstone.base.presentation.contract.SplashPresenter;
import com.stepstone.base.presentation.splash.navigator.SCSplashNavigator;

import toothpick.MemberInjector;
import toothpick.Scope;

public final class SCSplashActivity__MemberInjector implements MemberInjector<SCSplashActivity> {
	private MemberInjector superMemberInjector = new com.stepstone.base.common.activity.SCActivity__MemberInjector();

	@Override
	public void inject(SCSplashActivity target, Scope scope) {
		// The base injector runs first with the same scope.
		this.superMemberInjector.inject(target, scope);
		// The presenter is looked up by its SplashPresenter interface, so the scope needs a
		// binding from that interface to an implementation.
		target.presenter = scope.getInstance(SplashPresenter.class);
		target.navigator = scope.getInstance(SCSplashNavigator.class);
	}

}
