/*
 * Sends the create-alert request for an AlertApiModel and reports the outcome through local
 * broadcasts. onEnter builds an SCAlertCreateRequest from the alert, the stored user id and the
 * alert's search params, then hands it to the request manager with this state as callback. On
 * success it broadcasts ALERT_CREATED with a shouldCheckEmail flag and moves to
 * SCTrackJobAgentCreatedState with the response. onError broadcasts ALERT_CREATION_FAILED and
 * moves to SCMarkCreationFailedState.
 */
package com.stepstone.base.service.alert.state.create;

import android.content.Intent;

import com.stepstone.base.core.common.os.factory.SCAndroidObjectsFactory;
import app.repository.PreferencesRepository;
import com.stepstone.base.network.factory.SCRequestFactory;
import com.stepstone.base.network.manager.SCNetworkRequestManager;
import com.stepstone.base.network.request.SCAlertCreateRequest;
import com.stepstone.base.remote.AlertApiModel;
import com.stepstone.base.remote.AlertSettings;
import com.stepstone.base.response.alert.AlertCreateResponse;
import com.stepstone.base.service.connection.state.StateMachine;
import com.stepstone.base.util.RequestCallback;
import com.stepstone.base.util.dependencies.DependencyInjector;

import javax.inject.Inject;

public class SCRequestCreateAlertState extends AlertState implements RequestCallback<AlertCreateResponse> {

    /**
     * Set at construction, so unlike the injected fields it is already available before onEnter.
     */
    private final AlertApiModel alert;

    @Inject
    SCNetworkRequestManager requestManager;
    @Inject
    PreferencesRepository preferencesRepository;
    @Inject
    SCRequestFactory requestFactory;
    @Inject
    SCAndroidObjectsFactory androidObjectsFactory;

    public SCRequestCreateAlertState(AlertApiModel alert) {
        this.alert = alert;
    }

    /**
     * Overrides AlertState's error hook; the broadcast goes out before the transition, so
     * listeners hear of the failure before the next state marks the alert failed in the database.
     */
    @Override
    protected void onError() {
        Intent intent = new Intent();
        intent.setAction("com.stepstone.base.ALERT_CREATION_FAILED");
        androidObjectsFactory.getLocalBroadcastManager(stateContext.getContext()).sendBroadcast(intent);
        ((StateMachine) stateContext).transitionTo(new SCMarkCreationFailedState());
    }

    @Override
    public void onEnter(StateMachine stateMachine) {
        super.onEnter(stateMachine);
        DependencyInjector.inject(this);

        SCAlertCreateRequest request = requestFactory.createAlertCreateRequest(alert,
                preferencesRepository.getUserId(), alert.getSearchParams());
        requestManager.execute(request, this, "alert_create");

    }

    @Override
    public void onSuccess(AlertCreateResponse data) {
        Intent intent = new Intent();
        intent.setAction("com.stepstone.base.ALERT_CREATED");
        AlertSettings settings = data.getAlert().getSettings();
        // Settings may be missing from the response; in that case the flag defaults to false, so
        // receivers always find the extra.
        if (settings != null) {
            intent.putExtra("shouldCheckEmail", settings.shouldCheckEmail());
        } else {
            intent.putExtra("shouldCheckEmail", false);
        }
        androidObjectsFactory.getLocalBroadcastManager(stateContext.getContext()).sendBroadcast(intent);
        ((StateMachine) stateContext).transitionTo(new SCTrackJobAgentCreatedState(data));
    }

}
