/*
 * Assigns the Adjust values provider and the serialized events helper to an SCSendListingEvent's
 * fields from the given scope. These are the same two lookups that are done for SCJobSavedEvent.
 */
package com.stepstone.base.util.analytics.command.event;

import com.stepstone.base.util.analytics.command.event.util.SCSerializedEventsHelper;

import sl.AdjustEventValuesProvider;

import toothpick.MemberInjector;
import toothpick.Scope;

public  final class SCSendListingEvent__MemberInjector implements MemberInjector<SCSendListingEvent> {
  @Override public void inject(SCSendListingEvent target, Scope scope) {
    target.adjustEventValuesProvider = scope.getInstance(AdjustEventValuesProvider.class);
    target.serializedEventsHelper = scope.getInstance(SCSerializedEventsHelper.class);
  }
}
