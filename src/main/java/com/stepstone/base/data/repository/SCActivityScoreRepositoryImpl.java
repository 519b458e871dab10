/*
 * Serves activity score data over the network: creating an activity, reading the current score,
 * and fetching achievements for one activity id. Each request is wrapped in a Completable or
 * Single built with fromCallable, so it is sent only on subscription, through
 * SCNetworkRequestManager. The connectivity check, however, runs when the method is called, not
 * when the result is subscribed. Score fetches write their mapped result into the shared
 * ActivityScoreCacheRepository, and getActivityScore reads that repository first.
 */
package com.stepstone.base.data.repository;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import com.android.volley.NoConnectionError;
import com.stepstone.base.core.common.os.SCConnectionChecker;
import com.stepstone.base.data.mapper.SCActivityScoreMapper;
import com.stepstone.base.data.mapper.SCListingMapper;
import com.stepstone.base.domain.model.AchievementsModel;
import com.stepstone.base.domain.model.ActivityScoreCategory;
import com.stepstone.base.domain.model.ActivityScoreEventModel;
import com.stepstone.base.domain.model.ActivityType;
import com.stepstone.base.domain.model.Listing;
import com.stepstone.base.domain.repository.ActivityScoreCacheRepository;
import com.stepstone.base.domain.repository.ActivityScoreRepository;
import com.stepstone.base.network.error.NetworkException;
import com.stepstone.base.network.error.RequestFailedException;
import com.stepstone.base.network.factory.SCRequestFactory;
import com.stepstone.base.network.manager.SCNetworkRequestManager;
import com.stepstone.base.network.request.ActivityScoreRequest;
import com.stepstone.base.network.request.FetchActivityScoreRequest;
import com.stepstone.base.network.request.SCActivityScoreCreateActivityRequest;
import com.stepstone.base.remote.response.AchievementsResponse;
import com.stepstone.base.remote.response.ActivityScoreEventResponse;
import com.stepstone.base.remote.response.ActivityScoreResponse;

import io.reactivex.Completable;
import io.reactivex.Single;
import io.reactivex.functions.Function;

import java.util.concurrent.Callable;

import javax.inject.Inject;

public final class SCActivityScoreRepositoryImpl implements ActivityScoreRepository {

    private final SCNetworkRequestManager networkRequestManager;
    private final SCRequestFactory requestFactory;
    private final SCConnectionChecker connectionChecker;
    private final SCActivityScoreMapper activityScoreMapper;
    private final SCListingMapper listingMapper;
    /**
     * Shared score cache: transformAndCache writes it and getActivityScore reads it. It is
     * assigned only in the constructor.
     */
    private ActivityScoreCacheRepository activityScoreCacheRepository;

    @Inject
    public SCActivityScoreRepositoryImpl(
            SCNetworkRequestManager requestManager,
            SCRequestFactory requestFactory,
            SCConnectionChecker connectionChecker,
            SCActivityScoreMapper activityScoreMapper,
            SCListingMapper listingMapper,
            ActivityScoreCacheRepository activityScoreCacheRepository) {
        this.networkRequestManager = requestManager;
        this.requestFactory = requestFactory;
        this.connectionChecker = connectionChecker;
        this.activityScoreMapper = activityScoreMapper;
        this.listingMapper = listingMapper;
        this.activityScoreCacheRepository = activityScoreCacheRepository;
    }

    @NonNull
    @Override
    public Completable createActivityScore(@NonNull final ActivityScoreCategory activityParams, @Nullable final String userId) {
        final Completable completable;
        // Checked once, when this method runs. An error Completable built while offline keeps
        // failing on every subscription, and one built while online does not check again.
        if (!connectionChecker.isConnected()) {
            // Wraps a Volley NoConnectionError in RequestFailedException, so subscribers see being
            // offline as a failed request.
            completable = Completable.error(new RequestFailedException(new NoConnectionError()));
        } else {
            // The response is discarded. The Completable completes when execute returns and errors
            // with any NetworkException it throws.
            completable = Completable.fromCallable(new Callable<ActivityScoreResponse>() {
                @Override
                public ActivityScoreResponse call() throws NetworkException {
                    return networkRequestManager.execute(buildCreateActivityRequest(activityParams, userId));
                }
            });
        }
        return completable;
    }

