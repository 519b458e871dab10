package com.stepstone.feature.login.presentation.connectedaccounts.view;

import accounts.ConnectedAccountsPresenter;

public final class ConnectedAccountsActivityInjections {

    /**
     * Writes the field directly, so presenter must not be private.
     */
    public static void setPresenter(SCConnectedAccountsActivity instance, ConnectedAccountsPresenter presenter) {
        instance.presenter = presenter;
    }
}
