/*
 * Fetches the number of listings that match a search, as a Callable. call() builds a job count
 * request from the stored search parameters through the injected request factory. It runs that
 * request through the injected request manager and returns the count from the response. Both
 * injected fields must be set by the member injector before call() runs.
 */
package com.stepstone.base.common.listingcount.step;

import com.stepstone.base.api.response.JobCountResponse;
import com.stepstone.base.network.error.AuthenticationException;
import com.stepstone.base.network.error.NetworkException2;
import com.stepstone.base.network.factory.SCRequestFactory;
import com.stepstone.base.network.manager.SCNetworkRequestManager;
import com.stepstone.base.network.request.JobCountRequest;
import com.stepstone.base.search.ListingCountRequest;

import java.util.concurrent.Callable;

import javax.inject.Inject;

public class SCFetchListingCounterStep extends BaseCountStep implements Callable<Integer> {

    @Inject
    SCRequestFactory requestFactory;

    @Inject
    SCNetworkRequestManager requestManager;

    private ListingCountRequest searchParams;


    public SCFetchListingCounterStep(ListingCountRequest searchParams) {

        this.searchParams = searchParams;
    }

    @Override
    public Integer call() throws Exception {
        // Network and authentication failures are logged with their message and then rethrown
        // unchanged, so the caller still sees them. Any other exception passes through without
        // being logged.
        try {
            JobCountRequest request = requestFactory.createJobCountRequest(searchParams);
            JobCountResponse result = requestManager.executeRequest(request).getResponse();
            return result.getCount();
        } catch (NetworkException2 | AuthenticationException e) {
            k.a.a.b("Cannot fetch job counter: %s", e.getLocalizedMessage());
            throw e;
        }
    }
}
