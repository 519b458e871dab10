/*
 * Toothpick member injector that sets the state's searchCriteriaMapper field from the
 * SCSearchCriteriaMapper instance the scope supplies, and writes nothing else.
 */
package com.stepstone.base.screen.alerts.create.state;

import toothpick.MemberInjector;
import toothpick.Scope;

public final class SCLoadCriteriaFromDatabaseState__MemberInjector implements MemberInjector<SCLoadCriteriaFromDatabaseState> {
  @Override public void inject(SCLoadCriteriaFromDatabaseState target, Scope scope) {
    target.searchCriteriaMapper = scope.getInstance(com.stepstone.base.data.mapper.SCSearchCriteriaMapper.class);
  }
}
