/*
 * Sets the injected alertServiceConnectorFactory field of an SCExecuteResetAlertJobCountTaskState
 * to the SCAlertServiceConnectorFactory found in the given Toothpick scope.
 */
package com.stepstone.base.common.content.state;

import com.stepstone.base.service.alert.factory.SCAlertServiceConnectorFactory;

import toothpick.MemberInjector;
import toothpick.Scope;

public final class SCExecuteResetAlertJobCountTaskState__MemberInjector implements MemberInjector<SCExecuteResetAlertJobCountTaskState> {
    @Override // toothpick.MemberInjector
    public void inject(SCExecuteResetAlertJobCountTaskState target, Scope scope) {
        target.alertServiceConnectorFactory = scope.getInstance(SCAlertServiceConnectorFactory.class);
    }
}
