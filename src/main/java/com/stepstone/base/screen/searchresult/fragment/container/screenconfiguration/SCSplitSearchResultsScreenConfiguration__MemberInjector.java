/*
 * Injects an SCSplitSearchResultsScreenConfiguration in two steps. The base-class injector first
 * sets the activity field. The fragment utility and the offer-list loader proxy are then resolved
 * from the same scope. showListing and onRestoreState use these two fields, so injection must
 * finish before either is called.
 */
package com.stepstone.base.screen.searchresult.fragment.container.screenconfiguration;

import com.stepstone.base.common.content.SCOfferListLoaderProxy;
import com.stepstone.base.util.fragment.SCFragmentUtil;

import toothpick.MemberInjector;
import toothpick.Scope;

public final class SCSplitSearchResultsScreenConfiguration__MemberInjector implements MemberInjector<SCSplitSearchResultsScreenConfiguration> {
  private MemberInjector superMemberInjector = new SCAbstractSearchResultsScreenConfiguration__MemberInjector();

  @Override public void inject(SCSplitSearchResultsScreenConfiguration target, Scope scope) {
    this.superMemberInjector.inject(target, scope);
    target.fragmentUtil = scope.getInstance(SCFragmentUtil.class);
    target.offerListLoaderProxy = scope.getInstance(SCOfferListLoaderProxy.class);
  }
}
