/*
 * Fills the injectable fields of SCCreateAlertActivity from a Toothpick scope. It first runs the
 * SCAbstractAlertActivity injector so that inherited fields are set, then takes the page view
 * command, event factory and Google API availability helper from the same scope.
 */
package com.stepstone.feature.alerts.screen.create;

import com.stepstone.feature.alerts.screen.SCAbstractAlertActivity;
import com.stepstone.feature.alerts.screen.SCAbstractAlertActivity__MemberInjector;

import toothpick.MemberInjector;
import toothpick.Scope;

public final class SCCreateAlertActivity__MemberInjector implements MemberInjector<SCCreateAlertActivity> {
  private MemberInjector<SCAbstractAlertActivity> superMemberInjector = new SCAbstractAlertActivity__MemberInjector();

  @Override public void inject(SCCreateAlertActivity target, Scope scope) {
    superMemberInjector.inject(target, scope);
    target.createAlertPageView = scope.getInstance(com.stepstone.base.util.analytics.command.pageview.SCCreateAlertPageView.class);
    target.eventFactory = scope.getInstance(com.stepstone.base.util.analytics.command.event.factory.SCEventFactory.class);
    target.googleApiAvailability = scope.getInstance(com.stepstone.base.util.googleplay.SCGoogleApiAvailability.class);
  }
}
