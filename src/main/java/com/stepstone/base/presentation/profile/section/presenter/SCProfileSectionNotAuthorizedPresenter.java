/*
 * Presenter for the signed-out profile section whose only action is recording that screen through
 * the event tracking repository.
 */
package com.stepstone.base.presentation.profile.section.presenter;

import app.repository.EventTrackingRepository;
import com.stepstone.base.mvp.BasePresenter;
import com.stepstone.base.presentation.contract.profile.NotAuthorizedPresenter;
import com.stepstone.base.presentation.contract.profile.NotAuthorizedView;

import javax.inject.Inject;

public final class SCProfileSectionNotAuthorizedPresenter extends BasePresenter<NotAuthorizedView> implements NotAuthorizedPresenter {

    private final EventTrackingRepository eventTrackingRepository;

    @Inject
    public SCProfileSectionNotAuthorizedPresenter(EventTrackingRepository eventTrackingRepository) {
        this.eventTrackingRepository = eventTrackingRepository;
    }

    @Override
    public void trackScreenShown() {
        eventTrackingRepository.trackNotAuthorizedView();
    }
}
