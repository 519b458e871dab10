/*
 * Marks a listing as seen in the local listing repository. It forwards the id and two extra
 * arguments and runs the returned Rx chain with the scheduler supplied by SCRxFactory. Both
 * collaborators are required and rejected if null at construction.
 */
package com.stepstone.base.screen.newlisting.util;

import app.repository.ListingLocalRepository;
import com.stepstone.base.util.rx.SCRxFactory;

import kotlin.jvm.internal.Intrinsics;

import javax.inject.Inject;

public final class SCSeenListingsManager {

    private final SCRxFactory rxFactory;

    private final ListingLocalRepository listingLocalRepository;

    @Inject
    public SCSeenListingsManager(SCRxFactory rxFactory, ListingLocalRepository listingLocalRepository) {
        Intrinsics.checkParameterIsNotNull(rxFactory, "rxFactory");
        Intrinsics.checkParameterIsNotNull(listingLocalRepository, "listingLocalRepository");
        this.rxFactory = rxFactory;
        this.listingLocalRepository = listingLocalRepository;
    }

    public final void markListingSeen(String id, Object obj, boolean intent) {
        Intrinsics.checkParameterIsNotNull(id, "listingId");
        // The null check reports the id under the name listingId. obj and intent pass through
        // unchanged. The scheduler from rxFactory is handed to b before d is called, and the
        // method returns nothing to the caller.
        listingLocalRepository.markAsSeen(id, obj, intent).b(rxFactory.getScheduler()).d();
    }

}
