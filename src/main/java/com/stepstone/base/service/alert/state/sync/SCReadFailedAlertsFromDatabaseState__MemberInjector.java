/*
 * Sets the two @Inject fields of SCReadFailedAlertsFromDatabaseState by asking the given scope for
 * an instance of each field's type.
 */
package com.stepstone.base.service.alert.state.sync;

import com.stepstone.base.api.factory.SCAlertApiFactory;
import com.stepstone.base.service.alert.db.factory.SCAlertDatabaseTaskFactory;

import toothpick.MemberInjector;
import toothpick.Scope;

public final class SCReadFailedAlertsFromDatabaseState__MemberInjector implements MemberInjector<com.stepstone.base.service.alert.state.sync.SCReadFailedAlertsFromDatabaseState> {
  @Override public void inject(com.stepstone.base.service.alert.state.sync.SCReadFailedAlertsFromDatabaseState target, Scope scope) {
    // The fields are written directly, which works only because they are package-private and this
    // class is in their package.
    target.alertDatabaseTaskFactory = scope.getInstance(SCAlertDatabaseTaskFactory.class);
    target.alertApiFactory = scope.getInstance(SCAlertApiFactory.class);
  }
}
