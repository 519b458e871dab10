/*
 * Drives the collective login screen. It reacts to Facebook and Google tokens, Smart Lock
 * credentials, typed emails and login deep links by starting use cases, and it routes their
 * results through the inner observer classes. Each observer branches on the concrete subtype of
 * the result (LoginAction, UserStatus, SmartLockResult) and hands off to private helpers that
 * update the view and send tracking events. Flags read from featureResolver decide between magic
 * link and password prompt, between new and legacy registration, and whether the user status check
 * runs at all. The view may be detached, so every view call is null-checked, and onDestroy
 * disposes the use cases the presenter runs.
 */
package com.stepstone.base.presentation.collectivelogin.presenter;

import android.net.Uri;

import kotlin.NoWhenBranchMatchedException;

import com.google.android.gms.common.api.ResolvableApiException;
import com.stepstone.base.AppResources;
import com.stepstone.base.common.BasePresenter;
import com.stepstone.base.core.common.util.EmailValidator;
import app.repository.EventTrackingRepository;
import app.repository.PageViewTrackingRepository;
import app.repository.PreferencesRepository;
import background.FeatureResolver;
import com.stepstone.base.domain.interactor.SCActivityScoreActivityReportingUseCase;
import com.stepstone.base.domain.interactor.SCCheckUserStatusUseCase;
import com.stepstone.base.domain.interactor.SCExtractEmailFromLoginDeepLinkUseCase;
import com.stepstone.base.domain.interactor.SCLogUserInWithSmartLockCredentialUseCase;
import com.stepstone.base.domain.interactor.SCLogUserInWithSocialCredentialUseCase;
import com.stepstone.base.domain.interactor.SCRequestSmartLockCredentialUseCase;
import com.stepstone.base.domain.interactor.SCSendMagicLinkUseCase;
import com.stepstone.base.domain.interactor.SCSocialUserValidationUseCase;
import usecase.SingleUseCase;
import com.stepstone.base.domain.interactor.base.UseCaseRunner;
import com.stepstone.base.domain.model.ListingEventFactory;
import com.stepstone.base.domain.model.LoginAction;
import com.stepstone.base.domain.model.SmartLockCredential;
import com.stepstone.base.domain.model.SmartLockResult;
import com.stepstone.base.domain.model.SocialCredential;
import com.stepstone.base.domain.model.SocialLoginParamsModel;
import com.stepstone.base.domain.model.UserStatus;
import com.stepstone.base.presentation.collectivelogin.SocialLoginType;
import com.stepstone.base.presentation.collectivelogin.contract.LoginPresenterContract;
import com.stepstone.base.presentation.collectivelogin.contract.LoginView;
import com.stepstone.base.presentation.personalization.SCPersonalizedTextProvider;
import com.stepstone.base.util.SCSessionUtil;
import com.stepstone.base.util.rx.RxObserver;

import io.reactivex.observers.DisposableCompletableObserver;
import io.reactivex.observers.DisposableSingleObserver;

import javax.inject.Inject;

/**
 * getView() from BasePresenter may return null, so each method reads the view afresh and checks it
 * rather than keeping a reference.
 */
public final class SCCollectiveLoginPresenter extends BasePresenter<LoginView> implements LoginPresenterContract {

    /**
     * Sends a magic link to an email. Both startEmailLogin and requestMagicLinkLogin use it, each
     * with a MagicLinkCompletable whose flag tells the two callers apart.
     */
    private final SCSendMagicLinkUseCase sendMagicLinkUseCase;

    /**
     * Run only from onEmailLogin, and only while the user status check flag is on. Its result goes
     * to UserStatusObserver.
     */
    private final SCCheckUserStatusUseCase checkUserStatusUseCase;

    /**
     * Takes a Facebook or Google token wrapped in SocialLoginParamsModel and yields a LoginAction,
     * which LoginActionObserver maps to the next step.
     */
    private final SCSocialUserValidationUseCase socialUserValidationUseCase;

