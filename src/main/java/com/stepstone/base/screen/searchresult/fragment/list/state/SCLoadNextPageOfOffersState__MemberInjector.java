/*
 * Puts the SCOfferListLoaderProxy found in the Toothpick scope into the target state's
 * offerListLoaderProxy field, ready for execute to load the next page.
 */
package com.stepstone.base.screen.searchresult.fragment.list.state;

import com.stepstone.base.common.content.SCOfferListLoaderProxy;

import toothpick.MemberInjector;
import toothpick.Scope;

public final class SCLoadNextPageOfOffersState__MemberInjector implements MemberInjector<SCLoadNextPageOfOffersState> {
  @Override public void inject(SCLoadNextPageOfOffersState target, Scope scope) {
    target.offerListLoaderProxy = scope.getInstance(SCOfferListLoaderProxy.class);
  }
}
