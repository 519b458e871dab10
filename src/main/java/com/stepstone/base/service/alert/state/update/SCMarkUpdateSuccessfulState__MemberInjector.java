/*
 * Sets the @Inject database task factory of SCMarkUpdateSuccessfulState from the scope.
 */
package com.stepstone.base.service.alert.state.update;

import com.stepstone.base.service.alert.db.factory.SCAlertDatabaseTaskFactory;

import toothpick.MemberInjector;
import toothpick.Scope;

public final class SCMarkUpdateSuccessfulState__MemberInjector implements MemberInjector<com.stepstone.base.service.alert.state.update.SCMarkUpdateSuccessfulState> {
  @Override public void inject(com.stepstone.base.service.alert.state.update.SCMarkUpdateSuccessfulState target, Scope scope) {
    // The field is written directly, so it has to stay package-private.
    target.alertDatabaseTaskFactory = scope.getInstance(SCAlertDatabaseTaskFactory.class);
  }
}