    private final SCRequestSmartLockCredentialUseCase requestSmartLockCredentialUseCase;

    private final SCLogUserInWithSmartLockCredentialUseCase logUserInWithSmartLockCredentialUseCase;

    private final SCLogUserInWithSocialCredentialUseCase logUserInWithSocialCredentialUseCase;

    private final SCActivityScoreActivityReportingUseCase activityScoreActivityReportingUseCase;

    /**
     * Called directly in onDeepLink, where it returns the email found in the link or null.
     */
    private final SCExtractEmailFromLoginDeepLinkUseCase extractEmailFromLoginDeepLinkUseCase;

    private final PageViewTrackingRepository pageViewTrackingRepository;

    private final EventTrackingRepository eventTrackingRepository;

    /**
     * Flags are queried at each decision point and never cached in this class.
     */
    private final FeatureResolver featureResolver;

    /**
     * Used only to build the logged-in message.
     */
    private final SCPersonalizedTextProvider textProvider;

    /**
     * Used only by storeSessionType, after a magic link has been sent successfully.
     */
    private final PreferencesRepository preferencesRepository;

    @Inject
    public SCCollectiveLoginPresenter(SCSendMagicLinkUseCase sendMagicLinkUseCase,
                                      SCCheckUserStatusUseCase checkUserStatusUseCase,
                                      SCSocialUserValidationUseCase socialUserValidationUseCase,
                                      SCRequestSmartLockCredentialUseCase requestSmartLockCredentialUseCase,
                                      SCLogUserInWithSmartLockCredentialUseCase logUserInWithSmartLockCredentialUseCase,
                                      SCLogUserInWithSocialCredentialUseCase logUserInWithSocialCredentialUseCase,
                                      SCActivityScoreActivityReportingUseCase activityScoreActivityReportingUseCase,
                                      SCExtractEmailFromLoginDeepLinkUseCase extractEmailFromLoginDeepLinkUseCase,
                                      PageViewTrackingRepository pageViewTrackingRepository,
                                      EventTrackingRepository eventTrackingRepository,
                                      FeatureResolver featureResolver,
                                      SCPersonalizedTextProvider textProvider,
                                      PreferencesRepository preferencesRepository) {
        this.sendMagicLinkUseCase = sendMagicLinkUseCase;
        this.checkUserStatusUseCase = checkUserStatusUseCase;
        this.socialUserValidationUseCase = socialUserValidationUseCase;
        this.requestSmartLockCredentialUseCase = requestSmartLockCredentialUseCase;
        this.logUserInWithSmartLockCredentialUseCase = logUserInWithSmartLockCredentialUseCase;
        this.logUserInWithSocialCredentialUseCase = logUserInWithSocialCredentialUseCase;
        this.activityScoreActivityReportingUseCase = activityScoreActivityReportingUseCase;
        this.extractEmailFromLoginDeepLinkUseCase = extractEmailFromLoginDeepLinkUseCase;
        this.pageViewTrackingRepository = pageViewTrackingRepository;
        this.eventTrackingRepository = eventTrackingRepository;
        this.featureResolver = featureResolver;
        this.textProvider = textProvider;
        this.preferencesRepository = preferencesRepository;
    }

    @Override
    public void onDestroy() {
        // Base teardown runs first. Then each use case is disposed so that pending subscriptions
        // are released along with the presenter.
        super.onDestroy();

        sendMagicLinkUseCase.dispose();
        checkUserStatusUseCase.dispose();
        socialUserValidationUseCase.dispose();
        requestSmartLockCredentialUseCase.dispose();
        logUserInWithSmartLockCredentialUseCase.dispose();
        logUserInWithSocialCredentialUseCase.dispose();
        activityScoreActivityReportingUseCase.dispose();
    }

    @Override
    public void trackDeepLink(Uri uri) {
        pageViewTrackingRepository.trackDeepLink(uri);
    }

