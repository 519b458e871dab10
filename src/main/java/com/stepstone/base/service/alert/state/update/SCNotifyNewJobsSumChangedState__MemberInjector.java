/*
 * Fills the two @Inject fields of SCNotifyNewJobsSumChangedState with the scope's instances of
 * their types.
 */
package com.stepstone.base.service.alert.state.update;

import com.stepstone.base.common.event.SCEventBusProvider;
import com.stepstone.base.service.alert.db.factory.SCAlertDatabaseTaskFactory;

import toothpick.MemberInjector;
import toothpick.Scope;

public final class SCNotifyNewJobsSumChangedState__MemberInjector implements MemberInjector<com.stepstone.base.service.alert.state.update.SCNotifyNewJobsSumChangedState> {
  @Override public void inject(com.stepstone.base.service.alert.state.update.SCNotifyNewJobsSumChangedState target, Scope scope) {
    // These direct writes depend on the fields being package-private and this class being in the
    // same package.
    target.alertDatabaseTaskFactory = scope.getInstance(SCAlertDatabaseTaskFactory.class);
    target.eventBusProvider = scope.getInstance(SCEventBusProvider.class);
  }
}
