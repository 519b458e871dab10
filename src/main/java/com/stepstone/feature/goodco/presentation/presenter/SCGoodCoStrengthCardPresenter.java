/*
 * Loads the GoodCo strength card as soon as a view attaches and shows either the card or an error
 * on that view. loadStrengthCard shows loading and runs SCGetGoodCoStrengthCardUseCase with a new
 * StrengthCardObserver, whose callbacks go through static accessors into handleStrengthCard or
 * handleError. A card counts as present only when its URL is non-null and StringsKt.a returns
 * false for it; otherwise the view gets hideLoading and showError. The use case is disposed in
 * onDestroy, and the preference and tracking methods just pass single calls through.
 */
package com.stepstone.feature.goodco.presentation.presenter;

import usecase.SingleUseCase;
import com.stepstone.base.presentation.BasePresenter;
import app.repository.EventTrackingRepository;
import app.repository.PreferencesRepository;
import com.stepstone.feature.goodco.domain.interactor.SCGetGoodCoStrengthCardUseCase;

import app.features.common.goodco.domain.model.PsycheModel;
import app.features.common.goodco.contract.StrengthCardPresenter;
import app.features.common.goodco.contract.StrengthCardView;

import kotlin.text.StringsKt;
import kotlin.jvm.internal.Intrinsics;

import javax.inject.Inject;

public final class SCGoodCoStrengthCardPresenter extends BasePresenter<StrengthCardView> implements StrengthCardPresenter {

    private final SCGetGoodCoStrengthCardUseCase strengthCardUseCase;

    private final PreferencesRepository preferencesRepository;

    private final EventTrackingRepository eventTrackingRepository;

    /**
     * Static bridges used by StrengthCardObserver to reach the private handlers.
     */
    public static final void onStrengthCardError(SCGoodCoStrengthCardPresenter presenter, Throwable e) {
        presenter.handleError(e);
    }

    public static final void onStrengthCardLoaded(SCGoodCoStrengthCardPresenter presenter, PsycheModel model) {
        presenter.handleStrengthCard(model);
    }

    private final void trackError() {
        this.eventTrackingRepository.trackGoodCoError();
    }

    /**
     * Example: a null URL makes hasUrl false, so loading is hidden and the generic error shown; a
     * URL for which StringsKt.a is false shows the card, and hideLoading is not called on that
     * path.
     */
    private final void handleStrengthCard(PsycheModel psycheModel) {
        StrengthCardView strengthCardView = getView();
        if (strengthCardView != null) {
            String url = psycheModel.getStrengthCardUrl();
            boolean hasUrl = true;
            if (url == null || StringsKt.a(url)) {
                hasUrl = false;
            }
            if (hasUrl) {
                strengthCardView.showStrengthCard(psycheModel);
            } else {
                strengthCardView.hideLoading();
                strengthCardView.showError();
            }
        }
    }

    @Override
    public void onAttachView(StrengthCardView mvpView) {
        Intrinsics.checkParameterIsNotNull(mvpView, "mvpView");
        super.onAttachView(mvpView);
        // Loading starts on every attach, so reattaching a view requests the card again.
        loadStrengthCard();
    }

    @Override
    public void onDestroy() {
        super.onDestroy();
        // The use case is disposed after the base cleanup has run.
        this.strengthCardUseCase.dispose();
    }

    @Override
    public void markStrengthCardSeen() {
        // Persists only that the card was seen; the view is not changed.
        this.preferencesRepository.setStrengthCardSeen(true);
    }

    @Override
    public void onPageLeft() {
        // The event recorded here is the strength-card-shown one.
        this.eventTrackingRepository.trackStrengthCardShown();
    }

    @Override
    public void onViewClosed() {
        this.eventTrackingRepository.trackGoodCoClose();
    }

    @Inject
    public SCGoodCoStrengthCardPresenter(SCGetGoodCoStrengthCardUseCase strengthCardUseCase, PreferencesRepository preferencesRepository, EventTrackingRepository eventTrackingRepository) {
        Intrinsics.checkParameterIsNotNull(strengthCardUseCase, "strengthCardUseCase");
        Intrinsics.checkParameterIsNotNull(preferencesRepository, "preferencesRepository");
        Intrinsics.checkParameterIsNotNull(eventTrackingRepository, "eventTrackingRepository");
        this.strengthCardUseCase = strengthCardUseCase;
        this.preferencesRepository = preferencesRepository;
        this.eventTrackingRepository = eventTrackingRepository;
    }

    private final void handleError(Throwable e) {
        StrengthCardView strengthCardView = getView();
        if (strengthCardView != null) {
            strengthCardView.hideLoading();
            // Only the cause is tested: an error whose getCause() is a com.android.volley.j_2
            // shows the network error, while any other cause, or none, shows the generic one.
            if (e.getCause() instanceof com.android.volley.j_2) {
                strengthCardView.showNetworkError();
            } else {
                strengthCardView.showError();
            }
        }
        // Tracked even when no view is attached.
        trackError();
    }

    @Override
    public void loadStrengthCard() {
        StrengthCardView strengthCardView = getView();
        if (strengthCardView != null) {
            // Skipped with no view, but the request still runs and its result is handled against
            // whatever view is attached when it arrives.
            strengthCardView.showLoading();
        }
        SingleUseCase.executeWithDefaults(this.strengthCardUseCase, new StrengthCardObserver(), null, 2, null);
    }

    /**
     * Per-request observer that keeps no state and forwards both outcomes to the presenter.
     */
    public final class StrengthCardObserver extends h.b.k0.f_2<PsycheModel> {
        @Override
        public void onSuccess(PsycheModel model) {
            Intrinsics.checkParameterIsNotNull(model, "model");
            SCGoodCoStrengthCardPresenter.onStrengthCardLoaded(SCGoodCoStrengthCardPresenter.this, model);
        }

        @Override
        public void onError(Throwable e) {
            Intrinsics.checkParameterIsNotNull(e, "e");
            SCGoodCoStrengthCardPresenter.onStrengthCardError(SCGoodCoStrengthCardPresenter.this, e);
        }
    }
}
