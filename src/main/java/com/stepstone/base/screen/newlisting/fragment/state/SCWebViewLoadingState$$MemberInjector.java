/*
 * Sets the listingMapper field of SCWebViewLoadingState to the SCListingMapper instance taken from
 * the given Toothpick scope.
 */
package com.stepstone.base.screen.newlisting.fragment.state;

import toothpick.MemberInjector;
import toothpick.Scope;

public final class SCWebViewLoadingState$$MemberInjector implements MemberInjector<SCWebViewLoadingState> {
  @Override public void inject(SCWebViewLoadingState target, Scope scope) {
    target.listingMapper = (com.stepstone.base.data.mapper.SCListingMapper) scope.c(com.stepstone.base.data.mapper.SCListingMapper.class);
  }
}
