/*
 * Fills the offer adapter's two injected fields, the rating service and the initial items wrapper,
 * by looking up each type in the given scope.
 */
package com.stepstone.base.screen.searchresult.fragment.list.adapter;

import com.stepstone.base.api.service.AppRatingService;
import com.stepstone.base.screen.searchresult.fragment.list.adapter.wrapper.SCResultListItemsWrapper;

import toothpick.MemberInjector;
import toothpick.Scope;

public final class SCAbstractOfferAdapter__MemberInjector implements MemberInjector<SCAbstractOfferAdapter> {
  @Override
  public void inject(SCAbstractOfferAdapter target, Scope scope) {
    target.appRatingService = scope.getInstance(AppRatingService.class);
    // This wrapper is the one the adapter reads until its first rebuild.
    target.offerResultListItemsWrapper = scope.getInstance(SCResultListItemsWrapper.class);
  }
}
