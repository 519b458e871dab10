/*
 * Runs Google sign-in for one activity and reads the signed-in account's email. startSignIn
 * launches the sign-in intent with request code 35, and onActivityResult passes only results with
 * that code to handleSignInResult, which reports an email or an error to a GoogleAuthListener.
 * isSignedIn and getAccountEmail query the last signed-in account instead of keeping state of
 * their own.
 */
package com.stepstone.feature.login.presentation.collectivelogin.google;

import android.content.Intent;

import com.google.android.gms.auth.api.signin.GoogleSignIn;
import com.google.android.gms.auth.api.signin.GoogleSignInAccount;
import com.google.android.gms.common.api.ApiException;
import com.google.android.gms.tasks.Task;
import com.stepstone.base.common.activity.SCActivity;
import com.stepstone.base.util.dependencies.ActivityScope;

import kotlin.jvm.internal.DefaultConstructorMarker;
import kotlin.jvm.internal.Intrinsics;

import javax.inject.Inject;

@ActivityScope
public final class SCGoogleAuthenticator {
    private final SCActivity activity;
    private final SCGoogleSignInFactory signInFactory;

    static {
        new Companion(null);
    }

    @Inject
    public SCGoogleAuthenticator(SCActivity sCActivity, SCGoogleSignInFactory sCGoogleSignInFactory) {
        Intrinsics.checkParameterIsNotNull(sCActivity, "activity");
        Intrinsics.checkParameterIsNotNull(sCGoogleSignInFactory, "googleSignInFactory");
        this.activity = sCActivity;
        this.signInFactory = sCGoogleSignInFactory;
    }

    public final void onActivityResult(int i, int i2, Intent intent, GoogleAuthListener googleAuthListener) {
        Intrinsics.checkParameterIsNotNull(googleAuthListener, "googleAuthorizationListener");
        // Results with any other request code are ignored, so the activity may pass every result
        // here.
        if (i == 35) {
            handleSignInResult(this.signInFactory.getSignedInAccount(intent), googleAuthListener);
        }
    }

    private final void handleSignInResult(Task<GoogleSignInAccount> task, GoogleAuthListener googleAuthListener) {
        try {
            // getResult throws ApiException when sign-in failed. A null account or a null email is
            // sent on as an empty string.
            GoogleSignInAccount account = task.getResult(ApiException.class);
            String email = account != null ? account.v() : null;
            googleAuthListener.onGoogleEmailReceived(email == null ? "" : email);
        } catch (ApiException e) {
            // 12501: sign-in cancelled by the user
            if (12501 != e.getStatusCode()) {
                // Every other status code is reported as an error, so a cancel produces no
                // listener call at all.
                googleAuthListener.onGoogleAuthError();
            }
        }
    }

    public final boolean isSignedIn() {
        return GoogleSignIn.getLastSignedInAccount(this.activity) != null;
    }

    public final void startSignIn() {
        Intent intent = this.signInFactory.getClient().getSignInIntent();
        Intrinsics.checkExpressionValueIsNotNull(intent, "createGoogleSignInClient.signInIntent");
        this.activity.startActivityForResult(intent, 35);
    }

    public final String getAccountEmail() {
        String email = null;
        // Returns an empty string instead of null when nobody is signed in or the account yields
        // null.
        if (isSignedIn()) {
            GoogleSignInAccount account = GoogleSignIn.getLastSignedInAccount(this.activity);
            email = account != null ? account.o() : null;
        }
        if (email == null) {
            email = "";
        }
        return email;
    }

    public static final class Companion {
        private Companion() {
        }

        public Companion(DefaultConstructorMarker marker) {
            this();
        }
    }
}
