/*
 * Fills the two injected fields of SCMarkPauseSuccessfulState from the given scope.
 * alertDatabaseTaskFactory becomes the scope's SCAlertDatabaseTaskFactory and sendBroadcastService
 * becomes its SendBroadcastService, both assigned directly.
 */
package com.stepstone.base.service.alert.state.pause;

import com.stepstone.base.core.service.SendBroadcastService;
import com.stepstone.base.service.alert.db.factory.SCAlertDatabaseTaskFactory;

import toothpick.MemberInjector;
import toothpick.Scope;

public final class SCMarkPauseSuccessfulState__MemberInjector implements MemberInjector<SCMarkPauseSuccessfulState> {
  @Override
  public void inject(SCMarkPauseSuccessfulState target, Scope scope) {
    target.alertDatabaseTaskFactory = scope.getInstance(SCAlertDatabaseTaskFactory.class);
    target.sendBroadcastService = scope.getInstance(SendBroadcastService.class);
  }
}
