/*
 * Sets the adjustEventValuesProvider field of SCAccountCreatedEvent to the
 * AdjustEventValuesProvider instance taken from the given Toothpick scope.
 */
package com.stepstone.base.util.analytics.command.event;

import com.stepstone.base.util.analytics.AdjustEventValuesProvider;

import toothpick.MemberInjector;
import toothpick.Scope;

public final class SCAccountCreatedEvent__MemberInjector implements MemberInjector<SCAccountCreatedEvent> {
  @Override public void inject(SCAccountCreatedEvent target, Scope scope) {
    target.adjustEventValuesProvider = scope.getInstance(AdjustEventValuesProvider.class);

  }
}
