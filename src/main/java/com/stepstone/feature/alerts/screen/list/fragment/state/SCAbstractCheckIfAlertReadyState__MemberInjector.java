/*
 * Fills the two injectable fields of SCAbstractCheckIfAlertReadyState, the alert database task
 * factory and the alert results intent factory, from a Toothpick scope. Subclass injectors call it
 * first.
 */
package com.stepstone.feature.alerts.screen.list.fragment.state;

import com.stepstone.base.core.alertsmanagement.service.db.factory.SCAlertDatabaseTaskFactory;
import com.stepstone.base.navigation.intent.AlertResultsIntentFactory;

import toothpick.MemberInjector;
import toothpick.Scope;

public final class SCAbstractCheckIfAlertReadyState__MemberInjector implements MemberInjector<SCAbstractCheckIfAlertReadyState> {

  @Override
  public void inject(SCAbstractCheckIfAlertReadyState target, Scope scope) {
    target.alertDatabaseTaskFactory = scope.getInstance(SCAlertDatabaseTaskFactory.class);
    target.alertResultsIntentFactory = scope.getInstance(AlertResultsIntentFactory.class);
  }
}
