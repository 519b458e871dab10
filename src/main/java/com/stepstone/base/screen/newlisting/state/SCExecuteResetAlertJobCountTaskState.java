/*
 * Connects to the alert service, asks its binder to reset the job count for the activity's alert
 * ID, then disconnects and moves the screen to ListingIdState. start must run first, because it
 * injects the factory, reads the ID and creates the connector that onConnected later uses.
 */
package com.stepstone.base.screen.newlisting.state;

import com.stepstone.base.screen.newlisting.SCListingActivity;
import com.stepstone.base.service.SCAlertService;
import com.stepstone.base.service.alert.AlertServiceCallback;
import com.stepstone.base.service.alert.AlertServiceConnector;
import com.stepstone.base.service.alert.factory.SCAlertServiceConnectorFactory;
import com.stepstone.base.util.dependencies.DependencyInjector;

import javax.inject.Inject;

public class SCExecuteResetAlertJobCountTaskState extends ListingScreenState implements AlertServiceCallback {

    /**
     * Set by the constructor and handed on to ListingIdState; the reset itself uses listingId,
     * which start fills from getAlertId.
     */
    private String alertId;

    private String listingId;

    private AlertServiceConnector alertServiceConnector;

    @Inject
    SCAlertServiceConnectorFactory alertServiceConnectorFactory;

    public SCExecuteResetAlertJobCountTaskState(String alertId) {
        this.alertId = alertId;
    }

    @Override
    public void start(final SCListingActivity stateContext) {
        super.start(stateContext);
        DependencyInjector.inject(this, stateContext);

        listingId = stateContext.getAlertId();

        alertServiceConnector = alertServiceConnectorFactory.create(stateContext);
        alertServiceConnector.connect(this);
    }

    @Override
    public void onConnected(SCAlertService.AlertBinder binder) {
        binder.resetAlertJobCount(listingId);
        alertServiceConnector.disconnect();
        stateContext.setState(new ListingIdState(alertId));
    }

}
