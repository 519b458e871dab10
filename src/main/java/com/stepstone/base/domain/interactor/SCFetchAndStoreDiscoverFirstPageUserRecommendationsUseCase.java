/*
 * Fetches the first page of user recommendations from the remote repository and replaces the
 * locally stored set with them, returning a completable-style result. Building the chain has side
 * effects of its own: it records a request event, gathers saved and applied job ids to exclude,
 * and clears stored recommendations. The callbacks registered on the fetch hand the response to
 * the base class's storeRecommendations. They then build the final list with
 * buildRecommendationList, save it and set the availability flag. On error they log, call the base
 * error handler and mark recommendations unavailable. The same local repository instance is also
 * given to the BaseUseCase constructor.
 */
package com.stepstone.base.domain.interactor;

import executor.PostExecutionThread;
import executor.ThreadExecutor;
import com.stepstone.base.contract.model.JobListingModel;
import app.repository.AppliedJobsRepository;
import app.repository.EventTrackingRepository;
import com.stepstone.base.contract.repository.NonFatalEventTrackingRepository;
import app.repository.PreferencesRepository;
import com.stepstone.base.contract.repository.RecommendationsLocalRepository;
import com.stepstone.base.contract.repository.RemoteRecommendationsRepository;
import app.repository.SavedJobsRepository;
import app.repository.UserRepository;
import com.stepstone.base.domain.interactor.execution.BaseUseCase;
import com.stepstone.base.presentation.discover.viewmodel.SCAbstractDiscoverViewModel;
import com.stepstone.base.util.rx.SCRxFactory;

import h.b.b;
import h.b.h0.f_2;

import java.util.ArrayList;
import java.util.List;

import javax.inject.Inject;

public final class SCFetchAndStoreDiscoverFirstPageUserRecommendationsUseCase extends BaseUseCase {

    private final RemoteRecommendationsRepository remoteRepository;

    private final RecommendationsLocalRepository localRepository;

    private final EventTrackingRepository eventTrackingRepository;

    private final SavedJobsRepository savedJobsRepository;

    private final AppliedJobsRepository appliedJobsRepository;

    @Inject
    public SCFetchAndStoreDiscoverFirstPageUserRecommendationsUseCase(ThreadExecutor threadExecutor, PostExecutionThread postExecutionThread, SCRxFactory rxFactory, NonFatalEventTrackingRepository nonFatalEventTrackingRepository, PreferencesRepository preferenceRepository, UserRepository userRepository, RemoteRecommendationsRepository recommendationsRemoteRepository, RecommendationsLocalRepository recommendationsLocalRepository, EventTrackingRepository eventTrackingRepository, SavedJobsRepository savedJobsRepository, AppliedJobsRepository appliedJobsRepository) {
        super(threadExecutor, postExecutionThread, rxFactory, recommendationsLocalRepository, nonFatalEventTrackingRepository, userRepository, preferenceRepository, eventTrackingRepository);
        this.remoteRepository = recommendationsRemoteRepository;
        this.localRepository = recommendationsLocalRepository;
        this.eventTrackingRepository = eventTrackingRepository;
        this.savedJobsRepository = savedJobsRepository;
        this.appliedJobsRepository = appliedJobsRepository;
    }

    /**
     * Clears only when something is stored, so the debug log line appears only for an actual
     * clear.
     */
    private final void clearLocalRecommendations() {
        if (localRepository.hasRecommendations()) {
            localRepository.clearRecommendations();
            k.a.a.a("Clearing user recommendations from local repository", new Object[0]);
        }
    }

    @Override
    public b buildUseCaseCompletable(final SCAbstractDiscoverViewModel.IntTriple params) {
        // A null argument returns an error result instead of throwing. No tracking, id lookup or
        // clearing happens in that case.
        if (params == null)
            return b.a(new IllegalArgumentException("recommendation params shouldn't be null"));

        // Runs when the chain is built, not when it is subscribed, as do the id lookups and the
        // clear below. Building the chain without subscribing still records the request and
        // empties the local store.
        eventTrackingRepository.trackRecommendationsRequest("user");

        // saved and applied jobs are left out of the recommendations
        final List<String> savedIds = savedJobsRepository.getSavedJobIds();
        final List<String> appliedIds = appliedJobsRepository.getAppliedJobIds();
        // Duplicates are kept. Saved ids [a, b] and applied ids [b] give [a, b, b], and the log
        // reports a size of 3.
        final List<String> excludedIds = new ArrayList<>();
        excludedIds.addAll(savedIds);
        excludedIds.addAll(appliedIds);
        k.a.a.a("ExcludedIds: " + excludedIds.size(), new Object[0]);

        // Clearing happens before the fetch, so a failed fetch leaves the local store empty, and
        // the error callback sets availability to false.
        clearLocalRecommendations();
        b completable = remoteRepository
                .fetchRecommendations(getRequestParams(), params.getFirst(), excludedIds)
                .b(new f_2<List<JobListingModel>>() {

                    @Override
                    public void a(List<JobListingModel> it) {
                        storeRecommendations(it);
                    }
                })
                .a(new f_2<Throwable>() {

                    @Override
                    public void a(Throwable it) {
                        // Logging and the base handler both run before availability is switched
                        // off.
                        logFetchError(it);
                        onFetchError(it);
                        localRepository.setRecommendationsAvailable(false);
                    }
                })
                .b(new f_2<List<JobListingModel>>() {

                    @Override
                    public void a(List<JobListingModel> it) {
                        // The final list is built from the raw response, the exclusions and
                        // params. Availability is true only when that built list is non-empty.
                        List<JobListingModel> recommendations = buildRecommendationList(it, excludedIds, params);
                        localRepository.saveRecommendations(recommendations);
                        localRepository.setRecommendationsAvailable(!recommendations.isEmpty());
                        // Tracks the response size against the kept size. For example, 20 fetched
                        // jobs with 3 excluded would track 20 and 17, if the builder drops exactly
                        // the excluded ones.
                        eventTrackingRepository.trackRecommendationsResult(it.size(), recommendations.size(), "user");
                    }
                })
                .c();

        return completable;
    }
}
