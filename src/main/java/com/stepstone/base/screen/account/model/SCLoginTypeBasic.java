/*
 * Performs a username and password login. The credentials are written into the session, a login
 * request from the factory is sent through the request manager, and this object receives the
 * response. On success the returned user is stored and the session persisted before the caller's
 * callback hears of it, while errors pass straight through. Only one caller callback is held, so a
 * second login made before the first answer replaces it, and both answers then go to the newer
 * callback.
 */
package com.stepstone.base.screen.account.model;

import kotlin.jvm.internal.Intrinsics;

import com.stepstone.base.api.User;
import com.stepstone.base.network.factory.SCRequestFactory;
import com.stepstone.base.network.manager.SCNetworkRequestManager;
import com.stepstone.base.network.request.Request;
import com.stepstone.base.network.response.Response;
import com.stepstone.base.util.RequestPriority;
import com.stepstone.base.util.ResponseCallback;
import com.stepstone.base.util.SCSessionUtil;
import com.stepstone.base.util.dependencies.DependencyInjector;
import com.stepstone.base.util.error.AuthException;
import com.stepstone.base.util.error.ErrorInfo;

import javax.inject.Inject;

/**
 * Provides API for basic login method
 */
public final class SCLoginTypeBasic implements LoginType, ResponseCallback<Response> {

    @Inject
    public SCRequestFactory requestFactory;
    @Inject
    public SCNetworkRequestManager requestManager;
    @Inject
    public SCSessionUtil sessionUtil;

    private ResponseCallback<User> loginResponseListener;


    @SuppressWarnings("ConstantConditions")
    public SCLoginTypeBasic() {
        DependencyInjector.inject(this);
    }

    @Override
    public void login(final String username, final String password, final ResponseCallback<User> loginRequestResponseListener) {
        // Each check throws on a null argument before any state changes.
        Intrinsics.checkParameterIsNotNull(username, "username");
        Intrinsics.checkParameterIsNotNull(password, "password");
        Intrinsics.checkParameterIsNotNull(loginRequestResponseListener, "loginRequestResponseListener");

        // Kept in a field because the response arrives later, through onSuccess or onError on this
        // object.
        loginResponseListener = loginRequestResponseListener;
        try {
            storeCredentials(username, password);
            Request authRequest = requestFactory.createLoginRequest();
            authRequest.setTimeout(60000);
            requestManager.execute(authRequest, this, RequestPriority.DEFAULT, "authenticate");
        } catch (AuthException e) {
            loginRequestResponseListener.onError(e);
        }
    }

    @Override
    public void onSuccess(Response response) {
        Intrinsics.checkParameterIsNotNull(response, "response");
        final User user = response.getUser();
        // The user is stored and the session persisted before the listener runs, so the session is
        // already updated when the listener is called.
        sessionUtil.setUser(user);
        sessionUtil.persistSession();
        ResponseCallback<User> listener = loginResponseListener;
        if (listener != null) {
            Intrinsics.checkExpressionValueIsNotNull(user, "user");
            listener.onSuccess(user);
        }
    }

    @Override
    public void onError(ErrorInfo error) {
        ResponseCallback<User> listener = loginResponseListener;
        if (listener != null) {
            listener.onError(error);
        }
    }

    private void storeCredentials(final String username, String password) throws AuthException {
        sessionUtil.setUsername(username);
        sessionUtil.setPassword(password);
    }
}
