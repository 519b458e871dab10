/*
 * Alert creation step that, on entry, reports that a push alert was updated and then moves the
 * context on to SCMarkCreationSuccessfulState.
 */
package com.stepstone.base.core.alertsmanagement.service.state.create;

import com.stepstone.base.core.alertsmanagement.service.context.AlertCreationContext;
import com.stepstone.base.domain.interactor.alerts.NotifyPushAlertUpdatedUseCase;
import com.stepstone.base.util.injection.ObjectInjector;

import javax.inject.Inject;

public class SCSendAlertIdUpdateEventState extends SCAlertCreationBaseState {

    @Inject
    NotifyPushAlertUpdatedUseCase notifyPushAlertUpdatedUseCase;

    @Override
    public void onEnter(AlertCreationContext context) {
        super.onEnter(context);
        // Injection must come before the use case call below, which reads the injected field.
        ObjectInjector.inject(this);
        notifyPushAlertUpdatedUseCase.execute(null);
        this.context.setState(new SCMarkCreationSuccessfulState());
    }


}
