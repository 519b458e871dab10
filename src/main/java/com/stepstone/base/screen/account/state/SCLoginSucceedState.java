/*
 * Shows a completed login and hands the user on to UserLoggedInState once the success animation
 * ends. On attach, only when injection is possible, it starts a session, shows the logged-in
 * label, plays the success animation, registers itself for the animation's end and sends a local
 * USER_LOGGED_IN_EVENT broadcast. onAnimationFinished carries the User given to the constructor
 * into the next state.
 */
package com.stepstone.base.screen.account.state;

import android.content.Intent;
import android.support.annotation.NonNull;

import com.stepstone.base.api.User;
import com.stepstone.base.core.common.os.factory.SCAndroidObjectsFactory;
import com.stepstone.base.screen.account.SCLoginActivity;
import com.stepstone.base.screen.account.component.SCLoginAnimationComponent;
import com.stepstone.base.util.SCSessionUtil;
import com.stepstone.base.util.dependencies.DependencyInjector;

import javax.inject.Inject;

public class SCLoginSucceedState extends LoginState implements SCLoginAnimationComponent.SuccessAnimationListener {

    @Inject
    SCSessionUtil sessionUtil;
    @Inject
    SCAndroidObjectsFactory androidObjectsFactory;

    private User user;

    public SCLoginSucceedState(User user) {
        this.user = user;
    }

    @Override
    public void onAttach(SCLoginActivity activity) {
        super.onAttach(activity);
        // If injection is not possible, no session is started and no listener is set, so
        // onAnimationFinished will not move this state on.
        if (DependencyInjector.canInject(activity)) {
            DependencyInjector.inject(this, activity);
            sessionUtil.startSession(getLoginType());
            stateContext.showLoggedInLabel();
            stateContext.loginAnimationComponent.playSuccessAnimation();
            stateContext.loginAnimationComponent.setOnSuccessAnimationListener(this);
            Intent intent = new Intent("com.stepstone.base.USER_LOGGED_IN_EVENT");
            androidObjectsFactory.getLocalBroadcastManager(stateContext.getContext()).sendBroadcast(intent);
        }
    }

    @NonNull
    private SCSessionUtil.SessionType getLoginType() {
        // The session type depends only on whether the context holds a credential: non-null gives
        // SMART_LOCK, null gives DEFAULT.
        return stateContext.getCredential() != null
                ? SCSessionUtil.SessionType.SMART_LOCK
                : SCSessionUtil.SessionType.DEFAULT;
    }

    @Override
    public void onAnimationFinished() {
        stateContext.setState(new UserLoggedInState(user));
    }
}
