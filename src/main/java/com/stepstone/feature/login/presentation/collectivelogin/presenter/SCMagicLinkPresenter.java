/*
 * Presenter that only forwards tracking calls: the two page-view methods go to
 * PageViewTrackingRepository and the two click methods to EventTrackingRepository. It keeps no
 * state beyond those two repositories and never touches the view.
 */
package com.stepstone.feature.login.presentation.collectivelogin.presenter;

import com.stepstone.base.mvp.BasePresenter;
import app.repository.EventTrackingRepository;
import app.repository.PageViewTrackingRepository;
import com.stepstone.feature.login.presentation.collectivelogin.contract.MagicLinkPresenter;
import com.stepstone.feature.login.presentation.collectivelogin.contract.MagicLinkView;

import kotlin.jvm.internal.Intrinsics;

import javax.inject.Inject;

public final class SCMagicLinkPresenter extends BasePresenter<MagicLinkView> implements MagicLinkPresenter {

    private final PageViewTrackingRepository pageViewTrackingRepository;
    private final EventTrackingRepository eventTrackingRepository;

    @Inject
    public SCMagicLinkPresenter(PageViewTrackingRepository pageViewTrackingRepository,
                                EventTrackingRepository eventTrackingRepository) {
        // Null repositories are rejected at construction, so the tracking methods can call them
        // without further checks.
        Intrinsics.checkParameterIsNotNull(pageViewTrackingRepository, "pageViewTrackingRepository");
        Intrinsics.checkParameterIsNotNull(eventTrackingRepository, "eventTrackingRepository");
        this.pageViewTrackingRepository = pageViewTrackingRepository;
        this.eventTrackingRepository = eventTrackingRepository;
    }

    @Override
    public void trackPageView() {
        // trackPageView and trackPageViewShown map to different repository calls; the magic-link
        // activities choose between them in trackScreenShown.
        this.pageViewTrackingRepository.trackPageView();
    }

    @Override
    public void trackMailboxClick() {
        this.eventTrackingRepository.trackMailboxClick();
    }

    @Override
    public void trackPasswordClick() {
        this.eventTrackingRepository.trackPasswordClick();
    }

    @Override
    public void trackPageViewShown() {
        this.pageViewTrackingRepository.trackPageViewShown();
    }
}
