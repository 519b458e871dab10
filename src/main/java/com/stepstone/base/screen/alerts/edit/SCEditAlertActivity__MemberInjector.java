/*
 * Injects an edit-alert activity from a Toothpick scope. The parent alert activity's injector runs
 * first, then the page view and delete-alert analytics objects are taken from the same scope.
 */
package com.stepstone.base.screen.alerts.edit;

import com.stepstone.base.screen.alerts.SCAbstractAlertActivity__MemberInjector;

import toothpick.MemberInjector;
import toothpick.Scope;

public final class SCEditAlertActivity__MemberInjector implements MemberInjector<SCEditAlertActivity> {
  private MemberInjector superMemberInjector = new SCAbstractAlertActivity__MemberInjector();

  @Override public void inject(SCEditAlertActivity target, Scope scope) {
    this.superMemberInjector.inject(target, scope);
    target.editAlertPageView = scope.getInstance(com.stepstone.base.util.analytics.command.pageview.SCEditAlertPageView.class);
    target.deleteAlertEvent = scope.getInstance(com.stepstone.base.util.analytics.command.event.SCDeleteAlertEvent.class);
  }
}
