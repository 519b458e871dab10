/*
 * Sets the @Inject database task factory of SCReadAlertFromDatabaseState from the scope.
 */
package com.stepstone.base.service.alert.state.update;

import com.stepstone.base.service.alert.db.factory.SCAlertDatabaseTaskFactory;

import toothpick.MemberInjector;
import toothpick.Scope;

public final class SCReadAlertFromDatabaseState__MemberInjector implements MemberInjector<com.stepstone.base.service.alert.state.update.SCReadAlertFromDatabaseState> {
  @Override public void inject(com.stepstone.base.service.alert.state.update.SCReadAlertFromDatabaseState target, Scope scope) {
    // The field is assigned directly, which needs it to be package-private.
    target.alertDatabaseTaskFactory = scope.getInstance(SCAlertDatabaseTaskFactory.class);
  }
}
