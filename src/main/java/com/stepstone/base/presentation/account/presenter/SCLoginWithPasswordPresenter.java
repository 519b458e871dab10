/*
 * Drives a login screen that offers email-and-password sign-in or an emailed magic link, and
 * pushes every outcome to the LoginView from getView. Each view call is null-guarded, because
 * getView may return null when no view is attached. submitLogin sends trimmed credentials to the
 * login use case with a LoginObserver. On success, that observer marks the session, saves the
 * untrimmed credentials through the credential-save use case, reports an activity score and tracks
 * the login; SmartLockObserver then hands the save result to the view or finishes the login.
 * requestMagicLink validates the address first, and MagicLinkObserver records the magic-link login
 * type once the link is sent. FeatureResolver flags decide which options and flows the view shows.
 */
package com.stepstone.base.presentation.account.presenter;

import com.stepstone.base.AppResources;
import com.stepstone.base.common.BasePresenter;
import com.stepstone.base.core.common.validation.EmailValidator;
import app.repository.EventTrackingRepository;
import app.repository.PageViewTrackingRepository;
import app.repository.PreferencesRepository;
import background.FeatureResolver;
import com.stepstone.base.domain.service.SendBroadcastService;
import com.stepstone.base.domain.interactor.SCActivityScoreActivityReportingUseCase;
import com.stepstone.base.domain.interactor.SCLoginTypeUserProviderUseCase;
import com.stepstone.base.domain.interactor.SCSaveCredentialsToSmartLockUseCase;
import com.stepstone.base.domain.interactor.SCSendMagicLinkUseCase;
import com.stepstone.base.domain.model.ListingEventFactory;
import com.stepstone.base.domain.model.LoginParams;
import com.stepstone.base.domain.model.LoginResponse;
import com.stepstone.base.domain.model.SmartLockCredential;
import com.stepstone.base.domain.model.SmartLockResult;
import com.stepstone.base.presentation.account.contract.LoginPresenter;
import com.stepstone.base.presentation.account.contract.LoginView;
import com.stepstone.base.presentation.personalization.SCPersonalizedTextProvider;
import com.stepstone.base.util.SCSessionUtil;
import com.stepstone.base.util.rx.ErrorSubscriber;

import javax.inject.Inject;

import kotlin.text.StringsKt;

