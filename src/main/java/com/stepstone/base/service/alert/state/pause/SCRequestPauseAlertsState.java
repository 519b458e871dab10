/*
 * Sends the pause request to the server through SCNetworkRequestManager with the tag
 * "alerts_pause", with this state as the callback. The request factory call takes no alert id,
 * unlike the delete request. Success leads to SCMarkPauseSuccessfulState and failure to
 * SCMarkPauseFailedState, so the request's outcome decides which final database task runs.
 */
package com.stepstone.base.service.alert.state.pause;

import com.stepstone.base.api.model.ActivityScoreResponse;
import com.stepstone.base.network.factory.SCRequestFactory;
import com.stepstone.base.network.manager.SCNetworkRequestManager;
import com.stepstone.base.service.state.machine.PauseStateMachine;
import com.stepstone.base.util.RequestCallback;
import com.stepstone.base.util.dependencies.DependencyInjector;

import javax.inject.Inject;

public class SCRequestPauseAlertsState extends PauseAlertState implements RequestCallback<ActivityScoreResponse> {

    @Inject
    SCRequestFactory requestFactory;
    @Inject
    SCNetworkRequestManager requestManager;

    @Override
    public void onEnter(PauseStateMachine stateMachine) {
        super.onEnter(stateMachine);

        DependencyInjector.inject(this);
        requestManager.sendRequest(requestFactory.createPauseAlertsRequest(), this, "alerts_pause");
    }

    @Override
    public void onSuccess(ActivityScoreResponse response) {
        // The response body is ignored; only success matters for the next state.
        stateMachine.transitionTo(new SCMarkPauseSuccessfulState());
    }

    @Override
    protected void onRequestFailed() {
        stateMachine.transitionTo(new SCMarkPauseFailedState());
    }
}
