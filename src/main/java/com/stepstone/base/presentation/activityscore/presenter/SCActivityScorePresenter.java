/*
 * Presenter for an activity score screen that checks connectivity, loads achievements and then the
 * score, and sends tracking events. refresh shows loading and starts the achievements use case.
 * Only when that succeeds does AchievementsObserver start the score use case, whose ScoreObserver
 * marks the score as seen in preferences and shows either the full or the partial score state.
 * Failures in either step go through handleError, which hides loading and picks the no-connection
 * or the generic error view from the type of the exception's cause. The notification and
 * navigation methods only pass data on to the tracking repositories.
 */
package com.stepstone.base.presentation.activityscore.presenter;

import com.stepstone.base.common.entrypoint.SCActivityScoreScreenEntryPoint;
import com.stepstone.base.core.common.os.SCConnectionChecker;
import com.stepstone.base.data.model.AchievementsModel;
import com.stepstone.base.data.model.ActivityScoreEventModel;
import com.stepstone.base.domain.interactor.SCActivityScoreGetAchievementsUseCase;
import com.stepstone.base.domain.interactor.SCActivityScoreGetScoreUseCase;
import usecase.SingleUseCase;
import com.stepstone.base.mvp.BasePresenter;
import com.stepstone.base.presentation.contract.ActivityScorePresenter;
import com.stepstone.base.presentation.contract.ActivityScoreView;
import app.repository.EventTrackingRepository;
import app.repository.PageViewTrackingRepository;
import app.repository.PreferencesRepository;

import h.b.k0.f_2;

import i.c0.i_2;
import kotlin.jvm.internal.DefaultConstructorMarker;

import javax.inject.Inject;

public final class SCActivityScorePresenter extends BasePresenter<ActivityScoreView> implements ActivityScorePresenter {
    private final SCActivityScoreGetScoreUseCase getScoreUseCase;
    private final PageViewTrackingRepository pageViewTrackingRepository;
    private final EventTrackingRepository eventTrackingRepository;
    private SCConnectionChecker connectionChecker;
    private SCActivityScoreGetAchievementsUseCase achievementsUseCase;
    private PreferencesRepository preferencesRepository;

    static {
        new Companion(null);
    }

    /**
     * Writes the seen flag only while it is unset, so repeated score loads do not rewrite the
     * preference.
     */
    private final void ensureScoreSeenFlag() {
        if (!this.preferencesRepository.isActivityScoreSeen()) {
            this.preferencesRepository.setActivityScoreSeen(true);
        }

    }

    @Override
    public void refresh() {
        // Without a connection, no request is made and the view goes straight to the no-connection
        // state; loading is never shown in that branch.
        if (this.connectionChecker.isConnected()) {
            ActivityScoreView activityScoreView = this.getMvpView();
            if (activityScoreView != null) {
                activityScoreView.showLoading();
            }

            // mask 2: the use case parameter takes its default value
            SingleUseCase.executeWithDefaults(this.achievementsUseCase, new AchievementsObserver(), null, 2, null);
        } else {
            ActivityScoreView activityScoreView = this.getMvpView();
            if (activityScoreView != null) {
                activityScoreView.showNoConnection();
            }
        }
    }

    @Override
    public void onNotificationReceived(String campaignName) {
        // Only a non-null campaign name that passes this check against the activity score
        // notification marker is tracked, as trackEvent(campaignName, "opened").
        if (campaignName != null && i_2.a((CharSequence) campaignName, (CharSequence) "mobile_notification_activity_score", false, 2, (Object) null)) {
            this.eventTrackingRepository.trackEvent(campaignName, "opened");
        }

    }

    @Override
    public void navigateTo(SCActivityScoreScreenEntryPoint screenEntryPoint, String campaignName) {
        this.pageViewTrackingRepository.trackPageView(screenEntryPoint, campaignName);
    }

