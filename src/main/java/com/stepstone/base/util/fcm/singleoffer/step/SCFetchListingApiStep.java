/*
 * Fetches one listing from the network for a given server id, as a Callable. requestFactory builds
 * the request, a 5000 timeout is set on it, requestManager executes it, and the response's data is
 * returned as a ListingPayload. Both fields are filled by SCFetchListingApiStep__MemberInjector
 * and must be set before call(). NetworkException2 and AuthenticationException are caught only to
 * pass their message to k.a.a.a, then rethrown unchanged, so the caller still sees the failure.
 */
package com.stepstone.base.util.fcm.singleoffer.step;

import android.content.Context;

import com.stepstone.base.dto.ListingPayload;
import com.stepstone.base.network.error.AuthenticationException;
import com.stepstone.base.network.error.NetworkException2;
import com.stepstone.base.network.factory.SCRequestFactory;
import com.stepstone.base.network.generic.HttpMethod;
import com.stepstone.base.network.generic.NetworkResponse2;
import com.stepstone.base.network.manager.SCNetworkRequestManager;
import com.stepstone.base.remote.response.ListingResponse;

import java.util.concurrent.Callable;

import javax.inject.Inject;

public final class SCFetchListingApiStep extends BaseStep implements Callable<ListingPayload> {

    @Inject
    public SCRequestFactory requestFactory;

    @Inject
    public SCNetworkRequestManager requestManager;

    /**
     * Fixed at construction, so each instance fetches exactly one listing; a different id needs a
     * new step.
     */
    private final String listingServerId;

    public SCFetchListingApiStep(Context context, String listingServerId) {
        super(context);
        this.listingServerId = listingServerId;
    }

    @Override
    public ListingPayload call() throws Exception {
        k.a.a.a("Getting listing from API in thread: %s", Thread.currentThread().toString());
        try {
            HttpMethod httpMethod = requestFactory.createListingRequest(listingServerId);
            // The timeout is set on this request object before execute, so it applies to this call
            // only.
            httpMethod.setTimeout(5000);
            // If execute returns another response type, this cast throws ClassCastException, which
            // neither handler catches, so it propagates as is.
            NetworkResponse2 listingResponse = (ListingResponse) requestManager.execute(httpMethod);
            ListingPayload listingPayload = (ListingPayload) listingResponse.getData();
            return listingPayload;
        } catch (NetworkException2 networkException) {
            k.a.a.a("Cannot fetch listing : %s", networkException.getLocalizedMessage());
            throw networkException;
        } catch (AuthenticationException authenticationException) {
            k.a.a.a("Authentication failed. Cannot fetch listing : %s", authenticationException.getLocalizedMessage());
            throw authenticationException;
        }
    }
}
