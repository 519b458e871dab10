/*
 * Assigns the sessionUtil field of SCLogoutUserState from the scope, keyed by the SCSessionUtil
 * class, so enter can check and end the session.
 */
package com.stepstone.base.screen.applynow.state.internal;

import com.stepstone.base.util.SCSessionUtil;

import toothpick.MemberInjector;
import toothpick.Scope;

public final class SCLogoutUserState$$MemberInjector implements MemberInjector<SCLogoutUserState> {
  @Override public void inject(SCLogoutUserState target, Scope scope) {
    target.sessionUtil = scope.c(SCSessionUtil.class);
  }
}
