/*
 * Toothpick member injector that sets listingMapper, the only injected field of
 * SCUpdateListingInDatabaseState, from the given scope.
 */
package com.stepstone.base.screen.newlisting.fragment.state;

import com.stepstone.base.data.mapper.SCListingMapper;

import toothpick.MemberInjector;
import toothpick.Scope;

public final class SCUpdateListingInDatabaseState$$MemberInjector implements MemberInjector<SCUpdateListingInDatabaseState> {
  @Override public void inject(SCUpdateListingInDatabaseState target, Scope scope) {
    target.listingMapper = scope.getInstance(SCListingMapper.class);
  }
}
