/*
 * Sets the task's preferencesRepository from the Toothpick scope passed to inject, calling no
 * superclass injector first.
 */
package com.stepstone.base.screen.search.fragment.db;

import toothpick.MemberInjector;
import toothpick.Scope;

/**
 * Injects the task field; DatabaseTask has no injected fields of its own.
 */
@SuppressWarnings({"unchecked", "unused"})
public final class SCLoadCriteriaFromDatabaseForCurrentLocalesTask__MemberInjector implements MemberInjector<com.stepstone.base.screen.search.fragment.db.SCLoadCriteriaFromDatabaseForCurrentLocalesTask> {

  @Override
  public void inject(com.stepstone.base.screen.search.fragment.db.SCLoadCriteriaFromDatabaseForCurrentLocalesTask target, Scope scope) {
      target.preferencesRepository = scope.getInstance(app.repository.PreferencesRepository.class);
  }
}
