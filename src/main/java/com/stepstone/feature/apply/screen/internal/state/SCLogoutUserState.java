/*
 * Apply-flow state that ends the screen. On start it logs out a logged-in session with the reason
 * "server error" and clears the stored user info by setting it to null. It then finishes the
 * activity whether or not anyone was logged in.
 */
package com.stepstone.feature.apply.screen.internal.state;

import app.model.SCUserInfoModel;
import app.repository.UserRepository;
import com.stepstone.base.util.SCSessionUtil;
import com.stepstone.base.util.dependencies.DependencyInjector;
import com.stepstone.feature.apply.presentation.internal.view.SCApplyNowInternalActivity;

import javax.inject.Inject;

public class SCLogoutUserState extends BaseAlertState {

    @Inject
    SCSessionUtil sessionUtil;
    @Inject
    UserRepository userRepository;

    @Override
    public void start(SCApplyNowInternalActivity activity) {
        super.start(activity);
        DependencyInjector.inject(this);
        if (sessionUtil.isLoggedIn()) {
            sessionUtil.logout("server error");
            userRepository.setUserInfo((SCUserInfoModel) null);
        }
        activity.finish();
    }
}
