/*
 * Looks up BackgroundNotificationService in the Toothpick scope and stores it in the target's
 * field, which must stay visible to this package for the direct assignment to compile.
 */
package com.stepstone.base.service.alert.state.reset;

import com.stepstone.base.platform.service.BackgroundNotificationService;

import toothpick.MemberInjector;
import toothpick.Scope;

public final class SCCancelAlertNotificationState__MemberInjector implements MemberInjector<SCCancelAlertNotificationState> {
  @Override
  public void inject(SCCancelAlertNotificationState target, Scope scope) {
    target.backgroundNotificationService = scope.getInstance(BackgroundNotificationService.class);
  }
}
