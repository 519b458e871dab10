/*
 * Assigns the five @Inject fields of SCAdobeFirebaseMessageHandler from a Toothpick scope, one
 * lookup per field keyed on its type. The handler's constructor takes only the message, so this
 * must run before handle, which uses these fields.
 */
package com.stepstone.base.util.fcm.messagehandler;

import toothpick.MemberInjector;
import toothpick.Scope;

@SuppressWarnings("all")
public final class SCAdobeFirebaseMessageHandler__MemberInjector implements MemberInjector<com.stepstone.base.util.fcm.messagehandler.SCAdobeFirebaseMessageHandler> {
  @Override
  public void inject(com.stepstone.base.util.fcm.messagehandler.SCAdobeFirebaseMessageHandler target, Scope scope) {
    target.adobeNotificationDisplayer = scope.getInstance(com.stepstone.base.util.fcm.adobe.SCAdobeNotificationDisplayer.class);
    target.trackerManager = scope.getInstance(com.stepstone.base.util.analytics.SCTrackerManager.class);
    // The Application instance is also what reportUnsupported passes into each ErrorTrackingEvent.
    target.application = scope.getInstance(android.app.Application.class);
    target.getAdobePushTypeUseCase = scope.getInstance(com.stepstone.base.domain.interactor.SCGetAdobePushTypeUseCase.class);
    target.checkIfAdobePushShouldBeDisplayedUseCase = scope.getInstance(com.stepstone.base.domain.interactor.SCCheckIfAdobePushShouldBeDisplayedUseCase.class);
  }
}
