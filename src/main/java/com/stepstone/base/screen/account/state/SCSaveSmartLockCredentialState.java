/*
 * Stores the logged-in user's email, password and full name as a Smart Lock credential. On success
 * it finishes the login screen; on failure it passes the error to the screen's Smart Lock error
 * handling. On attach, after injection, it takes the email and name from the User and the password
 * still in the password field. It builds a Credential from these and submits it through a
 * credentials client created with the save dialog force-enabled.
 */
package com.stepstone.base.screen.account.state;

import android.app.Activity;

import com.google.android.gms.auth.api.credentials.Credential;
import com.google.android.gms.auth.api.credentials.CredentialsOptions;
import com.google.android.gms.tasks.OnCompleteListener;
import com.google.android.gms.tasks.Task;
import com.stepstone.base.api.User;
import com.stepstone.base.screen.account.SCLoginActivity;
import com.stepstone.base.util.dependencies.DependencyInjector;
import com.stepstone.base.util.googleplay.SCGoogleApiClientFactory;

import javax.inject.Inject;

public final class SCSaveSmartLockCredentialState extends LoginState implements OnCompleteListener<Void> {

    @Inject
    public SCGoogleApiClientFactory googleApiClientFactory;

    private final User user;

    public SCSaveSmartLockCredentialState(User user) {
        this.user = user;
    }

    @Override
    public void onAttach(SCLoginActivity loginActivity) {
        super.onAttach(loginActivity);
        Activity activity = loginActivity;
        // Without injection the factory is null, so nothing is saved and onComplete is never
        // reached.
        if (!DependencyInjector.canInject(activity)) {
            return;
        }
        DependencyInjector.inject(this, activity);

        String email = user.getEmail();
        // The password comes from the edit text rather than the User, so the field must still hold
        // the typed value when this state attaches.
        String password = stateContext.passwordEditText.asString();
        String fullName = user.getFullName();
        saveCredential(email, password, fullName);
    }

    private final void saveCredential(String email, String password, String fullName) {
        // The builder is keyed by email; the password and full name are passed through its b and a
        // calls as named.
        Credential credential = new Credential.Builder(email)
                .b(password)
                .a(fullName)
                .build();
        CredentialsOptions options = new CredentialsOptions.Builder().forceEnableSaveDialog().build();
        // Save the credential to Smart Lock
        googleApiClientFactory.createCredentialsClient(stateContext, options)
                .a(credential)
                .addOnCompleteListener(this);
    }

    @Override
    public void onComplete(Task<Void> task) {
        if (task.isSuccessful()) {
            g.a.a_2.b("Credential saved");
            stateContext.finishWithSuccess();
        } else {
            Exception exception = task.getException();
            g.a.a_2.a((Throwable) exception, "Attempt to save credential failed");
            // The exception and the value 25 are handed to the context's handler; this method
            // itself changes no state on failure.
            stateContext.handleSmartLockError(exception, 25);
        }

    }
}
