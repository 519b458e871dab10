/*
 * Acts as the callback passed to an AlertServiceConnector's bind call. When the service connects,
 * it forwards the stored alert to the binder and then unbinds the same connector it was built
 * with.
 */
package com.stepstone.feature.alerts.presentation.createalert.view;

import com.stepstone.base.domain.model.SCAlertModel;
import com.stepstone.base.service.ServiceCallback;
import com.stepstone.feature.alerts.service.AlertServiceConnector;
import com.stepstone.feature.alerts.service.SCAlertService;

// Creates the alert once the service is bound, then releases the connection
public final class CreateAlertServiceCallback implements ServiceCallback<SCAlertService.AlertBinder> {
    final SCAlertModel alert;
    final AlertServiceConnector connector;

    CreateAlertServiceCallback(SCAlertModel alert, AlertServiceConnector connector) {
        this.alert = alert;
        this.connector = connector;
    }

    @Override
    public void onServiceConnected(SCAlertService.AlertBinder binder) {
        // A null binder skips creation but still reaches unbind, so the connection is released
        // either way.
        if (binder != null) {
            binder.createAlert(alert);
        }
        // Unbinding runs only after createAlert returns, so the binder call happens while the
        // connection is still held.
        connector.unbind();
    }
}
