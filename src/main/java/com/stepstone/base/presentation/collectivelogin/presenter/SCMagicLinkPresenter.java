/*
 * Presenter for the magic-link screen that only records analytics. Page views go to the page-view
 * repository and button taps go to the event repository; no method here touches the view.
 */
package com.stepstone.base.presentation.collectivelogin.presenter;

import kotlin.jvm.internal.Intrinsics;

import com.stepstone.base.common.BasePresenter;
import app.repository.EventTrackingRepository;
import app.repository.PageViewTrackingRepository;
import com.stepstone.base.presentation.collectivelogin.CollectiveLoginContract;
import com.stepstone.base.presentation.collectivelogin.SocialLoginType;

import javax.inject.Inject;

public final class SCMagicLinkPresenter extends BasePresenter<CollectiveLoginContract.View> implements CollectiveLoginContract.LoginPresenter {
    private final PageViewTrackingRepository pageViewTrackingRepository;
    private final EventTrackingRepository eventTrackingRepository;

    @Inject
    public SCMagicLinkPresenter(
            PageViewTrackingRepository pageViewTrackingRepository,
            EventTrackingRepository eventTrackingRepository
    ) {
        Intrinsics.checkParameterIsNotNull(pageViewTrackingRepository, "pageViewTrackingRepository");
        Intrinsics.checkParameterIsNotNull(eventTrackingRepository, "eventTrackingRepository");
        this.pageViewTrackingRepository = pageViewTrackingRepository;
        this.eventTrackingRepository = eventTrackingRepository;
    }

    /**
     * DEFAULT tracks the default login view, while GOOGLE and FACEBOOK both track the same social
     * login view. Any other constant falls through the switch and tracks nothing, and a null type
     * throws before the switch.
     */
    @Override
    public void trackLoginType(SocialLoginType loginType) {
        Intrinsics.checkParameterIsNotNull(loginType, "loginType");
        switch (loginType) {
            case DEFAULT:
                pageViewTrackingRepository.trackDefaultLoginPageView();
                return;
            case GOOGLE:
            case FACEBOOK:
                pageViewTrackingRepository.trackSocialLoginPageView();
                return;
        }
    }

    @Override
    public void trackPageView() {
        pageViewTrackingRepository.trackMagicLinkPageView();
    }

    /**
     * Called by SCAbstractMagicLinkActivity's mailbox button before the mail app is opened.
     */
    @Override
    public void trackMailboxOpened() {
        eventTrackingRepository.trackOpenMailboxEvent();
    }

    @Override
    public void trackPasswordOpened() {
        eventTrackingRepository.trackTypePasswordEvent();
    }
}
