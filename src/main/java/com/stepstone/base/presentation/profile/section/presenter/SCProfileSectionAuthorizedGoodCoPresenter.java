/*
 * Decides, each time a view attaches, whether the GoodCo entry appears in the profile section and
 * which variant it shows. refreshView combines a feature switch with a device-level hide flag and
 * uses the result to set visibility. Only when the entry is visible does bindProfileState choose
 * one of four view calls, based on the profile-complete, GoodCo-available and pending flags in the
 * preferences repository.
 */
package com.stepstone.base.presentation.profile.section.presenter;

import com.stepstone.base.data.repository.DeviceConfigurationRepository;
import app.repository.PreferencesRepository;
import background.FeatureResolver;
import com.stepstone.base.mvp.BasePresenter;
import com.stepstone.base.presentation.contract.profile.GoodCoPresenter;
import com.stepstone.base.presentation.contract.profile.GoodCoView;

import javax.inject.Inject;

public final class SCProfileSectionAuthorizedGoodCoPresenter extends BasePresenter<GoodCoView> implements GoodCoPresenter {

    private final PreferencesRepository preferencesRepository;
    private final DeviceConfigurationRepository deviceConfigurationRepository;
    private final FeatureResolver featureResolver;

    @Inject
    public SCProfileSectionAuthorizedGoodCoPresenter(PreferencesRepository preferencesRepository,
                                                     DeviceConfigurationRepository deviceConfigurationRepository,
                                                     FeatureResolver featureResolver) {
        this.preferencesRepository = preferencesRepository;
        this.deviceConfigurationRepository = deviceConfigurationRepository;
        this.featureResolver = featureResolver;
    }

    @Override
    public void attachView(GoodCoView mvpView) {
        super.attachView(mvpView);
        refreshView();
    }

    private void refreshView() {
        // The visibility decision is computed once and then used both for the view and to decide
        // whether any state is bound.
        boolean showGoodCo = shouldShowGoodCo();

        GoodCoView view = getView();
        if (view != null) {
            view.setGoodCoVisible(showGoodCo);
        }

        // A hidden entry receives no show call, so the preferences repository is read only when
        // the entry is visible.
        if (showGoodCo) {
            bindProfileState();
        }
    }

    private void bindProfileState() {
        GoodCoView view = getView();
        if (view != null) {
            // Complete and available gives primary; incomplete and available gives secondary. When
            // GoodCo is not available, a pending GoodCo gives registration and anything else gives
            // the fallback. For example, complete=false, available=false and pending=true lands on
            // registration.
            if (preferencesRepository.isProfileComplete() && preferencesRepository.isGoodCoAvailable()) {
                view.showPrimaryGoodCo();
            } else if (!preferencesRepository.isProfileComplete() && preferencesRepository.isGoodCoAvailable()) {
                view.showSecondaryGoodCo();
            } else if (preferencesRepository.hasPendingGoodCo()) {
                view.showGoodCoRegistration();
            } else {
                view.showGoodCoFallback();
            }
        }
    }

    private boolean shouldShowGoodCo() {
        // Both conditions must hold: an enabled feature on a device that has GoodCo hidden still
        // yields false.
        return featureResolver.isGoodCoFeatureEnabled() && !deviceConfigurationRepository.isGoodCoHidden();
    }
}
