/*
 * Sets the step's sessionUtil from the given Scope. saveCredentials dereferences it.
 */
package com.stepstone.base.presentation.account.step;

import com.stepstone.base.util.SCSessionUtil;

import toothpick.MemberInjector;
import toothpick.Scope;

public final class SCSaveOAuthAuthenticationDataStep$$MemberInjector implements MemberInjector<SCSaveOAuthAuthenticationDataStep> {
  @Override public void inject(SCSaveOAuthAuthenticationDataStep target, Scope scope) {
    target.sessionUtil = scope.getInstance(SCSessionUtil.class);
  }
}
