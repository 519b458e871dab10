/*
 * Wraps three static Facebook SDK entry points in an injectable object: the current access token,
 * a new callback manager and the login-manager singleton. Callers reach the SDK through this
 * instance instead of calling the static methods directly.
 */
package com.stepstone.feature.login.presentation.collectivelogin.facebook;

import com.facebook.AccessToken;
import com.facebook.CallbackManager;
import com.facebook.login.LoginManager;

import kotlin.jvm.internal.Intrinsics;

import javax.inject.Inject;

public final class SCFacebookFactory {

    @Inject
    public SCFacebookFactory() {
    }

    public final AccessToken getAccessToken() {
        // Returns whatever token the SDK currently holds. This is null when no Facebook session
        // exists.
        return AccessToken.getCurrentAccessToken();
    }

    public final CallbackManager createCallbackManager() {
        // Every call creates a new CallbackManager, so callers that need to share one must keep
        // the first instance.
        CallbackManager create = CallbackManager.Factory.create();
        // A null result would throw here with the quoted expression as the message.
        Intrinsics.checkExpressionValueIsNotNull(create, "CallbackManager.Factory.create()");
        return create;
    }

    public final LoginManager getLoginManager() {
        // The SDK returns its shared LoginManager, so every caller gets the same object.
        LoginManager loginManager = LoginManager.getInstance();
        Intrinsics.checkExpressionValueIsNotNull(loginManager, "LoginManager.getInstance()");
        return loginManager;
    }
}
