/*
 * Activity-scoped use case that turns a listing count request into a count result. getListingCount
 * asks the injected step factory for a fetch step and hands that Callable to p.fromCallable, whose
 * result it returns.
 */
package com.stepstone.base.common.listingcount.usecase;

import com.stepstone.base.common.listingcount.step.factory.SCListingCounterRequestStepFactory;
import com.stepstone.base.search.ListingCountRequest;
import com.stepstone.base.util.dependencies.ActivityScope;

import h.b.p;

import javax.inject.Inject;

@ActivityScope
public class SCGetListingCountUseCase {

    /**
     * Set by SCGetListingCountUseCase__MemberInjector after construction and null until then.
     */
    @Inject
    SCListingCounterRequestStepFactory stepFactory;

    public p<Integer> getListingCount(ListingCountRequest listingCountRequest) {
        return p.fromCallable(stepFactory.createCounterStep(listingCountRequest));
    }
}
