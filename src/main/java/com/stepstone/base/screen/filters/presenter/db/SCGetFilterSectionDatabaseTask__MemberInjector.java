/*
 * Fills the load task's injected fields from a Toothpick scope: the superclass injector runs first
 * on the same target and scope, then preferencesRepository and localeUtil are fetched by class.
 */
package com.stepstone.base.screen.filters.presenter.db;

import app.repository.PreferencesRepository;
import com.stepstone.base.util.SCLocaleUtil;
import com.stepstone.base.util.task.background.SCDatabaseTask__MemberInjector;

import toothpick.MemberInjector;
import toothpick.Scope;

public final class SCGetFilterSectionDatabaseTask__MemberInjector implements MemberInjector<SCGetFilterSectionDatabaseTask> {
  private MemberInjector superMemberInjector = new SCDatabaseTask__MemberInjector();

  @Override public void inject(SCGetFilterSectionDatabaseTask target, Scope scope) {
    // Inherited fields are filled before this class's own two fields.
    this.superMemberInjector.inject(target, scope);
    target.preferencesRepository = scope.getInstance(PreferencesRepository.class);
    target.localeUtil = scope.getInstance(SCLocaleUtil.class);
  }
}
