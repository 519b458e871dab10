/*
 * Injects the discover fragment's fields from a Toothpick scope. It first runs the base fragment
 * injector on the same target and scope. It then resolves the favourite-change util, the screen
 * configuration factory, the adapter factory, the navigator and the on-screen message helper. The
 * navigator and adapter factory are built from an ActivityScope-annotated scope, so the given
 * scope must have one in its chain.
 */
package com.stepstone.base.presentation.discover.view;

import com.stepstone.base.common.activity.notification.SCCommonOnScreenMessage;
import com.stepstone.base.common.fragment.SCFragment__MemberInjector;
import com.stepstone.base.presentation.discover.navigation.SCDiscoverNavigator;
import com.stepstone.base.presentation.discover.view.adapter.factory.SCUserRecommendationsAdapterFactory;
import com.stepstone.base.presentation.discover.view.screenconfiguration.factory.SCDiscoverConfigurationFactory;
import com.stepstone.base.util.SCFavouriteChangeEventUtil;

import toothpick.MemberInjector;
import toothpick.Scope;

public final class SCDiscoverFragment__MemberInjector implements MemberInjector<SCDiscoverFragment> {
    private MemberInjector superMemberInjector = new SCFragment__MemberInjector();

    @Override
    public void inject(SCDiscoverFragment target, Scope scope) {
        // Base-class fields are filled before this class's own fields, in the same order as the
        // inheritance chain.
        this.superMemberInjector.inject(target, scope);
        target.favouriteChangeEventUtil = scope.getInstance(SCFavouriteChangeEventUtil.class);
        target.discoverScreenConfigurationFactory = scope.getInstance(SCDiscoverConfigurationFactory.class);
        target.adapterFactory = scope.getInstance(SCUserRecommendationsAdapterFactory.class);
        target.discoverNavigator = scope.getInstance(SCDiscoverNavigator.class);
        target.commonOnScreenMessage = scope.getInstance(SCCommonOnScreenMessage.class);
    }
}