    @Override
    public void trackScreenView() {
        eventTrackingRepository.trackScreenView();
    }

    @Override
    public void trackLoginImpression() {
        eventTrackingRepository.trackLoginImpression();
    }

    @Override
    public void onFacebookLogin(String token) {
        // Progress is shown before validation starts. The token is tagged FACEBOOK so the
        // resulting social user carries that type into prompts and session storage.
        LoginView view = getView();
        if (view != null) {
            view.showProgress();
        }
        socialUserValidationUseCase.execute(new LoginActionObserver(), new SocialLoginParamsModel(SocialLoginType.FACEBOOK, token));
    }

    @Override
    public void onFacebookLoginFailed() {
        // Uses the same social_login_failure key as Google. This method is also reached from
        // handleFacebookLoginFailure after a FacebookAuthenticated result.
        eventTrackingRepository.trackLoginError("social_login_failure");
        LoginView view = getView();
        if (view != null) {
            view.showFacebookLoginError();
        }
    }

    @Override
    public void onGoogleLogin(String token) {
        LoginView view = getView();
        if (view != null) {
            view.showProgress();
        }
        // Same flow as onFacebookLogin, with the token tagged GOOGLE.
        socialUserValidationUseCase.execute(new LoginActionObserver(), new SocialLoginParamsModel(SocialLoginType.GOOGLE, token));
    }

    @Override
    public void onGoogleLoginFailed() {
        eventTrackingRepository.trackLoginError("social_login_failure");
        LoginView view = getView();
        if (view != null) {
            view.showGoogleLoginError();
        }
    }

    @Override
    public void trackSmartLockLogin() {
        eventTrackingRepository.trackSmartLockLogin();
    }

    /**
     * Starts the Smart Lock lookup. SocialUserResultObserver routes the result to an automatic
     * login, a resolution dialog or the plain login form.
     */
    @Override
    public void requestSmartLock() {
        // mask 2: the use case's default parameters are used
        SingleUseCase.execute$default(requestSmartLockCredentialUseCase, new SocialUserResultObserver(), null, 2, null);
    }

    @Override
    public void onSmartLockCredential(SmartLockCredential credential) {
        LoginView view = getView();
        if (view != null) {
            view.showProgress();
        }
        // The credential's email is handed to EmailLoginCompletable so the field can be refilled
        // if the login fails. This method is also called by SocialUserResultObserver when Smart
        // Lock returns a credential.
        logUserInWithSmartLockCredentialUseCase.execute(new EmailLoginCompletable(credential.getEmail()), credential);
    }

    @Override
    public void onEmailLogin(String email) {
        // An invalid email returns silently: no progress indicator, no tracking and no use case.
        if (!isValidEmail(email)) {
            return;
        }

        LoginView view = getView();
        if (view != null) {
            view.showProgress();
        }

        eventTrackingRepository.trackEmailLogin();
        // With the check on, UserStatusObserver picks the next step from the account status. With
        // it off, the typed email is passed straight to the email input step.
        if(featureResolver.isUserStatusCheckEnabled()) {
            checkUserStatusUseCase.execute(new UserStatusObserver(email), email);
        } else {
            showEmailInput(email);
        }
    }

    @Override
    public void onAccountRequired() {
        // The registration flag picks the new registration screen; otherwise the legacy one opens.
        if (featureResolver.isRegistrationEnabled()) {
            LoginView view = getView();
            if (view != null) {
                view.showRegistration();
            }
        } else {
            LoginView view = getView();
            if (view != null) {
                view.showLegacyRegistration();
            }
        }
    }

    @Override
    public boolean isValidEmail(String email) {
        return EmailValidator.isValid(email);
    }

    @Override
    public void onDeepLink(Uri uri) {
        // A link without an email yields null, and the view is left untouched.
        String email = extractEmailFromLoginDeepLinkUseCase.extractEmail(uri);
        if (email != null) {
            LoginView view = getView();
            if (view != null) {
                view.fillEmail(email);
            }
        }
    }

