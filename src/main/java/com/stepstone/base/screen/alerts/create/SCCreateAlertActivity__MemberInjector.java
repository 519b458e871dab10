/*
 * Injects the fields of SCCreateAlertActivity from a Toothpick scope. The parent activity's
 * injector runs first so that inherited fields are filled. Then each of the four fields declared
 * here is resolved by its class from the same scope.
 */
package com.stepstone.base.screen.alerts.create;

import toothpick.MemberInjector;
import toothpick.Scope;

@SuppressWarnings("all")
public final class SCCreateAlertActivity__MemberInjector implements MemberInjector<com.stepstone.base.screen.alerts.create.SCCreateAlertActivity> {
  private MemberInjector superMemberInjector = new com.stepstone.base.screen.alerts.SCAbstractAlertActivity__MemberInjector();

  @Override public void inject(com.stepstone.base.screen.alerts.create.SCCreateAlertActivity target, Scope scope) {
    superMemberInjector.inject(target, scope);
    target.sessionUtil = scope.getInstance(com.stepstone.base.util.SCSessionUtil.class);
    target.createAlertPageView = scope.getInstance(com.stepstone.base.util.analytics.command.pageview.SCCreateAlertPageView.class);
    target.eventFactory = scope.getInstance(com.stepstone.base.util.analytics.command.event.factory.SCEventFactory.class);
    target.googleApiAvailability = scope.getInstance(com.stepstone.base.util.googleplay.SCGoogleApiAvailability.class);
  }
}
