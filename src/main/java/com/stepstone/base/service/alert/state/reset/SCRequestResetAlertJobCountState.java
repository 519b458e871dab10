/*
 * Sends a network request that resets the job count for the context's alert id, tagged
 * "alert_reset". On success it moves to SCResetAlertJobCountInDatabaseState and on error to
 * AlertErrorState. The server request therefore has to succeed before the local database is
 * touched.
 */
package com.stepstone.base.service.alert.state.reset;

import com.stepstone.base.network.factory.SCRequestFactory;
import com.stepstone.base.network.manager.SCNetworkRequestManager;
import com.stepstone.base.remote.model.ActivityScoreResponse;
import com.stepstone.base.service.state.machine.AlertStateMachine;
import com.stepstone.base.util.RequestCallback;
import com.stepstone.base.util.dependencies.DependencyInjector;

import javax.inject.Inject;

public class SCRequestResetAlertJobCountState extends AlertBaseState implements RequestCallback<ActivityScoreResponse> {

	@Inject
	SCNetworkRequestManager requestManager;
	@Inject
	SCRequestFactory requestFactory;

	@Override
	protected void onError() {
		context.setState(new AlertErrorState());
	}

	@Override
	public void onEnter(AlertStateMachine context) {
		super.onEnter(context);

		DependencyInjector.inject(this);
		// The request is built from this.context, the machine stored for this state, and this
		// object is passed in as the callback that receives onSuccess or onError.
		requestManager.sendRequest(requestFactory.createResetAlertJobCountRequest(this.context.getAlertId()), this, "alert_reset");
	}

	@Override
	public void onSuccess(ActivityScoreResponse response) {
		// The response body is not read; only the fact that the request succeeded decides the next
		// state.
		context.setState(new SCResetAlertJobCountInDatabaseState());
	}
}
