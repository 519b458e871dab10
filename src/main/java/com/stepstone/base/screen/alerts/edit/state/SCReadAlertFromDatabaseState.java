/*
 * Edit-alert state that loads the alert for the activity's current alert id. On success it binds
 * the alert to the screen and moves the activity to ListFragmentState. onEnter injects the state
 * against the activity before calling the use case, so loadAlertUseCase is set by then.
 */
package com.stepstone.base.screen.alerts.edit.state;

import com.stepstone.base.domain.interactor.SCLoadAlertUseCase;
import com.stepstone.base.model.alert.Alert;
import com.stepstone.base.screen.alerts.edit.SCEditAlertActivity;
import com.stepstone.base.util.dependencies.DependencyInjector;
import com.stepstone.base.util.rx.RxSingleObserver;

import javax.inject.Inject;

public class SCReadAlertFromDatabaseState extends EditAlertState {

    @Inject
    SCLoadAlertUseCase loadAlertUseCase;

    @Override
    public void onEnter(SCEditAlertActivity activity) {
        super.onEnter(activity);
        DependencyInjector.inject(this, activity);

        loadAlertUseCase.execute(
                new AlertLoadSubscriber(), this.activity.getAlertId());
    }

    private class AlertLoadSubscriber extends RxSingleObserver<Alert> {

        @Override
        public void onSuccess(Alert alert) {
            super.onSuccess(alert);

            activity.bindAlert(alert);
            activity.setState(new ListFragmentState());
        }
    }
}
