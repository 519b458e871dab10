/*
 * Sets the presenter field of a connected-accounts activity from outside its class, assigning the
 * given FilterView as-is.
 */
package com.stepstone.feature.login.presentation.connectedaccounts.view;

import app.filters.view.FilterView;

public final class ConnectedAccountsActivityInjections {

    public static void setPresenter(SCConnectedAccountsActivity instance, FilterView presenter) {
        instance.presenter = presenter;
    }
}
