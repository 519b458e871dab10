/*
 * Fetches an OAuthApi from the server as a Callable step. The constructor stores the user name,
 * password and client id. fetchOAuthApi URI-encodes the user name and password with SCUriUtil,
 * builds an SCAuthenticateOAuthRequest through SCRequestFactory, and runs it with
 * SCNetworkRequestManager. All three injected fields must be set before call runs. Network and
 * authentication failures are logged and rethrown unchanged, so callers still get the original
 * exception.
 */
package com.stepstone.base.presentation.account.step;

import com.stepstone.base.api.OAuthApi;
import com.stepstone.base.network.error.AuthenticationException;
import com.stepstone.base.network.error.NetworkException;
import com.stepstone.base.network.factory.SCRequestFactory;
import com.stepstone.base.network.manager.SCNetworkRequestManager;
import com.stepstone.base.network.request.SCAuthenticateOAuthRequest;
import com.stepstone.base.util.SCUriUtil;

import java.util.concurrent.Callable;

import javax.inject.Inject;

import timber.log.Timber;

/**
 * Step responsible for fetching OAuthApi from the server.
 */
public class SCFetchOAuthApiStep extends BaseStep implements Callable<OAuthApi> {
    @Inject
    SCRequestFactory requestFactory;
    @Inject
    SCNetworkRequestManager requestManager;
    @Inject
    SCUriUtil uriUtil;

    /**
     * Held in raw form. Only userName and password are encoded, while clientId goes into the
     * request exactly as given.
     */
    private String userName;
    private String password;
    private String clientId;

    @Override
    public OAuthApi call() throws AuthenticationException, NetworkException {
        return fetchOAuthApi();
    }

    public SCFetchOAuthApiStep(String userName, String password, String clientId) {
        this.userName = userName;
        this.password = password;
        this.clientId = clientId;
    }

    public OAuthApi fetchOAuthApi() throws AuthenticationException, NetworkException {
        Timber.b("Fetching OAuthApi in thread: %s", Thread.currentThread().toString());

        try {
            // Encoding is redone on each call into locals, so repeated calls never double-encode
            // the stored fields.
            final String encodedUserName = uriUtil.encode(userName);
            final String encodedPassword = uriUtil.encode(password);
            final SCAuthenticateOAuthRequest request = requestFactory.createAuthenticateOAuthRequest(encodedUserName, encodedPassword, clientId);
            return requestManager.executeOAuthRequest(request);
        } catch (NetworkException e) {
            Timber.b("Cannot fetch OAuth login information: %s", e.getError().getLocalizedMessage());
            throw e;
        } catch (AuthenticationException e) {
            Timber.b("User not authenticated: %s", e.getLocalizedMessage());
            throw e;
        }
    }
}
