/*
 * Takes the SCDatabaseTaskFactory from the Toothpick scope and puts it in the state's field, which
 * execute uses to create the save-search task.
 */
package com.stepstone.base.screen.searchresult.fragment.list.state;

import com.stepstone.base.screen.search.fragment.db.factory.SCDatabaseTaskFactory;

import toothpick.MemberInjector;
import toothpick.Scope;

public final class SCSaveNewSearchInDatabaseState__MemberInjector implements MemberInjector<SCSaveNewSearchInDatabaseState> {
  @Override public void inject(SCSaveNewSearchInDatabaseState target, Scope scope) {
    target.databaseTaskFactory = scope.getInstance(SCDatabaseTaskFactory.class);
  }
}
