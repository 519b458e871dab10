/*
 * Fills the injected offer list loader proxy field of SCLoadFirstPageOfOffersState, taking the
 * instance from the given Toothpick scope by its class.
 */
package com.stepstone.base.screen.searchresult.fragment.list.state;

import com.stepstone.base.common.content.SCOfferListLoaderProxy;

import toothpick.MemberInjector;
import toothpick.Scope;

public final class SCLoadFirstPageOfOffersState__MemberInjector implements MemberInjector<SCLoadFirstPageOfOffersState> {
  @Override public void inject(SCLoadFirstPageOfOffersState target, Scope scope) {
    target.offerListLoaderProxy = scope.getInstance(SCOfferListLoaderProxy.class);
  }
}
