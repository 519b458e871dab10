/*
 * Fills the injected fields of SCAbstractSearchResultsAdapter from a Toothpick Scope: inject looks
 * up each field's type in the given scope and assigns the instance straight to the adapter's
 * public field.
 */
package com.stepstone.base.presentation.searchresult.common.view.adapter;

import com.stepstone.base.presentation.searchresult.common.view.adapter.wrapper.SCResultListItemsWrapper;
import com.stepstone.base.util.SCListingDateLabelProvider;
import com.stepstone.base.util.SCUriUtil;
import com.stepstone.base.util.SCViewUtil;
import com.stepstone.base.util.volley.SCVolleyUtil;

import toothpick.MemberInjector;
import toothpick.Scope;

public final class SCAbstractSearchResultsAdapter$$MemberInjector implements MemberInjector<SCAbstractSearchResultsAdapter> {
  /**
   * Runs from the adapter's constructor through DependencyInjector.inject. After it returns, the
   * adapter's null checks on these fields pass, including offerResultListItemsWrapper before any
   * offers are set.
   */
  @Override public void inject(SCAbstractSearchResultsAdapter target, Scope scope) {
    target.listingDateLabelProvider = scope.getInstance(SCListingDateLabelProvider.class);
    target.viewUtil = scope.getInstance(SCViewUtil.class);
    target.uriUtil = scope.getInstance(SCUriUtil.class);
    target.volleyUtil = scope.getInstance(SCVolleyUtil.class);
    target.offerResultListItemsWrapper = scope.getInstance(SCResultListItemsWrapper.class);
  }
}
