/*
 * Fills the injected fields of an SCGetFilterSectionDatabaseTask from a Toothpick scope. It first
 * delegates to the SCDatabaseTask member injector, so the inherited fields are set as well as this
 * class's own.
 */
package com.stepstone.feature.filters.data.db;

import com.stepstone.base.util.SCLocaleUtil;
import com.stepstone.base.util.task.background.SCDatabaseTask;
import com.stepstone.base.util.task.background.SCDatabaseTask__MemberInjector;

import app.repository.PreferencesRepository;

import toothpick.MemberInjector;
import toothpick.Scope;

public final class SCGetFilterSectionDatabaseTask__MemberInjector implements MemberInjector<SCGetFilterSectionDatabaseTask> {
  private MemberInjector<SCDatabaseTask> superMemberInjector = new SCDatabaseTask__MemberInjector();

  @Override
  public void inject(SCGetFilterSectionDatabaseTask target, Scope scope) {
    // Superclass members are injected first, then the two fields declared on the task, all from
    // the same scope.
    this.superMemberInjector.inject(target, scope);
    target.preferencesRepository = scope.getInstance(PreferencesRepository.class);
    target.localeUtil = scope.getInstance(SCLocaleUtil.class);
  }
}
