/*
 * Toothpick member injector that fills the state's package-private databaseTaskFactory field with
 * the instance the given scope provides, which execute then uses to create the task.
 */
package com.stepstone.base.screen.searchresult.fragment.list.state;

import com.stepstone.base.screen.searchresult.fragment.list.db.factory.SCJobSearchResultsDatabaseTaskFactory;

import toothpick.MemberInjector;
import toothpick.Scope;

public final class SCAbstractUpdateSearchTimestampInDatabaseState__MemberInjector implements MemberInjector<SCAbstractUpdateSearchTimestampInDatabaseState> {
  @Override
  public void inject(SCAbstractUpdateSearchTimestampInDatabaseState target, Scope scope) {
    target.databaseTaskFactory = scope.getInstance(SCJobSearchResultsDatabaseTaskFactory.class);
  }
}
