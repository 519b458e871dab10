/*
 * Fills the listing fragment's injectable fields from a Toothpick scope. The parent fragment
 * injector runs first, so inherited fields are set before this class's own fields. Each dependency
 * is then looked up in the scope by its class and assigned straight to the target's field. This
 * direct assignment only works while those fields are not private.
 */
package com.stepstone.base.screen.newlisting.fragment;

import com.stepstone.base.common.fragment.SCFragment__MemberInjector;
import com.stepstone.base.core.permissions.presentation.PermissionsPresenter;
import com.stepstone.base.core.permissions.presentation.navigator.SCSystemPermissionsNavigator;
import com.stepstone.base.core.ui.webview.webclient.SCWebViewFullyLoadedHandler;
import app.repository.ConfigRepository;
import background.FeatureResolver;
import com.stepstone.base.screen.newlisting.ListingFragmentPresenter;
import com.stepstone.base.screen.newlisting.component.applynow.factory.SCApplyNowComponentFactory;
import com.stepstone.base.screen.newlisting.component.appstepper.AppStepperStateProvider;
import com.stepstone.base.screen.newlisting.fragment.screenconfiguration.base.SCListingFragmentScreenConfigurationFactory;
import com.stepstone.base.screen.newlisting.navigator.SCListingFragmentNavigator;
import com.stepstone.base.util.SCRequestPermissionUtil;
import com.stepstone.base.util.hints.SCContextualHintsUtil;

import toothpick.MemberInjector;
import toothpick.Scope;

public final class SCListingFragment__MemberInjector implements MemberInjector<SCListingFragment> {
  /**
   * Injector for the parent fragment class, reused on every call so injection follows the class
   * hierarchy from the top down.
   */
  private MemberInjector superMemberInjector = new SCFragment__MemberInjector();

  @Override public void inject(SCListingFragment target, Scope scope) {
    // Parent fields are filled first; the lookups below may run after inherited state is already
    // in place, so keep this call at the top.
    this.superMemberInjector.inject(target, scope);
    // Every lookup goes through the scope passed in, so each dependency comes from that scope or
    // one of its parents; a missing binding fails here rather than later in the fragment.
    target.configRepository = scope.getInstance(ConfigRepository.class);
    target.screenConfigurationFactory = scope.getInstance(SCListingFragmentScreenConfigurationFactory.class);
    target.applyNowComponentFactory = scope.getInstance(SCApplyNowComponentFactory.class);
    target.featureResolver = scope.getInstance(FeatureResolver.class);
    target.webViewLoadedHandler = scope.getInstance(SCWebViewFullyLoadedHandler.class);
    target.contextualHintsUtil = scope.getInstance(SCContextualHintsUtil.class);
    target.presenter = scope.getInstance(ListingFragmentPresenter.class);
    target.permissionsPresenter = scope.getInstance(PermissionsPresenter.class);
    target.permissionsNavigator = scope.getInstance(SCSystemPermissionsNavigator.class);
    target.listingFragmentNavigator = scope.getInstance(SCListingFragmentNavigator.class);
    target.requestPermissionUtil = scope.getInstance(SCRequestPermissionUtil.class);
    target.appStepperStateComponentProvider = scope.getInstance(AppStepperStateProvider.class);
  }
}
