/*
 * Fills the @Inject database task factory of SCMarkUpdateFailedState from the given scope.
 */
package com.stepstone.base.service.alert.state.update;

import com.stepstone.base.service.alert.db.factory.SCAlertDatabaseTaskFactory;

import toothpick.MemberInjector;
import toothpick.Scope;

public final class SCMarkUpdateFailedState__MemberInjector implements MemberInjector<com.stepstone.base.service.alert.state.update.SCMarkUpdateFailedState> {
  @Override public void inject(com.stepstone.base.service.alert.state.update.SCMarkUpdateFailedState target, Scope scope) {
    // Direct assignment works because the field is package-private and this class is in its
    // package.
    target.alertDatabaseTaskFactory = scope.getInstance(SCAlertDatabaseTaskFactory.class);
  }
}
