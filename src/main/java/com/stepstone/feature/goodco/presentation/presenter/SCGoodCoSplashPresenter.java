/*
 * Runs the GoodCo splash screen: it shows logged-in or logged-out content on attach, fetches a
 * GoodCo token on request and hands it to the view to start GoodCo, and records splash progress in
 * PreferencesRepository. Token errors split two ways: a GoodCoTokenException disables GoodCo and
 * shows the unavailable state, any other error shows a generic error. Each view call is guarded by
 * a null check on getView(), so without a view those calls are skipped while preference writes and
 * tracking in the same method still run, except in TokenObserver.onError, where error handling
 * itself is skipped.
 */
package com.stepstone.feature.goodco.presentation.presenter;

import usecase.SingleUseCase;
import com.stepstone.base.presentation.BasePresenter;
import com.stepstone.base.util.SCSessionUtil;
import com.stepstone.base.util.dependencies.ActivityScope;
import app.repository.EventTrackingRepository;
import app.repository.PageViewTrackingRepository;
import app.repository.PreferencesRepository;
import com.stepstone.feature.goodco.data.repository.exception.GoodCoTokenException;
import com.stepstone.feature.goodco.domain.interactor.SCGetGoodCoTokenUseCase;

import app.features.common.goodco.contract.SplashPresenter;
import app.features.common.goodco.contract.SplashView;
import app.features.common.goodco.domain.model.GoodCoTokenModel;

import h.b.k0.f_2;

import kotlin.jvm.internal.Intrinsics;

import javax.inject.Inject;

@ActivityScope
public final class SCGoodCoSplashPresenter extends BasePresenter<SplashView> implements SplashPresenter {

    private final SCGetGoodCoTokenUseCase getGoodCoTokenUseCase;

    private final PreferencesRepository preferencesRepository;

    private final PageViewTrackingRepository pageViewTrackingRepository;

    private final EventTrackingRepository eventTrackingRepository;

    private final SCSessionUtil sessionUtil;

    /**
     * Observer for one token request; success starts GoodCo with the token string, failure hides
     * loading, routes the error and records the error event.
     */
    public final class TokenObserver extends f_2<GoodCoTokenModel> {
        public TokenObserver() {
        }

        @Override
        public void onSuccess(GoodCoTokenModel tokenModel) {
            Intrinsics.checkParameterIsNotNull(tokenModel, "tokenModel");
            SplashView view = SCGoodCoSplashPresenter.this.getView();
            // Without a view nothing can start GoodCo, so the token is dropped.
            if (view != null) {
                view.startGoodCo(tokenModel.getToken());
            }
        }

        @Override
        public void onError(Throwable e) {
            Intrinsics.checkParameterIsNotNull(e, "e");
            SplashView view = SCGoodCoSplashPresenter.this.getView();
            // handleTokenError runs only with a view attached, so with no view a
            // GoodCoTokenException does not disable GoodCo.
            if (view != null) {
                view.hideLoading();
                SCGoodCoSplashPresenter.this.handleTokenError(e);
            }
            // Recorded for every failure, whether or not a view is attached.
            SCGoodCoSplashPresenter.this.trackPageLeft();
            k.a.a.a(e);
        }
    }

    /**
     * Static entry to handleTokenError for callers outside the instance.
     */
    public static final void onTokenError(SCGoodCoSplashPresenter presenter, Throwable e) {
        presenter.handleTokenError(e);
    }

    private final void trackUnavailable() {
        this.eventTrackingRepository.trackGoodCoUnavailable();
    }

    private final void handleTokenError(Throwable e) {
        // Example: a GoodCoTokenException leads to handleGoodCoUnavailable; an IOException falls
        // through to showError with GoodCo left enabled.
        if (e instanceof GoodCoTokenException) {
            handleGoodCoUnavailable();
            return;
        }
        SplashView view = getView();
        if (view != null) {
            view.showError();
        }
    }

