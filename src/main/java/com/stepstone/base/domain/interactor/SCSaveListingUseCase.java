/*
 * Records that a listing was saved, then hands the listing to the data source to schedule the save
 * itself. buildCompletable rejects null params with IllegalArgumentException. Otherwise
 * Single.fromCallable runs the tracking call on subscription, and flatMapCompletable maps the
 * offer to its database form and returns the scheduler's Completable. Tracking comes first, so the
 * saved event is sent even if mapping or scheduling fails afterwards.
 */
package com.stepstone.base.domain.interactor;

import executor.PostExecutionThread;
import executor.ThreadExecutor;
import com.stepstone.base.business.model.Listing;
import com.stepstone.base.business.model.SaveListingParams;
import app.repository.EventTrackingRepository;
import com.stepstone.base.business.service.ListingDataSource;
import com.stepstone.base.data.mapper.SCListingMapper;
import usecase.CompletableUseCase;
import com.stepstone.base.util.rx.SCRxFactory;

import h.b.Completable;
import h.b.CompletableSource;
import h.b.Single;
import h.b.h0.Function;

import kotlin.Unit;

import java.util.concurrent.Callable;

import javax.inject.Inject;

public final class SCSaveListingUseCase extends CompletableUseCase<SaveListingParams> {
    private final EventTrackingRepository eventTrackingRepository;
    private final ListingDataSource offerSavingSchedulerService;
    private final SCListingMapper listingModelMapper;

    @Inject
    public SCSaveListingUseCase(EventTrackingRepository eventTrackingRepository, ListingDataSource offerSavingSchedulerService, SCListingMapper listingModelMapper, ThreadExecutor threadExecutor, PostExecutionThread postExecutionThread, SCRxFactory rxFactory) {
        super(threadExecutor, postExecutionThread, rxFactory);
        this.eventTrackingRepository = eventTrackingRepository;
        this.offerSavingSchedulerService = offerSavingSchedulerService;
        this.listingModelMapper = listingModelMapper;
    }

    @Override
    public Completable buildCompletable(final SaveListingParams params) {
        if (params != null) {
            // fromCallable delays tracking until subscription and repeats it on each subscription;
            // if tracking throws, the Completable fails before scheduling is reached. The raw
            // Callable cast only bridges the generic types.
            return Single.fromCallable((Callable)
                              new Callable<Unit>() {
                                  @Override
                                  public Unit call() {
                                      saveOffer();
                                      return Unit.INSTANCE;
                                  }

                                  private void saveOffer() {
                                      EventTrackingRepository trackingRepository = eventTrackingRepository;
                                      // getOffer() is read inside the callable, so a null offer
                                      // surfaces as an error of the Completable on subscription,
                                      // not from buildCompletable.
                                      String serverId = params.getOffer().getServerId();
                                      trackingRepository.trackListingSaved(serverId, params.getOffer().getTrackingLabel(), params.getTrackingSource(), params.getTrackingSection());
                                  }
                              })
                      .flatMapCompletable(new Function<Unit, CompletableSource>() {
                          @Override
                          public final Completable apply(Unit it) {
                              // Mapping runs only after tracking succeeded, and an exception
                              // thrown here becomes an error of the returned Completable.
                              Listing listing = listingModelMapper.toListingDb(params.getOffer());
                              return offerSavingSchedulerService.scheduleOfferSaving(listing);
                          }
                      });
        }
        else {
            return Completable.error(new IllegalArgumentException("No offer provided!"));
        }
    }
}
