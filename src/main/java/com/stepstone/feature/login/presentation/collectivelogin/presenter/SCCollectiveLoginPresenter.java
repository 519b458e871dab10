/*
 * Runs the collective login screen. It turns user actions (an email entry, a Google or Facebook
 * token, a stored Smart Lock credential, a login deep link) into use-case calls and routes their
 * asynchronous results back to the attached CollectiveLoginView. Most login paths start in a
 * contract method that shows progress and runs a use case with one of the inner observers. That
 * observer branches on the result type and calls private helpers, which either start a follow-up
 * use case (magic link, social credential sign-in) or end in a view call. FeatureResolver flags
 * pick the registration, magic-link and email-fallback branches along the way, and every view call
 * is null-checked because the view can be detached while a request is still running.
 */
package com.stepstone.feature.login.presentation.collectivelogin.presenter;

import android.net.Uri;

import com.google.android.gms.common.api.ResolvableApiException;
import app.labels.StringResources;
import com.stepstone.base.core.common.validation.EmailValidator;
import com.stepstone.base.data.model.ActivityScoreActivity;
import com.stepstone.base.data.model.CredentialResult;
import com.stepstone.base.data.model.SmartLockCredential;
import com.stepstone.base.data.model.UserStatus;
import app.repository.EventTrackingRepository;
import app.repository.PageViewTrackingRepository;
import app.repository.PreferencesRepository;
import background.FeatureResolver;
import com.stepstone.base.domain.interactor.SCActivityScoreActivityReportingUseCase;
import com.stepstone.base.domain.interactor.SCCheckUserStatusUseCase;
import com.stepstone.base.domain.interactor.SCExtractEmailFromLoginDeepLinkUseCase;
import com.stepstone.base.domain.interactor.SCExtractTrackingCodeFromLoginDeepLinkUseCase;
import com.stepstone.base.domain.interactor.SCLogUserInWithSmartLockCredentialUseCase;
import com.stepstone.base.domain.interactor.SCRequestSmartLockCredentialUseCase;
import com.stepstone.base.domain.interactor.SCSendMagicLinkUseCase;
import usecase.CompletableUseCase;
import usecase.SingleUseCase;
import com.stepstone.base.mvp.BasePresenter;
import com.stepstone.base.presentation.personalization.SCPersonalizedTextProvider;
import com.stepstone.base.presentation.collectivelogin.SocialLoginType;
import com.stepstone.base.util.SCSessionUtil;
import com.stepstone.base.util.rx.RxSingleObserver;
import com.stepstone.feature.login.interactor.SCLogUserInWithSocialCredentialUseCase;
import com.stepstone.feature.login.interactor.SCSocialUserValidationUseCase;

import core.login.collective.common.domain.model.LoginAction;
import core.login.collective.common.domain.model.SocialLoginCredential;
import core.login.collective.common.domain.model.SocialLoginToken;
import core.login.collective.common.presentation.contract.CollectiveLoginContract;
import core.login.collective.common.presentation.contract.CollectiveLoginView;

import io.reactivex.observers.DisposableCompletableObserver;
import io.reactivex.observers.DisposableSingleObserver;

import javax.inject.Inject;

import kotlin.NoWhenBranchMatchedException;

/**
 * Holds no mutable state of its own: all fields are final dependencies. Per-request data such as
 * the email or the login type lives in the observer instance created for each call, so overlapping
 * requests do not overwrite each other's inputs.
 */
public final class SCCollectiveLoginPresenter extends BasePresenter<CollectiveLoginView> implements CollectiveLoginContract {
    private final SCSendMagicLinkUseCase sendMagicLinkUseCase;
    private final SCCheckUserStatusUseCase checkUserStatusUseCase;
    private final SCSocialUserValidationUseCase socialUserValidationUseCase;
    private final SCRequestSmartLockCredentialUseCase requestSmartLockCredentialUseCase;
    private final SCLogUserInWithSmartLockCredentialUseCase logUserInWithCredentialsUseCase;
    private final SCLogUserInWithSocialCredentialUseCase logUserInWithSocialCredentialUseCase;
    private final SCActivityScoreActivityReportingUseCase activityScoreActivityReportingUseCase;
    private final SCExtractEmailFromLoginDeepLinkUseCase extractEmailFromLoginDeepLinkUseCase;
    private final SCExtractTrackingCodeFromLoginDeepLinkUseCase extractTrackingCodeFromLoginDeepLinkUseCase;
    private final PageViewTrackingRepository pageViewTrackingRepository;
    private final EventTrackingRepository eventTrackingRepository;
    private final FeatureResolver featureResolver;
    private final SCPersonalizedTextProvider textProvider;
    private final PreferencesRepository preferencesRepository;

