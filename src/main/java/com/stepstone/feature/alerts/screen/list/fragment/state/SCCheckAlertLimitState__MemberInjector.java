/*
 * Fills the alertIntentFactory field of SCCheckAlertLimitState from a Toothpick scope.
 */
package com.stepstone.feature.alerts.screen.list.fragment.state;

import com.stepstone.base.navigation.intent.AlertIntentFactory;

import toothpick.MemberInjector;
import toothpick.Scope;

public final class SCCheckAlertLimitState__MemberInjector implements MemberInjector<SCCheckAlertLimitState> {

  @Override
  public void inject(SCCheckAlertLimitState target, Scope scope) {
    target.alertIntentFactory = scope.getInstance(AlertIntentFactory.class);
  }
}
