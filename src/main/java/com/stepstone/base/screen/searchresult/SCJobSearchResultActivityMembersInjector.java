/*
 * Static helpers that each assign one dependency straight into a field of
 * SCJobSearchResultActivity, so those fields must stay reachable from this package. Each call
 * overwrites any earlier value and performs no null check of its own.
 */
package com.stepstone.base.screen.searchresult;

import background.NotificationHelper;

import com.stepstone.base.common.initializer.SCApplicationInitializerProxy;

import intentfactory.HomeIntentFactory;

public final class SCJobSearchResultActivityMembersInjector {
  public static void injectApplicationInitializerProxy(SCJobSearchResultActivity instance,
      SCApplicationInitializerProxy applicationInitializerProxy) {
    instance.applicationInitializerProxy = applicationInitializerProxy;
  }

  public static void injectHomeIntentFactory(SCJobSearchResultActivity instance,
      HomeIntentFactory homeIntentFactory) {
    instance.homeIntentFactory = homeIntentFactory;
  }

  public static void injectBackgroundNotificationService(SCJobSearchResultActivity instance,
      NotificationHelper backgroundNotificationService) {
    instance.backgroundNotificationService = backgroundNotificationService;
  }
}
