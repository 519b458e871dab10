/*
 * Holds one alert id and the connector that will deliver the alert service. When the binder
 * arrives, it disables that alert and then releases the connection.
 */
package com.stepstone.base.data.repository;

import com.stepstone.base.service.SCAlertService;
import com.stepstone.base.service.ServiceCallback;
import com.stepstone.base.service.connector.AlertServiceConnector;

public final class AlertDeleteCallback implements ServiceCallback<SCAlertService.AlertBinder> {
    final String alertId;
    final AlertServiceConnector connector;

    AlertDeleteCallback(String alertId, AlertServiceConnector connector) {
        this.alertId = alertId;
        this.connector = connector;
    }

    @Override
    public void onResult(SCAlertService.AlertBinder alertService) {
        if (alertService != null) {
            alertService.disableAlert(this.alertId);
        }
        // Unbinds even when the binder is null, so the connection created for this delete is
        // released whether or not the disable ran.
        this.connector.unbind();
    }
}
