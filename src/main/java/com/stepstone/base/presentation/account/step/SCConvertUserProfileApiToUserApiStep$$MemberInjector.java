/*
 * Sets the step's userApiFactory field by asking the given Scope for an SCUserApiFactory. This
 * must happen before convert is called.
 */
package com.stepstone.base.presentation.account.step;

import com.stepstone.base.api.factory.SCUserApiFactory;

import toothpick.MemberInjector;
import toothpick.Scope;

public final class SCConvertUserProfileApiToUserApiStep$$MemberInjector implements MemberInjector<SCConvertUserProfileApiToUserApiStep> {
  @Override public void inject(SCConvertUserProfileApiToUserApiStep target, Scope scope) {
    target.userApiFactory = scope.getInstance(SCUserApiFactory.class);
  }
}
