/*
 * Emits a Unit each time the saved-job update listener reports a change for a job whose server id
 * is in a given list of listings. The FlowableUseCaseRunner base gets the executor, post-execution
 * thread and Rx factory. buildUseCaseObservable casts its untyped parameter to a list and
 * delegates to observeSavedJobChanges. That method filters the listener's updates through
 * ListFilter and maps each event that passes to Unit through the shared UnitMapper. Disposing the
 * use case also disposes the listener.
 */
package com.stepstone.base.domain.interactor;

import executor.PostExecutionThread;
import executor.ThreadExecutor;
import com.stepstone.base.domain.interactor.execution.FlowableUseCaseRunner;
import com.stepstone.base.domain.model.JobListingModel;
import com.stepstone.base.domain.service.UpdatedSavedJobsListener;
import com.stepstone.base.domain.service.UpdatedSavedJobsListener.UpdatedSavedJobEvent;
import com.stepstone.base.util.rx.SCRxFactory;

import io.reactivex.Observable;
import io.reactivex.functions.Function;
import io.reactivex.functions.Predicate;

import kotlin.Unit;
import kotlin.collections.CollectionsKt;

import java.util.ArrayList;
import java.util.List;

import javax.inject.Inject;

public final class SCSavedJobFromListChangedListenerUseCase extends FlowableUseCaseRunner {

    private final UpdatedSavedJobsListener updatedSavedJobsListener;

    @Inject
    public SCSavedJobFromListChangedListenerUseCase(UpdatedSavedJobsListener updatedSavedJobsListener,
                                                    ThreadExecutor threadExecutor,
                                                    PostExecutionThread postExecutionThread,
                                                    SCRxFactory rxFactory) {
        super(threadExecutor, postExecutionThread, rxFactory);
        this.updatedSavedJobsListener = updatedSavedJobsListener;
    }

    @Override
    public Observable buildUseCaseObservable(Object jobListings) {
        // The cast is unchecked. A null argument passes it and is handled in
        // observeSavedJobChanges.
        return observeSavedJobChanges((List<JobListingModel>) jobListings);
    }

    public Observable<Unit> observeSavedJobChanges(List<JobListingModel> jobListings) {
        // A null list yields an error Observable instead of a thrown exception. An empty list is
        // accepted, but then no event can pass the filter.
        if (jobListings != null) {
            return updatedSavedJobsListener.observeUpdates()
                    .filter(new ListFilter(jobListings))
                    .map(UnitMapper.INSTANCE);
        }
        return Observable.error(new IllegalArgumentException("No recommendations provided!"));
    }

    @Override
    public void dispose() {
        // The base class is disposed before the listener's own dispose is called.
        super.dispose();
        updatedSavedJobsListener.dispose();
    }

    private static final class UnitMapper implements Function<UpdatedSavedJobEvent, Unit> {

        /**
         * UnitMapper keeps no state, so this single instance serves every subscription. The
         * private constructor keeps it the only one.
         */
        private static final UnitMapper INSTANCE = new UnitMapper();

        private UnitMapper() {
        }

        @Override
        public Unit apply(UpdatedSavedJobEvent updatedSavedJobEvent) {
            return Unit.INSTANCE;
        }

    }

    // Lets through only events for listings contained in the given list
    private static final class ListFilter implements Predicate<UpdatedSavedJobEvent> {
        /**
         * The filter holds the caller's list by reference, not a copy, so later changes to that
         * list change which events pass.
         */
        final List<JobListingModel> items;

        ListFilter(List<JobListingModel> it) {
            this.items = it;
        }

        @Override
        public final boolean test(UpdatedSavedJobEvent event) {
            // Server ids are rebuilt from items on every event, at one pass over the list per
            // update. Since items is a List, the capacity hint is its size. Example: for listings
            // with ids A and B, an event for B passes and one for C is dropped.
            ArrayList<Object> serverIds = new ArrayList<>(CollectionsKt.collectionSizeOrDefault(items, 10));
            for (JobListingModel item : items) {
                serverIds.add(item.getServerId());
            }

            // contains compares with equals, so a null event id matches a listing whose server id
            // is also null.
            return serverIds.contains(event.getServerId());
        }

    }
}
