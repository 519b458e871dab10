/*
 * Fills SCArchivedOfferViewHolder's listing mapper and event tracking repository from a Toothpick
 * scope. Unlike the applied holder's injector, it sets no app stepper state provider.
 */
package com.stepstone.base.screen.searchresult.fragment.list.adapter.viewholder;

import com.stepstone.base.core.repository.AppStepperEventTrackingRepository;
import com.stepstone.base.data.mapper.SCListingMapper;

import toothpick.MemberInjector;
import toothpick.Scope;

public final class SCArchivedOfferViewHolder__MemberInjector implements MemberInjector<SCArchivedOfferViewHolder> {
  @Override public void inject(SCArchivedOfferViewHolder target, Scope scope) {
    target.listingMapper = scope.getInstance(SCListingMapper.class);
    target.appStepperEventTrackingRepository = scope.getInstance(AppStepperEventTrackingRepository.class);
  }
}