    /**
     * Only stores the injected dependencies. No use case runs until the view calls one of the
     * contract methods.
     */
    @Inject
    public SCCollectiveLoginPresenter(SCSendMagicLinkUseCase sendMagicLinkUseCase,
            SCCheckUserStatusUseCase checkUserStatusUseCase,
            SCSocialUserValidationUseCase socialUserValidationUseCase,
            SCRequestSmartLockCredentialUseCase requestSmartLockCredentialUseCase,
            SCLogUserInWithSmartLockCredentialUseCase logUserInWithCredentialsUseCase,
            SCLogUserInWithSocialCredentialUseCase logUserInWithSocialCredentialUseCase,
            SCActivityScoreActivityReportingUseCase activityScoreActivityReportingUseCase,
            SCExtractEmailFromLoginDeepLinkUseCase extractEmailFromLoginDeepLinkUseCase,
            SCExtractTrackingCodeFromLoginDeepLinkUseCase extractTrackingCodeFromLoginDeepLinkUseCase,
            PageViewTrackingRepository pageViewTrackingRepository,
            EventTrackingRepository eventTrackingRepository,
            FeatureResolver featureResolver,
            SCPersonalizedTextProvider textProvider,
            PreferencesRepository preferencesRepository) {
        super();
        this.sendMagicLinkUseCase = sendMagicLinkUseCase;
        this.checkUserStatusUseCase = checkUserStatusUseCase;
        this.socialUserValidationUseCase = socialUserValidationUseCase;
        this.requestSmartLockCredentialUseCase = requestSmartLockCredentialUseCase;
        this.logUserInWithCredentialsUseCase = logUserInWithCredentialsUseCase;
        this.logUserInWithSocialCredentialUseCase = logUserInWithSocialCredentialUseCase;
        this.activityScoreActivityReportingUseCase = activityScoreActivityReportingUseCase;
        this.extractEmailFromLoginDeepLinkUseCase = extractEmailFromLoginDeepLinkUseCase;
        this.extractTrackingCodeFromLoginDeepLinkUseCase = extractTrackingCodeFromLoginDeepLinkUseCase;
        this.pageViewTrackingRepository = pageViewTrackingRepository;
        this.eventTrackingRepository = eventTrackingRepository;
        this.featureResolver = featureResolver;
        this.textProvider = textProvider;
        this.preferencesRepository = preferencesRepository;
    }

    /**
     * Used by continueWithEmail when the user status check is disabled, and by UserStatusObserver
     * for the Inactive and Undetermined statuses.
     */
    private void openEmailPrompt(String email) {
        CollectiveLoginView view = getView();
        if (view != null) {
            view.showEmailPrompt(email);
        }
    }

    /**
     * Reached from SocialLoginObserver.onComplete when withEmail is false. That happens only for
     * requests started by startSocialLoginOrFail, that is, magic-link-only users.
     */
    private void openEmailLogin(String email) {
        CollectiveLoginView view = getView();
        if (view != null) {
            view.showEmailLogin(email);
        }
    }

    /**
     * Passes the personalized resource first and the plain logged-in resource second in one
     * request, and returns whatever text the provider resolves.
     */
    private String getLoggedInText() {
        return textProvider.getText(new SCPersonalizedTextProvider.TextRequest(
                StringResources.sc_notification_logged_in_personalized,
                StringResources.sc_notification_logged_in));
    }

    /**
     * Final step of the Smart Lock path when no stored credential exists: records the login page
     * view before showing the manual login options.
     */
    private void onNoCredentials() {
        pageViewTrackingRepository.trackLoginPage();
        CollectiveLoginView view = getView();
        if (view != null) {
            view.showLoginOptions();
        }
    }

