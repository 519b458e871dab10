/*
 * Sets SCReadAlertFromDatabaseState's single injected field, loadAlertUseCase, from the given
 * Toothpick scope; no parent injector is run first.
 */
package com.stepstone.feature.alerts.screen.edit.state;

import toothpick.MemberInjector;
import toothpick.Scope;

public final class SCReadAlertFromDatabaseState__MemberInjector implements MemberInjector<SCReadAlertFromDatabaseState> {
  @Override public void inject(SCReadAlertFromDatabaseState target, Scope scope) {
    target.loadAlertUseCase = scope.getInstance(com.stepstone.base.domain.interactor.SCLoadAlertUseCase.class);
  }
}
