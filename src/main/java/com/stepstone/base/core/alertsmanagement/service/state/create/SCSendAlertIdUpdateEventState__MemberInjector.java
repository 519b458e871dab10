/*
 * Toothpick member injector that sets the notifyPushAlertUpdatedUseCase field of an
 * SCSendAlertIdUpdateEventState; the factory calls it right after construction.
 */
package com.stepstone.base.core.alertsmanagement.service.state.create;

import toothpick.MemberInjector;
import toothpick.Scope;

/**
 * Generated code from Toothpick. Do not modify!
 */
public final class SCSendAlertIdUpdateEventState__MemberInjector implements MemberInjector<com.stepstone.base.core.alertsmanagement.service.state.create.SCSendAlertIdUpdateEventState> {
  @Override public void inject(com.stepstone.base.core.alertsmanagement.service.state.create.SCSendAlertIdUpdateEventState target, Scope scope) {
    // The instance comes from the scope passed in, which the factory hands over unchanged.
    target.notifyPushAlertUpdatedUseCase = scope.getInstance(com.stepstone.base.domain.interactor.alerts.NotifyPushAlertUpdatedUseCase.class);
  }
}