    /**
     * Handles LoginAction.LoginFailure. It hides progress here, because onSocialLoginError only
     * tracks "social_login_failure" and shows the social login error without touching progress.
     */
    private void handleLoginFailure() {
        CollectiveLoginView view = getView();
        if (view != null) {
            view.hideProgress();
        }
        onSocialLoginError();
    }

    /**
     * Handles LoginAction.SocialFailure. It is tracked under the same label as handleLoginFailure
     * but ends in showSocialLoginFailure.
     */
    private void handleSocialFailure() {
        CollectiveLoginView view = getView();
        if (view != null) {
            view.hideProgress();
        }
        onSocialLoginFailure();
    }

    /**
     * This and onSocialLoginPermissionDenied show the same missing-email error and differ only in
     * the tracked label. The two Required variants below pair the same labels with
     * showMissingEmailRequiredError instead.
     */
    private void onSocialLoginNoEmail() {
        eventTrackingRepository.trackLoginError("social_login_no_email");
        CollectiveLoginView view = getView();
        if (view != null) {
            view.hideProgress();
            view.showMissingEmailError();
        }
    }

    private void onSocialLoginPermissionDenied() {
        eventTrackingRepository.trackLoginError("social_login_permission_not_granted");
        CollectiveLoginView view = getView();
        if (view != null) {
            view.hideProgress();
            view.showMissingEmailError();
        }
    }

    /**
     * Shared end point for LoginAction.Error and for any error emitted by the social validation
     * use case.
     */
    private void onLoginError() {
        eventTrackingRepository.trackLoginError("error");
        CollectiveLoginView view = getView();
        if (view != null) {
            view.hideProgress();
            view.showGenericError();
        }
    }

    private void onSocialLoginNoEmailRequired() {
        eventTrackingRepository.trackLoginError("social_login_no_email");
        CollectiveLoginView view = getView();
        if (view != null) {
            view.hideProgress();
            view.showMissingEmailRequiredError();
        }
    }

    private void onSocialLoginPermissionDeniedRequired() {
        eventTrackingRepository.trackLoginError("social_login_permission_not_granted");
        CollectiveLoginView view = getView();
        if (view != null) {
            view.hideProgress();
            view.showMissingEmailRequiredError();
        }
    }

    /**
     * Reports a Login activity after a successful Smart Lock or social sign-in. Nothing in this
     * presenter observes its outcome, and detach disposes it along with the other use cases.
     */
    private void reportActivityScore() {
        // Runs with the use case's default observer
        CompletableUseCase.execute$default(activityScoreActivityReportingUseCase, null,
                ActivityScoreActivity.Login.getInstance(), 1, null);
    }

    /**
     * Starts Smart Lock auto-login. UserResultObserver then logs in with the credential, asks the
     * view to resolve the request, or falls back to the login options.
     */
    @Override
    public void requestSmartLockCredential() {
        // Runs with the use case's default parameters
        SingleUseCase.execute$default(requestSmartLockCredentialUseCase, new UserResultObserver(), null, 2, null);
    }

    /**
     * The registration flag decides between the in-app registration screen and the fallback
     * screen. performSocialLogin applies the same rule, but with prefilled data.
     */
    @Override
    public void openRegistration() {
        if (featureResolver.isRegistrationEnabled()) {
            CollectiveLoginView view = getView();
            if (view != null) {
                view.showRegistration();
            }
        } else {
            CollectiveLoginView view = getView();
            if (view != null) {
                view.showRegistrationFallback();
            }
        }
    }

    @Override
    public void onFacebookLoginClicked() {
        eventTrackingRepository.trackFacebookLoginClicked();
    }

    /**
     * Tracks the same "social_login_failure" label as onSocialLoginError. The two methods differ
     * only in the view message they show.
     */
    @Override
    public void onSocialLoginFailure() {
        eventTrackingRepository.trackLoginError("social_login_failure");
        CollectiveLoginView view = getView();
        if (view != null) {
            view.showSocialLoginFailure();
        }
    }

    @Override
    public void onGoogleLoginClicked() {
        eventTrackingRepository.trackGoogleLoginClicked();
    }

