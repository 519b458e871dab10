/*
 * Fills seven fields of an already constructed ContentItemAdapter from the given Toothpick scope,
 * because the adapter gets these collaborators by field injection rather than through its
 * constructor. The fields must be visible from this class in the same package, and they are
 * assigned only when inject runs.
 */
package com.stepstone.base.core.offerlist.presentation.adapter;

import toothpick.MemberInjector;
import toothpick.Scope;

public final class ContentItemAdapter__MemberInjector implements MemberInjector<ContentItemAdapter> {
  @Override
  public void inject(ContentItemAdapter target, Scope scope) {
    target.listingDateLabelProvider = scope.getInstance(com.stepstone.base.util.ListingDateLabelProvider.class);
    target.viewUtil = scope.getInstance(com.stepstone.base.util.SCViewUtil.class);
    target.uriUtil = scope.getInstance(com.stepstone.base.util.SCUriUtil.class);
    target.volleyUtil = scope.getInstance(com.stepstone.base.util.volley.SCVolleyUtil.class);
    target.contentListItemsWrapper = scope.getInstance(com.stepstone.base.core.offerlist.presentation.adapter.wrapper.SCContentListItemsWrapper.class);
    target.listingMapper = scope.getInstance(com.stepstone.base.data.mapper.ListingMapper.class);
    target.preferencesRepository = scope.getInstance(gk.PreferencesRepository.class);
  }
}
