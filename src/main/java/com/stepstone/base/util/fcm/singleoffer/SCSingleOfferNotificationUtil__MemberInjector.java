/*
 * Fills five fields of an SCSingleOfferNotificationUtil from a Toothpick scope, with one
 * independent scope.getInstance call per field class. Until inject runs, those fields keep
 * whatever values the target gave them itself.
 */
package com.stepstone.base.util.fcm.singleoffer;

import app.repository.ConfigRepository;
import com.stepstone.base.domain.service.BackgroundNotificationService;
import com.stepstone.base.util.SCSearchResultScreenIntentFactory;
import com.stepstone.base.util.fcm.singleoffer.step.factory.SCSingleOfferNotificationUtilStepFactory;
import com.stepstone.base.util.rx.SCRxFactory;

import toothpick.MemberInjector;
import toothpick.Scope;

/**
 * This class is a member injector.
 * It is used by Toothpick to inject dependencies in SCSingleOfferNotificationUtil
 */
public final class SCSingleOfferNotificationUtil__MemberInjector implements MemberInjector<SCSingleOfferNotificationUtil> {
  /**
   * Follows the same sequence as the multiple-offers injector but without alertApiFactory, and
   * requests the single-offer step factory type instead of the multiple-offers one.
   */
  @Override public void inject(SCSingleOfferNotificationUtil target, Scope scope) {
    target.stepFactory = scope.getInstance(com.stepstone.base.util.fcm.singleoffer.step.factory.SCSingleOfferNotificationUtilStepFactory.class);
    target.searchResultScreenIntentFactory = scope.getInstance(com.stepstone.base.util.SCSearchResultScreenIntentFactory.class);
    target.backgroundNotificationService = scope.getInstance(com.stepstone.base.domain.service.BackgroundNotificationService.class);
    target.configRepository = scope.getInstance(app.repository.ConfigRepository.class);
    target.rxFactory = scope.getInstance(com.stepstone.base.util.rx.SCRxFactory.class);
  }
}
