/*
 * Sets the two injected fields of SCLoginSucceedState, the session utility and the Android objects
 * factory, from a Toothpick scope, resolving each by its class.
 */
package com.stepstone.base.screen.account.state;

import toothpick.MemberInjector;
import toothpick.Scope;

public final class SCLoginSucceedState$$MemberInjector implements MemberInjector<SCLoginSucceedState> {
  @Override
  public void inject(SCLoginSucceedState target, Scope scope) {
    target.sessionUtil = scope.getInstance(com.stepstone.base.util.SCSessionUtil.class);
    target.androidObjectsFactory = scope.getInstance(com.stepstone.base.core.common.os.factory.SCAndroidObjectsFactory.class);
  }
}
