/*
 * Drives the email-and-password login screen. It validates input, runs the login-type use case,
 * and turns each outcome into view updates, tracking events and follow-up work. A successful login
 * sets the session mode, reports activity score, tracks the success and starts a Smart Lock
 * credential save. The save's observer ends the flow by asking the view either to resolve the save
 * or to finish the login. The magic-link path sends a link for a valid email and records magic
 * link as the last login mode. View calls go through getView() and are skipped when it returns
 * null, while tracking and use cases still run.
 */
package com.stepstone.feature.login.presentation.account.presenter;

import app.labels.StringResources;
import com.stepstone.base.core.common.validation.EmailValidator;
import com.stepstone.base.domain.interactor.SCActivityScoreActivityReportingUseCase;
import com.stepstone.base.domain.interactor.SCSaveCredentialsToSmartLockUseCase;
import com.stepstone.base.domain.interactor.SCSendMagicLinkUseCase;
import usecase.SingleUseCase;
import com.stepstone.base.mvp.BasePresenter;
import com.stepstone.base.presentation.personalization.SCPersonalizedTextProvider;
import com.stepstone.base.util.SCSessionUtil;
import com.stepstone.base.util.rx.DefaultSubscriber;
import com.stepstone.base.contract.model.ActivityScoreCategory;
import com.stepstone.base.contract.model.LoginTypeParamsModel;
import com.stepstone.base.contract.model.LoginTypeResult;
import com.stepstone.base.contract.model.SaveCredentialResponseModel;
import com.stepstone.base.contract.model.SmartLockCredential;
import app.repository.EventTrackingRepository;
import app.repository.PageViewTrackingRepository;
import app.repository.PreferencesRepository;
import background.FeatureResolver;
import com.stepstone.base.contract.service.SendBroadcastService;
import com.stepstone.feature.login.interactor.SCLoginTypeUserProviderUseCase;
import com.stepstone.login.core.presentation.contract.LoginWithPasswordPresenter;
import com.stepstone.login.core.presentation.contract.LoginWithPasswordView;

import h.b.k0.c_2;
import h.b.k0.f_2;

import kotlin.text.StringsKt;

import javax.inject.Inject;

public final class SCLoginWithPasswordPresenter extends BasePresenter<LoginWithPasswordView> implements LoginWithPasswordPresenter {

    private final SCSendMagicLinkUseCase sendMagicLinkUseCase;
    private final SCActivityScoreActivityReportingUseCase activityScoreActivityReportingUseCase;
    private final SCLoginTypeUserProviderUseCase loginTypeUserProviderUseCase;
    private final SCSaveCredentialsToSmartLockUseCase saveCredentialsToSmartLockUseCase;
    private final PageViewTrackingRepository pageViewTrackingRepository;
    private final EventTrackingRepository eventTrackingRepository;
    private final PreferencesRepository preferencesRepository;
    private final FeatureResolver featureResolver;
    private final SCPersonalizedTextProvider textProvider;
    private final SCSessionUtil sessionUtil;
    private final SendBroadcastService sendBroadcastService;

    @Inject
    public SCLoginWithPasswordPresenter(
            final SCSendMagicLinkUseCase sendMagicLinkUseCase,
            final SCActivityScoreActivityReportingUseCase activityScoreActivityReportingUseCase,
            final SCLoginTypeUserProviderUseCase loginTypeUserProviderUseCase,
            final SCSaveCredentialsToSmartLockUseCase saveCredentialsToSmartLockUseCase,
            final PageViewTrackingRepository pageViewTrackingRepository,
            final EventTrackingRepository eventTrackingRepository,
            final PreferencesRepository preferencesRepository,
            final FeatureResolver featureResolver,
            final SCPersonalizedTextProvider textProvider,
            final SCSessionUtil sessionUtil,
            final SendBroadcastService sendBroadcastService) {
        super();
        this.sendMagicLinkUseCase = sendMagicLinkUseCase;
        this.activityScoreActivityReportingUseCase = activityScoreActivityReportingUseCase;
        this.loginTypeUserProviderUseCase = loginTypeUserProviderUseCase;
        this.saveCredentialsToSmartLockUseCase = saveCredentialsToSmartLockUseCase;
        this.pageViewTrackingRepository = pageViewTrackingRepository;
        this.eventTrackingRepository = eventTrackingRepository;
        this.preferencesRepository = preferencesRepository;
        this.featureResolver = featureResolver;
        this.textProvider = textProvider;
        this.sessionUtil = sessionUtil;
        this.sendBroadcastService = sendBroadcastService;
    }

    /**
     * Called from MagicLinkObserver.onComplete; it does nothing when no view is attached.
     */
    private final void showMagicLinkSent(String email) {
        LoginWithPasswordView view =  getView();
        if (view != null) {
            view.showMagicLinkSent(email);
        }
    }

