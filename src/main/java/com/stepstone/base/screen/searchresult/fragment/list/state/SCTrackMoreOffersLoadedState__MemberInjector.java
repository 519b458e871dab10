/*
 * A Toothpick member injector that sets SCTrackMoreOffersLoadedState's offerListLoaderProxy and
 * eventFactory fields from the given scope, looking each one up by its class.
 */
package com.stepstone.base.screen.searchresult.fragment.list.state;

import com.stepstone.base.common.content.SCOfferListLoaderProxy;
import com.stepstone.base.util.analytics.command.event.factory.SCEventFactory;

import toothpick.MemberInjector;
import toothpick.Scope;

public final class SCTrackMoreOffersLoadedState__MemberInjector implements MemberInjector<SCTrackMoreOffersLoadedState> {
  @Override
  public void inject(SCTrackMoreOffersLoadedState target, Scope scope) {
    target.offerListLoaderProxy = scope.getInstance(SCOfferListLoaderProxy.class);
    target.eventFactory = scope.getInstance(SCEventFactory.class);
  }
}
