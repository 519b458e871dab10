/*
 * Toothpick member injector that sets the event's listingTrackingParamsResolver to the instance
 * the given scope provides; the field is assigned directly, so it cannot be private.
 */
package com.stepstone.base.util.analytics.command.event;

import com.stepstone.base.util.analytics.command.event.util.SCListingTrackingParamsResolver;

import toothpick.MemberInjector;
import toothpick.Scope;

@SuppressWarnings({ "unchecked", "PMD" })
public final class SCCancelPendingApplicationEvent__MemberInjector implements MemberInjector<SCCancelPendingApplicationEvent> {
  @Override public void inject(SCCancelPendingApplicationEvent target, Scope scope) {
    target.listingTrackingParamsResolver = scope.getInstance(SCListingTrackingParamsResolver.class);

  }
}
