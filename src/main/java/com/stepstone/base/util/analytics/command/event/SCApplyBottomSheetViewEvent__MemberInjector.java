/*
 * Sets the listingTrackingParamsResolver field of SCApplyBottomSheetViewEvent to the
 * SCListingTrackingParamsResolver instance returned by the given Toothpick scope.
 */
package com.stepstone.base.util.analytics.command.event;

import com.stepstone.base.util.analytics.command.event.util.SCListingTrackingParamsResolver;

import toothpick.MemberInjector;
import toothpick.Scope;

public final class SCApplyBottomSheetViewEvent__MemberInjector implements MemberInjector<SCApplyBottomSheetViewEvent> {
  @Override public void inject(SCApplyBottomSheetViewEvent target, Scope scope) {
    target.listingTrackingParamsResolver = scope.getInstance(SCListingTrackingParamsResolver.class);
  }
}
