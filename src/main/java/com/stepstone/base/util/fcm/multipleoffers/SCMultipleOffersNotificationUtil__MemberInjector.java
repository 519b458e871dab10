/*
 * Copies six dependencies from a Toothpick scope into the fields of an
 * SCMultipleOffersNotificationUtil, making one scope.getInstance call per field, keyed by the
 * field's class. The assignments do not depend on each other, so their order does not matter. The
 * target must not use these fields before inject has run.
 */
package com.stepstone.base.util.fcm.multipleoffers;

import com.stepstone.base.api.factory.SCAlertApiFactory;
import app.repository.ConfigRepository;
import com.stepstone.base.domain.service.BackgroundNotificationService;
import com.stepstone.base.util.SCSearchResultScreenIntentFactory;
import com.stepstone.base.util.fcm.multipleoffers.step.factory.SCMultipleOffersNotificationUtilStepFactory;
import com.stepstone.base.util.rx.SCRxFactory;

import toothpick.MemberInjector;
import toothpick.Scope;

/**
 * This class is a member injector.
 * It is used by Toothpick to inject dependencies in SCMultipleOffersNotificationUtil
 */
public final class SCMultipleOffersNotificationUtil__MemberInjector implements MemberInjector<SCMultipleOffersNotificationUtil> {
  /**
   * Writes straight into the target's fields, which works because the injector is in the same
   * package. It returns nothing and leaves all other fields as they were.
   */
  @Override public void inject(SCMultipleOffersNotificationUtil target, Scope scope) {
    target.stepFactory = scope.getInstance(com.stepstone.base.util.fcm.multipleoffers.step.factory.SCMultipleOffersNotificationUtilStepFactory.class);
    target.searchResultScreenIntentFactory = scope.getInstance(com.stepstone.base.util.SCSearchResultScreenIntentFactory.class);
    target.backgroundNotificationService = scope.getInstance(com.stepstone.base.domain.service.BackgroundNotificationService.class);
    target.configRepository = scope.getInstance(app.repository.ConfigRepository.class);
    target.rxFactory = scope.getInstance(com.stepstone.base.util.rx.SCRxFactory.class);
    // The single-offer injector does not fill this field; only this injector does.
    target.alertApiFactory = scope.getInstance(com.stepstone.base.api.factory.SCAlertApiFactory.class);
  }
}