    @Override
    public void onSocialLoginError() {
        eventTrackingRepository.trackLoginError("social_login_failure");
        CollectiveLoginView view = getView();
        if (view != null) {
            view.showSocialLoginError();
        }
    }

    /**
     * Only fills the field. Validation and routing wait until continueWithEmail is called.
     */
    @Override
    public void onEmailProvided(String email) {
        CollectiveLoginView view = getView();
        if (view != null) {
            view.fillEmail(email);
        }
    }

    /**
     * loginWithGoogle and loginWithFacebook differ only in the SocialLoginType attached to the
     * token. Because that type travels with the request, later steps such as saveSessionMode know
     * which provider started the login.
     */
    @Override
    public void loginWithGoogle(String token) {
        CollectiveLoginView view = getView();
        if (view != null) {
            view.showProgress();
        }
        socialUserValidationUseCase.execute(new ActionObserver(), new SocialLoginToken(SocialLoginType.GOOGLE, token));
    }

    @Override
    public void loginWithFacebook(String token) {
        CollectiveLoginView view = getView();
        if (view != null) {
            view.showProgress();
        }
        socialUserValidationUseCase.execute(new ActionObserver(), new SocialLoginToken(SocialLoginType.FACEBOOK, token));
    }

    @Override
    public void onEmailLoginClicked() {
        eventTrackingRepository.trackEmailLoginClicked();
    }

    /**
     * Null sources, and sources without "mobile_notification_login" anywhere in them, are ignored.
     * For example, "push_mobile_notification_login" is tracked as a deep link with the action
     * "opened".
     */
    @Override
    public void trackNotificationOpened(String source) {
        if (source != null && source.contains("mobile_notification_login")) {
            eventTrackingRepository.trackDeepLink(source, "opened");
        }
    }

    @Override
    public boolean isEmailValid(String email) {
        // Exposed through the contract so the view can check input with the same rule that
        // continueWithEmail applies before doing anything.
        return EmailValidator.isValidEmail(email);
    }

    @Override
    public void continueWithEmail(String email) {
        // An invalid email returns silently: no progress, no tracking and no use case are started.
        if (!isEmailValid(email)) {
            return;
        }
        CollectiveLoginView view = getView();
        if (view != null) {
            view.showProgress();
        }
        eventTrackingRepository.trackEmailContinueClicked();
        // With the status check enabled, UserStatusObserver chooses the route from the account
        // status. With it disabled, the email prompt opens directly.
        if (featureResolver.isUserStatusCheckEnabled()) {
            checkUserStatusUseCase.execute(new UserStatusObserver(email), email);
        } else {
            openEmailPrompt(email);
        }
    }

    @Override
    public void handleLoginDeepLink(Uri deepLink) {
        // Only a deep link from which an email can be extracted changes the view. Any other link
        // leaves the form as it is.
        String email = extractEmailFromLoginDeepLinkUseCase.extract(deepLink);
        if (email != null) {
            CollectiveLoginView view = getView();
            if (view != null) {
                view.fillEmail(email);
            }
        }
    }

    /**
     * Called for a NewUser social action with the provider's names, and for a NotRegistered email
     * status with empty names and the DEFAULT type. When registration is disabled the supplied
     * data is dropped and the fallback screen is shown.
     */
    private void performSocialLogin(String email, String firstName, String lastName, SocialLoginType socialLoginType) {
        if (featureResolver.isRegistrationEnabled()) {
            CollectiveLoginView view = getView();
            if (view != null) {
                view.showRegistrationWithData(email, firstName, lastName, socialLoginType);
            }
        } else {
            CollectiveLoginView view = getView();
            if (view != null) {
                view.showRegistrationFallback();
            }
        }
    }

    /**
     * Success end of startSocialLogin: the magic link went out, so the view confirms it was sent
     * to this address.
     */
    private void onSocialLoginWithEmail(String email, SocialLoginType socialLoginType) {
        CollectiveLoginView view = getView();
        if (view != null) {
            view.showSocialMagicLinkSent(email, socialLoginType);
        }
    }

