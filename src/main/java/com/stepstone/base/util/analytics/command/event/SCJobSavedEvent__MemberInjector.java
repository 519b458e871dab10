/*
 * Fills the Adjust values provider and serialized events helper fields of an SCJobSavedEvent.
 * SCJobSavedEvent__Factory calls this right after constructing the event, so both fields are set
 * before the factory returns it.
 */
package com.stepstone.base.util.analytics.command.event;

import com.stepstone.base.util.analytics.command.event.util.SCSerializedEventsHelper;

import sl.AdjustEventValuesProvider;

import toothpick.MemberInjector;
import toothpick.Scope;

public  final class SCJobSavedEvent__MemberInjector implements MemberInjector<SCJobSavedEvent> {
  @Override public void inject(SCJobSavedEvent target, Scope scope) {
    target.adjustEventValuesProvider = scope.getInstance(AdjustEventValuesProvider.class);
    target.serializedEventsHelper = scope.getInstance(SCSerializedEventsHelper.class);
  }
}
