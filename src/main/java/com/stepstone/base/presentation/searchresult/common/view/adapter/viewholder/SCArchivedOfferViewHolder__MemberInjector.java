/*
 * Sets the single injected field of SCArchivedOfferViewHolder, its stepper event tracking
 * repository, from a Toothpick scope.
 */
package com.stepstone.base.presentation.searchresult.common.view.adapter.viewholder;

import com.stepstone.base.core.repository.AppStepperEventTrackingRepository;

import toothpick.MemberInjector;
import toothpick.Scope;

@SuppressWarnings("unchecked")
public final class SCArchivedOfferViewHolder__MemberInjector implements MemberInjector<com.stepstone.base.presentation.searchresult.common.view.adapter.viewholder.SCArchivedOfferViewHolder> {
  @Override
  public void inject(com.stepstone.base.presentation.searchresult.common.view.adapter.viewholder.SCArchivedOfferViewHolder target, Scope scope) {
    // Looked up under the core.repository class, not the domain.repository one used for applied
    // rows.
    target.appStepperEventTrackingRepository = scope.getInstance(AppStepperEventTrackingRepository.class);
  }
}
