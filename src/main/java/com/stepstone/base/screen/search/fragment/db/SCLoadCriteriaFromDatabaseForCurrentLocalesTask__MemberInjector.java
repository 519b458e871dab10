package com.stepstone.base.screen.search.fragment.db;

import toothpick.MemberInjector;
import toothpick.Scope;

/**
 * Injects the task fields on top of those declared in SCDatabaseTask.
 */
@SuppressWarnings({"unchecked", "unused"})
public final class SCLoadCriteriaFromDatabaseForCurrentLocalesTask__MemberInjector implements MemberInjector<com.stepstone.base.screen.search.fragment.db.SCLoadCriteriaFromDatabaseForCurrentLocalesTask> {
  private MemberInjector<com.stepstone.base.util.task.background.SCDatabaseTask> superMemberInjector = new com.stepstone.base.util.task.background.SCDatabaseTask__MemberInjector();

  @Override
  public void inject(com.stepstone.base.screen.search.fragment.db.SCLoadCriteriaFromDatabaseForCurrentLocalesTask target, Scope scope) {
    // SCDatabaseTask fields are set before the subclass field.
    this.superMemberInjector.inject(target, scope);
      target.preferencesRepository = scope.getInstance(gk.PreferencesRepository.class);
  }
}
