/*
 * Fills an SCListingActivity's injected fields by looking up each type in the given scope, after
 * first running the base activity's injector on the same target.
 */
package com.stepstone.base.screen.newlisting;

import com.stepstone.base.common.activity.SCActivity__MemberInjector;
import com.stepstone.base.data.mapper.SCListingMapper;
import com.stepstone.base.screen.newlisting.screenconfiguration.SCListingActivityScreenConfigurationFactory;
import com.stepstone.base.screen.search.component.SCShowChangeCountryDialogFactory;
import com.stepstone.base.util.hints.SCContextualHintsUtil;

import toothpick.MemberInjector;
import toothpick.Scope;

public final class SCListingActivity__MemberInjector implements MemberInjector<SCListingActivity>
{
	private MemberInjector superMemberInjector = new SCActivity__MemberInjector();

	@Override
	public void inject( SCListingActivity target, Scope scope )
	{
		// Base-class fields are filled first, so inherited dependencies are in place before the
		// five listing fields below are assigned in turn.
		this.superMemberInjector.inject( target, scope );
		target.screenConfigurationFactory = scope.getInstance( SCListingActivityScreenConfigurationFactory.class );
		target.contextualHintsUtil = scope.getInstance( SCContextualHintsUtil.class );
		target.listingMapper = scope.getInstance( SCListingMapper.class );
		target.presenter = scope.getInstance( ListingPresenter.class );
		target.showChangeCountryDialogFactory = scope.getInstance( SCShowChangeCountryDialogFactory.class );
	}
}
