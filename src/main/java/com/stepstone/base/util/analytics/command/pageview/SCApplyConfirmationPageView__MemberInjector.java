/*
 * Fills the two public fields of SCApplyConfirmationPageView from a Toothpick scope: the Adjust
 * event-values provider and the listing tracking-params resolver. It must run before the page view
 * reads either field, or those fields stay unset.
 */
package com.stepstone.base.util.analytics.command.pageview;

import com.stepstone.base.util.analytics.AdjustEventValuesProvider;
import com.stepstone.base.util.analytics.command.event.util.SCListingTrackingParamsResolver;

import toothpick.MemberInjector;
import toothpick.Scope;

@SuppressWarnings("Duplicates")
public final class SCApplyConfirmationPageView__MemberInjector implements MemberInjector<SCApplyConfirmationPageView> {
  @Override public void inject(SCApplyConfirmationPageView target, Scope scope) {
    target.adjustEventValuesProvider = scope.getInstance(AdjustEventValuesProvider.class);
    target.listingTrackingParamsResolver = scope.getInstance(SCListingTrackingParamsResolver.class);
  }
}