    @Override
    public void showEmailInline(String email) {
        // Only prefills the field, unlike the private showEmailInput, which opens the email input
        // step.
        LoginView view = getView();
        if (view != null) {
            view.fillEmail(email);
        }
    }

    /**
     * emailLoginFlag is true when the link is sent from startEmailLogin (an account that can log
     * in) and false when it is sent from requestMagicLinkLogin (an account that needs activation).
     * The flag picks both the success screen and the failure screen.
     */
    public final class MagicLinkCompletable extends DisposableCompletableObserver {

        private final String email;

        private final boolean emailLoginFlag;

        private final SocialLoginType socialLoginType;

        public MagicLinkCompletable(String email, boolean emailLoginFlag, SocialLoginType socialLoginType) {
            this.email = email;
            this.emailLoginFlag = emailLoginFlag;
            this.socialLoginType = socialLoginType;
        }

        @Override
        public void onComplete() {
            // The session type is saved only after the send completes and before the view changes.
            // A null socialLoginType would throw from the switch in storeSessionType.
            storeSessionType(socialLoginType);
            // Example: an Active user with magic links on ends here with flag true and sees
            // showLoginSuggestion; an Inactive user ends here with flag false and sees
            // showMagicLinkSent.
            if (emailLoginFlag) {
                showSocialLoginSuggestion(email, socialLoginType);
            } else {
                showSocialEmail(email);
            }
        }

        @Override
        public void onError(Throwable t) {
            eventTrackingRepository.trackMagicLinkFailure();
            // On the login path, a failed send falls back to the login prompt so the user can
            // still sign in. On the activation path there is no fallback, only a generic error.
            if (emailLoginFlag) {
                showSocialLoginPrompt(email, socialLoginType);
            } else {
                LoginView view = getView();
                if (view != null) {
                    view.hideProgress();
                    view.showGenericError();
                }
            }
        }
    }

    public final class LoginActionObserver extends DisposableSingleObserver<LoginAction> {
        @Override
        public void onSuccess(LoginAction loginAction) {
            // Branches by subtype. Ok carries a credential that is logged in directly; the Need*
            // cases carry a social user whose email and login type choose the next flow.
            if (loginAction instanceof LoginAction.Ok) {

                logInWithSocialCredential(((LoginAction.Ok) loginAction).getCredential());

            } else if (loginAction instanceof LoginAction.FacebookAuthenticated) {

                // A FacebookAuthenticated result is handled as a Facebook login failure: progress
                // is hidden, the failure is tracked and the Facebook error is shown.
                handleFacebookLoginFailure();

            } else if (loginAction instanceof LoginAction.FacebookRegistered) {

                // FacebookRegistered and FacebookActivated both end in the Facebook permission
                // error, tracked as social_login_no_email and social_login_permission_not_granted.
                // The Google pair below mirrors them with the Google error.
                trackSocialLoginNoEmail();

            } else if (loginAction instanceof LoginAction.GoogleRegistered) {

                trackSocialLoginNoEmailRetry();

            } else if (loginAction instanceof LoginAction.FacebookActivated) {

                trackPermissionNotGranted();

            } else if (loginAction instanceof LoginAction.GoogleActivated) {

                trackPermissionNotGrantedRetry();

            } else if (loginAction instanceof LoginAction.NeedLogin) {

                // skipMagicLink is false here, so a magic link is sent when the flag allows;
                // otherwise the login prompt appears.
                startEmailLogin(((LoginAction.NeedLogin) loginAction).getSocialUser().getEmail(), false, ((LoginAction.NeedLogin) loginAction).getSocialUser().getSocialLoginType());

            } else if (loginAction instanceof LoginAction.NeedActivate) {

                // The account needs activation: a magic link is sent, or a generic error is shown
                // if magic links are off.
                requestMagicLinkLogin(((LoginAction.NeedActivate) loginAction).getSocialUser().getEmail(), ((LoginAction.NeedActivate) loginAction).getSocialUser().getSocialLoginType());

            } else if (loginAction instanceof LoginAction.NeedRegister) {

                // A missing first or last name becomes an empty string before it reaches the
                // registration screen.
                showSocialLoginDetails(
                        ((LoginAction.NeedRegister) loginAction).getSocialUser().getEmail(),
                        ((LoginAction.NeedRegister) loginAction).getSocialUser().getFirstName() != null ? ((LoginAction.NeedRegister) loginAction).getSocialUser().getFirstName() : "",
                        ((LoginAction.NeedRegister) loginAction).getSocialUser().getLastName() != null ? ((LoginAction.NeedRegister) loginAction).getSocialUser().getLastName() : "",
                        ((LoginAction.NeedRegister) loginAction).getSocialUser().getSocialLoginType()
                );

            } else if (loginAction instanceof LoginAction.GoogleAuthenticated) {

                handleGoogleLoginFailure();

            } else if (loginAction instanceof LoginAction.Unknown) {

                handleGenericError();

            }
        }