    /**
     * Password-login route for an existing account. It is used when the magic link is disabled,
     * when email fallback was requested, or when sending the link with withEmail set fails.
     */
    private void onSocialLoginFailed(String email, SocialLoginType socialLoginType) {
        CollectiveLoginView view = getView();
        if (view != null) {
            view.showSocialPasswordLogin(email, socialLoginType);
        }
    }

    @Override
    public void detach() {
        super.detach();
        // The base detach runs first. Each use case that takes an observer is then disposed so
        // pending results stop reaching the observers. The two deep-link extractors return
        // directly from extract and hold nothing to dispose.
        sendMagicLinkUseCase.dispose();
        checkUserStatusUseCase.dispose();
        socialUserValidationUseCase.dispose();
        requestSmartLockCredentialUseCase.dispose();
        logUserInWithCredentialsUseCase.dispose();
        logUserInWithSocialCredentialUseCase.dispose();
        activityScoreActivityReportingUseCase.dispose();
    }

    @Override
    public void trackPageView(String email, Uri deepLink) {
        // Links that carry an email are tracked under the fixed "magic_link_email_campaign" name
        // with the link's tracking code, and the email argument is ignored. Any other link passes
        // the email argument with a null tracking code.
        if (extractEmailFromLoginDeepLinkUseCase.extract(deepLink) != null) {
            String trackingCode = extractTrackingCodeFromLoginDeepLinkUseCase.extract(deepLink);
            pageViewTrackingRepository.trackPageView("magic_link_email_campaign", trackingCode);
        } else {
            pageViewTrackingRepository.trackPageView(email, null);
        }
    }

    @Override
    public void logInWithCredential(SmartLockCredential credential) {
        // Called by the view and by UserResultObserver. The credential's email is captured in
        // EmailSignInObserver so the field can be refilled if the sign-in fails.
        CollectiveLoginView view = getView();
        if (view != null) {
            view.showProgress();
        }
        logUserInWithCredentialsUseCase.execute(new EmailSignInObserver(credential.getEmail()), credential);
    }

    private void loginWithSocialCredential(SocialLoginCredential credential) {
        // Runs after a successful social validation. Progress is already shown by loginWithGoogle
        // or loginWithFacebook, and SocialSignInObserver hides it on either outcome.
        logUserInWithSocialCredentialUseCase.execute(new SocialSignInObserver(), credential);
    }

    // Sends a magic link unless email login is the fallback; otherwise shows the social password login
    private void startSocialLogin(String email, boolean fallbackToEmailLogin, SocialLoginType socialLoginType) {
        // The true withEmail flag makes a sent link show the social confirmation and a failed send
        // fall back to password login. For example, a Registered email user with fallback enabled
        // arrives with fallbackToEmailLogin true and goes straight to onSocialLoginFailed,
        // whatever the magic-link flag says.
        if (featureResolver.isMagicLinkEnabled() && !fallbackToEmailLogin) {
            sendMagicLinkUseCase.execute(new SocialLoginObserver(email, true, socialLoginType), email);
        } else {
            onSocialLoginFailed(email, socialLoginType);
        }
    }

    private void startSocialLoginOrFail(String email, SocialLoginType socialLoginType) {
        // Magic-link-only users have no password route. With the flag off the result is a generic
        // error, and with it on, the false withEmail flag sends a successful link to
        // openEmailLogin and a failed one to a generic error.
        if (featureResolver.isMagicLinkEnabled()) {
            sendMagicLinkUseCase.execute(new SocialLoginObserver(email, false, socialLoginType), email);
        } else {
            CollectiveLoginView view = getView();
            if (view != null) {
                view.hideProgress();
                view.showGenericError();
            }
        }
    }

    /**
     * Hands the exception to the view to start the resolution flow, and records a Smart Lock
     * prompt page view whether or not a view is attached.
     */
    private void handleResolvableException(ResolvableApiException exception) {
        CollectiveLoginView view = getView();
        if (view != null) {
            view.resolveCredentialRequest(exception);
        }
        pageViewTrackingRepository.trackSmartLockPrompt();
    }

