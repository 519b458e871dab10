/*
 * Toothpick member injector for SCGetFavouritesCountTask: it first runs the SCDatabaseTask
 * injector so that inherited members are filled, then sets preferencesRepository from the same
 * scope.
 */
package com.stepstone.base.util.task;

import com.stepstone.base.util.task.background.SCDatabaseTask;
import com.stepstone.base.util.task.background.SCDatabaseTask__MemberInjector;

import app.repository.PreferencesRepository;

import toothpick.MemberInjector;
import toothpick.Scope;

public final class SCGetFavouritesCountTask__MemberInjector implements MemberInjector<SCGetFavouritesCountTask> {
  private MemberInjector<SCDatabaseTask> superMemberInjector = new SCDatabaseTask__MemberInjector();

  @Override
  public void inject(SCGetFavouritesCountTask target, Scope scope) {
    // Base-class members are injected before the subclass field, the same order as construction.
    this.superMemberInjector.inject(target, scope);
    target.preferencesRepository = scope.getInstance(PreferencesRepository.class);
  }
}
