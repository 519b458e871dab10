/*
 * Member injector that sets backgroundNotificationService and searchResultScreenIntentFactory on
 * SCRecentSearchNotificationUtil from the given scope, the same pair the expiring-offer
 * notification utility receives.
 */
package com.stepstone.base.util.scheduler.recentsearch;

import toothpick.MemberInjector;
import toothpick.Scope;

public final class SCRecentSearchNotificationUtil__MemberInjector implements MemberInjector<SCRecentSearchNotificationUtil> {
  @Override
  public void inject(SCRecentSearchNotificationUtil target, Scope scope) {
    target.backgroundNotificationService = scope.getInstance(com.stepstone.base.domain.service.BackgroundNotificationService.class);
    target.searchResultScreenIntentFactory = scope.getInstance(com.stepstone.base.util.SCSearchResultScreenIntentFactory.class);
   }
}
