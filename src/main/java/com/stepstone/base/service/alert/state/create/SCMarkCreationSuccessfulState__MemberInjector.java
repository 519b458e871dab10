/*
 * Sets the database task factory on SCMarkCreationSuccessfulState from the given scope, before its
 * onEnter needs it.
 */
package com.stepstone.base.service.alert.state.create;

import com.stepstone.base.service.alert.db.factory.SCAlertDatabaseTaskFactory;

import toothpick.MemberInjector;
import toothpick.Scope;

public final class SCMarkCreationSuccessfulState__MemberInjector implements MemberInjector<SCMarkCreationSuccessfulState> {
  @Override
  public void inject(SCMarkCreationSuccessfulState target, Scope scope) {
    target.alertDatabaseTaskFactory = scope.getInstance(SCAlertDatabaseTaskFactory.class);
  }
}
