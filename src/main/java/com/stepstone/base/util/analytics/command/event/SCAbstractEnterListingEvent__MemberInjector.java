/*
 * Fills the two injected fields of SCAbstractEnterListingEvent from a Toothpick scope. It looks up
 * AdjustEventValuesProvider and SCListingTrackingParamsResolver by class and assigns them directly
 * to the public fields.
 */
package com.stepstone.base.util.analytics.command.event;

import com.stepstone.base.util.analytics.AdjustEventValuesProvider;
import com.stepstone.base.util.analytics.command.event.util.SCListingTrackingParamsResolver;

import toothpick.MemberInjector;
import toothpick.Scope;

public final class SCAbstractEnterListingEvent__MemberInjector implements MemberInjector<SCAbstractEnterListingEvent> {
  @Override public void inject(SCAbstractEnterListingEvent target, Scope scope) {
    target.adjustEventValuesProvider = scope.getInstance(AdjustEventValuesProvider.class);
    target.listingTrackingParamsResolver = scope.getInstance(SCListingTrackingParamsResolver.class);

  }
}
