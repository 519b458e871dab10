/*
 * Fills five fields of an SCDefaultListingHeaderComponent, each looked up in the scope passed to
 * inject. It adds the config repository, feature resolver and listing date label provider to the
 * view util and listing-details configurator that the other header injectors also set.
 */
package com.stepstone.base.screen.newlisting.component.listingheader;

import background.FeatureResolver;
import app.repository.ConfigRepository;
import com.stepstone.base.util.SCListingDateLabelProvider;
import com.stepstone.base.util.SCViewUtil;

import toothpick.MemberInjector;
import toothpick.Scope;

public final class SCDefaultListingHeaderComponent__MemberInjector implements MemberInjector<SCDefaultListingHeaderComponent> {
	@Override
	public void inject(SCDefaultListingHeaderComponent target, Scope scope) {
		target.configRepository = scope.getInstance(ConfigRepository.class);
		target.listingDateLabelProvider = scope.getInstance(SCListingDateLabelProvider.class);
		target.viewUtil = scope.getInstance(SCViewUtil.class);
		target.featureResolver = scope.getInstance(FeatureResolver.class);
		target.listingViewDetailsConfigurator = scope.getInstance(SCListingViewDetailsConfigurator.class);
	}
}
