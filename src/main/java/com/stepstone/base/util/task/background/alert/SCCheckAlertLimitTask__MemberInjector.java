/*
 * Toothpick member injector for SCCheckAlertLimitTask that runs the SCDatabaseTask injector for
 * inherited members, then assigns configRepository, which isLimitReached reads, from the same
 * scope.
 */
package com.stepstone.base.util.task.background.alert;

import com.stepstone.base.util.task.background.SCDatabaseTask;
import com.stepstone.base.util.task.background.SCDatabaseTask__MemberInjector;

import app.repository.ConfigRepository;

import toothpick.MemberInjector;
import toothpick.Scope;

public final class SCCheckAlertLimitTask__MemberInjector implements MemberInjector<SCCheckAlertLimitTask> {
  private MemberInjector<SCDatabaseTask> superMemberInjector = new SCDatabaseTask__MemberInjector();

  @Override
  public void inject(SCCheckAlertLimitTask target, Scope scope) {
    this.superMemberInjector.inject(target, scope);
    target.configRepository = scope.getInstance(ConfigRepository.class);
  }
}
