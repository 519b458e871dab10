/*
 * Toothpick member injector that fills the scheduler and mapper fields of
 * SCRescheduleExpiringOfferNotificationState from the given scope. Both fields are
 * package-private, so the injector lives in the same package.
 */
package com.stepstone.base.screen.newlisting.fragment.state;

import com.stepstone.base.data.mapper.SCListingMapper;
import com.stepstone.base.util.scheduler.expiringoffer.SCExpiringOfferTaskScheduler;

import toothpick.MemberInjector;
import toothpick.Scope;

public final class SCRescheduleExpiringOfferNotificationState$$MemberInjector implements MemberInjector<SCRescheduleExpiringOfferNotificationState> {
  @Override public void inject(SCRescheduleExpiringOfferNotificationState target, Scope scope) {
    target.expiringOfferTaskScheduler = scope.getInstance(SCExpiringOfferTaskScheduler.class);
    target.listingMapper = scope.getInstance(SCListingMapper.class);
  }
}
