/*
 * Fills the two injected fields of SCUpdateListingInStarButtonState, databaseHelper and
 * listingMapper, by looking each class up in the given Toothpick scope and casting the result to
 * the field's type.
 */
package com.stepstone.base.screen.newlisting.fragment.state;

import toothpick.MemberInjector;
import toothpick.Scope;

public final class SCUpdateListingInStarButtonState$$MemberInjector implements MemberInjector<SCUpdateListingInStarButtonState> {
  @Override public void inject(SCUpdateListingInStarButtonState target, Scope scope) {
    target.databaseHelper = (com.stepstone.base.db.SCDatabaseHelper) scope.c(com.stepstone.base.db.SCDatabaseHelper.class);
    target.listingMapper = (com.stepstone.base.data.mapper.SCListingMapper) scope.c(com.stepstone.base.data.mapper.SCListingMapper.class);
  }
}
