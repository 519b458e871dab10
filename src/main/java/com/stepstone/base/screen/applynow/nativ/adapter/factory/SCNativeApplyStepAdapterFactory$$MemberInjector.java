/*
 * Sets the activity field of a SCNativeApplyStepAdapterFactory to whatever the scope's c method
 * yields for Activity.class.
 */
package com.stepstone.base.screen.applynow.nativ.adapter.factory;

import android.app.Activity;

import toothpick.MemberInjector;
import toothpick.Scope;

public final class SCNativeApplyStepAdapterFactory$$MemberInjector implements MemberInjector<SCNativeApplyStepAdapterFactory> {
  @Override
  public void inject(SCNativeApplyStepAdapterFactory target, Scope scope) {
    target.activity = scope.c(Activity.class);
  }
}
