/*
 * Fills SCNativeOfferViewHolder's injected dependencies from a Toothpick scope, one getInstance
 * lookup per field.
 */
package com.stepstone.base.screen.searchresult.fragment.list.adapter.viewholder;

import com.stepstone.base.core.service.AppRatingService;
import com.stepstone.base.data.mapper.SCListingMapper;
import com.stepstone.base.util.SCDebugPreferencesUtil;
import com.stepstone.base.util.SCJobApplicationStateDataProvider;

import toothpick.MemberInjector;
import toothpick.Scope;

public final class SCNativeOfferViewHolder__MemberInjector implements MemberInjector<SCNativeOfferViewHolder> {
  /**
   * Every requested type must be bound in the scope or one of its parents. Because the fields are
   * set in order, a failing lookup leaves the later fields unset.
   */
  @Override public void inject(SCNativeOfferViewHolder target, Scope scope) {
    target.debugPreferencesUtil = scope.getInstance(SCDebugPreferencesUtil.class);
    target.appRatingService = scope.getInstance(AppRatingService.class);
    target.ratingPromptAnimations = scope.getInstance(SCRatingPromptAnimations.class);
    target.jobApplicationStateDataProvider = scope.getInstance(SCJobApplicationStateDataProvider.class);
    target.listingMapper = scope.getInstance(SCListingMapper.class);
  }
}
