/*
 * Sets the database task factory on SCMarkCreationFailedState from the given scope, before its
 * onEnter uses it.
 */
package com.stepstone.base.service.alert.state.create;

import com.stepstone.base.service.alert.db.factory.SCAlertDatabaseTaskFactory;

import toothpick.MemberInjector;
import toothpick.Scope;

public final class SCMarkCreationFailedState__MemberInjector implements MemberInjector<SCMarkCreationFailedState> {
  @Override
  public void inject(SCMarkCreationFailedState target, Scope scope) {
    target.alertDatabaseTaskFactory = scope.getInstance(SCAlertDatabaseTaskFactory.class);
  }
}
