/*
 * Toothpick member injector that sets SCOnAlertLimitTaskListener's three protected fields from the
 * given scope; the NavigationRouter binding goes into the field named homeIntentFactory, which
 * onDismiss uses to build the home intent.
 */
package com.stepstone.base.util.task.background.alert;

import background.FeatureResolver;

import tg.AlertIntentFactory;
import tg.NavigationRouter;

import toothpick.MemberInjector;
import toothpick.Scope;

public final class SCOnAlertLimitTaskListener__MemberInjector implements MemberInjector<SCOnAlertLimitTaskListener> {
  @Override
  public void inject(SCOnAlertLimitTaskListener target, Scope scope) {
    target.featureResolver = scope.getInstance(FeatureResolver.class);
    target.alertIntentFactory = scope.getInstance(AlertIntentFactory.class);
    target.homeIntentFactory = scope.getInstance(NavigationRouter.class);
  }
}
