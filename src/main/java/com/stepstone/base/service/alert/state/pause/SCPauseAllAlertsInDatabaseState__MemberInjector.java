/*
 * Fills the three injected fields of SCPauseAllAlertsInDatabaseState from the given scope.
 * alertDatabaseTaskFactory gets an SCAlertDatabaseTaskFactory, eventBusProvider gets an
 * SCEventBusProvider and sendBroadcastService gets a SendBroadcastService. Each field is
 * package-private and is assigned directly, in that order.
 */
package com.stepstone.base.service.alert.state.pause;

import com.stepstone.base.common.event.SCEventBusProvider;
import com.stepstone.base.core.service.SendBroadcastService;
import com.stepstone.base.service.alert.db.factory.SCAlertDatabaseTaskFactory;

import toothpick.MemberInjector;
import toothpick.Scope;

public final class SCPauseAllAlertsInDatabaseState__MemberInjector implements MemberInjector<SCPauseAllAlertsInDatabaseState> {
  @Override
  public void inject(SCPauseAllAlertsInDatabaseState target, Scope scope) {
    target.alertDatabaseTaskFactory = scope.getInstance(SCAlertDatabaseTaskFactory.class);
    target.eventBusProvider = scope.getInstance(SCEventBusProvider.class);
    target.sendBroadcastService = scope.getInstance(SendBroadcastService.class);
  }
}
