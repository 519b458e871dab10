/*
 * Writes a listing to the local database and keeps its expiring-offer task in line with its saved
 * and applied state. buildSingle rejects null input, then branches on the remote id of the
 * listing's apply status. With a valid id, persistApplyStatusToDatabase marks the status finished,
 * saves it, reads it back by listing id and attaches it. Without one, the listing is emitted as
 * is. Both branches then mark the listing persisted, update it in the repository and cancel or
 * schedule its expiring-offer task, and both emit the same Listing instance they were given.
 */
package com.stepstone.base.domain.interactor;

import com.j256.ormlite.dao.Dao;
import executor.PostExecutionThread;
import executor.ThreadExecutor;
import app.model.ApplyStatusModel;
import com.stepstone.base.business.model.Listing;
import app.repository.ApplyStatusRepository;
import app.repository.ListingLocalRepository;
import com.stepstone.base.data.mapper.SCListingMapper;
import usecase.SingleUseCase;
import com.stepstone.base.util.rx.SCRxFactory;
import com.stepstone.base.util.scheduler.expiringoffer.SCExpiringOfferTaskScheduler;

import h.b.Single;
import h.b.h0.Consumer;
import h.b.h0.Function;

import kotlin.text.StringsKt;
import kotlin.jvm.internal.Intrinsics;

import java.sql.SQLException;

import javax.inject.Inject;

public final class SCUpdateListingInDatabaseUseCase extends SingleUseCase<Listing, Listing> {

    private final SCListingMapper listingMapper;
    private final ApplyStatusRepository applyStatusRepository;
    private final ListingLocalRepository listingLocalRepository;
    private final SCExpiringOfferTaskScheduler expiringOfferTaskScheduler;

    @Inject
    public SCUpdateListingInDatabaseUseCase(ThreadExecutor threadExecutor, PostExecutionThread postExecutionThread, SCRxFactory rxFactory, SCListingMapper listingMapper, ApplyStatusRepository applyStatusRepository, ListingLocalRepository listingLocalRepository, SCExpiringOfferTaskScheduler expiringOfferTaskScheduler) {
        super(threadExecutor, postExecutionThread, rxFactory);
        this.listingMapper = listingMapper;
        this.applyStatusRepository = applyStatusRepository;
        this.listingLocalRepository = listingLocalRepository;
        this.expiringOfferTaskScheduler = expiringOfferTaskScheduler;
    }

    @Override
    public Single<Listing> buildSingle(final Listing params) {
        if (params == null) {
            return Single.error(new IllegalArgumentException("params must be provided"));
        }

        final ApplyStatusModel applyStatus = params.getApplyStatus();
        // A listing with no apply status gets a null id here, which isValidId rejects, so it takes
        // the plain save branch.
        final String applyStatusId = applyStatus != null ? applyStatus.getRemoteId() : null;

        return isValidId(applyStatusId) ?
                persistApplyStatusToDatabase(params, applyStatusId) :
                Single.just(params).doOnSuccess(new Consumer<Listing>() {
                    @Override
                    public final void accept(Listing it) throws SQLException {
                        saveListing(params);
                        updateExpiringOffer(params);
                    }
                });
    }

    private Single<Listing> persistApplyStatusToDatabase(final Listing params, String applyStatusId) {
        ApplyStatusModel applyStatusModel = params.getApplyStatus();
        if (applyStatusModel != null) {
            // The model is changed in place before saving: state becomes "FINISHED", a missing
            // status defaults to "APPLIED", and an id of 0 is replaced by the parsed remote id,
            // e.g. remote id "42" gives id 42 while an existing id 7 stays 7. These changes happen
            // when buildSingle runs, not on subscription.
            applyStatusModel.setState("FINISHED");
            String status = applyStatusModel.getStatus();
            if (status == null) {
                status = "APPLIED";
            }
            applyStatusModel.setStatus(status);
            long id;
            if (applyStatusModel.getId() != 0L) {
                id = applyStatusModel.getId();
            } else {
                if (applyStatusId == null) {
                    Intrinsics.throwNpe();
                    throw null;
                }
                // Long.parseLong throws NumberFormatException for non-numeric text such as "abc",
                // and it is thrown from buildSingle itself rather than as an error of the Single.
                id = Long.parseLong(applyStatusId);
            }
            applyStatusModel.setId(id);
        }
        // The status is saved, read back by listing id and then attached, so the listing ends up
        // carrying the model the repository returns, not the one edited above.
        return persistApplyStatus(params)
            .flatMap(new Function<Dao.CreateOrUpdateStatus, Single<ApplyStatusModel>>() {
                @Override
                public final Single<ApplyStatusModel> apply(Dao.CreateOrUpdateStatus it) {
                    return fetchApplyStatus(params);
                }
            })
            .map(new Function<ApplyStatusModel, Listing>() {
                @Override
                public final Listing apply(ApplyStatusModel it) {
                    return applyStatusAndPersist(params, it);
                }
            })
            .doOnSuccess(new Consumer<Listing>() {
                @Override
                public final void accept(Listing it) throws SQLException {
                    saveListing(params);
                    updateExpiringOffer(params);
                }
            });
    }

    private Single<Dao.CreateOrUpdateStatus> persistApplyStatus(Listing params) {
        ApplyStatusModel applyStatus = params.getApplyStatus();
        if (applyStatus == null) {
            Intrinsics.throwNpe();
            throw null;
        }
        return applyStatusRepository.saveApplyStatus(applyStatus);
    }

    private Single<ApplyStatusModel> fetchApplyStatus(Listing params) {
        return applyStatusRepository.getApplyStatus(params.getId());
    }

    /**
     * Returns the same Listing instance after its apply status has been replaced.
     */
    private Listing applyStatusAndPersist(Listing params, ApplyStatusModel applyStatus) {
        setApplyStatus(params, applyStatus);
        return params;
    }

    private Listing setApplyStatus(Listing params, ApplyStatusModel applyStatus) {
        params.setApplyStatus(applyStatus);
        return params;
    }

    /**
     * The persisted flag is set on the instance before it is handed to updateListing.
     */
    private void saveListing(Listing params) throws SQLException {
        params.setPersisted(true);
        persistListing(params);
    }

    private void persistListing(Listing params) throws SQLException {
        listingLocalRepository.updateListing(params);
    }

    private Listing updateExpiringOffer(Listing params) {
        updateOfferState(params);
        return params;
    }

    /**
     * Only saved listings are touched: with an apply status the expiring task is cancelled,
     * without one a new task is scheduled; unsaved listings are left alone.
     */
    private Listing updateOfferState(Listing params) {
        if (params.isSaved()) {
            if (params.getApplyStatus() != null) {
                cancelExpiringOffer(params);
            }
            else {
                scheduleExpiringOffer(params);
            }
        }
        return params;
    }

    private void scheduleExpiringOffer(Listing params) {
        // Both the cancel and the schedule call get a freshly mapped database form of the listing.
        cancelExpiringOffer(params);
        expiringOfferTaskScheduler.scheduleTask(listingMapper.toListingDb(params));
    }

    private void cancelExpiringOffer(Listing params) {
        expiringOfferTaskScheduler.cancelTask(listingMapper.toListingDb(params));
    }

    // An id counts only when it is present, not blank and not "0".
    private boolean isValidId(String applyStatusId) {
        // For example null, "" and "  " fail the blank test, and "0" fails the exact match, while
        // "00" and "15" pass.
        return ! (applyStatusId == null || StringsKt.isBlank(applyStatusId)) && ! Intrinsics.areEqual(applyStatusId, "0");
    }
}
