/*
 * Takes SCOfferListLoaderProxy from the Toothpick scope and puts it in the target's field; execute
 * relies on it to set the recent search and load its page.
 */
package com.stepstone.base.screen.searchresult.fragment.list.state;

import com.stepstone.base.common.content.SCOfferListLoaderProxy;

import toothpick.MemberInjector;
import toothpick.Scope;

public final class SCRefreshCurrentRecentSearchFiltersState__MemberInjector implements MemberInjector<SCRefreshCurrentRecentSearchFiltersState> {
  @Override public void inject(SCRefreshCurrentRecentSearchFiltersState target, Scope scope) {
    target.offerListLoaderProxy = scope.getInstance(SCOfferListLoaderProxy.class);
  }
}
