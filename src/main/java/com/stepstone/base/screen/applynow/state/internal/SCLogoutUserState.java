/*
 * Ends the current user's session, if there is one, and closes the host apply activity.
 */
package com.stepstone.base.screen.applynow.state.internal;

import com.stepstone.base.presentation.applynowinternal.view.SCApplyNowInternalActivity;
import com.stepstone.base.util.SCSessionUtil;
import com.stepstone.base.util.dependencies.DependencyInjector;

import javax.inject.Inject;

public class SCLogoutUserState extends ApplyNowState {

    @Inject
    SCSessionUtil sessionUtil;

    @Override
    public void enter(SCApplyNowInternalActivity hostActivity) {
        super.enter(hostActivity);
        // sessionUtil stays null until this call, so it must come before the login check.
        DependencyInjector.inject(this);

        if (sessionUtil.isUserLoggedIn()) {
            sessionUtil.logout("server error");
        }

        // The activity finishes whether or not a logout took place.
        hostActivity.finish();
    }
}
