/*
 * Member injector that sets the backgroundNotificationService and searchResultScreenIntentFactory
 * fields of an already constructed SCExpiringOfferNotificationUtil from the given scope by direct
 * assignment.
 */
package com.stepstone.base.util.scheduler.expiringoffer;

import toothpick.MemberInjector;
import toothpick.Scope;

public final class SCExpiringOfferNotificationUtil__MemberInjector implements MemberInjector<SCExpiringOfferNotificationUtil> {
  @Override
  public void inject(SCExpiringOfferNotificationUtil target, Scope scope) {
    target.backgroundNotificationService = scope.getInstance(com.stepstone.base.domain.service.BackgroundNotificationService.class);
    target.searchResultScreenIntentFactory = scope.getInstance(com.stepstone.base.util.SCSearchResultScreenIntentFactory.class);
   }
}
