/*
 * Sets the alert service connector factory field on an SCRequestAlertsSyncTask from the given
 * scope; it creates nothing, so the target must already exist.
 */
package com.stepstone.base.common.initializer.state.task.alerts;

import com.stepstone.base.service.alert.factory.SCAlertServiceConnectorFactory;

import toothpick.MemberInjector;
import toothpick.Scope;

public final class SCRequestAlertsSyncTask__MemberInjector implements MemberInjector<SCRequestAlertsSyncTask> {
  @Override public void inject(SCRequestAlertsSyncTask target, Scope scope) {
    target.alertServiceConnectorFactory = scope.getInstance(SCAlertServiceConnectorFactory.class);
  }
}