    /**
     * Called from both observers. It hides loading first, then shows no-connection when the cause
     * is of the type checked below, and the generic error otherwise. An exception with no cause
     * takes the generic error branch, because instanceof on null is false.
     */
    public final void handleError(Throwable e) {
        ActivityScoreView view = this.getMvpView();
        if (view != null) {
            view.hideLoading();
        }

        if (e.getCause() instanceof com.android.volley.j_2) {
            view = this.getMvpView();
            if (view != null) {
                view.showNoConnection();
            }
        } else {
            view = this.getMvpView();
            if (view != null) {
                view.showError();
            }
        }

    }

    @Inject
    public SCActivityScorePresenter(SCActivityScoreGetScoreUseCase activityScoreGetScoreUseCase,
                                    PageViewTrackingRepository pageViewTrackingRepository,
                                    EventTrackingRepository eventTrackingRepository,
                                    SCConnectionChecker connectionChecker,
                                    SCActivityScoreGetAchievementsUseCase achievementsUseCase,
                                    PreferencesRepository preferencesRepository) {
        super();
        this.getScoreUseCase = activityScoreGetScoreUseCase;
        this.pageViewTrackingRepository = pageViewTrackingRepository;
        this.eventTrackingRepository = eventTrackingRepository;
        this.connectionChecker = connectionChecker;
        this.achievementsUseCase = achievementsUseCase;
        this.preferencesRepository = preferencesRepository;
    }

    /**
     * Static entry point that ScoreObserver uses to reach the private ensureScoreSeenFlag.
     */
    public static final void markScoreSeen(SCActivityScorePresenter presenter) {
        presenter.ensureScoreSeenFlag();
    }

    public static final class Companion {
        private Companion() {
        }

        public Companion(DefaultConstructorMarker marker) {
            this();
        }
    }

    public final class ScoreObserver extends f_2<ActivityScoreEventModel> {
        @Override
        public void onSuccess(ActivityScoreEventModel activityScoreEventModel) {
            // The seen flag is set before the score is checked, so even a reply with a null score
            // marks the score as seen.
            SCActivityScorePresenter.markScoreSeen(SCActivityScorePresenter.this);
            ActivityScoreView view = SCActivityScorePresenter.this.getMvpView();
            if (view != null) {
                view.hideLoading();
            }

            // A null score hides loading but shows neither state. A score of 100 or 150 shows the
            // full score, and 99 shows the partial one. intValue truncates, so 99.9 counts as 99
            // and stays partial.
            Number score = activityScoreEventModel.getScore();
            if (score != null) {
                int scoreValue = score.intValue();
                if (scoreValue >= 100) {
                    view = SCActivityScorePresenter.this.getMvpView();
                    if (view != null) {
                        view.showFullScore();
                    }
                } else {
                    view = SCActivityScorePresenter.this.getMvpView();
                    if (view != null) {
                        view.showPartialScore();
                    }
                }
            }

        }

        @Override
        public void onError(Throwable e) {
            k.a.a.a(e);
            SCActivityScorePresenter.this.handleError(e);
        }
    }

    public final class AchievementsObserver extends f_2<AchievementsModel> {
        @Override
        public void onSuccess(AchievementsModel achievementsModel) {
            // A successful achievements request starts the score request through the static
            // getScoreUseCase accessor, again with the default use case parameter. The score then
            // reaches the view through ScoreObserver.
            SingleUseCase.executeWithDefaults(SCActivityScorePresenter.getScoreUseCase(SCActivityScorePresenter.this), new ScoreObserver(), null, 2, null);
        }

        @Override
        public void onError(Throwable e) {
            // Unlike ScoreObserver.onError, this path goes straight to handleError.
            SCActivityScorePresenter.this.handleError(e);
        }
    }

    /**
     * Static accessor that AchievementsObserver uses to read the private score use case field.
     */
    public static final SCActivityScoreGetScoreUseCase getScoreUseCase(SCActivityScorePresenter presenter) {
        return presenter.getScoreUseCase;
    }
}
