/*
 * Tells the profile-details view whether to show its entry point, based on a feature flag from
 * FeatureResolver. The check runs once, right after the view is attached, so a later flag change
 * does not reach a view that is already attached.
 */
package com.stepstone.base.presentation.profile.section.presenter;

import background.FeatureResolver;
import com.stepstone.base.mvp.BasePresenter;
import com.stepstone.base.presentation.profilesection.contract.ProfileDetailsPresenter;
import com.stepstone.base.presentation.profilesection.contract.ProfileDetailsView;

import javax.inject.Inject;

public final class SCProfileSectionAuthorizedProfileDetailsPresenter extends BasePresenter<ProfileDetailsView> implements ProfileDetailsPresenter {

    private final FeatureResolver featureResolver;

    @Inject
    public SCProfileSectionAuthorizedProfileDetailsPresenter(FeatureResolver resolver) {
        this.featureResolver = resolver;
    }

    @Override
    public void attachView(ProfileDetailsView mvpView) {
        // The base attach must run first, so that getView() in updateProfileDetails returns this
        // view and not null.
        super.attachView(mvpView);
        updateProfileDetails();
    }

    private void updateProfileDetails() {
        ProfileDetailsView view = getView();
        if (view != null) {
            view.setProfileDetailsVisible(featureResolver.isProfileDetailsFeatureEnabled());
        }
    }
}