    /**
     * Both the personalized and the plain logged-in string resources go to the text provider,
     * which returns the text shown after login.
     */
    private final String buildLoggedInMessage() {
        return textProvider.getText(new SCPersonalizedTextProvider.TextResources(StringResources.sc_notification_logged_in_personalized, StringResources.sc_notification_logged_in));
    }

    @Override
    public boolean isEmailValid(String email) {
        return EmailValidator.isValid(email);
    }

    @Override
    public void onEmailConfirmed(String email) {
        // Only when magic link is off does confirming the email move focus to the password field;
        // with magic link on, nothing happens here.
        if (!featureResolver.isMagicLinkEnabled()) {
             LoginWithPasswordView view = getView();
            if (view != null) {
                view.focusPasswordInput();
            }
        }
    }

    @Override
    public void onViewReady(boolean resendRequested) {
        // A logged-in session only hides the keyboard and skips the resend info and the magic-link
        // button setup. Otherwise the keyboard is shown, the resend info appears when requested,
        // and the magic-link button follows the feature flag.
        if (sessionUtil.isLoggedIn()) {
             LoginWithPasswordView view = getView();
            if (view != null) {
                view.hideKeyboard();
            }
        } else {
             LoginWithPasswordView view = getView();
            if (view != null) {
                view.showKeyboard();
            }
            if (resendRequested) {
                view = getView();
                if (view != null) {
                    view.showResendInfo();
                }
            }
            if (featureResolver.isMagicLinkEnabled()) {
                view = getView();
                if (view != null) {
                    view.showMagicLinkButton();
                }
            } else {
                view = getView();
                if (view != null) {
                    view.hideMagicLinkButton();
                }
            }
        }
    }

    @Override
    public void onCreateAccountClicked() {
        eventTrackingRepository.trackCreateAccountClick();
    }

    @Override
    public boolean isPasswordValid(String password) {
        // Only null and empty are rejected; a password of spaces, such as "   ", counts as valid.
        return !(password == null) && !(password.length() == 0);
    }

    @Override
    public boolean areCredentialsValid(String email, String password) {
        // Short-circuits, so the password is not checked once the email fails EmailValidator.
        return isEmailValid(email) && isPasswordValid(password);
    }

    /**
     * The outcome of the save reaches SmartLockObserver, which ends the login flow on the view.
     */
    private final void saveSmartLockCredentials(String email, String password, String magicLink) {
        SmartLockCredential credential = new SmartLockCredential(email, password, magicLink);
        saveCredentialsToSmartLockUseCase.execute(new SmartLockObserver(), credential);
    }

    private final void reportActivityScore() {
        // The result goes only to a DefaultSubscriber; the presenter does not react to it.
        activityScoreActivityReportingUseCase.execute(new DefaultSubscriber(), ActivityScoreCategory.Companion.getLoginActivity());
    }

    @Override
    public void trackPageView(String trackingTag) {
        // Example: a null or "" tag tracks false, and any non-empty tag tracks true.
        pageViewTrackingRepository.trackLoginPage(!(trackingTag == null) && !(trackingTag.length() == 0));
    }

    @Override
    public void onForgottenPasswordClicked(String email) {
        // The feature flag chooses between an in-app dialog given the email and the view's own
        // forgotten-password screen.
        if (featureResolver.isInAppPasswordResetEnabled()) {
             LoginWithPasswordView view = getView();
            if (view != null) {
                view.showForgottenPasswordDialog(email);
            }
        } else {
             LoginWithPasswordView view = getView();
            if (view != null) {
                view.openForgottenPassword();
            }
        }
    }

    @Override
    public void onMissingInput() {
        eventTrackingRepository.trackLoginFailure("missing_input");
    }

    @Override
    public void sendMagicLink(String email) {
        // The email is checked before any request; an invalid one shows the invalid-credentials
        // error and no use case runs.
        if (EmailValidator.isValid(email)) {
            sendMagicLinkUseCase.execute(new MagicLinkObserver(email), email);
        } else {
             LoginWithPasswordView view = getView();
            if (view != null) {
                view.showInvalidCredentialsError();
            }
        }
    }

    @Override
    public void login(String email, String password, String loginFlow) {
         // Progress and keyboard changes happen only when a view is attached, but the request runs
         // either way.
         LoginWithPasswordView view = getView();
        if (view != null) {
            view.showProgress();
            view.hideKeyboard();
        }
        SingleUseCase useCase = loginTypeUserProviderUseCase;
        // The observer keeps email and password exactly as passed in, so Smart Lock later saves
        // those values. The request instead gets the results of StringsKt.d on each.
        LoginResponseObserver observer = new LoginResponseObserver(email, password);
        String trimmedEmail = StringsKt.d(email).toString();
        String trimmedPassword = StringsKt.d(password).toString();
        useCase.execute(observer, new LoginTypeParamsModel(trimmedEmail, trimmedPassword, loginFlow));
    }

