/*
 * Presenter for an achievements screen that drives an AchievementsView from three use cases.
 * attachView subscribes to score events so that each event updates the shown score, and
 * loadAchievements fetches the achievement list. handleAchievementType routes an achievement type
 * to a recent-search load, a login prompt or a logged-in message. Every view call reads getMvpView
 * first and skips the call when it is null, so results that arrive after the view is detached are
 * dropped. Each request has its own inner observer, whose success path hides loading and then
 * shows data, and whose error path hides loading and then shows an error or an empty state.
 */
package com.stepstone.base.presentation.activityscore.presenter;

import app.labels.StringResources;
import com.stepstone.base.db.model.RecentSearch;
import com.stepstone.base.domain.interactor.SCActivityScoreCacheUseCase;
import com.stepstone.base.domain.interactor.SCActivityScoreGetAchievementsUseCase;
import com.stepstone.base.domain.interactor.SCGetRecentSearchUseCase;
import com.stepstone.base.data.model.AchievementType;
import com.stepstone.base.data.model.AchievementsModel;
import com.stepstone.base.data.model.ActivityScoreEventModel;
import com.stepstone.base.mvp.BasePresenter;
import com.stepstone.base.presentation.activityscore.provider.SCActivityScoreTextsProvider;
import com.stepstone.base.presentation.contract.AchievementsPresenter;
import com.stepstone.base.presentation.contract.AchievementsView;
import com.stepstone.base.data.repository.ActivityScoreCacheRepository;
import app.repository.PreferencesRepository;
import com.stepstone.base.screen.alerts.SCLoginForAlertsHelper;

import h.b.k0.e_2;
import h.b.k0.f_2;

import javax.inject.Inject;

public final class SCAchievementsPresenter extends BasePresenter<AchievementsView> implements AchievementsPresenter {
    private final SCActivityScoreGetAchievementsUseCase achievementsUseCase;
    private final SCGetRecentSearchUseCase recentSearchUseCase;
    private final SCActivityScoreCacheUseCase activityScoreCacheUseCase;
    private final PreferencesRepository preferencesRepository;
    /**
     * Read only by refreshScore, which shows the cached score without going through a use case.
     */
    private ActivityScoreCacheRepository activityScoreCacheRepository;
    private final SCActivityScoreTextsProvider textsProvider;
    private final SCLoginForAlertsHelper loginForAlertsHelper;

    @Inject
    public SCAchievementsPresenter(SCActivityScoreGetAchievementsUseCase activityScoreGetAchievementsUseCase,
                                   SCGetRecentSearchUseCase getRecentSearchUseCase,
                                   SCActivityScoreCacheUseCase activityScoreCacheUseCase,
                                   PreferencesRepository preferencesRepository,
                                   ActivityScoreCacheRepository activityScoreCacheRepository,
                                   SCActivityScoreTextsProvider activityScoreTextsProvider,
                                   SCLoginForAlertsHelper loginForAlertsHelper) {
        super();
        this.achievementsUseCase = activityScoreGetAchievementsUseCase;
        this.recentSearchUseCase = getRecentSearchUseCase;
        this.activityScoreCacheUseCase = activityScoreCacheUseCase;
        this.preferencesRepository = preferencesRepository;
        this.activityScoreCacheRepository = activityScoreCacheRepository;
        this.textsProvider = activityScoreTextsProvider;
        this.loginForAlertsHelper = loginForAlertsHelper;
    }

    /**
     * Shows loading and fetches the recent search whose id is stored in preferences. Results go to
     * RecentSearchObserver, which shows an empty state on failure instead of an error.
     * loadRecentSearch fetches the same id but reports through RecentSearchLoadObserver.
     */
    private final void reloadRecentSearch() {
        AchievementsView view = this.getMvpView();
        if (view != null) {
            view.showLoading();
        }
        this.recentSearchUseCase.execute(new RecentSearchObserver(), this.preferencesRepository.getRecentSearchId());
    }

    private final boolean isLoginRequired() {
        return this.loginForAlertsHelper.isLoginRequired();
    }

    /**
     * When the helper says a login is required, the view is asked for the login prompt and nothing
     * is fetched. Otherwise the flow goes through loadRecentSearch, so success calls
     * showRecentSearchLoaded and failure shows the generic error, unlike the types routed to
     * reloadRecentSearch.
     */
    private final void handleNewAlert() {
        if (this.isLoginRequired()) {
            AchievementsView view = this.getMvpView();
            if (view != null) {
                view.showLoginForAlerts();
            }
        } else {
            this.loadRecentSearch();
        }

    }

    /**
     * A null event is ignored, so the score already on screen stays as it is. The score is read
     * twice: once for display and once to get its description text.
     */
    private final void updateScore(ActivityScoreEventModel activityScoreEventModel) {
        if (activityScoreEventModel != null) {
            AchievementsView view = this.getMvpView();
            if (view != null) {
                view.showScore(activityScoreEventModel.getScore(), this.textsProvider.getDescription(activityScoreEventModel.getScore()));
            }
        }

    }

    @Override
    public void loadAchievements() {
        AchievementsView view = this.getMvpView();
        if (view != null) {
            view.showLoading();
        }
        // The use case gets null as its parameter, and the result arrives in AchievementsObserver.
        this.achievementsUseCase.execute(new AchievementsObserver(), null);
    }

