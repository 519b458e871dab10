/*
 * Sets the loginForAlertsHelper field of a SCBaseCreateAlertComponent to the LoginForAlertsHelper
 * instance that the given Toothpick scope supplies.
 */
package com.stepstone.base.common.component.alerts;

import com.stepstone.base.login.alerts.LoginForAlertsHelper;

import toothpick.MemberInjector;
import toothpick.Scope;

public final class SCBaseCreateAlertComponent__MemberInjector implements MemberInjector<SCBaseCreateAlertComponent> {
  @Override 
  public void inject(SCBaseCreateAlertComponent target, Scope scope) {
    target.loginForAlertsHelper = scope.getInstance(LoginForAlertsHelper.class);
  }
}