    /**
     * Receives the login-type result and holds the credentials so a success can save them to Smart
     * Lock.
     */
    public final class LoginResponseObserver extends f_2<LoginTypeResult> {
        private final String email;
        private final String password;

        public LoginResponseObserver(String email, String password) {
            super();
            this.email = email;
            this.password = password;
        }

        @Override
        public void onSuccess(LoginTypeResult response) {
            // A result of any other type matches no branch and leaves the view unchanged, progress
            // indicator included.
            if (response instanceof LoginTypeResult.Success) {
                handleLoginSuccess((LoginTypeResult.Success) response);
            } else if (response instanceof LoginTypeResult.AuthenticationError) {
                showAuthenticationFailure();
            } else if (response instanceof LoginTypeResult.UnexpectedError) {
                showUnexpectedError();
            }
        }

        private final void handleLoginSuccess(LoginTypeResult.Success success) {
            // Order: the session mode is set first, then the Smart Lock save, the activity score
            // report and success tracking. The login broadcast and the logged-in message go out
            // only when a view is attached, and progress is hidden after the message.
            sessionUtil.setSessionMode(SCSessionUtil.SessionMode.DEFAULT);
            saveSmartLockCredentials(email, password, success.getLoginData().getMagicLink());
            reportActivityScore();
            eventTrackingRepository.trackLoginSuccess(success.getLoginData().getUserId());
            LoginWithPasswordView view =  getView();
            if (view != null) {
                sendBroadcastService.sendLoginBroadcast();
                view.showLoggedInMessage(buildLoggedInMessage());
                view.hideProgress();
            }
        }

        /**
         * Tracks authenticate_failure even when no view is attached; inputs are re-enabled before
         * the error is shown.
         */
        private final void showAuthenticationFailure() {
            LoginWithPasswordView view =  getView();
            if (view != null) {
                view.hideProgress();
                view.enableInputs();
                view = getView();
                if (view != null) {
                    view.showInvalidCredentialsError();
                }
            }
            eventTrackingRepository.trackLoginFailure("authenticate_failure");
        }

        /**
         * Also used by onError, so a failed request and an UnexpectedError result give the same
         * view state and the same "error" tracking label. Unlike the authentication failure, the
         * keyboard is shown again here.
         */
        private final void showUnexpectedError() {
            LoginWithPasswordView view =  getView();
            if (view != null) {
                view.hideProgress();
                view.enableInputs();
                view.showKeyboard();
                view.showGenericError();
            }
            eventTrackingRepository.trackLoginFailure("error");
        }

        @Override
        public void onError(Throwable e) {
            showUnexpectedError();
        }
    }

    /**
     * Observer for the magic-link request; it keeps the email so the confirmation can show it.
     */
    public final class MagicLinkObserver extends c_2 {
        private final String email;

        public MagicLinkObserver(String email) {
            super();
            this.email = email;
        }

        @Override
        public void onError(Throwable t) {
            eventTrackingRepository.trackMagicLinkFailure();
            LoginWithPasswordView view =  getView();
            if (view != null) {
                view.showGenericError();
            }
        }

        @Override
        public void onComplete() {
            // The last login mode is saved only when sending completes and before the confirmation
            // shows; onError saves nothing.
            preferencesRepository.saveLastLoginMode(SCSessionUtil.SessionMode.MAGIC_LINK.name());
            showMagicLinkSent(email);
        }
    }

    /**
     * Ends the login flow. A ResolutionRequired response hands its resolvable exception to the
     * view, while an error or any other response calls finishLogin directly.
     */
    public final class SmartLockObserver extends f_2<SaveCredentialResponseModel> {
        @Override
        public void onError(Throwable e) {
            // The error's text is joined into the message passed to k.a.a.a, and the login is
            // still finished afterwards.
            k.a.a.a("Save SmartLock Credentials failed: " + e, new Object[0]);
            notifySmartLockSaveFailed();
        }

        @Override
        public void onSuccess(SaveCredentialResponseModel response) {
            if (response instanceof SaveCredentialResponseModel.ResolutionRequired) {
                notifySmartLockSaved((SaveCredentialResponseModel.ResolutionRequired) response);
            } else {
                notifySmartLockSaveFailed();
            }
        }

        private final void notifySmartLockSaved(SaveCredentialResponseModel.ResolutionRequired resolution) {
             LoginWithPasswordView view = getView();
            if (view != null) {
                view.resolveSmartLockException(resolution.getResolvableException());
            }
        }

        private final void notifySmartLockSaveFailed() {
             LoginWithPasswordView view = getView();
            if (view != null) {
                view.finishLogin();
            }
        }
    }
}
