/*
 * Fills alertServiceConnectorFactory on an SCExecuteResetAlertJobCountTaskState with the
 * SCAlertServiceConnectorFactory found in the given Toothpick scope, cast to that type.
 */
package com.stepstone.base.screen.newlisting.state;

import toothpick.MemberInjector;
import toothpick.Scope;

public final class SCExecuteResetAlertJobCountTaskState$$MemberInjector implements MemberInjector<SCExecuteResetAlertJobCountTaskState> {
  @Override public void inject(SCExecuteResetAlertJobCountTaskState target, Scope scope) {
    target.alertServiceConnectorFactory = (com.stepstone.base.service.alert.factory.SCAlertServiceConnectorFactory) scope.c(com.stepstone.base.service.alert.factory.SCAlertServiceConnectorFactory.class);
  }
}