public final class SCLoginWithPasswordPresenter
    extends BasePresenter<LoginView>
    implements LoginPresenter
{
    private final SCActivityScoreActivityReportingUseCase activityScoreUseCase;
    private final EventTrackingRepository eventTrackingRepository;
    private final FeatureResolver featureResolver;
    private final SCSendMagicLinkUseCase magicLinkUseCase;
    private final PageViewTrackingRepository pageViewTrackingRepository;
    private final PreferencesRepository preferencesRepository;
    private final SCLoginTypeUserProviderUseCase loginTypeUseCase;
    private final SCSaveCredentialsToSmartLockUseCase smartLockUseCase;
    private final SCSessionUtil sessionUtil;
    private final SendBroadcastService sendBroadcastService;
    private final SCPersonalizedTextProvider textProvider;

    /**
     * Parameter names differ from several field names, so the assignments below map them one by
     * one. The generated factory passes the arguments in this exact order.
     */
    @Inject
    public SCLoginWithPasswordPresenter(SCSendMagicLinkUseCase sendMagicLinkUseCase, SCActivityScoreActivityReportingUseCase activityScoreActivityReportingUseCase, SCLoginTypeUserProviderUseCase loginTypeUserProviderUseCase, SCSaveCredentialsToSmartLockUseCase saveCredentialsToSmartLockUseCase, PageViewTrackingRepository pageViewTrackingRepository, EventTrackingRepository eventTrackingRepository, PreferencesRepository preferencesRepository, FeatureResolver featureResolver, SCPersonalizedTextProvider textProvider, SCSessionUtil sessionUtil, SendBroadcastService sendBroadcastService)
    {
        super();
        magicLinkUseCase = sendMagicLinkUseCase;
        activityScoreUseCase = activityScoreActivityReportingUseCase;
        loginTypeUseCase = loginTypeUserProviderUseCase;
        smartLockUseCase = saveCredentialsToSmartLockUseCase;
        this.pageViewTrackingRepository = pageViewTrackingRepository;
        this.eventTrackingRepository = eventTrackingRepository;
        this.preferencesRepository = preferencesRepository;
        this.featureResolver = featureResolver;
        this.textProvider = textProvider;
        this.sessionUtil = sessionUtil;
        this.sendBroadcastService = sendBroadcastService;
    }

    private final String buildLoggedInMessage()
    {
        // Passes both the personalized and the plain logged-in string resources; the provider
        // decides which text comes back.
        return textProvider.getText(new SCPersonalizedTextProvider.TextArgs(AppResources.ResourceIdsString.sc_notification_logged_in_personalized, AppResources.ResourceIdsString.sc_notification_logged_in));
    }

    private final void showMagicLinkSent(String email)
    {
        LoginView view = getView();
        if (view != null) {
            view.showMagicLinkSentConfirmation(email);
        }
    }

    @Override
    public void disposeUseCases()
    {
        // Base cleanup runs first, then each of the four use cases this presenter holds is
        // disposed. Any use case added later needs its own dispose call here.
        super.disposeUseCases();
        activityScoreUseCase.dispose();
        magicLinkUseCase.dispose();
        loginTypeUseCase.dispose();
        smartLockUseCase.dispose();
    }

    @Override
    public void handleSessionState(boolean shouldShowHint)
    {
        // While a login is running, only the loading state is shown. The form, hint and magic-link
        // option are all skipped.
        if (sessionUtil.isLoginInProgress())
        {
            LoginView view = getView();
            if (view != null) {
                view.showLoading();
            }
            return;
        }
        LoginView view = getView();
        if (view != null) {
            view.showLoginForm();
        }
        if (shouldShowHint)
        {
            LoginView hintView = getView();
            if (hintView != null) {
                hintView.showHint();
            }
        }
        // The magic-link option is always shown or hidden explicitly, so the view matches the
        // current flag on every call.
        if (featureResolver.isMagicLinkEnabled())
        {
            LoginView optionView = getView();
            if (optionView != null) {
                optionView.showMagicLinkOption();
            }
        }
        else
        {
            LoginView optionView = getView();
            if (optionView != null) {
                optionView.hideMagicLinkOption();
            }
        }
    }

    @Override
    public boolean isCredentialsValid(String email, String password)
    {
        // Short-circuits: the password is not checked when the email fails validation.
        return (isEmailValid(email)) && (isPasswordValid(password));
    }

    @Override
    public boolean isEmailValid(String email)
    {
        return EmailValidator.isValid(email);
    }

    @Override
    public boolean isPasswordValid(String password)
    {
        CharSequence text = (CharSequence)password;
        // Only null or zero length counts as empty. A password of spaces passes here, though
        // submitLogin later trims it to an empty string.
        return !(text == null || text.length() == 0);
    }

    @Override
    public void onPasswordChanged(String password)
    {
        PageViewTrackingRepository repository = pageViewTrackingRepository;
        CharSequence text = (CharSequence)password;
        // Reports whether any password text is present. For example, null and "" both send false,
        // while " " sends true.
        repository.trackLoginPage(!(text == null || text.length() == 0));
    }

    @Override
    public void trackLoginView()
    {
        eventTrackingRepository.trackLoginView();
    }

    @Override
    public void trackMissingInput()
    {
        // The "missing_input" reason keeps this case apart from the "error" and
        // "authenticate_failure" reasons that LoginObserver sends.
        eventTrackingRepository.trackLoginFailure("missing_input");
    }

    @Override
    public void requestMagicLink(String email)
    {
        // An invalid address never reaches the use case; the view shows an input error instead.
        // The observer keeps the email for the confirmation message.
        if (EmailValidator.isValid(email)) {
            magicLinkUseCase.execute(new MagicLinkObserver(email), email);
        } else {
            LoginView view = getView();
            if (view != null) {
                view.showInvalidInputError();
            }
        }
    }

    @Override
    public void routeEmailLogin(String email)
    {
        if (featureResolver.isEmailFlowEnabled()) {
            LoginView view = getView();
            if (view != null) {
                view.openEmailFlow(email);
            }
        } else {
            LoginView view = getView();
            if (view != null) {
                view.openFallbackFlow();
            }
        }
    }

    @Override
    public void checkPasswordFallback(String email)
    {
        // The password fallback is offered only when magic link is disabled; otherwise nothing
        // happens.
        if (!featureResolver.isMagicLinkEnabled()) {
            LoginView view = getView();
            if (view != null) {
                view.showPasswordFallback();
            }
        }
    }

    @Override
    public void submitLogin(String email, String password, String loginFlow)
    {
        // Input is disabled before the request so the form cannot be resubmitted. LoginObserver
        // re-enables it on failure or error, but leaves it disabled on success.
        LoginView view = getView();
        if (view != null)
        {
            view.disableInput();
            view.showLoading();
        }
        SCLoginTypeUserProviderUseCase useCase = loginTypeUseCase;
        // The observer keeps the untrimmed input, which is later saved to SmartLock.
        LoginObserver loginObserver = new LoginObserver(email, password);
        String trimmedEmail = StringsKt.trim((CharSequence)email).toString();
        String trimmedPassword = StringsKt.trim((CharSequence)password).toString();
        useCase.execute(loginObserver, new LoginParams(trimmedEmail, trimmedPassword, loginFlow));
    }

    private final void persistCredentials(String email, String password, String name)
    {
        SmartLockCredential credential = new SmartLockCredential(email, password, name);
        // The result goes to a new SmartLockObserver, which ends the login flow either way.
        smartLockUseCase.execute(new SmartLockObserver(), credential);
    }

    private final void reportActivityScore()
    {
        // The outcome goes to a fresh ErrorSubscriber, so no code in this presenter reacts to it.
        activityScoreUseCase.execute(new ErrorSubscriber(), ListingEventFactory.SchedulerHolder.create());
    }

    /**
     * Receives the login use case's result. It holds the untrimmed email and password so they can
     * be stored on success.
     */
    public final class LoginObserver
        extends b.b.g.d_2
    {
        private final String email;
        private final String password;

        public LoginObserver(String email, String password)
        {
            super();
            this.email = email;
            this.password = password;
        }

        private final void handleLoginError()
        {
            // Unlike an authentication failure, an error also re-shows the login form. This brings
            // the form back even if handleSessionState had shown only the loading state.
            LoginView view = SCLoginWithPasswordPresenter.this.getView();
            if (view != null) {
                view.hideLoading();
                view.enableInput();
                view.showLoginForm();
                view.showGenericError();
            }
            eventTrackingRepository.trackLoginFailure("error");
        }

        private final void handleLoginFailure()
        {
            LoginView view = SCLoginWithPasswordPresenter.this.getView();
            if (view != null) {
                view.hideLoading();
                view.enableInput();
                // The view is fetched a second time before the error is shown. If it detached in
                // between, the error is skipped.
                LoginView errorView = SCLoginWithPasswordPresenter.this.getView();
                if (errorView != null) {
                    errorView.showInvalidInputError();
                }
            }
            eventTrackingRepository.trackLoginFailure("authenticate_failure");
        }

        private final void handleLoginSuccess(LoginResponse.LoginSuccess success)
        {
            // The session type, the credential save, the score report and the tracking all happen
            // even with no view attached. The login broadcast, however, is sent only when a view
            // exists.
            sessionUtil.setSessionType(SCSessionUtil.SessionType.DEFAULT);
            SCLoginWithPasswordPresenter.this.persistCredentials(email, password, success.getUser().getName());
            reportActivityScore();
            eventTrackingRepository.trackLoginSuccess(success.getUser().getId());
            LoginView view = SCLoginWithPasswordPresenter.this.getView();
            if (view != null) {
                sendBroadcastService.sendLoginBroadcast();
                view.showLoggedInMessage(buildLoggedInMessage());
                view.hideLoading();
            }
        }

        @Override
        public void a(Throwable e)
        {
            // An exception from the use case is handled the same way as an Unknown response.
            handleLoginError();
        }

        @Override
        public void b_(Object response)
        {
            onLoginResponse((LoginResponse)response);
        }

        public void onLoginResponse(LoginResponse response)
        {
            // Any other response type, including null, triggers nothing, so the view keeps showing
            // loading with input disabled.
            if ((response instanceof LoginResponse.LoginSuccess)) {
                handleLoginSuccess((LoginResponse.LoginSuccess)response);
            } else if ((response instanceof LoginResponse.AuthenticationError)) {
                handleLoginFailure();
            } else if ((response instanceof LoginResponse.Unknown)) {
                handleLoginError();
            }
        }
    }

    /**
     * Keeps the requested email so the confirmation can show it.
     */
    public final class MagicLinkObserver
        extends b.b.g.a_2
    {
        private final String email;

        public MagicLinkObserver(String email)
        {
            super();
            this.email = email;
        }

        @Override
        public void a(Throwable t)
        {
            // On failure, the event is tracked even without a view, and no login type is saved.
            eventTrackingRepository.trackMagicLinkFailure();
            LoginView view = SCLoginWithPasswordPresenter.this.getView();
            if (view != null) {
                view.showGenericError();
            }
        }

        @Override
        public void m_()
        {
            // The stored value is the enum constant's name, the string "MAGIC_LINK".
            preferencesRepository.saveLoginType(SCSessionUtil.SessionType.MAGIC_LINK.name());
            showMagicLinkSent(email);
        }
    }

    /**
     * Ends the password login after the credential save. A saved result goes to the view; any
     * other outcome finishes the login directly.
     */
    public final class SmartLockObserver
        extends b.b.g.d_2
    {
        public SmartLockObserver() {}

        private final void handleSaveFailure()
        {
            LoginView view = SCLoginWithPasswordPresenter.this.getView();
            if (view != null) {
                view.finishLogin();
            }
        }

        private final void handleSaveSuccess(SmartLockResult.SmartLockSaved saved)
        {
            LoginView view = SCLoginWithPasswordPresenter.this.getView();
            if (view != null) {
                view.onCredentialsSaved(saved.getResult());
            }
        }

        @Override
        public void a(Throwable e)
        {
            // Builds a message from the exception and hands it on, then falls back exactly as for
            // an unsaved result.
            f.a.a_2.b("Save SmartLock Credentials failed: " + e);
            handleSaveFailure();
        }

        @Override
        public void b_(Object response)
        {
            onSaveResult((SmartLockResult)response);
        }

        public void onSaveResult(SmartLockResult response)
        {
            // Every result other than SmartLockSaved, null included, leads to finishLogin.
            if ((response instanceof SmartLockResult.SmartLockSaved)) {
                handleSaveSuccess((SmartLockResult.SmartLockSaved)response);
            } else {
                handleSaveFailure();
            }
        }
    }
}
