/*
 * Sets the listingTrackingParamsResolver field of SCApplyBottomSheet3DotsMenuClickedEvent to the
 * SCListingTrackingParamsResolver instance looked up in the given Toothpick scope.
 */
package com.stepstone.base.util.analytics.command.event;

import com.stepstone.base.util.analytics.command.event.util.SCListingTrackingParamsResolver;

import toothpick.MemberInjector;
import toothpick.Scope;

public final class SCApplyBottomSheet3DotsMenuClickedEvent__MemberInjector implements MemberInjector<SCApplyBottomSheet3DotsMenuClickedEvent> {
  @Override public void inject(SCApplyBottomSheet3DotsMenuClickedEvent target, Scope scope) {
    target.listingTrackingParamsResolver = scope.getInstance(SCListingTrackingParamsResolver.class);
  }
}
