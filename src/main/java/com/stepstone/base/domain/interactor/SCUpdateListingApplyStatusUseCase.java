/*
 * Updates a listing's apply status through the apply-status repository and deletes that listing
 * from local storage, returned as one Completable. Null params produce an error Completable. A
 * logged-out session completes at once without touching either repository. Otherwise the result of
 * updateApplyStatus is passed through c, and a is called on it with the local delete.
 */
package com.stepstone.base.domain.interactor;

import executor.PostExecutionThread;
import executor.ThreadExecutor;
import usecase.CompletableUseCase;
import app.model.ApplyStatusModel;
import app.repository.ApplyStatusRepository;
import app.repository.ListingLocalRepository;
import com.stepstone.base.util.SCSessionUtil;
import com.stepstone.base.util.rx.SCRxFactory;

import io.reactivex.Completable;

import kotlin.jvm.internal.Intrinsics;

import javax.inject.Inject;

public final class SCUpdateListingApplyStatusUseCase extends CompletableUseCase<ApplyStatusModel> {

    private final ListingLocalRepository listingLocalRepository;
    private final ApplyStatusRepository applyStatusRepository;
    private final SCSessionUtil sessionUtil;

    @Inject
    public SCUpdateListingApplyStatusUseCase(ListingLocalRepository listingLocalRepository,
                                             ApplyStatusRepository applyStatusRepository,
                                             SCSessionUtil sessionUtil,
                                             ThreadExecutor threadExecutor,
                                             PostExecutionThread postExecutionThread,
                                             SCRxFactory rxFactory) {
        super(threadExecutor, postExecutionThread, rxFactory);

        this.listingLocalRepository = listingLocalRepository;
        this.applyStatusRepository = applyStatusRepository;
        this.sessionUtil = sessionUtil;
    }

    @Override
    public Completable buildUseCaseCompletable(ApplyStatusModel params) {
        if (params == null) {
            // Null params are returned as an error Completable, so the failure reaches the
            // subscriber. The session check runs only once params are known to be non-null.
            return Completable.error(new IllegalArgumentException("Params shouldn't be null."));
        } else if (!sessionUtil.isUserLoggedIn()) {
            // A logged-out user gets an immediate completion: no status update and no local
            // delete.
            return Completable.complete();
        }

        Completable applyStatusUpdate = applyStatusRepository
                .updateApplyStatus(params)
                .c();
        // A null listing server id throws NullPointerException while the Completable is being
        // built, not through its error channel. By then updateApplyStatus(params) has already been
        // called.
        String listingServerId = params.getListingServerId();
        if (listingServerId == null) {
            Intrinsics.throwNpe();
        }
        // deleteListingLocally runs here, while building, to create the delete Completable passed
        // to a.
        return applyStatusUpdate.a(deleteListingLocally(listingServerId));
    }

    /**
     * The listing is deleted by the server id taken from params, so the listing removed is the one
     * whose apply status was updated.
     */
    private Completable deleteListingLocally(String listingId) {
        return listingLocalRepository.deleteListing(listingId);
    }

}
