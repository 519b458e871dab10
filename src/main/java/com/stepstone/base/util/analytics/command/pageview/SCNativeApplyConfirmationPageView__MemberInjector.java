/*
 * Fills the Adjust event-values provider and the listing tracking-params resolver of
 * SCNativeApplyConfirmationPageView from a Toothpick scope. This is what lets the constructor's
 * DependencyInjector call set both fields before tracking.
 */
package com.stepstone.base.util.analytics.command.pageview;

import com.stepstone.base.util.analytics.AdjustEventValuesProvider;
import com.stepstone.base.util.analytics.command.event.util.SCListingTrackingParamsResolver;

import toothpick.MemberInjector;
import toothpick.Scope;

public final class SCNativeApplyConfirmationPageView__MemberInjector implements MemberInjector<SCNativeApplyConfirmationPageView> {
  @Override public void inject(SCNativeApplyConfirmationPageView target, Scope scope) {
    target.adjustEventValuesProvider = scope.getInstance(AdjustEventValuesProvider.class);
    target.listingTrackingParamsResolver = scope.getInstance(SCListingTrackingParamsResolver.class);
  }
}
