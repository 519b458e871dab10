/*
 * Copies the SCOfferListLoaderProxy from the Toothpick scope into the state's field, so execute
 * can call reload with its sort order.
 */
package com.stepstone.base.screen.searchresult.fragment.list.state;

import com.stepstone.base.common.content.SCOfferListLoaderProxy;

import toothpick.MemberInjector;
import toothpick.Scope;

public final class SCReloadOffersState__MemberInjector implements MemberInjector<SCReloadOffersState> {
  @Override public void inject(SCReloadOffersState target, Scope scope) {
    target.offerListLoaderProxy = scope.getInstance(SCOfferListLoaderProxy.class);
  }
}
