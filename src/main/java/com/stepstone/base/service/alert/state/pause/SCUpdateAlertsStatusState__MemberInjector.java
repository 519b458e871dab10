/*
 * Sets alertDatabaseTaskFactory on an SCUpdateAlertsStatusState from the
 * SCAlertDatabaseTaskFactory bound in the given Toothpick scope; the field is written directly, so
 * it cannot be private.
 */
package com.stepstone.base.service.alert.state.pause;

import com.stepstone.base.service.alert.db.factory.SCAlertDatabaseTaskFactory;

import toothpick.MemberInjector;
import toothpick.Scope;

public final class SCUpdateAlertsStatusState__MemberInjector implements MemberInjector<SCUpdateAlertsStatusState> {
  @Override
  public void inject(SCUpdateAlertsStatusState target, Scope scope) {
    target.alertDatabaseTaskFactory = scope.getInstance(SCAlertDatabaseTaskFactory.class);
  }
}
