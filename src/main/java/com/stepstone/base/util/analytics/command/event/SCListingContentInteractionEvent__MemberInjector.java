/*
 * Toothpick member injector that sets the event's adjustEventValuesProvider from the given scope;
 * the field is assigned directly, so it cannot be private.
 */
package com.stepstone.base.util.analytics.command.event;

import com.stepstone.base.util.analytics.AdjustEventValuesProvider;

import toothpick.MemberInjector;
import toothpick.Scope;

@SuppressWarnings({ "unchecked", "PMD" })
public final class SCListingContentInteractionEvent__MemberInjector implements MemberInjector<SCListingContentInteractionEvent> {
  @Override public void inject(SCListingContentInteractionEvent target, Scope scope) {
    target.adjustEventValuesProvider = scope.getInstance(AdjustEventValuesProvider.class);

  }
}
