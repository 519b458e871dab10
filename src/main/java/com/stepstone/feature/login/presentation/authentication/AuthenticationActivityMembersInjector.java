/*
 * Static setters that each store one argument directly into the matching field of an
 * AuthenticationActivity. There is no check or copy, so a null argument stays null and repeated
 * calls overwrite. The fields must be visible within this package.
 */
package com.stepstone.feature.login.presentation.authentication;

import com.stepstone.base.util.SCRequestPermissionUtil;
import com.stepstone.base.util.message.SCNotificationUtil;
import com.stepstone.base.util.message.SCToastUtil;

import intentfactory.DebugViewIntentFactory;

public final class AuthenticationActivityMembersInjector {
  public static void setDebugViewIntentFactory(AuthenticationActivity instance,
      DebugViewIntentFactory debugViewIntentFactory) {
    instance.debugViewIntentFactory = debugViewIntentFactory;
  }

  public static void setNotificationUtil(AuthenticationActivity instance,
      SCNotificationUtil notificationUtil) {
    instance.notificationUtil = notificationUtil;
  }

  public static void setRequestPermissionUtil(AuthenticationActivity instance,
      SCRequestPermissionUtil requestPermissionUtil) {
    instance.requestPermissionUtil = requestPermissionUtil;
  }

  public static void setToastUtil(AuthenticationActivity instance, SCToastUtil toastUtil) {
    instance.toastUtil = toastUtil;
  }
}
