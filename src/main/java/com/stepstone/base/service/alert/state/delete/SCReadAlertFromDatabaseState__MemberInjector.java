/*
 * Sets the alertDatabaseTaskFactory field of an SCReadAlertFromDatabaseState to the
 * SCAlertDatabaseTaskFactory that the given scope supplies. The field is package-private and this
 * class is in the same package, so it can assign the field directly.
 */
package com.stepstone.base.service.alert.state.delete;

import com.stepstone.base.service.alert.db.factory.SCAlertDatabaseTaskFactory;

import toothpick.MemberInjector;
import toothpick.Scope;

public final class SCReadAlertFromDatabaseState__MemberInjector implements MemberInjector<SCReadAlertFromDatabaseState> {
  @Override
  public void inject(SCReadAlertFromDatabaseState target, Scope scope) {
    target.alertDatabaseTaskFactory = scope.getInstance(SCAlertDatabaseTaskFactory.class);
  }
}
