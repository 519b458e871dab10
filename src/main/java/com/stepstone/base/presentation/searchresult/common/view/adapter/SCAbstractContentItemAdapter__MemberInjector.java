/*
 * Fills the injected fields of an SCAbstractContentItemAdapter from a Toothpick scope: the listing
 * date label provider, the view, URI and Volley helpers, and the content list items wrapper. The
 * fields are assigned directly, so the adapter must expose them at package level or wider. They
 * stay unset until inject runs.
 */
package com.stepstone.base.presentation.searchresult.common.view.adapter;

import com.stepstone.base.presentation.searchresult.common.view.adapter.wrapper.SCContentListItemsWrapper;
import com.stepstone.base.util.SCListingDateLabelProvider;
import com.stepstone.base.util.SCUriUtil;
import com.stepstone.base.util.SCViewUtil;
import com.stepstone.base.util.volley.SCVolleyUtil;

import toothpick.MemberInjector;
import toothpick.Scope;

@SuppressWarnings("unchecked")
public final class SCAbstractContentItemAdapter__MemberInjector implements MemberInjector<com.stepstone.base.presentation.searchresult.common.view.adapter.SCAbstractContentItemAdapter> {
  @Override
  public void inject(com.stepstone.base.presentation.searchresult.common.view.adapter.SCAbstractContentItemAdapter target, Scope scope) {
    // Every value comes straight from the passed scope; nothing here checks for null before
    // assigning.
    target.listingDateLabelProvider = scope.getInstance(SCListingDateLabelProvider.class);
    target.viewUtil = scope.getInstance(SCViewUtil.class);
    target.uriUtil = scope.getInstance(SCUriUtil.class);
    target.volleyUtil = scope.getInstance(SCVolleyUtil.class);
    target.contentListItemsWrapper = scope.getInstance(SCContentListItemsWrapper.class);
  }
}
