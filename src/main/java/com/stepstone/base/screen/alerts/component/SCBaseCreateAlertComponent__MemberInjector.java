/*
 * Toothpick member injector that fills the two @Inject fields of SCBaseCreateAlertComponent from
 * the given scope. The fields are package-private, so this class in the same package can assign
 * them directly.
 */
package com.stepstone.base.screen.alerts.component;

import toothpick.MemberInjector;
import toothpick.Scope;

@SuppressWarnings("all")
public final class SCBaseCreateAlertComponent__MemberInjector implements MemberInjector<SCBaseCreateAlertComponent> {
  @Override public void inject(SCBaseCreateAlertComponent target, Scope scope) {
    target.androidObjectsFactory = scope.getInstance(com.stepstone.base.core.common.os.factory.SCAndroidObjectsFactory.class);
    target.loginForAlertsHelper = scope.getInstance(com.stepstone.base.screen.alerts.SCLoginForAlertsHelper.class);
  }
}
