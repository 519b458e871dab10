/*
 * An edit-alert state that, on entry, injects itself in the activity's scope and runs the
 * load-alert use case for the host's alert id. On success the observer stores the alert on the
 * host and switches the host to EditAlertLoadedState.
 */
package com.stepstone.feature.alerts.screen.edit.state;

import com.stepstone.base.alert.model.AlertModel;
import com.stepstone.base.domain.interactor.SCLoadAlertUseCase;
import com.stepstone.feature.alerts.screen.edit.SCEditAlertActivity;

import javax.inject.Inject;

public class SCReadAlertFromDatabaseState extends EditAlertState {

    @Inject
    SCLoadAlertUseCase loadAlertUseCase;


    @Override
    public void onEnter(SCEditAlertActivity activity) {
        super.onEnter(activity);
        // Injection must come before the next line, which uses loadAlertUseCase.
        com.stepstone.base.util.injection.Injector.injectInActivityScope(this, activity);
        loadAlertUseCase.execute(new AlertLoadObserver(), host.getAlertId());
    }

    /**
     * An inner class, so it can reach the outer state's host; it calls the base onSuccess before
     * acting on the value.
     */
    private class AlertLoadObserver extends com.stepstone.base.util.rx.SimpleSingleObserver<AlertModel> {

        @Override
        public void onSuccess(AlertModel value) {
            super.onSuccess(value);
            SCReadAlertFromDatabaseState.this.host.setAlert(value);
            SCReadAlertFromDatabaseState.this.host.selectAlertType(new EditAlertLoadedState());
        }

    }
}
