/*
 * Supplies a SCPauseAlertsState with its alert service connector factory and Android objects
 * factory from the scope. onStart needs both to register the broadcast receiver and to connect to
 * the alert service.
 */
package com.stepstone.base.screen.settings.fragment.country.state;

import com.stepstone.base.core.common.os.factory.SCAndroidObjectsFactory;
import com.stepstone.base.service.alert.factory.SCAlertServiceConnectorFactory;

import toothpick.MemberInjector;
import toothpick.Scope;

public final class SCPauseAlertsState$$MemberInjector   implements MemberInjector<SCPauseAlertsState>{

	@SuppressWarnings("unchecked")
	@Override public void inject(SCPauseAlertsState target, Scope scope) {
		target.alertServiceConnectorFactory = scope.getInstance(SCAlertServiceConnectorFactory.class);
		target.androidObjectsFactory = scope.getInstance(SCAndroidObjectsFactory.class);
	}
}
