/*
 * Resolves the database task factory and the alert API factory from the scope and assigns them to
 * SCReadLocalAlertFromDatabaseState; onEnter uses the first, and onResult uses the second.
 */
package com.stepstone.base.service.alert.state.create;

import com.stepstone.base.api.factory.SCAlertApiFactory;
import com.stepstone.base.service.alert.db.factory.SCAlertDatabaseTaskFactory;

import toothpick.MemberInjector;
import toothpick.Scope;

public final class SCReadLocalAlertFromDatabaseState__MemberInjector implements MemberInjector<SCReadLocalAlertFromDatabaseState> {
  @Override
  public void inject(SCReadLocalAlertFromDatabaseState target, Scope scope) {
    target.alertDatabaseTaskFactory = scope.getInstance(SCAlertDatabaseTaskFactory.class);
    target.alertApiFactory = scope.getInstance(SCAlertApiFactory.class);
  }
}
