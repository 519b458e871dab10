/*
 * Gives an SCReadFromDatabaseState its SCAlertDatabaseTaskFactory from the Toothpick scope,
 * writing the package-visible field directly.
 */
package com.stepstone.base.service.alert.state.reset;

import com.stepstone.base.service.alert.db.factory.SCAlertDatabaseTaskFactory;

import toothpick.MemberInjector;
import toothpick.Scope;

public final class SCReadFromDatabaseState__MemberInjector implements MemberInjector<SCReadFromDatabaseState> {
  @Override
  public void inject(SCReadFromDatabaseState target, Scope scope) {
    target.alertDatabaseTaskFactory = scope.getInstance(SCAlertDatabaseTaskFactory.class);
  }
}
