/*
 * Fetches the user profile by creating a profile request, executing it through the network request
 * manager and taking the profile from the result. As a Callable, call delegates to
 * fetchUserProfile and returns the UserProfile typed as Object. ApiError and
 * AuthenticationException are logged and rethrown unchanged.
 */
package com.stepstone.base.screen.account.step;

import com.stepstone.base.api.UserProfile;
import com.stepstone.base.network.error.ApiError;
import com.stepstone.base.network.error.AuthenticationException;
import com.stepstone.base.network.factory.SCRequestFactory;
import com.stepstone.base.network.manager.SCNetworkRequestManager;
import com.stepstone.base.network.request.UserProfileRequest;

import java.util.concurrent.Callable;

import javax.inject.Inject;

public class SCFetchUserProfileApiStep extends BaseStep implements Callable {

    @Inject
    SCRequestFactory requestFactory;
    @Inject
    SCNetworkRequestManager requestManager;

    public UserProfile fetchUserProfile() throws AuthenticationException, ApiError {
        g.a.a_2.b("Fetching user profile in thread:  %s", Thread.currentThread().toString());
        try {
            UserProfileRequest request = requestFactory.createUserProfileRequest();
            // The result of execute is not kept; only its getUserProfile value is returned.
            return requestManager.execute(request, 15_000).getUserProfile();
        } catch (ApiError e) {
            g.a.a_2.b("Cannot fetch user profile : %s", e.getNetworkError().getLocalizedMessage());
            throw e;
        } catch (AuthenticationException e) {
            g.a.a_2.b("User not authenticated: %s", e.getLocalizedMessage());
            throw e;
        }
    }

    @Override
    public Object call() throws AuthenticationException, ApiError {
        return fetchUserProfile();
    }
}
