/*
 * Injectable factory that creates a new AlertServiceConnector for a given Android Context, so
 * callers can obtain connectors through injection.
 */
package com.stepstone.base.service.alert.factory;

import android.content.Context;

import com.stepstone.base.service.connection.AlertServiceConnector;

import javax.inject.Inject;

public final class SCAlertServiceConnectorFactory {

    @Inject
    public SCAlertServiceConnectorFactory() {
    }

    public final AlertServiceConnector createConnector(Context context) {
        return new AlertServiceConnector(context);
    }
}
