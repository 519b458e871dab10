/*
 * Fills SCAppliedOfferViewHolder's injected dependencies from a Toothpick scope, one getInstance
 * lookup per field.
 */
package com.stepstone.base.screen.searchresult.fragment.list.adapter.viewholder;

import com.stepstone.base.domain.repository.AppStepperEventTrackingRepository;
import com.stepstone.base.data.mapper.SCListingMapper;
import com.stepstone.base.screen.newlisting.component.appstepper.AppStepperStateProvider;

import toothpick.MemberInjector;
import toothpick.Scope;

public final class SCAppliedOfferViewHolder__MemberInjector implements MemberInjector<SCAppliedOfferViewHolder> {
  /**
   * Each type must be bound in the scope or one of its parents. The fields are assigned in order,
   * so a failing lookup leaves the fields after it unset.
   */
  @Override public void inject(SCAppliedOfferViewHolder target, Scope scope) {
    target.listingMapper = scope.getInstance(SCListingMapper.class);
    target.appStepperStateProvider = scope.getInstance(AppStepperStateProvider.class);
    target.appStepperEventTrackingRepository = scope.getInstance(AppStepperEventTrackingRepository.class);
  }
}
