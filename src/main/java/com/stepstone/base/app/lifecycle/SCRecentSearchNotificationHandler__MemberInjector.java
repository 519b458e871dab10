/*
 * Sets the handler's scheduler field to the instance the given scope provides for the
 * recent-search notification task scheduler type.
 */
package com.stepstone.base.app.lifecycle;

import toothpick.MemberInjector;
import toothpick.Scope;

public final class SCRecentSearchNotificationHandler__MemberInjector implements MemberInjector<SCRecentSearchNotificationHandler> {
  @Override public void inject(SCRecentSearchNotificationHandler target, Scope scope) {
    target.recentSearchNotificationTaskScheduler = scope.getInstance(com.stepstone.base.util.scheduler.recentsearch.SCRecentSearchNotificationTaskScheduler.class);
  }
}
