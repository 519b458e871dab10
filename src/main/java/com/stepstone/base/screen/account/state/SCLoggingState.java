/*
 * Runs a login attempt for the login screen and routes its outcome to the next state. On attach it
 * shows the logging-in label, starts the loading animation, hides the keyboard and disables
 * inputs. After a delay it gets a LoginType from the provider and calls login with the email and
 * password field text, passing itself as the callback. Success tracks the login, switches to
 * SCLoginSucceedState and reports an activity score. An authentication error leads to
 * AuthenticationFailedState. Any other error clears the stored credential and returns to
 * LoggedOutState. Both error paths first stop the animation and re-enable the form.
 */
package com.stepstone.base.screen.account.state;

import android.os.Looper;

import com.stepstone.base.api.User;
import com.stepstone.base.core.common.os.SCSoftKeyboardUtil;
import com.stepstone.base.core.common.os.factory.SCAndroidObjectsFactory;
import app.repository.EventTrackingRepository;
import com.stepstone.base.domain.interactor.SCActivityScoreActivityReportingUseCase;
import com.stepstone.base.domain.model.ActivityScoreData;
import com.stepstone.base.network.error.AuthenticationException;
import com.stepstone.base.screen.account.SCLoginActivity;
import com.stepstone.base.screen.account.model.LoginType;
import com.stepstone.base.screen.account.model.SCLoginTypeProvider;
import com.stepstone.base.util.ResponseCallback;
import com.stepstone.base.util.dependencies.DependencyInjector;
import com.stepstone.base.util.exception.ErrorInfo;
import com.stepstone.base.util.rx.NoOpSubscriber;

import javax.inject.Inject;

public class SCLoggingState extends LoginState implements ResponseCallback<User> {

    @Inject
    SCAndroidObjectsFactory androidObjectsFactory;
    @Inject
    SCSoftKeyboardUtil softKeyboardUtil;
    @Inject
    SCLoginTypeProvider loginTypeProvider;
    @Inject
    EventTrackingRepository eventTrackingRepository;
    @Inject
    SCActivityScoreActivityReportingUseCase activityScoreActivityReportingUseCase;

    /**
     * Set only when the delayed runnable runs, so it is null during the first 500 ms after attach.
     */
    private LoginType loginTask;

    @Override
    public void onAttach(SCLoginActivity activity) {
        super.onAttach(activity);
        DependencyInjector.inject(this, activity);
        stateContext.showLoggingInLabel();
        stateContext.loginAnimationComponent.startLoading();
        softKeyboardUtil.hideKeyboard(stateContext);
        stateContext.disableInputs();

        // The handler is bound to the looper of the thread calling onAttach, so the login starts
        // on that same thread 500 ms later.
        androidObjectsFactory.createHandler(Looper.myLooper()).postDelayed(new Runnable() {
            @Override
            public void run() {
                showLoadingState();
                // Read inside the runnable rather than at attach, so the provider is asked at the
                // moment the login actually starts.
                loginTask = loginTypeProvider.getLoginType();
                loginTask.login(
                        stateContext.emailEditText.asString(),
                        stateContext.passwordEditText.asString(),
                        SCLoggingState.this);
            }
        }, 500L);
    }

    @Override
    public void onLoginSuccess(User user) {
        eventTrackingRepository.trackLogin(user.getEmail());
        // Order here: track the login, switch to the success state, report the activity score,
        // then stop the loading animation.
        stateContext.setState(new SCLoginSucceedState(user));
        reportActivityScore();
        stopLoginAnimation();
    }

    @Override
    public void onLoginError(ErrorInfo error) {
        stopLoginAnimation();
        resetFormState();
        // Only an AuthenticationException keeps the stored credential; every other error type goes
        // to the branch that clears it.
        if (error instanceof AuthenticationException) {
            eventTrackingRepository.trackEvent("authenticate_failure");
            stateContext.setState(new AuthenticationFailedState());
            hideProgress();
        } else {
            eventTrackingRepository.trackEvent("error");
            stateContext.clearCredential();
            stateContext.setState(new LoggedOutState());
            resetLoginState();
        }
    }

    public void showLoadingState() {
        // Disables inputs again just before login, although onAttach has already disabled them.
        stateContext.disableInputs();
    }

    public void stopLoginAnimation() {
        stateContext.loginAnimationComponent.stopAnimations();
    }

    private void hideProgress() {
        stateContext.showInputError();
    }

    private void resetFormState() {
        stateContext.enableInputs();
        stateContext.showLoginLabel();
    }

    /**
     * The NoOpSubscriber means the report's result is not observed here.
     */
    private void reportActivityScore() {
        activityScoreActivityReportingUseCase.execute(new NoOpSubscriber(), ActivityScoreData.create());
    }
}
