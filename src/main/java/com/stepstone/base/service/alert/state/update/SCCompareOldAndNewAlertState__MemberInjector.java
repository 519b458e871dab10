/*
 * Sets the single @Inject field of SCCompareOldAndNewAlertState from the scope.
 */
package com.stepstone.base.service.alert.state.update;

import com.stepstone.base.api.factory.SCAlertApiFactory;

import toothpick.MemberInjector;
import toothpick.Scope;

public final class SCCompareOldAndNewAlertState__MemberInjector implements MemberInjector<com.stepstone.base.service.alert.state.update.SCCompareOldAndNewAlertState> {
  @Override public void inject(com.stepstone.base.service.alert.state.update.SCCompareOldAndNewAlertState target, Scope scope) {
    // Assigned directly, which relies on the field being package-private.
    target.alertApiFactory = scope.getInstance(SCAlertApiFactory.class);
  }
}
