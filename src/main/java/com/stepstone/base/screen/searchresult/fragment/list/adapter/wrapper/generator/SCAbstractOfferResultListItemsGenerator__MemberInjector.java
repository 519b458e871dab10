/*
 * Fills the generator's four public injected fields from a Toothpick scope, each looked up by its
 * class. Until this runs those fields are null, and the generator's accessors for them throw an
 * uninitialized-property exception instead of returning.
 */
package com.stepstone.base.screen.searchresult.fragment.list.adapter.wrapper.generator;

import com.stepstone.base.screen.newlisting.component.stepper.AppStepperStateProvider;
import com.stepstone.base.util.SCJobApplicationStateDataProvider;
import com.stepstone.base.util.SCResourcesRepository;

import toothpick.MemberInjector;
import toothpick.Scope;

public final class SCAbstractOfferResultListItemsGenerator__MemberInjector implements MemberInjector<SCAbstractOfferResultListItemsGenerator> {

  @Override
  public void inject(SCAbstractOfferResultListItemsGenerator target, Scope scope) {
    target.resourcesRepository = scope.getInstance(SCResourcesRepository.class);
    target.jobApplicationStateDataProvider = scope.getInstance(SCJobApplicationStateDataProvider.class);
    target.bannerProvider = scope.getInstance(SCBannerProvider.class);
    target.appStepperStateProvider = scope.getInstance(AppStepperStateProvider.class);
  }

}
