/*
 * Fills the drawableUtil field of a screen configuration with the SCDrawableUtil resolved from the
 * given scope.
 */
package com.stepstone.base.screen.newlisting.screenconfiguration;

import com.stepstone.base.util.SCDrawableUtil;

import toothpick.MemberInjector;
import toothpick.Scope;

public final class SCAbstractListingActivityScreenConfiguration__MemberInjector implements MemberInjector<SCAbstractListingActivityScreenConfiguration> {
  @Override
  public void inject(SCAbstractListingActivityScreenConfiguration target, Scope scope) {
    target.drawableUtil = scope.getInstance(SCDrawableUtil.class);
  }
}