        @Override
        public void onError(Throwable e) {
            // Any validation error is treated as a generic login error and tracked under the key
            // error.
            handleGenericError();
        }
    }

    public final class UserStatusObserver extends DisposableSingleObserver<UserStatus> {

        private final String email;

        public UserStatusObserver(String email) {
            this.email = email;
        }

        @Override
        public void onSuccess(UserStatus userStatus) {
            if (userStatus instanceof UserStatus.Active) {

                // The password preference is passed as skipMagicLink. With it on, an active user
                // goes straight to the login prompt even when magic links are enabled.
                startEmailLogin(email, featureResolver.isPasswordLoginPreferred(), SocialLoginType.DEFAULT);

            } else if (userStatus instanceof UserStatus.Inactive) {

                requestMagicLinkLogin(email, SocialLoginType.DEFAULT);

            } else if (userStatus instanceof UserStatus.NotRegistered) {

                // An unregistered email starts registration with empty names and the DEFAULT type,
                // which is stored as MAGIC_LINK if a link is later sent.
                showSocialLoginDetails(email, "", "", SocialLoginType.DEFAULT);

            } else if (userStatus instanceof UserStatus.Restricted) {

                // Restricted and Undetermined both fall back to the plain email input, carrying
                // the typed email.
                showEmailInput(email);

            } else if (userStatus instanceof UserStatus.Undetermined) {

                showEmailInput(email);

            }
        }

        @Override
        public void onError(Throwable e) {
            // A failed status check hides progress and shows a generic error, without tracking.
            LoginView view = getView();
            if(view != null) {
                view.hideProgress();
                view.showGenericError();
            }
        }
    }

    private final class SocialUserResultObserver extends RxObserver<SmartLockResult> {

        @Override
        public void onSuccess(SmartLockResult smartLockResult) {
            if (smartLockResult instanceof SmartLockResult.Credential) {

                // A stored credential logs the user in at once, through the same path as a
                // credential the view delivers.
                onSmartLockCredential(((SmartLockResult.Credential) smartLockResult).getCredential());

            } else if(smartLockResult instanceof SmartLockResult.ResolutionRequired) {

                // The view runs the resolution flow. The resolution is tracked even when no view
                // is attached.
                showResolvableError(((SmartLockResult.ResolutionRequired) smartLockResult).getException());

            } else if(smartLockResult instanceof SmartLockResult.NoCredential) {

                // No saved credential: onLoginSucceeded tracks the login page view and shows the
                // normal login form.
                onLoginSucceeded();

            }
        }
    }

    public final class SocialLoginCompletable extends DisposableCompletableObserver {

