/*
 * Presenter for the profile section. On attach it picks the premium or standard section, shows the
 * user's name and email, then asks the cache use case and the fetch use case for the activity
 * score. Both subscribers pass their results through updateScore, which shows a non-null score and
 * hides it otherwise, and both hide the score on error. The fetch path first switches the view to
 * its loading state. Every view update checks getView() for null, so results that arrive with no
 * attached view change nothing.
 */
package com.stepstone.base.presentation.profile.section.presenter;

import b.b.g.c_2;
import b.b.g.d_2;

import kotlin.jvm.internal.Intrinsics;

import com.stepstone.base.api.UserApi;
import com.stepstone.base.common.BasePresenter;
import com.stepstone.base.core.common.util.EmailValidator;
import app.repository.PreferencesRepository;
import com.stepstone.base.domain.interactor.SCActivityScoreCacheUseCase;
import com.stepstone.base.domain.interactor.SCActivityScoreGetScoreUseCase;
import com.stepstone.base.domain.interactor.base.CacheUseCase;
import usecase.SingleUseCase;
import com.stepstone.base.domain.model.ActivityScoreEventModel;
import com.stepstone.base.presentation.profile.section.ProfileSectionContract;
import com.stepstone.base.util.SCSessionUtil;

import javax.inject.Inject;

public final class SCProfileSectionAuthorizedPresenter extends BasePresenter<ProfileSectionContract.View> implements ProfileSectionContract.Presenter {

    private final SCActivityScoreCacheUseCase activityScoreCacheUseCase;
    private final SCActivityScoreGetScoreUseCase activityScoreGetScoreUseCase;
    private final PreferencesRepository preferencesRepository;
    private final SCSessionUtil sessionUtil;

    @Inject
    public SCProfileSectionAuthorizedPresenter(SCSessionUtil sessionUtil,
                                        SCActivityScoreGetScoreUseCase activityScoreGetScoreUseCase,
                                        SCActivityScoreCacheUseCase activityScoreCacheUseCase,
                                        PreferencesRepository preferencesRepository) {
        Intrinsics.checkParameterIsNotNull(sessionUtil, "sessionUtil");
        Intrinsics.checkParameterIsNotNull(activityScoreGetScoreUseCase, "activityScoreGetScoreUseCase");
        Intrinsics.checkParameterIsNotNull(activityScoreCacheUseCase, "activityScoreCacheUseCase");
        Intrinsics.checkParameterIsNotNull(preferencesRepository, "preferencesRepository");
        this.sessionUtil = sessionUtil;
        this.activityScoreGetScoreUseCase = activityScoreGetScoreUseCase;
        this.activityScoreCacheUseCase = activityScoreCacheUseCase;
        this.preferencesRepository = preferencesRepository;
    }

    @Override
    public void attachView(ProfileSectionContract.View mvpView) {
        Intrinsics.checkParameterIsNotNull(mvpView, "mvpView");
        // The base class must store the view first, because every step below reads it through
        // getView(). The cached score is requested before the fetch, and whichever result reaches
        // updateScore last decides what the view finally shows.
        super.attachView(mvpView);
        updatePremiumState();
        bindUserInfo();
        loadCachedScore();
        loadScore();
    }

    private void bindUserInfo() {
        ProfileSectionContract.View view = getView();
        if (view != null) {
            // The name is shown only when a logged-in user with a non-null name exists; the email
            // is shown either way.
            String userName = getUserName();
            if (userName != null) {
                view.showUserName(userName);
            }
            String email = sessionUtil.getEmail();
            // Throws when the session returns a null email.
            Intrinsics.checkExpressionValueIsNotNull(email, "sessionUtil.email");
            view.showEmail(email);
        }
    }

    private String getUserName() {
        UserApi loggedInUser = sessionUtil.getLoggedInUser();
        if (loggedInUser != null) {
            String name = loggedInUser.getName();
            if (name != null) {
                return EmailValidator.format(name);
            }
        }
        return null;
    }

    @Override
    public void detachView() {
        activityScoreGetScoreUseCase.dispose();
        activityScoreCacheUseCase.dispose();
        super.detachView();
    }

    // Runs the use case with its default parameters.
    private void loadCachedScore() {
        CacheUseCase.execute$default(activityScoreCacheUseCase, new CacheScoreSubscriber(), null, 2, null);
    }

    private void loadScore() {
        showLoading();
        // Under Kotlin's default-argument convention, mask 2 marks the second argument as
        // defaulted, so the null passed for it is ignored; the cache call above works the same
        // way.
        SingleUseCase.execute$default(activityScoreGetScoreUseCase, new GetScoreSubscriber(), null, 2, null);
    }

    private void showLoading() {
        ProfileSectionContract.View view = getView();
        if (view != null) {
            view.setLoadingVisible(true);
            view.setScoreVisible(false);
        }
    }

    private void displayScore(int score) {
        ProfileSectionContract.View view = getView();
        if (view != null) {
            view.showScore(score);
            view.setScoreVisible(true);
            view.setLoadingVisible(false);
        }
    }

    private void hideScore() {
        ProfileSectionContract.View view = getView();
        if (view != null) {
            // Resets the shown score to 0 as well as hiding it, so no old value is left behind.
            view.showScore(0);
            view.setScoreVisible(false);
            view.setLoadingVisible(false);
        }
    }

    private void updateScore(Integer score) {
        // Only null hides the score: a score of 0 is displayed as 0, while a missing score is
        // reset and hidden.
        if (score != null) {
            displayScore(score);
        } else {
            hideScore();
        }
    }

    private void updatePremiumState() {
        ProfileSectionContract.View view = getView();
        if (view != null) {
            // Premium state is read only on attach, so a later change shows only after the view is
            // attached again.
            if (preferencesRepository.isPremiumUser()) {
                view.showPremiumSection();
            } else {
                view.showStandardSection();
            }
        }
    }

    /**
     * As an inner class, its callbacks can reach the presenter's private view methods. A value
     * handed in is cast to ActivityScoreEventModel, and any other type throws ClassCastException.
     */
    public final class GetScoreSubscriber extends d_2 {

        @Override
        public void b_(Object value) {
            onScoreEvent((ActivityScoreEventModel) value);
        }

        @Override
        public void a(Throwable e) {
            Intrinsics.checkParameterIsNotNull(e, "e");
            f.a.a_2.d("Error fetching Activity Score");
            // A failed fetch hides the score and clears the loading indicator, even if a cached
            // score was on screen.
            hideScore();
        }

        public void onScoreEvent(ActivityScoreEventModel activityScoreEventModel) {
            Intrinsics.checkParameterIsNotNull(activityScoreEventModel, "activityScoreEventModel");
            updateScore(activityScoreEventModel.getScore());
        }
    }

    /**
     * Routes cached results the same way GetScoreSubscriber routes fetched ones, and its error
     * path likewise hides the score.
     */
    public final class CacheScoreSubscriber extends c_2 {

        @Override
        public void a_(Object value) {
            onScoreEvent((ActivityScoreEventModel) value);
        }

        @Override
        public void a(Throwable e) {
            Intrinsics.checkParameterIsNotNull(e, "e");
            f.a.a_2.d("Error fetching Activity Score from cache");
            hideScore();
        }

        public void onScoreEvent(ActivityScoreEventModel activityScoreEventModel) {
            Intrinsics.checkParameterIsNotNull(activityScoreEventModel, "activityScoreEventModel");
            updateScore(activityScoreEventModel.getScore());
        }

        @Override
        public void z_() {
        }
    }
}
