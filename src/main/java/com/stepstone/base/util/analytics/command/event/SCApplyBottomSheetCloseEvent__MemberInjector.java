/*
 * Sets the listingTrackingParamsResolver field of SCApplyBottomSheetCloseEvent to the
 * SCListingTrackingParamsResolver instance from the given Toothpick scope.
 */
package com.stepstone.base.util.analytics.command.event;

import com.stepstone.base.util.analytics.command.event.util.SCListingTrackingParamsResolver;

import toothpick.MemberInjector;
import toothpick.Scope;

public final class SCApplyBottomSheetCloseEvent__MemberInjector implements MemberInjector<SCApplyBottomSheetCloseEvent> {
  @Override public void inject(SCApplyBottomSheetCloseEvent target, Scope scope) {
    target.listingTrackingParamsResolver = scope.getInstance(SCListingTrackingParamsResolver.class);
  }
}
