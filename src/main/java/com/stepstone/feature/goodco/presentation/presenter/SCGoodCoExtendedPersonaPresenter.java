/*
 * Records tracking events for the GoodCo extended persona screen and does nothing else.
 * onPageShown logs a page view through PageViewTrackingRepository and onPageHidden logs a close
 * event through EventTrackingRepository; both repositories are injected and checked for null, and
 * no view state or data loading is involved.
 */
package com.stepstone.feature.goodco.presentation.presenter;

import com.stepstone.base.presentation.BasePresenter;
import app.repository.EventTrackingRepository;
import app.repository.PageViewTrackingRepository;

import app.features.common.goodco.contract.ExtendedPersonaPresenter;
import app.features.common.goodco.contract.ExtendedPersonaView;

import kotlin.jvm.internal.Intrinsics;

import javax.inject.Inject;

public final class SCGoodCoExtendedPersonaPresenter extends BasePresenter<ExtendedPersonaView> implements ExtendedPersonaPresenter {

    private final PageViewTrackingRepository pageViewTrackingRepository;

    private final EventTrackingRepository eventTrackingRepository;

    @Override
    public void onPageShown() {
        this.pageViewTrackingRepository.trackExtendedPersonaPage();
    }

    @Override
    public void onPageHidden() {
        // Logged as a GoodCo close, the same event the strength card presenter logs in
        // onViewClosed.
        this.eventTrackingRepository.trackGoodCoClose();
    }

    @Inject
    public SCGoodCoExtendedPersonaPresenter(PageViewTrackingRepository pageViewTrackingRepository, EventTrackingRepository eventTrackingRepository) {
        Intrinsics.checkParameterIsNotNull(pageViewTrackingRepository, "pageViewTrackingRepository");
        Intrinsics.checkParameterIsNotNull(eventTrackingRepository, "eventTrackingRepository");
        this.pageViewTrackingRepository = pageViewTrackingRepository;
        this.eventTrackingRepository = eventTrackingRepository;
    }
}
