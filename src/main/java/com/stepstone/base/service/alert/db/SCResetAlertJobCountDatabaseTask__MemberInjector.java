/*
 * Injects SCResetAlertJobCountDatabaseTask. The SCDatabaseTask injector fills the inherited fields
 * first, then dateProvider is fetched from the same scope. This must run before doInBackground,
 * which reads dateProvider.
 */
package com.stepstone.base.service.alert.db;

import com.stepstone.base.core.common.os.SCDateProvider;
import com.stepstone.base.util.task.background.SCDatabaseTask__MemberInjector;

import toothpick.MemberInjector;
import toothpick.Scope;

public final class SCResetAlertJobCountDatabaseTask__MemberInjector implements MemberInjector<SCResetAlertJobCountDatabaseTask> {
  private MemberInjector superMemberInjector = new SCDatabaseTask__MemberInjector();

  @Override
  public void inject(SCResetAlertJobCountDatabaseTask target, Scope scope) {
    this.superMemberInjector.inject(target, scope);
    target.dateProvider = scope.getInstance(SCDateProvider.class);
  }
}
