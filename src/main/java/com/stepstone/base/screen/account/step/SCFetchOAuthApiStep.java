/*
 * Fetches an OAuth response for a client id and secret by building an authenticate request and
 * executing it through the network request manager, returning its result directly. The id and
 * secret are encoded by the injected URI utility before the request is created. As a Callable,
 * call delegates to fetchOAuthApi and returns the OAuthResponse typed as Object. ApiError and
 * AuthenticationException are logged and rethrown unchanged, so the caller still sees the original
 * failure.
 */
package com.stepstone.base.screen.account.step;

import com.stepstone.base.api.OAuthResponse;
import com.stepstone.base.network.error.ApiError;
import com.stepstone.base.network.error.AuthenticationException;
import com.stepstone.base.network.factory.SCRequestFactory;
import com.stepstone.base.network.manager.SCNetworkRequestManager;
import com.stepstone.base.network.request.SCAuthenticateOAuthRequest;
import com.stepstone.base.util.SCUriUtil;

import java.util.concurrent.Callable;

import javax.inject.Inject;

public class SCFetchOAuthApiStep extends BaseStep implements Callable {

    /**
     * Both values are set once by the constructor and read only in fetchOAuthApi.
     */
    private String clientId;
    private String clientSecret;

    @Inject
    SCRequestFactory requestFactory;
    @Inject
    SCNetworkRequestManager requestManager;

    @Inject
    SCUriUtil uriUtil;

    public SCFetchOAuthApiStep(String clientId, String clientSecret) {
        this.clientId = clientId;
        this.clientSecret = clientSecret;
    }

    public OAuthResponse fetchOAuthApi() throws AuthenticationException, ApiError {
        g.a.a_2.b("Fetching OAuthApi in thread: %s", Thread.currentThread().toString());
        try {
            String encodedClientId = uriUtil.encode(clientId);
            String encodedClientSecret = uriUtil.encode(clientSecret);
            SCAuthenticateOAuthRequest request = requestFactory.createAuthenticateOAuthRequest(encodedClientId, encodedClientSecret);
            // The request's own timeout is set to 60_000 here, separately from the 15_000 argument
            // passed to execute.
            request.setTimeout(60_000);
            return requestManager.execute(request, 15_000);
        } catch (ApiError e) {
            g.a.a_2.b("Cannot fetch OAuth login information: %s", e.getNetworkError().getLocalizedMessage());
            throw e;
        } catch (AuthenticationException e) {
            g.a.a_2.b("User not authenticated: %s", e.getLocalizedMessage());
            throw e;
        }
    }

    @Override
    public Object call() throws AuthenticationException, ApiError {
        return fetchOAuthApi();
    }
}
