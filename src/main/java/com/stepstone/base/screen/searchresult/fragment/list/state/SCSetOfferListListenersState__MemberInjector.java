/*
 * Puts the SCOfferListLoaderProxy from the Toothpick scope into the state's public field, which
 * execute then uses to register the fragment's listeners.
 */
package com.stepstone.base.screen.searchresult.fragment.list.state;

import com.stepstone.base.common.content.SCOfferListLoaderProxy;

import toothpick.MemberInjector;
import toothpick.Scope;

public final class SCSetOfferListListenersState__MemberInjector implements MemberInjector<SCSetOfferListListenersState> {
  @Override public void inject(SCSetOfferListListenersState target, Scope scope) {
    target.offerListLoaderProxy = scope.getInstance(SCOfferListLoaderProxy.class);
  }
}
