/*
 * Fills the listing screen's injected fields from a Toothpick scope. The parent fragment's
 * injector runs first, then each field of the listing screen is set from the same scope. inject
 * therefore has to run before the screen reads any of these fields.
 */
package com.stepstone.base.screen.listing.fragment;

import com.stepstone.base.common.fragment.SCFragment$$MemberInjector;
import com.stepstone.base.db.SCDatabaseHelper;
import app.repository.ConfigRepository;
import com.stepstone.base.domain.repository.DeviceConfigurationRepository;
import background.FeatureResolver;
import com.stepstone.base.network.manager.SCNetworkRequestManager;
import com.stepstone.base.screen.listing.component.applynow.factory.SCApplyNowComponentFactory;
import com.stepstone.base.screen.listing.fragment.screenconfiguration.base.SCListingFragmentScreenConfigurationFactory;
import com.stepstone.base.util.SCFavouriteChangeEventUtil;
import com.stepstone.base.util.SCIntentUtil;
import com.stepstone.base.util.SCViewUtil;
import com.stepstone.base.util.animation.SCAnimationUtil;
import com.stepstone.base.util.web.SCLinkBehaviourProvider;

import toothpick.MemberInjector;
import toothpick.Scope;

public final class SCListingFragment$$MemberInjector implements MemberInjector<SCListingFragment> {
  /**
   * Created once per injector and reused on every inject call, so each target gets the
   * parent-class fields from the same scope.
   */
  private MemberInjector superMemberInjector = new SCFragment$$MemberInjector();

  @Override public void inject(SCListingFragment target, Scope scope) {
    // Runs before the listing fields are assigned, so that any inherited dependency is already
    // present when the subclass fields are set.
    this.superMemberInjector.inject(target, scope);
    // Each lookup resolves by class from the passed scope. Adding an @Inject field to the screen
    // without a matching line here leaves that field null.
    target.databaseHelper = scope.getInstance(SCDatabaseHelper.class);
    target.viewUtil = scope.getInstance(SCViewUtil.class);
    target.requestManager = scope.getInstance(SCNetworkRequestManager.class);
    target.intentUtil = scope.getInstance(SCIntentUtil.class);
    target.configRepository = scope.getInstance(ConfigRepository.class);
    target.deviceConfigurationRepository = scope.getInstance(DeviceConfigurationRepository.class);
    target.animationUtil = scope.getInstance(SCAnimationUtil.class);
    target.favouriteChangeEventUtil = scope.getInstance(SCFavouriteChangeEventUtil.class);
    target.screenConfigurationFactory = scope.getInstance(SCListingFragmentScreenConfigurationFactory.class);
    target.applyNowComponentFactory = scope.getInstance(SCApplyNowComponentFactory.class);
    target.linkBehaviourProvider = scope.getInstance(SCLinkBehaviourProvider.class);
    target.featureResolver = scope.getInstance(FeatureResolver.class);
  }
}