    // Serves the cached score when present, otherwise fetches it.
    @NonNull
    @Override
    public Single<ActivityScoreEventModel> getActivityScore(ActivityType activityType, String channel) {
        // On a cache hit, the score is returned with no connectivity check, so this works offline.
        // On a miss, the call goes through fetchActivityScore, which also refills the cache.
        ActivityScoreEventModel activityScore = activityScoreCacheRepository.getActivityScore();
        // Nothing here ages out the cached value; it changes only when a later fetch stores a new
        // score.
        return activityScore != null ? Single.just(activityScore) : fetchActivityScore(activityType, channel);
    }

    @NonNull
    @Override
    public Single<ActivityScoreEventModel> fetchActivityScore(final ActivityType activityType, final String channel) {
        final Single<ActivityScoreEventModel> single;
        // Same call-time connectivity rule as createActivityScore.
        if (!connectionChecker.isConnected()) {
            single = Single.error(new RequestFailedException(new NoConnectionError()));
        } else {
            single = Single
                    .fromCallable(new Callable<ActivityScoreEventResponse>() {
                        @Override
                        public ActivityScoreEventResponse call() throws NetworkException {
                            return networkRequestManager.execute(buildActivityScoreRequest(activityType, channel));
                        }
                    })
                    .map(new Function<ActivityScoreEventResponse, ActivityScoreEventModel>() {
                        @Override
                        public ActivityScoreEventModel apply(@io.reactivex.annotations.NonNull ActivityScoreEventResponse response) throws Exception {
                            return transformAndCache(response);
                        }
                    });
        }
        return single;
    }

    @NonNull
    @Override
    public Single<AchievementsModel> fetchActivityScoreById(@NonNull final String activityId) {
        final Single<AchievementsModel> single;
        if (!connectionChecker.isConnected()) {
            single = Single.error(new RequestFailedException(new NoConnectionError()));
        } else {
            single = Single
                    .fromCallable(new Callable<AchievementsResponse>() {
                        @Override
                        public AchievementsResponse call() throws NetworkException {
                            return networkRequestManager.execute(buildFetchRequest(activityId));
                        }
                    })
                    .map(new Function<AchievementsResponse, AchievementsModel>() {
                        @Override
                        public AchievementsModel apply(AchievementsResponse it) throws Exception {
                            // Only the response's data part is mapped. Unlike score fetches, this
                            // result is not cached.
                            return activityScoreMapper.mapResponse(it.getData());
                        }
                    });
        }
        return single;
    }

    @NonNull
    private ActivityScoreEventModel transformAndCache(@NonNull ActivityScoreEventResponse response) {
        final ActivityScoreEventModel activityScore = activityScoreMapper.mapResponseScore(response.getData());
        activityScoreCacheRepository.setActivityScore(activityScore);
        return activityScore;
    }

    @NonNull
    private ActivityScoreRequest buildActivityScoreRequest(ActivityType activityType, String channel) {
        return requestFactory.createActivityScoreRequest(activityType, channel);
    }

    @NonNull
    private SCActivityScoreCreateActivityRequest buildCreateActivityRequest(@NonNull ActivityScoreCategory activityParams,
                                                                            @Nullable String userId) {
        // The listing is optional. When it is absent, null is passed to the factory; otherwise it
        // is converted with toListingDb.
        Listing listing = activityParams.getListing();
        return requestFactory.createCreateActivityRequest(activityParams.getActivityType(),
                userId,
                listing != null ? listingMapper.toListingDb(listing) : null);
    }

    /**
     * Builds the request that fetches achievements for the given activity id.
     */
    private FetchActivityScoreRequest buildFetchRequest(@NonNull String activityId) {
        return requestFactory.createFetchActivityScoreRequest(activityId);
    }
}