    /**
     * Runs only when a magic link has been sent successfully, which is why DEFAULT maps to
     * MAGIC_LINK. The default branch throws for any SocialLoginType constant other than the three
     * listed.
     */
    private void saveSessionMode(SocialLoginType socialLoginType) {
        switch (socialLoginType) {
            case FACEBOOK:
                preferencesRepository.setSessionMode(SCSessionUtil.SessionMode.FACEBOOK.name());
                break;
            case GOOGLE:
                preferencesRepository.setSessionMode(SCSessionUtil.SessionMode.GOOGLE.name());
                break;
            case DEFAULT:
                preferencesRepository.setSessionMode(SCSessionUtil.SessionMode.MAGIC_LINK.name());
                break;
            default:
                throw new NoWhenBranchMatchedException();
        }
    }

    /**
     * Receives the outcome of social token validation and maps each LoginAction subtype to one
     * helper. An action matching none of the branches leaves the view unchanged.
     */
    public final class ActionObserver extends DisposableSingleObserver<LoginAction> {

        @Override
        public void onSuccess(LoginAction action) {
            if (action instanceof LoginAction.LoginWithSocialCredential) {
                loginWithSocialCredential(((LoginAction.LoginWithSocialCredential) action).getCredential());
            } else if (action instanceof LoginAction.LoginFailure) {
                handleLoginFailure();
            } else if (action instanceof LoginAction.NoEmail) {
                onSocialLoginNoEmail();
            } else if (action instanceof LoginAction.NoEmailRequired) {
                onSocialLoginNoEmailRequired();
            } else if (action instanceof LoginAction.PermissionDenied) {
                onSocialLoginPermissionDenied();
            } else if (action instanceof LoginAction.PermissionDeniedRequired) {
                onSocialLoginPermissionDeniedRequired();
            } else if (action instanceof LoginAction.ExistingUser) {
                LoginAction.ExistingUser existingUser = (LoginAction.ExistingUser) action;
                // An existing social account passes false for fallback, so a magic link is sent
                // whenever the feature is enabled.
                startSocialLogin(existingUser.getUser().getEmail(), false, existingUser.getUser().getSocialLoginType());
            } else if (action instanceof LoginAction.MagicLinkUser) {
                LoginAction.MagicLinkUser magicLinkUser = (LoginAction.MagicLinkUser) action;
                startSocialLoginOrFail(magicLinkUser.getUser().getEmail(), magicLinkUser.getUser().getSocialLoginType());
            } else if (action instanceof LoginAction.NewUser) {
                LoginAction.NewUser newUser = (LoginAction.NewUser) action;
                String email = newUser.getUser().getEmail();
                String firstName = newUser.getUser().getFirstName();
                // Null first or last names from the provider become empty strings before the
                // registration screen is prefilled.
                String safeFirstName = firstName == null ? "" : firstName;
                String lastName = newUser.getUser().getLastName();
                performSocialLogin(email, safeFirstName, lastName != null ? lastName : "",
                        newUser.getUser().getSocialLoginType());
            } else if (action instanceof LoginAction.SocialFailure) {
                handleSocialFailure();
            } else if (action instanceof LoginAction.Error) {
                onLoginError();
            }
        }

        @Override
        public void onError(Throwable e) {
            onLoginError();
        }
    }

    /**
     * Keeps the email of the Smart Lock credential so that onError can put it back into the form
     * next to the credential error.
     */
    private final class EmailSignInObserver extends DisposableCompletableObserver {
        private final String email;

        public EmailSignInObserver(String email) {
            super();
            this.email = email;
        }

        @Override
        public void onComplete() {
            CollectiveLoginView view = getView();
            if (view != null) {
                view.hideProgress();
                view.showLoggedInMessage(getLoggedInText());
            }
            // The login activity is reported only after the view update, and only on success.
            reportActivityScore();
        }

        @Override
        public void onError(Throwable t) {
            CollectiveLoginView view = getView();
            if (view != null) {
                view.hideProgress();
                view.showCredentialLoginError();
                view.fillEmail(email);
            }
        }
    }

    /**
     * Routes the Smart Lock request result. A Success logs in through logInWithCredential,
     * ResolutionRequired goes to the view, and NoCredentials shows the options. No onError is
     * defined in this class.
     */
    private final class UserResultObserver extends RxSingleObserver<CredentialResult> {

