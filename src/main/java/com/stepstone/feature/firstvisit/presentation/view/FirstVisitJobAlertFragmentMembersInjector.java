/*
 * Static setters that store a navigator and a notification helper into a
 * FirstVisitJobAlertFragment's fields. Each one is a single direct assignment with no null check,
 * so a null argument is kept as is.
 */
package com.stepstone.feature.firstvisit.presentation.view;

import com.stepstone.base.util.message.SCNotificationUtil;
import com.stepstone.feature.firstvisit.presentation.navigator.FirstVisitNavigator;

public final class FirstVisitJobAlertFragmentMembersInjector {
  public static void setNavigator(FirstVisitJobAlertFragment instance, FirstVisitNavigator navigator)
   {
    instance.navigator = navigator;
  }

  public static void setNotificationUtil(FirstVisitJobAlertFragment instance,
      SCNotificationUtil notificationUtil) {
    instance.notificationUtil = notificationUtil;
  }
}
