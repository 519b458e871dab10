/*
 * Receives the alert service binder once a connection attempt completes, hands it the alert to
 * create, and then releases the connection through the connector it was built with.
 */
package com.stepstone.base.presentation.createalert.view;

import com.stepstone.base.domain.model.Alert;
import com.stepstone.base.service.SCAlertService;
import com.stepstone.base.service.ServiceCallback;
import com.stepstone.base.service.connector.AlertServiceConnector;

import org.jetbrains.annotations.Nullable;

public final class AlertServiceCallback implements ServiceCallback<SCAlertService.AlertBinder> {

    private final Alert alert;
    private final AlertServiceConnector connector;

    AlertServiceCallback(Alert alert, AlertServiceConnector connector) {
        this.alert = alert;
        this.connector = connector;
    }

    @Override
    public void onTaskComplete(@Nullable SCAlertService.AlertBinder binder) {
        if (binder != null) {
            binder.createAlert(alert);
        }
        // Unbinding runs whether or not a binder arrived, so a connection that yields no binder is
        // still released.
        connector.unbind();
    }

}
