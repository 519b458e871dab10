/*
 * Assigns the public adjustEventValuesProvider field of an SCEmailJobEvent from the scope. This
 * must happen before reportAdjust runs, because that method reads the field.
 */
package com.stepstone.base.util.analytics.command.event;

import com.stepstone.base.util.analytics.AdjustEventValuesProvider;

import toothpick.MemberInjector;
import toothpick.Scope;

public final class SCEmailJobEvent$$MemberInjector implements MemberInjector<SCEmailJobEvent> {
  @Override public void inject(SCEmailJobEvent target, Scope scope) {
    target.adjustEventValuesProvider = scope.getInstance(AdjustEventValuesProvider.class);
  }
}
