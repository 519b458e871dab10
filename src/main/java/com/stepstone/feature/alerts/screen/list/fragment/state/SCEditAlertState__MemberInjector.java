/*
 * Injects an SCEditAlertState by first filling the fields it inherits from
 * SCAbstractCheckIfAlertReadyState through that class's injector, then setting its own
 * intentFactory. The intent factory comes from the navigation.factory package.
 */
package com.stepstone.feature.alerts.screen.list.fragment.state;

import com.stepstone.base.navigation.factory.AlertIntentFactory;

import toothpick.MemberInjector;
import toothpick.Scope;

public final class SCEditAlertState__MemberInjector implements MemberInjector<SCEditAlertState> {

  private MemberInjector<SCAbstractCheckIfAlertReadyState> superMemberInjector = new SCAbstractCheckIfAlertReadyState__MemberInjector();

  @Override
  public void inject(SCEditAlertState target, Scope scope) {
    // Inherited fields are injected before the subclass's own field.
    superMemberInjector.inject(target, scope);
    target.intentFactory = scope.getInstance(AlertIntentFactory.class);
  }
}