        public UserResultObserver() {
            super();
        }

        @Override
        public void onSuccess(CredentialResult result) {
            if (result instanceof CredentialResult.Success) {
                logInWithCredential(((CredentialResult.Success) result).getCredential());
            } else if (result instanceof CredentialResult.ResolutionRequired) {
                handleResolvableException(((CredentialResult.ResolutionRequired) result).getException());
            } else if (result instanceof CredentialResult.NoCredentials) {
                onNoCredentials();
            }
        }
    }

    /**
     * Completes the social credential sign-in. Success shows the personalized logged-in message
     * and reports activity, and any error ends in the generic error.
     */
    public final class SocialSignInObserver extends DisposableCompletableObserver {

        @Override
        public void onComplete() {
            CollectiveLoginView view = getView();
            if (view != null) {
                view.hideProgress();
                view.showLoggedInMessage(getLoggedInText());
            }
            reportActivityScore();
        }

        @Override
        public void onError(Throwable e) {
            CollectiveLoginView view = getView();
            if (view != null) {
                view.hideProgress();
                view.showGenericError();
            }
        }
    }

    /**
     * One instance per magic-link send. withEmail records which caller started it:
     * startSocialLogin sets true, and startSocialLoginOrFail sets false.
     */
    public final class SocialLoginObserver extends DisposableCompletableObserver {
        private final String email;
        private final boolean withEmail;
        private final SocialLoginType socialLoginType;

        public SocialLoginObserver(String email, boolean withEmail, SocialLoginType socialLoginType) {
            super();
            this.email = email;
            this.withEmail = withEmail;
            this.socialLoginType = socialLoginType;
        }

        @Override
        public void onComplete() {
            // The session mode is saved before either view update, so it is stored even if the
            // view has already been detached.
            saveSessionMode(socialLoginType);
            if (withEmail) {
                onSocialLoginWithEmail(email, socialLoginType);
            } else {
                openEmailLogin(email);
            }
        }

        @Override
        public void onError(Throwable t) {
            // Every failed send is tracked. Only a withEmail request has the password-login route
            // to fall back on, and the other kind ends in a generic error.
            eventTrackingRepository.trackMagicLinkSendError();
            if (withEmail) {
                onSocialLoginFailed(email, socialLoginType);
            } else {
                CollectiveLoginView view = getView();
                if (view != null) {
                    view.hideProgress();
                    view.showGenericError();
                }
            }
        }
    }

    /**
     * Routes an email login by account status. Registered users take startSocialLogin with the
     * fallback flag, magic-link-only users take startSocialLoginOrFail, and unregistered users go
     * to registration. Inactive and Undetermined both open the email prompt.
     */
    public final class UserStatusObserver extends DisposableSingleObserver<UserStatus> {
        private final String email;

        public UserStatusObserver(String email) {
            super();
            this.email = email;
        }

        @Override
        public void onSuccess(UserStatus userStatus) {
            if (userStatus instanceof UserStatus.Registered) {
                // For example, if isEmailLoginFallbackEnabled returns true, this reaches
                // onSocialLoginFailed and shows password login with the DEFAULT type. If it
                // returns false and the magic link is enabled, a link is sent instead.
                startSocialLogin(email, featureResolver.isEmailLoginFallbackEnabled(), SocialLoginType.DEFAULT);
            } else if (userStatus instanceof UserStatus.MagicLinkOnly) {
                startSocialLoginOrFail(email, SocialLoginType.DEFAULT);
            } else if (userStatus instanceof UserStatus.NotRegistered) {
                performSocialLogin(email, "", "", SocialLoginType.DEFAULT);
            } else if (userStatus instanceof UserStatus.Inactive) {
                openEmailPrompt(email);
            } else if (userStatus instanceof UserStatus.Undetermined) {
                openEmailPrompt(email);
            }
        }

        @Override
        public void onError(Throwable e) {
            // A failed status check does not fall back to the email prompt: it hides progress and
            // shows the generic error.
            CollectiveLoginView view = getView();
            if (view != null) {
                view.hideProgress();
                view.showGenericError();
            }
        }
    }
}
