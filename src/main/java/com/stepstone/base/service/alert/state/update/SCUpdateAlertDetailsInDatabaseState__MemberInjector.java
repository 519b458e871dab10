/*
 * Fills the four @Inject fields of SCUpdateAlertDetailsInDatabaseState from a Toothpick scope,
 * resolving each by its class. The state's enter uses the mapper and the task factory at once, and
 * onResult uses the broadcast and notification services. All four must therefore be set before the
 * state is entered.
 */
package com.stepstone.base.service.alert.state.update;

import com.stepstone.base.data.mapper.SCAlertMapper;
import com.stepstone.base.domain.service.BackgroundNotificationService;
import com.stepstone.base.domain.service.SendBroadcastService;
import com.stepstone.base.service.alert.db.factory.SCAlertDatabaseTaskFactory;

import toothpick.MemberInjector;
import toothpick.Scope;

@SuppressWarnings("ALL")
public final class SCUpdateAlertDetailsInDatabaseState__MemberInjector implements MemberInjector<SCUpdateAlertDetailsInDatabaseState> {

  @Override
  public void inject(SCUpdateAlertDetailsInDatabaseState target, Scope scope) {
    target.alertDatabaseTaskFactory = scope.getInstance(SCAlertDatabaseTaskFactory.class);
    target.backgroundNotificationService = scope.getInstance(BackgroundNotificationService.class);
    target.alertMapper = scope.getInstance(SCAlertMapper.class);
    target.sendBroadcastService = scope.getInstance(SendBroadcastService.class);
  }
}
