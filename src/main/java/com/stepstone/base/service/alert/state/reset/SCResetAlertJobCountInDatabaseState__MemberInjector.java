/*
 * Sets the database task factory and the broadcast service of an
 * SCResetAlertJobCountInDatabaseState from the given Toothpick scope, writing the package-visible
 * fields directly.
 */
package com.stepstone.base.service.alert.state.reset;

import com.stepstone.base.platform.service.SendBroadcastService;
import com.stepstone.base.service.alert.db.factory.SCAlertDatabaseTaskFactory;

import toothpick.MemberInjector;
import toothpick.Scope;

public final class SCResetAlertJobCountInDatabaseState__MemberInjector implements MemberInjector<SCResetAlertJobCountInDatabaseState> {
  @Override
  public void inject(SCResetAlertJobCountInDatabaseState target, Scope scope) {
    target.alertDatabaseTaskFactory = scope.getInstance(SCAlertDatabaseTaskFactory.class);
    target.sendBroadcastService = scope.getInstance(SendBroadcastService.class);
  }
}
