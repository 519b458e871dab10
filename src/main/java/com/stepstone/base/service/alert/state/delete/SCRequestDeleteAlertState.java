/*
 * Sends the server request that deletes one alert, identified by the state machine's alert id. The
 * request goes through SCNetworkRequestManager with the tag "alert_delete", and this state is the
 * callback. On success the machine moves to SCDeleteAlertFromDatabaseState, so the database step
 * runs only after the request succeeded. On failure it moves to SCMarkDeleteFailedState.
 */
package com.stepstone.base.service.alert.state.delete;

import com.stepstone.base.api.model.ActivityScoreResponse;
import com.stepstone.base.network.factory.SCRequestFactory;
import com.stepstone.base.network.manager.SCNetworkRequestManager;
import com.stepstone.base.service.state.machine.DeleteAlertStateMachine;
import com.stepstone.base.util.RequestCallback;
import com.stepstone.base.util.dependencies.DependencyInjector;

import javax.inject.Inject;

public class SCRequestDeleteAlertState extends DeleteAlertState implements RequestCallback<ActivityScoreResponse> {

    @Inject
    SCRequestFactory requestFactory;
    @Inject
    SCNetworkRequestManager requestManager;

    @Override
    public void onEnter(DeleteAlertStateMachine stateMachine) {
        super.onEnter(stateMachine);

        DependencyInjector.inject(this);
        // The alert id is read from the inherited stateMachine field, not from the parameter,
        // after the superclass call has run.
        requestManager.sendRequest(requestFactory.createDeleteAlertRequest(this.stateMachine.getAlertId()), this, "alert_delete");
    }

    @Override
    public void onSuccess(ActivityScoreResponse response) {

        // The response body is not read here; only the fact that the request succeeded decides the
        // next state.
        stateMachine.transitionTo(new SCDeleteAlertFromDatabaseState());
    }

    @Override
    protected void onRequestFailed() {
        stateMachine.transitionTo(new SCMarkDeleteFailedState());
    }
}
