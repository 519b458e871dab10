/*
 * Sends an alert to the server as one step of the update state machine, then moves the context on
 * according to the outcome. The request is built from three things: the alert given to the
 * constructor, the context's alert id and the stored device token. Success leads to
 * SCMarkUpdateSuccessfulState and onFailed leads to SCMarkUpdateFailedState.
 */
package com.stepstone.base.service.alert.state.update;

import app.repository.PreferencesRepository;
import com.stepstone.base.model.AlertApiModel;
import com.stepstone.base.network.factory.SCRequestFactory;
import com.stepstone.base.network.manager.SCNetworkRequestManager;
import com.stepstone.base.network.request.AlertCreateRequest;
import com.stepstone.base.remote.response.ActivityScoreResponse;
import com.stepstone.base.service.state.machine.UpdateStateContext;
import com.stepstone.base.util.RequestCallback;
import com.stepstone.base.util.dependencies.DependencyInjector;

import javax.inject.Inject;

public class SCRequestUpdateAlertState extends UpdateBaseState implements RequestCallback<ActivityScoreResponse> {

    private final AlertApiModel alert;

    @Inject
    SCNetworkRequestManager requestManager;

    @Inject
    SCRequestFactory requestFactory;

    @Inject
    PreferencesRepository preferencesRepository;

    public SCRequestUpdateAlertState(AlertApiModel alert) {
        this.alert = alert;
    }

    @Override
    protected void onFailed() {
        ((UpdateStateContext) context).changeState(new SCMarkUpdateFailedState());
    }

    @Override
    public void enter(UpdateStateContext context) {
        super.enter(context);
        // Fills the three injected fields. It must run before the request is built, because until
        // then they are still null.
        DependencyInjector.inject(this);
        AlertCreateRequest request = requestFactory.createAlertRequest(alert, this.context.getAlertId(), preferencesRepository.getDeviceToken(), alert.getName());
        requestManager.sendRequest(request, this, "alert_create");
    }

    /**
     * The response body is never read, so any successful reply counts.
     */
    @Override
    public void onSuccess(ActivityScoreResponse response) {
        ((UpdateStateContext) context).changeState(new SCMarkUpdateSuccessfulState());
    }
}
