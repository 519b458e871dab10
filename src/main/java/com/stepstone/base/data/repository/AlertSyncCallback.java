/*
 * Holds a connector and an emitter. When the bound alert service arrives, it asks the service to
 * refresh its alerts, then releases the connection and signals completion on the emitter.
 */
package com.stepstone.base.data.repository;

import com.stepstone.base.service.SCAlertService;
import com.stepstone.base.service.ServiceCallback;
import com.stepstone.base.service.connector.AlertServiceConnector;

import h.b.c_2;

public final class AlertSyncCallback implements ServiceCallback<SCAlertService.AlertBinder> {
    final AlertServiceConnector connector;
    final c_2 emitter;

    AlertSyncCallback(AlertServiceConnector connector, c_2 emitter) {
        this.connector = connector;
        this.emitter = emitter;
    }

    @Override
    public void onResult(SCAlertService.AlertBinder alertService) {
        if (alertService != null) {
            alertService.refreshAlerts();
        }
        // Unbind comes before onComplete, and both run even with a null binder. A caller waiting
        // on the sync therefore finishes normally when no service is delivered, with no refresh
        // done.
        this.connector.unbind();
        this.emitter.onComplete();
    }
}