    @Override
    public void onAttachView(SplashView mvpView) {
        Intrinsics.checkParameterIsNotNull(mvpView, "mvpView");
        super.onAttachView(mvpView);
        // Decided from the session state at attach time only.
        if (this.sessionUtil.isUserLoggedIn()) {
            mvpView.showLoggedInState();
        } else {
            mvpView.showLoggedOutState();
        }
    }

    @Override
    public void onContinueClicked() {
        // Written before the view check, so the splash counts as completed even when no view is
        // attached.
        this.preferencesRepository.setGoodCoSplashCompleted(true);
        SplashView view = getView();
        if (view != null) {
            // The view is notified of completion and has loading hidden before finish() is called
            // on it.
            view.notifySplashCompleted();
            view.hideLoading();
            view.finish();
        }
        trackContinue();
    }

    @Override
    public void onSessionChecked() {
        // Only an earlier completed GoodCo run changes the view; otherwise the state chosen on
        // attach stays.
        if (this.preferencesRepository.isGoodCoCompleted()) {
            SplashView view = getView();
            if (view != null) {
                view.showCompletedState();
            }
        }
    }

    @Inject
    public SCGoodCoSplashPresenter(SCGetGoodCoTokenUseCase getGoodCoTokenUseCase, PreferencesRepository preferencesRepository, PageViewTrackingRepository pageViewTrackingRepository, EventTrackingRepository eventTrackingRepository, SCSessionUtil sessionUtil) {
        Intrinsics.checkParameterIsNotNull(getGoodCoTokenUseCase, "getGoodCoTokenUseCase");
        Intrinsics.checkParameterIsNotNull(preferencesRepository, "preferencesRepository");
        Intrinsics.checkParameterIsNotNull(pageViewTrackingRepository, "pageViewTrackingRepository");
        Intrinsics.checkParameterIsNotNull(eventTrackingRepository, "eventTrackingRepository");
        Intrinsics.checkParameterIsNotNull(sessionUtil, "sessionUtil");
        this.getGoodCoTokenUseCase = getGoodCoTokenUseCase;
        this.preferencesRepository = preferencesRepository;
        this.pageViewTrackingRepository = pageViewTrackingRepository;
        this.eventTrackingRepository = eventTrackingRepository;
        this.sessionUtil = sessionUtil;
    }

    private final void handleGoodCoUnavailable() {
        // Disabling is persisted first, then the view shows the unavailable state and the event is
        // tracked.
        this.preferencesRepository.disableGoodCo();
        SplashView view = getView();
        if (view != null) {
            view.showGoodCoUnavailable();
        }
        trackUnavailable();
    }

    private final void trackContinue() {
        this.eventTrackingRepository.trackGoodCoContinue();
    }

    @Override
    public void trackEvent(int event) {
        // The event code is passed through unchanged; its meaning is set by the caller.
        this.eventTrackingRepository.trackGoodCoSplashEvent(event);
    }

    @Override
    public void fetchToken() {
        SplashView view = getView();
        if (view != null) {
            // Loading is shown before the request starts; TokenObserver hides it on error, while
            // the success path does not call hideLoading.
            view.showLoading();
        }
        // A fresh TokenObserver is made per fetch; no input is passed since the use case takes
        // Unit.
        SingleUseCase.executeWithDefaults(this.getGoodCoTokenUseCase, new TokenObserver(), null, 2, null);
    }

    @Override
    public void onViewStarted() {
        // The shown event carries whether GoodCo was already completed.
        this.eventTrackingRepository.trackGoodCoSplashShown(this.preferencesRepository.isGoodCoCompleted());
    }

    @Override
    public void onPageClosed() {
        this.pageViewTrackingRepository.trackGoodCoSplashPage();
    }

    /**
     * Records the GoodCo error event, which is why TokenObserver.onError calls this after each
     * failure.
     */
    @Override
    public void trackPageLeft() {
        this.eventTrackingRepository.trackGoodCoError();
    }

    @Override
    public void onTermsAccepted() {
        // Only sets the flag; nothing in this class reads it.
        this.preferencesRepository.setGoodCoTermsAccepted(true);
    }
}
