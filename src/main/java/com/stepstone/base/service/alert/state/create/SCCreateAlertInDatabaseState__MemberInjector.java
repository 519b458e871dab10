/*
 * Fills the task factory and broadcast service of SCCreateAlertInDatabaseState from the given
 * scope; onEnter calls for injection before it uses either one.
 */
package com.stepstone.base.service.alert.state.create;

import com.stepstone.base.domain.service.SendBroadcastService;
import com.stepstone.base.service.alert.db.factory.SCAlertDatabaseTaskFactory;

import toothpick.MemberInjector;
import toothpick.Scope;

public final class SCCreateAlertInDatabaseState__MemberInjector implements MemberInjector<SCCreateAlertInDatabaseState> {
  @Override
  public void inject(SCCreateAlertInDatabaseState target, Scope scope) {
    target.alertDatabaseTaskFactory = scope.getInstance(SCAlertDatabaseTaskFactory.class);
    target.sendBroadcastService = scope.getInstance(SendBroadcastService.class);
  }
}
