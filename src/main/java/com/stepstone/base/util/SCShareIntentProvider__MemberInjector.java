/*
 * Fills SCShareIntentProvider's activityResolverUtil and androidObjectsFactory from the given
 * scope; createShareIntent needs both to query activities and to build intents.
 */
package com.stepstone.base.util;

import com.stepstone.base.core.common.os.factory.SCAndroidObjectsFactory;

import toothpick.MemberInjector;
import toothpick.Scope;

public final class SCShareIntentProvider__MemberInjector implements MemberInjector<SCShareIntentProvider> {
  @Override
  public void inject(SCShareIntentProvider target, Scope scope) {
    target.activityResolverUtil = scope.getInstance(SCActivityResolverUtil.class);
    target.androidObjectsFactory = scope.getInstance(SCAndroidObjectsFactory.class);
  }
}