    @Override
    public void loadRecentSearch() {
        AchievementsView view = this.getMvpView();
        if (view != null) {
            view.showLoading();
        }
        this.recentSearchUseCase.execute(new RecentSearchLoadObserver(), this.preferencesRepository.getRecentSearchId());
    }

    @Override
    public void refreshScore() {
        // Uses the score held in the cache repository without making a request. If getCachedScore
        // gives null, updateScore leaves the view unchanged.
        this.updateScore(this.activityScoreCacheRepository.getCachedScore());
    }

    @Override
    public void attachView(AchievementsView mvpView) {
        // The view is attached before the subscription starts, so events delivered at once can
        // find a view to update. Each call to attachView hands a new ScoreEventObserver to the
        // cache use case.
        super.attachView(mvpView);
        this.activityScoreCacheUseCase.execute(new ScoreEventObserver(), null);
    }

    @Override
    public void handleAchievementType(AchievementType achievementType) {
        // Switching on a null type throws a NullPointerException. Any type not listed here does
        // nothing.
        switch (achievementType) {
            case FIRST_APPLY:
            case DAILY_ACTIVITY:
            case FOLLOWING_APPLIES:
            case VIEW_JOBS:
                this.reloadRecentSearch();
                break;

            case NEW_ALERT:
                this.handleNewAlert();
                break;

            // As the last case, this needs no break.
            case LOGGED_IN:
                AchievementsView view = this.getMvpView();
                if (view != null) {
                    view.showLoggedIn();
                }
        }

    }

    /**
     * Static entry point that ScoreEventObserver uses to forward an event to the private
     * updateScore.
     */
    public static final void updateScoreFromEvent(SCAchievementsPresenter presenter, ActivityScoreEventModel activityScoreEventModel) {
        presenter.updateScore(activityScoreEventModel);
    }

    /**
     * Receives the result of loadAchievements.
     */
    public final class AchievementsObserver extends f_2<AchievementsModel> {
        @Override
        public void onSuccess(AchievementsModel achievementsModel) {
            AchievementsView view = SCAchievementsPresenter.this.getMvpView();
            if (view != null) {
                view.hideLoading();
            }

            // The view is looked up again instead of reusing the earlier reference, so each step
            // checks for an attached view on its own.
            view = SCAchievementsPresenter.this.getMvpView();
            if (view != null) {
                // getAchievements is called only while a view is attached. With a view attached, a
                // null model would throw here.
                view.showAchievements(achievementsModel.getAchievements());
            }

        }

        @Override
        public void onError(Throwable e) {
            k.a.a.a(e);
            AchievementsView view = SCAchievementsPresenter.this.getMvpView();
            if (view != null) {
                view.hideLoading();
            }

            view = SCAchievementsPresenter.this.getMvpView();
            if (view != null) {
                view.showError(StringResources.sc_error_generic);
            }

        }
    }

    /**
     * Receives the result of reloadRecentSearch. A failure shows the no-recent-search state rather
     * than an error message.
     */
    public final class RecentSearchObserver extends f_2<RecentSearch> {
        @Override
        public void onSuccess(RecentSearch recentSearch) {
            AchievementsView view = SCAchievementsPresenter.this.getMvpView();
            if (view != null) {
                view.hideLoading();
            }

            view = SCAchievementsPresenter.this.getMvpView();
            if (view != null) {
                view.showRecentSearch(recentSearch);
            }

        }

        @Override
        public void onError(Throwable e) {
            k.a.a.a(e);
            AchievementsView view = SCAchievementsPresenter.this.getMvpView();
            if (view != null) {
                view.hideLoading();
            }

            view = SCAchievementsPresenter.this.getMvpView();
            if (view != null) {
                view.showNoRecentSearch();
            }

        }
    }

    /**
     * Receives the result of loadRecentSearch, whether it was called directly or through
     * handleNewAlert.
     */
    public final class RecentSearchLoadObserver extends f_2<RecentSearch> {
        @Override
        public void onSuccess(RecentSearch recentSearch) {
            AchievementsView view = SCAchievementsPresenter.this.getMvpView();
            if (view != null) {
                view.hideLoading();
            }

            view = SCAchievementsPresenter.this.getMvpView();
            if (view != null) {
                view.showRecentSearchLoaded(recentSearch);
            }

        }

        @Override
        public void onError(Throwable e) {
            k.a.a.a(e);
            AchievementsView view = SCAchievementsPresenter.this.getMvpView();
            if (view != null) {
                view.hideLoading();
            }

            view = SCAchievementsPresenter.this.getMvpView();
            if (view != null) {
                view.showError(StringResources.sc_error_generic);
            }

        }
    }

    /**
     * Receives score events from the cache use case started in attachView. Each onNext is passed
     * on to updateScore, and an error hides loading and shows the generic error.
     */
    public final class ScoreEventObserver extends e_2<ActivityScoreEventModel> {
        @Override
        public void onNext(ActivityScoreEventModel activityScoreEventModel) {
            SCAchievementsPresenter.updateScoreFromEvent(SCAchievementsPresenter.this, activityScoreEventModel);
        }

        @Override
        public void onError(Throwable e) {
            k.a.a.a(e);
            AchievementsView view = SCAchievementsPresenter.this.getMvpView();
            if (view != null) {
                view.hideLoading();
            }

            view = SCAchievementsPresenter.this.getMvpView();
            if (view != null) {
                view.showError(StringResources.sc_error_generic);
            }

        }

        /**
         * Completion of the event stream leaves the view as it is.
         */
        @Override
        public void onComplete() {}
    }
}
