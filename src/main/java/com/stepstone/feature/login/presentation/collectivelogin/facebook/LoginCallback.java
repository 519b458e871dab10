/*
 * Turns the Facebook login outcome into FacebookAuthListener calls: the access token string on
 * success, or an error signal on failure.
 */
package com.stepstone.feature.login.presentation.collectivelogin.facebook;

import com.facebook.AccessToken;
import com.facebook.FacebookCallback;
import com.facebook.FacebookException;
import com.facebook.login.LoginResult;

import kotlin.jvm.internal.Intrinsics;

public final class LoginCallback implements FacebookCallback<LoginResult> {
    final FacebookAuthListener listener;

    @Override
    public void onSuccess(LoginResult loginResult) {
        Intrinsics.checkParameterIsNotNull(loginResult, "loginResult");
        FacebookAuthListener facebookAuthListener = this.listener;
        AccessToken accessToken = loginResult.getAccessToken();
        Intrinsics.checkExpressionValueIsNotNull(accessToken, "loginResult.accessToken");
        facebookAuthListener.onFacebookTokenReceived(accessToken.getToken());
    }

    /**
     * Cancellation notifies the listener of nothing, so the caller receives neither a token nor an
     * error and must not wait for one.
     */
    @Override
    public void onCancel() {
    }

    /**
     * The exception details are dropped; the listener only learns that the login failed, not why.
     */
    @Override
    public void onError(FacebookException facebookException) {
        Intrinsics.checkParameterIsNotNull(facebookException, "error");
        this.listener.onFacebookError();
    }

    LoginCallback(FacebookAuthListener facebookAuthListener) {
        this.listener = facebookAuthListener;
    }
}
