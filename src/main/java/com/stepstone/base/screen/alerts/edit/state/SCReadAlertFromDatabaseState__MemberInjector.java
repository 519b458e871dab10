/*
 * Sets the state's loadAlertUseCase field from the SCLoadAlertUseCase instance supplied by the
 * Toothpick scope, and nothing else.
 */
package com.stepstone.base.screen.alerts.edit.state;

import toothpick.MemberInjector;
import toothpick.Scope;

public final class SCReadAlertFromDatabaseState__MemberInjector implements MemberInjector<SCReadAlertFromDatabaseState> {
  @Override public void inject(SCReadAlertFromDatabaseState target, Scope scope) {
    target.loadAlertUseCase = scope.getInstance(com.stepstone.base.domain.interactor.SCLoadAlertUseCase.class);
  }
}
