/*
 * A Toothpick member injector that sets SCTrackPageViewAndActionState's package-private
 * offerListLoaderProxy field from the given scope, looked up by its class.
 */
package com.stepstone.base.screen.searchresult.fragment.list.state;

import com.stepstone.base.common.content.SCOfferListLoaderProxy;

import toothpick.MemberInjector;
import toothpick.Scope;

public final class SCTrackPageViewAndActionState__MemberInjector implements MemberInjector<SCTrackPageViewAndActionState> {
  @Override
  public void inject(SCTrackPageViewAndActionState target, Scope scope) {
    target.offerListLoaderProxy = scope.getInstance(SCOfferListLoaderProxy.class);
  }
}
