/*
 * Chooses between the signed-in and signed-out profile sections whenever checkSession is called,
 * based on the session helper's login state.
 */
package com.stepstone.base.presentation.profile.section.presenter;

import com.stepstone.base.mvp.BasePresenter;
import com.stepstone.base.presentation.contract.profile.ProfileSectionPresenter;
import com.stepstone.base.presentation.contract.profile.ProfileSectionView;
import com.stepstone.base.util.SCSessionUtil;

import javax.inject.Inject;

public final class SCProfileSectionPresenter extends BasePresenter<ProfileSectionView> implements ProfileSectionPresenter {

    private final SCSessionUtil sessionUtil;

    @Inject
    public SCProfileSectionPresenter(SCSessionUtil sessionUtil) {
        this.sessionUtil = sessionUtil;
    }

    @Override
    public void checkSession() {
        // The session is not queried at all when no view is attached.
        ProfileSectionView view = getView();
        if (view != null) {
            if (sessionUtil.isLoggedIn()) {
                view.showAuthorizedSection();
            } else {
                view.showNotAuthorizedSection();
            }
        }
    }
}
