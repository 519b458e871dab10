/*
 * Reset step that cancels the push notification shown for the current alert id, then hands the
 * state machine on to SCRegisterDeviceIfNeededState.
 */
package com.stepstone.base.service.alert.state.reset;

import com.stepstone.base.platform.service.BackgroundNotificationService;
import com.stepstone.base.service.state.machine.AlertStateMachine;
import com.stepstone.base.util.dependencies.DependencyInjector;

import javax.inject.Inject;

public class SCCancelAlertNotificationState extends AlertBaseState {

	@Inject
	BackgroundNotificationService backgroundNotificationService;

	@Override
	public void onEnter(AlertStateMachine context) {
		super.onEnter(context);

		// This call has to come before the next line: states are built with new, so
		// backgroundNotificationService stays null until it is injected here.
		DependencyInjector.inject(this);
		backgroundNotificationService.cancelNotification("pushNotification", this.context.getAlertId());
		this.context.setState(new SCRegisterDeviceIfNeededState());
	}
}
