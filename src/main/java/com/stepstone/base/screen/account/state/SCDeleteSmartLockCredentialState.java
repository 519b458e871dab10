/*
 * Deletes the stored Smart Lock credential when the login screen attaches this state, then moves
 * the screen to the logged-out state. On attach it injects its dependencies and asks a credentials
 * client, built with the save dialog force-enabled, to act on the context's current credential,
 * registering itself as the completion listener. onComplete clears the credential, logs the result
 * and switches to LoggedOutState.
 */
package com.stepstone.base.screen.account.state;

import android.app.Activity;

import com.google.android.gms.auth.api.credentials.CredentialsOptions;
import com.google.android.gms.tasks.OnCompleteListener;
import com.google.android.gms.tasks.Task;
import com.stepstone.base.screen.account.SCLoginActivity;
import com.stepstone.base.util.dependencies.DependencyInjector;
import com.stepstone.base.util.googleplay.SCGoogleApiClientFactory;

import javax.inject.Inject;

public final class SCDeleteSmartLockCredentialState extends LoginState implements OnCompleteListener<Void> {

    @Inject
    public SCGoogleApiClientFactory googleApiClientFactory;

    @Override
    public void onAttach(SCLoginActivity loginActivity) {
        super.onAttach(loginActivity);
        Activity activity = loginActivity;
        // Without injection the factory field stays null, so the state returns and does nothing
        // further.
        if (!DependencyInjector.canInject(activity)) {
            return;
        }
        DependencyInjector.inject(this, activity);
        // When Smart Lock is off no request is sent, onComplete is never triggered from here, and
        // the state does not change.
        if (stateContext.isSmartLockEnabled()) {
            final CredentialsOptions options = new CredentialsOptions.Builder().forceEnableSaveDialog().build();
            // Delete the stored Smart Lock credential
            googleApiClientFactory
                    .createCredentialsClient(stateContext, options)
                    .b(stateContext.getCredential())
                    .addOnCompleteListener(this);
        }
    }

    @Override
    public void onComplete(Task<Void> task) {
        // Cleared before checking the result, so a failed deletion still leaves the context
        // without a credential.
        stateContext.clearCredential();
        if (task.isSuccessful()) {
            g.a.a_2.b("Credential successfully deleted.");
        } else {
            g.a.a_2.b("Credential not deleted successfully.");
        }
        stateContext.setState(new LoggedOutState());
    }
}
