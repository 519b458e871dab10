/*
 * Fills the injected fields of an SCAppliedListingHeaderComponent by looking up each type in the
 * scope passed to inject. Unlike the archived header's injector, it also sets the app stepper
 * state provider.
 */
package com.stepstone.base.screen.newlisting.component.listingheader;

import com.stepstone.base.screen.newlisting.component.appstepper.AppStepperStateProvider;
import com.stepstone.base.util.SCViewUtil;

import toothpick.MemberInjector;
import toothpick.Scope;

public final class SCAppliedListingHeaderComponent__MemberInjector implements MemberInjector<SCAppliedListingHeaderComponent> {
	@Override
	public void inject(SCAppliedListingHeaderComponent target, Scope scope) {
		target.viewUtil = scope.getInstance(SCViewUtil.class);
		target.listingViewDetailsConfigurator = scope.getInstance(SCListingViewDetailsConfigurator.class);
		target.appStepperStateProvider = scope.getInstance(AppStepperStateProvider.class);
	}
}
