/*
 * Sets the view util and listing-details configurator on an SCArchivedListingHeaderComponent, each
 * looked up in the scope passed to inject. No app stepper provider is set here.
 */
package com.stepstone.base.screen.newlisting.component.listingheader;

import com.stepstone.base.util.SCViewUtil;

import toothpick.MemberInjector;
import toothpick.Scope;

public final class SCArchivedListingHeaderComponent__MemberInjector implements MemberInjector<SCArchivedListingHeaderComponent> {
	@Override
	public void inject(SCArchivedListingHeaderComponent target, Scope scope) {
		target.viewUtil = scope.getInstance(SCViewUtil.class);
		target.listingViewDetailsConfigurator = scope.getInstance(SCListingViewDetailsConfigurator.class);
	}
}
