/*
 * Toothpick member injector that sets the single fetchCachedListingUseCase field of
 * SCLoadListingFromDatabaseState by looking up SCFetchCachedListingUseCase in the given scope.
 */
package com.stepstone.base.screen.newlisting.fragment.state;

import com.stepstone.base.domain.interactor.SCFetchCachedListingUseCase;

import toothpick.MemberInjector;
import toothpick.Scope;

public final class SCLoadListingFromDatabaseState$$MemberInjector implements MemberInjector<SCLoadListingFromDatabaseState> {
  @Override public void inject(SCLoadListingFromDatabaseState target, Scope scope) {
    target.fetchCachedListingUseCase = scope.getInstance(SCFetchCachedListingUseCase.class);
  }
}
