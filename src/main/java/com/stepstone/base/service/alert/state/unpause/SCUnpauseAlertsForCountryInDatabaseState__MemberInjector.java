/*
 * Fills the two @Inject fields of SCUnpauseAlertsForCountryInDatabaseState with the instances the
 * scope holds for their types.
 */
package com.stepstone.base.service.alert.state.unpause;

import com.stepstone.base.core.service.SendBroadcastService;
import com.stepstone.base.service.alert.db.factory.SCAlertDatabaseTaskFactory;

import toothpick.MemberInjector;
import toothpick.Scope;

public final class SCUnpauseAlertsForCountryInDatabaseState__MemberInjector implements MemberInjector<com.stepstone.base.service.alert.state.unpause.SCUnpauseAlertsForCountryInDatabaseState> {
  @Override public void inject(com.stepstone.base.service.alert.state.unpause.SCUnpauseAlertsForCountryInDatabaseState target, Scope scope) {
    // Direct field assignment needs the fields to stay package-private, since this class reaches
    // them from the same package.
    target.alertDatabaseTaskFactory = scope.getInstance(SCAlertDatabaseTaskFactory.class);
    target.sendBroadcastService = scope.getInstance(SendBroadcastService.class);
  }
}