        @Override
        public void onComplete() {
            LoginView view = getView();
            if(view != null) {
                view.hideProgress();
                // The message is shown only while a view is attached, but the activity report
                // below is sent either way.
                view.showLoggedIn(buildLoggedInMessage());
            }
            trackLoginActivity();
        }

        @Override
        public void onError(Throwable e) {
            // Unlike EmailLoginCompletable, a failed social login shows the generic error and
            // refills nothing.
            LoginView view = getView();
            if(view != null) {
                view.hideProgress();
                view.showGenericError();
            }
        }
    }

    private final class EmailLoginCompletable extends DisposableCompletableObserver {

        /**
         * Kept so the email field can be refilled after a failed Smart Lock login.
         */
        private final String email;

        public EmailLoginCompletable(String email) {
            this.email = email;
        }

        @Override
        public void onComplete() {
            LoginView view = getView();
            if (view != null) {
                view.hideProgress();
                view.showLoggedIn(buildLoggedInMessage());
            }
            trackLoginActivity();
        }

        @Override
        public void onError(Throwable t) {
            LoginView view = getView();
            if (view != null) {
                view.hideProgress();
                // The Smart Lock error is shown and the credential's email is put back into the
                // field, so the user can continue by hand.
                view.showSmartLockLoginError();
                view.fillEmail(email);
            }
        }
    }

    private void logInWithSocialCredential(SocialCredential credential) {
        // Final step for a LoginAction.Ok result. SocialLoginCompletable reports the outcome to
        // the view.
        logUserInWithSocialCredentialUseCase.execute(new SocialLoginCompletable(), credential);
    }

    private void showEmailInput(String email) {
        LoginView view = getView();
        if (view != null) {
            view.showEmailInput(email);
        }
    }

    private void showSocialLoginDetails(String email, String firstName, String lastName, SocialLoginType socialLoginType) {
        // Shared by social users who need registration and by unregistered email users. The legacy
        // screen receives none of the prefilled data.
        if (featureResolver.isRegistrationEnabled()) {
            LoginView view = getView();
            if (view != null) {
                view.showRegistrationDetails(email, firstName, lastName, socialLoginType);
            }
        } else {
            LoginView view = getView();
            if (view != null) {
                view.showLegacyRegistration();
            }
        }
    }

    private void showSocialLoginPrompt(String email, SocialLoginType socialLoginType) {
        LoginView view = getView();
        if (view != null) {
            view.showLoginPrompt(email, socialLoginType);
        }
    }

    private void showSocialLoginSuggestion(String email, SocialLoginType socialLoginType) {
        LoginView view = getView();
        if (view != null) {
            view.showLoginSuggestion(email, socialLoginType);
        }
    }

    private void showSocialEmail(String email) {
        LoginView view = getView();
        if (view != null) {
            view.showMagicLinkSent(email);
        }
    }

    private void startEmailLogin(String email, boolean skipMagicLink, SocialLoginType socialLoginType) {
        // Example: magic links on and skipMagicLink false sends a link with flag true. Magic links
        // off, or skipMagicLink true, shows the login prompt straight away.
        if(featureResolver.isMagicLinkEnabled() && !skipMagicLink) {
            sendMagicLinkUseCase.execute(new MagicLinkCompletable(email, true, socialLoginType), email);
        } else {
            showSocialLoginPrompt(email, socialLoginType);
        }
    }

    private void requestMagicLinkLogin(String email, SocialLoginType socialLoginType) {
        // With magic links off this method has no other activation route, so progress is hidden
        // and a generic error is shown.
        if (featureResolver.isMagicLinkEnabled()) {
            sendMagicLinkUseCase.execute(new MagicLinkCompletable(email, false, socialLoginType), email);
        } else {
            LoginView view = getView();
            if (view != null) {
                view.hideProgress();
                view.showGenericError();
            }
        }
    }

