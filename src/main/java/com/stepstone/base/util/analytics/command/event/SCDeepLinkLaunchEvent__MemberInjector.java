/*
 * Sets the only injectable field of SCDeepLinkLaunchEvent from the given scope: the Adjust values
 * provider that reportToAdjust reads the event token from.
 */
package com.stepstone.base.util.analytics.command.event;

import sl.AdjustEventValuesProvider;

import toothpick.MemberInjector;
import toothpick.Scope;

public  final class SCDeepLinkLaunchEvent__MemberInjector implements MemberInjector<SCDeepLinkLaunchEvent> {
  @Override public void inject(SCDeepLinkLaunchEvent target, Scope scope) {
    target.adjustEventValuesProvider = scope.getInstance(AdjustEventValuesProvider.class);
  }
}
