/*
 * Toothpick member injector that sets the state's offerListLoaderProxy from the given scope before
 * execute reads its first-page flag.
 */
package com.stepstone.base.screen.searchresult.fragment.list.state;

import com.stepstone.base.common.content.SCOfferListLoaderProxy;

import toothpick.MemberInjector;
import toothpick.Scope;

public final class SCCheckIfStarButtonCanBeUpdatedState__MemberInjector implements MemberInjector<SCCheckIfStarButtonCanBeUpdatedState> {
  @Override
  public void inject(SCCheckIfStarButtonCanBeUpdatedState target, Scope scope) {
    target.offerListLoaderProxy = scope.getInstance(SCOfferListLoaderProxy.class);
  }
}
