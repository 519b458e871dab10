/*
 * Shows the activity score in the profile section using two use cases: one delivers score events
 * from a cache and the other fetches the score once. On attach the presenter subscribes to the
 * cache first, then switches the view to loading and starts the fetch. Both observers pass their
 * result through applyScore, which shows the score when there is one and an empty, hidden score
 * otherwise. Every view update checks getView for null, so a callback that arrives while no view
 * is attached changes nothing.
 */
package com.stepstone.base.presentation.profile.section.presenter;

import com.stepstone.base.data.model.ActivityScoreEventModel;
import com.stepstone.base.domain.interactor.SCActivityScoreCacheUseCase;
import com.stepstone.base.domain.interactor.SCActivityScoreGetScoreUseCase;
import com.stepstone.base.mvp.BasePresenter;
import com.stepstone.base.presentation.contract.profile.ActivityScorePresenter;
import com.stepstone.base.presentation.contract.profile.ActivityScoreView;

import h.b.k0.e_2;
import h.b.k0.f_2;

import javax.inject.Inject;

public final class SCProfileSectionAuthorizedActivityScorePresenter extends BasePresenter<ActivityScoreView> implements ActivityScorePresenter {

    private final SCActivityScoreGetScoreUseCase scoreUseCase;
    private final SCActivityScoreCacheUseCase cacheUseCase;

    @Inject
    public SCProfileSectionAuthorizedActivityScorePresenter(
            SCActivityScoreGetScoreUseCase activityScoreGetScoreUseCase,
            SCActivityScoreCacheUseCase activityScoreCacheUseCase) {
        this.scoreUseCase = activityScoreGetScoreUseCase;
        this.cacheUseCase = activityScoreCacheUseCase;
    }

    @Override
    public void attachView(ActivityScoreView mvpView) {
        super.attachView(mvpView);
        // The cache subscription is made before the fetch starts, and both observers call
        // applyScore, so whichever reports last decides what the view shows.
        observeCachedScore();
        loadScore();
    }

    @Override
    public void detachView() {
        // Both use cases started in attachView are disposed before the base class handles detach;
        // attaching again subscribes anew.
        scoreUseCase.dispose();
        cacheUseCase.dispose();
        super.detachView();
    }

    private void loadScore() {
        showLoading();
        scoreUseCase.execute(new FetchScoreObserver());
    }

    private void observeCachedScore() {
        cacheUseCase.execute(new CachedScoreObserver());
    }

    private void showLoading() {
        ActivityScoreView view = getView();
        if (view != null) {
            view.setLoadingVisible(true);
            view.setScoreVisible(false);
        }
    }

    /**
     * A null score takes the empty path instead of being unboxed into showScore's int parameter,
     * which would throw; a score of 42 is unboxed and shown as 42.
     */
    private void applyScore(Integer scoreValue) {
        if (scoreValue != null) {
            showScore(scoreValue);
        } else {
            showEmptyScore();
        }
    }

    private void showScore(int scoreValue) {
        ActivityScoreView view = getView();
        if (view != null) {
            // After these three calls the view holds the score, the score is visible and the
            // loading indicator is hidden.
            view.setScore(scoreValue);
            view.setScoreVisible(true);
            view.setLoadingVisible(false);
        }
    }

    private void showEmptyScore() {
        ActivityScoreView view = getView();
        if (view != null) {
            // The score is reset to 0 as well as hidden, so a value shown earlier is not left in
            // the view.
            view.setScore(0);
            view.setScoreVisible(false);
            view.setLoadingVisible(false);
        }
    }

    /**
     * Receives score events from the cache use case; each event goes through applyScore, an error
     * ends in the empty state, and completion changes nothing.
     */
    public final class CachedScoreObserver extends e_2<ActivityScoreEventModel> {

        @Override
        public void onNext(ActivityScoreEventModel activityScoreEventModel) {
            applyScore(activityScoreEventModel.getScore());
        }

        @Override
        public void onError(Throwable e) {
            k.a.a.b("Error fetching Activity Score from cache");
            showEmptyScore();
        }

        @Override
        public void onComplete() {

        }
    }

    /**
     * Handles the single result of the fetch use case in onSuccess; an error passes a fixed
     * message to k.a.a.b and then falls back to the empty state.
     */
    public final class FetchScoreObserver extends f_2<ActivityScoreEventModel> {

        @Override
        public void onSuccess(ActivityScoreEventModel activityScoreEventModel) {
            applyScore(activityScoreEventModel.getScore());
        }

        @Override
        public void onError(Throwable e) {
            k.a.a.b("Error fetching Activity Score");
            showEmptyScore();
        }
    }
}
