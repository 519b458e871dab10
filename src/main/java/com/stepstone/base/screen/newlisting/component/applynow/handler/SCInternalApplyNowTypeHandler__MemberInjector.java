/*
 * Sets the ApplyNowIntentFactory field of SCInternalApplyNowTypeHandler from the given scope, so
 * that its createIntent can build the apply intent.
 */
package com.stepstone.base.screen.newlisting.component.applynow.handler;

import com.stepstone.base.common.intentfactory.ApplyNowIntentFactory;

import toothpick.MemberInjector;
import toothpick.Scope;

@SuppressWarnings("ALL")
public final class SCInternalApplyNowTypeHandler__MemberInjector implements MemberInjector<SCInternalApplyNowTypeHandler> {
  @Override
  public void inject(SCInternalApplyNowTypeHandler target, Scope scope) {
    target.applyNowIntentFactory = scope.getInstance(ApplyNowIntentFactory.class);
  }
}
