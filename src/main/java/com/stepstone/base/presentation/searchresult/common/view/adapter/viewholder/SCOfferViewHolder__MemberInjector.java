/*
 * Sets SCOfferViewHolder's job application state data provider from a Toothpick scope; it is the
 * only field this injector sets.
 */
package com.stepstone.base.presentation.searchresult.common.view.adapter.viewholder;

import com.stepstone.base.util.SCJobApplicationStateDataProvider;

import toothpick.MemberInjector;
import toothpick.Scope;

@SuppressWarnings("unchecked")
public final class SCOfferViewHolder__MemberInjector implements MemberInjector<SCOfferViewHolder> {
  @Override
  public void inject(SCOfferViewHolder target, Scope scope) {
    target.jobApplicationStateDataProvider = scope.getInstance(SCJobApplicationStateDataProvider.class);
  }
}
