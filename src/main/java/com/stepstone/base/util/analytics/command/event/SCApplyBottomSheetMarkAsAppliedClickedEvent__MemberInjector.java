/*
 * Sets the listingTrackingParamsResolver field of SCApplyBottomSheetMarkAsAppliedClickedEvent to
 * the SCListingTrackingParamsResolver found in the given Toothpick scope.
 */
package com.stepstone.base.util.analytics.command.event;

import com.stepstone.base.util.analytics.command.event.util.SCListingTrackingParamsResolver;

import toothpick.MemberInjector;
import toothpick.Scope;

public final class SCApplyBottomSheetMarkAsAppliedClickedEvent__MemberInjector implements MemberInjector<SCApplyBottomSheetMarkAsAppliedClickedEvent> {
  @Override public void inject(SCApplyBottomSheetMarkAsAppliedClickedEvent target, Scope scope) {
    target.listingTrackingParamsResolver = scope.getInstance(SCListingTrackingParamsResolver.class);
  }
}
