/*
 * Injects an SCDatabaseTask's fields from a Toothpick scope, the database helper included.
 */
package com.stepstone.base.util.task.background;

import com.stepstone.base.db.SCDatabaseHelper;

import toothpick.MemberInjector;
import toothpick.Scope;

public final class SCDatabaseTask__MemberInjector implements MemberInjector<SCDatabaseTask> {
  private MemberInjector<SCBackgroundTask> superMemberInjector = new SCBackgroundTask__MemberInjector();

  @Override
  public void inject(SCDatabaseTask target, Scope scope) {
    // Without this call the fields SCBackgroundTask declares would stay unset; they are filled
    // before the helper.
    this.superMemberInjector.inject(target, scope);
    target.databaseHelper = scope.getInstance(SCDatabaseHelper.class);
  }
}
