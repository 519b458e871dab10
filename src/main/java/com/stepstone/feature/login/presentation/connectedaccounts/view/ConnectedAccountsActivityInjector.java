/*
 * Declares one operation that supplies the dependencies of a given connected-accounts activity.
 */
package com.stepstone.feature.login.presentation.connectedaccounts.view;

public interface ConnectedAccountsActivityInjector {
    void inject(SCConnectedAccountsActivity connectedAccountsActivity);
}
