package com.stepstone.base.service;

import background.NotificationHelper;

import com.stepstone.base.app.lifecycle.SCApplicationLifecycleHandler;

/**
 * Members injector of SCService: one static setter per @Inject field, called by the service
 * component.
 */
public final class SCServiceMembersInjector {

  private SCServiceMembersInjector() {
  }

  public static void injectApplicationLifecycleHandler(SCService instance,
      SCApplicationLifecycleHandler applicationLifecycleHandler) {
    instance.applicationLifecycleHandler = applicationLifecycleHandler;
  }

  public static void injectBackgroundNotificationService(SCService instance,
      NotificationHelper backgroundNotificationService) {
    instance.backgroundNotificationService = backgroundNotificationService;
  }
}
