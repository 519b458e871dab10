/*
 * Toothpick member injector that fills both fields from the given scope. The database task factory
 * is used by execute to start the lookup, and the offer list loader proxy is read in onResult for
 * the first-page flag.
 */
package com.stepstone.base.screen.searchresult.fragment.list.state;

import com.stepstone.base.common.content.SCOfferListLoaderProxy;
import com.stepstone.base.screen.search.fragment.db.factory.SCDatabaseTaskFactory;

import toothpick.MemberInjector;
import toothpick.Scope;

public final class SCFindExistingRecentSearchInDatabaseState__MemberInjector implements MemberInjector<SCFindExistingRecentSearchInDatabaseState> {
  @Override
  public void inject(SCFindExistingRecentSearchInDatabaseState target, Scope scope) {
    target.databaseTaskFactory = scope.getInstance(SCDatabaseTaskFactory.class);
    target.offerListLoaderProxy = scope.getInstance(SCOfferListLoaderProxy.class);
  }
}
