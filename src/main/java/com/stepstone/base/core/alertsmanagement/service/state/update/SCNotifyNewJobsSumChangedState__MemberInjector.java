/*
 * Toothpick member injector that sets the task factory and push alert use case fields of an
 * SCNotifyNewJobsSumChangedState, both taken from the scope the factory passes in.
 */
package com.stepstone.base.core.alertsmanagement.service.state.update;

import toothpick.MemberInjector;
import toothpick.Scope;

/**
 * Generated code from Toothpick. Do not modify!
 */
public final class SCNotifyNewJobsSumChangedState__MemberInjector implements MemberInjector<com.stepstone.base.core.alertsmanagement.service.state.update.SCNotifyNewJobsSumChangedState> {
  @Override public void inject(com.stepstone.base.core.alertsmanagement.service.state.update.SCNotifyNewJobsSumChangedState target, Scope scope) {
    // Both lookups use the same scope, so the two dependencies come from its bindings.
    target.alertDatabaseTaskFactory = scope.getInstance(com.stepstone.base.core.alertsmanagement.service.db.factory.SCAlertDatabaseTaskFactory.class);
    target.notifyPushAlertUpdatedUseCase = scope.getInstance(com.stepstone.base.domain.interactor.alerts.NotifyPushAlertUpdatedUseCase.class);
  }
}
