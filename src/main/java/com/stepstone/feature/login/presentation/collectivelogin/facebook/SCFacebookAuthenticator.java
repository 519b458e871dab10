/*
 * Wraps the Facebook SDK for one activity. logIn starts a read-permission login that asks for
 * email, and onActivityResult feeds the returned result to the callback manager created by that
 * login. requestEmail and isLoggedIn read the current access token through SCFacebookFactory. The
 * callback manager is the only mutable state and is replaced on every logIn call, so results
 * always go to the manager of the latest login.
 */
package com.stepstone.feature.login.presentation.collectivelogin.facebook;

import android.content.Intent;
import android.os.Bundle;

import com.facebook.AccessToken;
import com.facebook.CallbackManager;
import com.facebook.GraphRequest;
import com.facebook.login.LoginManager;
import com.stepstone.base.common.activity.SCActivity;
import com.stepstone.base.util.dependencies.ActivityScope;

import kotlin.jvm.internal.DefaultConstructorMarker;
import kotlin.jvm.internal.Intrinsics;

import java.util.Arrays;

import javax.inject.Inject;

@ActivityScope
public final class SCFacebookAuthenticator {
    private final SCFacebookFactory facebookFactory;
    /**
     * Null until logIn first runs; onActivityResult ignores results while it is null.
     */
    private CallbackManager callbackManager;
    private final SCActivity activity;

    static {
        new Companion(null);
    }

    @Inject
    public SCFacebookAuthenticator(SCActivity sCActivity, SCFacebookFactory sCFacebookFactory) {
        Intrinsics.checkParameterIsNotNull(sCActivity, "activity");
        Intrinsics.checkParameterIsNotNull(sCFacebookFactory, "facebookFactory");
        this.activity = sCActivity;
        this.facebookFactory = sCFacebookFactory;
    }

    public final void logIn(FacebookAuthListener facebookAuthListener) {
        Intrinsics.checkParameterIsNotNull(facebookAuthListener, "facebookAuthorizationListener");
        LoginManager loginManager = this.facebookFactory.getLoginManager();
        AccessToken accessToken = this.facebookFactory.getAccessToken();
        this.callbackManager = this.facebookFactory.createCallbackManager();
        // An unexpired token is logged out first, so the login starts from a signed-out state.
        if (isTokenValid(accessToken)) {
            loginManager.logOut();
        }
        // "rerequest" makes the login ask again for permissions the user declined before, such as
        // email. It is set before the login starts, because the login request reads it then.
        loginManager.setAuthType("rerequest");
        loginManager.logInWithReadPermissions(this.activity, Arrays.asList(new String[]{"email"}));
        // The callback is registered after the login starts. This works because the outcome only
        // reaches the callback once onActivityResult passes the result to this same callback
        // manager.
        loginManager.registerCallback(this.callbackManager, new LoginCallback(facebookAuthListener));
    }

    public final void onActivityResult(int i, int i2, Intent intent) {
        CallbackManager callbackManager = this.callbackManager;
        if (callbackManager != null) {
            callbackManager.onActivityResult(i, i2, intent);
        }
    }

    /**
     * The request runs asynchronously, and the listener is called later from EmailCallback, using
     * whatever token the factory holds at this moment.
     */
    public final void requestEmail(FacebookEmailListener facebookEmailListener) {
        Intrinsics.checkParameterIsNotNull(facebookEmailListener, "facebookEmailListener");
        AccessToken accessToken = this.facebookFactory.getAccessToken();
        Bundle bundle = new Bundle();
        // Limits the Graph "me" request to the email field.
        bundle.putString("fields", "email");
        GraphRequest newMeRequest = GraphRequest.newMeRequest(accessToken, new EmailCallback(facebookEmailListener));
        Intrinsics.checkExpressionValueIsNotNull(newMeRequest, "graphRequest");
        newMeRequest.setParameters(bundle);
        newMeRequest.executeAsync();
    }

    public final boolean isLoggedIn() {
        return isTokenValid(this.facebookFactory.getAccessToken());
    }

    /**
     * Both a null token and an expired token count as logged out.
     */
    private final boolean isTokenValid(AccessToken accessToken) {
        return accessToken != null && !accessToken.isExpired();
    }

    public static final class Companion {
        private Companion() {
        }

        public Companion(DefaultConstructorMarker marker) {
            this();
        }
    }
}
