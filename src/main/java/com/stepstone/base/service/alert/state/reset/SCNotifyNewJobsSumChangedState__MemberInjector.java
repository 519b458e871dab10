/*
 * Fills both injected fields of SCNotifyNewJobsSumChangedState, the database task factory and the
 * event bus provider, with instances from the given Toothpick scope, assigning the fields
 * directly.
 */
package com.stepstone.base.service.alert.state.reset;

import com.stepstone.base.common.event.SCEventBusProvider;
import com.stepstone.base.service.alert.db.factory.SCAlertDatabaseTaskFactory;

import toothpick.MemberInjector;
import toothpick.Scope;

public final class SCNotifyNewJobsSumChangedState__MemberInjector implements MemberInjector<SCNotifyNewJobsSumChangedState> {
  @Override
  public void inject(SCNotifyNewJobsSumChangedState target, Scope scope) {
    target.alertDatabaseTaskFactory = scope.getInstance(SCAlertDatabaseTaskFactory.class);
    target.eventBusProvider = scope.getInstance(SCEventBusProvider.class);
  }
}
