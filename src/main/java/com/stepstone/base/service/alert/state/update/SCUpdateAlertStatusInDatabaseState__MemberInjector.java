/*
 * Sets the single @Inject field of SCUpdateAlertStatusInDatabaseState, its database task factory,
 * from the given Toothpick scope. The state's enter needs it before it creates the update task.
 */
package com.stepstone.base.service.alert.state.update;

import com.stepstone.base.service.alert.db.factory.SCAlertDatabaseTaskFactory;

import toothpick.MemberInjector;
import toothpick.Scope;

@SuppressWarnings("ALL")
public final class SCUpdateAlertStatusInDatabaseState__MemberInjector implements MemberInjector<SCUpdateAlertStatusInDatabaseState> {

  @Override
  public void inject(SCUpdateAlertStatusInDatabaseState target, Scope scope) {
    target.alertDatabaseTaskFactory = scope.getInstance(SCAlertDatabaseTaskFactory.class);
  }
}
