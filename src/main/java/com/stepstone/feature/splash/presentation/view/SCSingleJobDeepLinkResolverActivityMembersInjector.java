/*
 * Static setters that store three injected dependencies in an SCSingleJobDeepLinkResolverActivity:
 * its presenter, a system-apps navigator and a deep-link resolver navigator. Each setter is one
 * direct field assignment with no null check, so the fields must be visible to this package.
 */
package com.stepstone.feature.splash.presentation.view;

import com.stepstone.base.presentation.common.navigator.SCSystemAppsNavigator;
import com.stepstone.feature.splash.presentation.navigation.SCSingleJobDeepLinkResolverNavigator;
import com.stepstone.feature.splash.presentation.presenter.SCSingleJobDeepLinkResolverPresenter;

public final class SCSingleJobDeepLinkResolverActivityMembersInjector {
  public static void setPresenter(final SCSingleJobDeepLinkResolverActivity instance,
      final SCSingleJobDeepLinkResolverPresenter presenter) {
    instance.presenter = presenter;
  }

  /**
   * Stores the navigator in systemAppsNavigator, which is separate from deepLinkResolverNavigator.
   */
  public static void setSystemAppsNavigator(final SCSingleJobDeepLinkResolverActivity instance,
      final SCSystemAppsNavigator systemAppsNavigator) {
    instance.systemAppsNavigator = systemAppsNavigator;
  }

  public static void setDeepLinkResolverNavigator(final SCSingleJobDeepLinkResolverActivity instance,
      final SCSingleJobDeepLinkResolverNavigator deepLinkResolverNavigator) {
    instance.deepLinkResolverNavigator = deepLinkResolverNavigator;
  }
}
