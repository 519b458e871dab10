/*
 * Singleton factory that wraps a listing count request in a new SCFetchListingCounterStep on each
 * call, so no step or request is shared between callers.
 */
package com.stepstone.base.common.listingcount.step.factory;

import com.stepstone.base.common.listingcount.step.SCFetchListingCounterStep;
import com.stepstone.base.search.ListingCountRequest;

import javax.inject.Singleton;

@Singleton
public class SCListingCounterRequestStepFactory {

    public SCFetchListingCounterStep createCounterStep(ListingCountRequest listingCountRequest) {
        return new SCFetchListingCounterStep(listingCountRequest);
    }
}
