/*
 * Sets the two injected fields of SCAppliedOfferViewHolder, the app stepper state provider and the
 * stepper event tracking repository, from a Toothpick scope.
 */
package com.stepstone.base.presentation.searchresult.common.view.adapter.viewholder;

import com.stepstone.base.domain.repository.AppStepperEventTrackingRepository;
import com.stepstone.base.screen.newlisting.component.stepper.AppStepperStateProvider;

import toothpick.MemberInjector;
import toothpick.Scope;

@SuppressWarnings("unchecked")
public final class SCAppliedOfferViewHolder__MemberInjector implements MemberInjector<com.stepstone.base.presentation.searchresult.common.view.adapter.viewholder.SCAppliedOfferViewHolder> {
  @Override
  public void inject(com.stepstone.base.presentation.searchresult.common.view.adapter.viewholder.SCAppliedOfferViewHolder target, Scope scope) {
    target.appStepperStateProvider = scope.getInstance(AppStepperStateProvider.class);
    // The key is the domain.repository AppStepperEventTrackingRepository, a different class from
    // the core.repository one that the archived-offer injector asks for.
    target.appStepperEventTrackingRepository = scope.getInstance(AppStepperEventTrackingRepository.class);
  }
}
