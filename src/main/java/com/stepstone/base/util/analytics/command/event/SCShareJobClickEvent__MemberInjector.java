/*
 * Toothpick member injector that sets SCShareJobClickEvent's serialized-events helper and then its
 * Adjust event values provider from the given scope; both fields are assigned directly, so neither
 * can be private.
 */
package com.stepstone.base.util.analytics.command.event;

import com.stepstone.base.util.analytics.AdjustEventValuesProvider;
import com.stepstone.base.util.analytics.command.event.util.SCSerializedEventsHelper;

import toothpick.MemberInjector;
import toothpick.Scope;

@SuppressWarnings({ "unchecked", "PMD" })
public final class SCShareJobClickEvent__MemberInjector implements MemberInjector<SCShareJobClickEvent> {
  @Override public void inject(SCShareJobClickEvent target, Scope scope) {
    target.serializedEventsHelper = scope.getInstance(SCSerializedEventsHelper.class);
    target.adjustEventValuesProvider = scope.getInstance(AdjustEventValuesProvider.class);

  }
}
