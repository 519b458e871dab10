/*
 * Fetches the current user's profile from the server as a Callable step. call forwards to
 * fetchUserProfile, which builds an argument-free UserProfileRequest through the injected
 * SCRequestFactory and runs it with SCNetworkRequestManager. It returns the UserProfileApi taken
 * from the response.
 */
package com.stepstone.base.presentation.account.step;

import com.stepstone.base.api.UserProfileApi;
import com.stepstone.base.network.error.AuthenticationException;
import com.stepstone.base.network.error.NetworkException;
import com.stepstone.base.network.factory.SCRequestFactory;
import com.stepstone.base.network.manager.SCNetworkRequestManager;
import com.stepstone.base.network.request.UserProfileRequest;

import java.util.concurrent.Callable;

import javax.inject.Inject;

import timber.log.Timber;

/**
 * Step responsible for fetching the user profile from the server.
 */
public class SCFetchUserProfileApiStep extends BaseStep implements Callable<UserProfileApi> {
    @Inject
    SCRequestFactory requestFactory;
    @Inject
    SCNetworkRequestManager requestManager;

    @Override
    public UserProfileApi call() throws AuthenticationException, NetworkException {
        return fetchUserProfile();
    }

    public UserProfileApi fetchUserProfile() throws AuthenticationException, NetworkException {
        Timber.b("Fetching user profile in thread:  %s", Thread.currentThread().toString());

        try {
            final UserProfileRequest userProfileRequest = requestFactory.createUserProfileRequest();
            // The request manager returns a wrapper, and only its UserProfileApi is handed on to
            // the caller.
            return requestManager.executeUserProfileRequest(userProfileRequest).getUserProfileApi();
        } catch (NetworkException e) {
            Timber.b("Cannot fetch user profile : %s", e.getError().getLocalizedMessage());
            throw e;
        } catch (AuthenticationException e) {
            Timber.b("User not authenticated: %s", e.getLocalizedMessage());
            throw e;
        }
    }
}
