/*
 * Fills SCMarkPauseFailedState's two injected fields from the given scope.
 * alertDatabaseTaskFactory gets an SCAlertDatabaseTaskFactory and sendBroadcastService gets a
 * SendBroadcastService, each by direct assignment.
 */
package com.stepstone.base.service.alert.state.pause;

import com.stepstone.base.core.service.SendBroadcastService;
import com.stepstone.base.service.alert.db.factory.SCAlertDatabaseTaskFactory;

import toothpick.MemberInjector;
import toothpick.Scope;

public final class SCMarkPauseFailedState__MemberInjector implements MemberInjector<SCMarkPauseFailedState> {
  @Override
  public void inject(SCMarkPauseFailedState target, Scope scope) {
    target.alertDatabaseTaskFactory = scope.getInstance(SCAlertDatabaseTaskFactory.class);
    target.sendBroadcastService = scope.getInstance(SendBroadcastService.class);
  }
}