    private void trackSocialLoginNoEmail() {
        // Used for FacebookRegistered; shows the same permission error as
        // trackPermissionNotGranted but with a different tracking key.
        eventTrackingRepository.trackLoginError("social_login_no_email");
        LoginView view = getView();
        if (view != null) {
            view.hideProgress();
            view.showFacebookPermissionError();
        }
    }

    private void trackPermissionNotGranted() {
        eventTrackingRepository.trackLoginError("social_login_permission_not_granted");
        LoginView view = getView();
        if (view != null) {
            view.hideProgress();
            view.showFacebookPermissionError();
        }
    }

    private void trackSocialLoginNoEmailRetry() {
        // Used for GoogleRegistered. It uses the same tracking key as the Facebook variant and
        // shows the Google permission error.
        eventTrackingRepository.trackLoginError("social_login_no_email");
        LoginView view = getView();
        if (view != null) {
            view.hideProgress();
            view.showGooglePermissionError();
        }
    }

    private void trackPermissionNotGrantedRetry() {
        eventTrackingRepository.trackLoginError("social_login_permission_not_granted");
        LoginView view = getView();
        if (view != null) {
            view.hideProgress();
            view.showGooglePermissionError();
        }
    }

    /**
     * Hides progress, then reuses onFacebookLoginFailed for the tracking and the error.
     */
    private void handleFacebookLoginFailure() {
        LoginView view = getView();
        if (view != null) {
            view.hideProgress();
        }
        onFacebookLoginFailed();
    }

    private void handleGoogleLoginFailure() {
        LoginView view = getView();
        if (view != null) {
            view.hideProgress();
        }
        onGoogleLoginFailed();
    }

    private void handleGenericError() {
        // Tracked under the key error. Used for LoginAction.Unknown and for validation failures.
        eventTrackingRepository.trackLoginError("error");
        LoginView view = getView();
        if (view != null) {
            view.hideProgress();
            view.showGenericError();
        }
    }

    private void showResolvableError(ResolvableApiException e) {
        LoginView view = getView();
        if (view != null) {
            view.resolveSmartLock(e);
        }
        // The resolution is tracked even when no view is attached.
        pageViewTrackingRepository.trackSmartLockResolution();
    }

    /**
     * Reports a listing event from ListingEventFactory to the activity score use case after each
     * successful social or Smart Lock login. The magic link path does not call it.
     */
    private void trackLoginActivity() {
        // mask 1: the use case's default observer is used
        UseCaseRunner.execute$default(activityScoreActivityReportingUseCase, null, ListingEventFactory.Companion.create(), 1, null);
    }

    private String buildLoggedInMessage() {
        // Passes the personalized string id and the plain string id. The text provider chooses
        // which text to return.
        return textProvider.getPersonalizedText(new SCPersonalizedTextProvider.TextArgs(AppResources.ResourceIdsString.sc_notification_logged_in_personalized,
                AppResources.ResourceIdsString.sc_notification_logged_in));
    }

    private void onLoginSucceeded() {
        // The page view is tracked even when no view is attached to show the form.
        pageViewTrackingRepository.trackLoginPageView();
        LoginView view = getView();
        if (view != null) {
            view.showLoginForm();
        }
    }

    private void storeSessionType(SocialLoginType socialLoginType) {
        // Maps the login type to a stored session type name: FACEBOOK and GOOGLE keep their names,
        // and DEFAULT is stored as MAGIC_LINK. Any other constant throws
        // NoWhenBranchMatchedException, and a null type throws NullPointerException from the
        // switch.
        switch (socialLoginType) {
            case FACEBOOK:
                preferencesRepository.saveSessionType(SCSessionUtil.LoginType.FACEBOOK.name());
                break;
            case GOOGLE:
                preferencesRepository.saveSessionType(SCSessionUtil.LoginType.GOOGLE.name());
                break;
            case DEFAULT:
                preferencesRepository.saveSessionType(SCSessionUtil.LoginType.MAGIC_LINK.name());
                break;
            default:
                throw new NoWhenBranchMatchedException();
        }
    }
}
