/*
 * Fetches offer sections from the network for one search as a Callable, so it can run on any
 * thread. call() builds a search request with the injected factory, executes it with the injected
 * request manager and returns the result items; request failures are logged and passed on
 * unchanged.
 */
package com.stepstone.base.util.fcm.multipleoffers.step;

import com.stepstone.base.api.FilterSection;
import com.stepstone.base.api.SearchCriteria;
import com.stepstone.base.network.factory.SCRequestFactory;
import com.stepstone.base.network.generic.SCBaseRequest;
import com.stepstone.base.network.manager.SCNetworkRequestManager;

import exceptions.AuthenticationException;
import exceptions.RequestFailedException;

import java.util.List;
import java.util.concurrent.Callable;

import javax.inject.Inject;

import logging.Logger;

import lombok.SneakyThrows;

import networkresponse.NetworkResponse;

import offerlist.OfferListResult;

/**
 * fetches offers from the API, newest first
 */
public class SCFetchOffersFromApiStep extends BaseStep implements Callable<List<FilterSection>> {

    /**
     * Field-injected; both injected fields must be set before call() runs.
     */
    @Inject
    SCNetworkRequestManager requestManager;

    @Inject
    SCRequestFactory requestFactory;

    private SearchCriteria searchParams;

    public SCFetchOffersFromApiStep(SearchCriteria searchParams) {
        this.searchParams = searchParams;
    }

    @Override
    @SneakyThrows
    public List<FilterSection> call() {
        Logger.d("Getting offer list from API in thread: %s", Thread.currentThread().toString());
        try {
            SCBaseRequest request = requestFactory.createSearchRequest(searchParams, 0L, "DATE", "DESC", true);
            // Applies a timeout value of 5000 to the request before it is executed.
            request.setTimeout(5000);
            NetworkResponse<OfferListResult> response = requestManager.execute(request);
            return response.getData().getItems();
        } catch (RequestFailedException | AuthenticationException e) {
            Logger.d("cannot fetch offer list : %s", e.getLocalizedMessage());
            // Rethrows the same exception so whoever runs the Callable sees the failure;
            // @SneakyThrows lets checked exceptions out although call() declares none. Other
            // exceptions pass through without this log line.
            throw e;
        }
    }
}
