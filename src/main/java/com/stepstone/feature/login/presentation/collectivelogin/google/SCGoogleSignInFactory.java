/*
 * Builds Google sign-in objects from the application context: a client configured with the app's
 * client id from string resources, and the account task carried in a sign-in result intent.
 */
package com.stepstone.feature.login.presentation.collectivelogin.google;

import android.app.Application;
import android.content.Intent;

import com.google.android.gms.auth.api.signin.GoogleSignIn;
import com.google.android.gms.auth.api.signin.GoogleSignInAccount;
import com.google.android.gms.auth.api.signin.GoogleSignInClient;
import com.google.android.gms.auth.api.signin.GoogleSignInOptions;
import com.google.android.gms.tasks.Task;
import app.labels.StringResources;

import kotlin.jvm.internal.Intrinsics;

import javax.inject.Inject;

public final class SCGoogleSignInFactory {
    private final Application application;

    @Inject
    public SCGoogleSignInFactory(Application application) {
        Intrinsics.checkParameterIsNotNull(application, "application");
        this.application = application;
    }

    private final GoogleSignInClient createClient() {
        // The client id is read from the application's resources each time a client is built.
        String string = this.application.getString(StringResources.sc_social_login_google_api_client_id_key);
        GoogleSignInOptions options = new GoogleSignInOptions.Builder(GoogleSignInOptions.u).a(string).b().a();
        GoogleSignInClient client = GoogleSignIn.getClient(this.application, options);
        Intrinsics.checkExpressionValueIsNotNull(client, "GoogleSignIn.getClient(a…ion, googleSignInOptions)");
        return client;
    }

    /**
     * A new client is built on every call and nothing is cached, so each sign-in start creates
     * fresh options.
     */
    public final GoogleSignInClient getClient() {
        return createClient();
    }

    public final Task<GoogleSignInAccount> getSignedInAccount(Intent intent) {
        // The task carries either the account or the ApiException that SCGoogleAuthenticator
        // unwraps with getResult.
        Task<GoogleSignInAccount> task = GoogleSignIn.getSignedInAccountFromIntent(intent);
        Intrinsics.checkExpressionValueIsNotNull(task, "GoogleSignIn.getSignedInAccountFromIntent(data)");
        return task;
    }
}
