/*
 * Drives the connected-accounts screen: for Facebook and Google it shows whether the option is
 * enabled and whether an account is linked, and it handles disconnects. refreshAccounts checks the
 * session, the feature flag and the authenticator for each provider. A linked Google account is
 * shown at once, while a linked Facebook account starts an asynchronous email request whose result
 * comes back through this presenter's FacebookEmailListener methods. Every view call goes through
 * getView() with a null check, so updates made while no view is attached are skipped.
 */
package com.stepstone.feature.login.presentation.collectivelogin.connectedaccounts.presenter;

import app.repository.EventTrackingRepository;
import app.repository.PageViewTrackingRepository;
import com.stepstone.base.domain.repository.SocialSessionRepository;
import background.FeatureResolver;
import com.stepstone.base.presenter.BasePresenter;
import com.stepstone.base.util.SCSessionUtil;
import com.stepstone.feature.login.contract.connectedaccounts.mvp.ConnectedAccountsPresenter;
import com.stepstone.feature.login.contract.connectedaccounts.mvp.ConnectedAccountsView;
import com.stepstone.feature.login.presentation.collectivelogin.facebook.FacebookEmailListener;
import com.stepstone.feature.login.presentation.collectivelogin.facebook.SCFacebookAuthenticator;
import com.stepstone.feature.login.presentation.collectivelogin.google.SCGoogleAuthenticator;

import kotlin.jvm.internal.DefaultConstructorMarker;
import kotlin.jvm.internal.Intrinsics;

import javax.inject.Inject;

public final class SCConnectedAccountsPresenter extends BasePresenter<ConnectedAccountsView> implements ConnectedAccountsPresenter, FacebookEmailListener {
    private final SCFacebookAuthenticator facebookAuthenticator;
    private final SCGoogleAuthenticator googleAuthenticator;
    private final EventTrackingRepository eventTracking;
    private final PageViewTrackingRepository pageViewTracking;
    private final FeatureResolver featureResolver;
    private final SCSessionUtil sessionUtil;
    private final SocialSessionRepository socialSession;

    static {
        new Companion(null);
    }

    @Inject
    public SCConnectedAccountsPresenter(PageViewTrackingRepository pageViewTrackingRepository, EventTrackingRepository eventTrackingRepository, SocialSessionRepository socialSessionRepository, SCSessionUtil sCSessionUtil, FeatureResolver featureResolver, SCFacebookAuthenticator sCFacebookAuthenticator, SCGoogleAuthenticator sCGoogleAuthenticator) {
        Intrinsics.checkParameterIsNotNull(pageViewTrackingRepository, "pageViewTrackingRepository");
        Intrinsics.checkParameterIsNotNull(eventTrackingRepository, "eventTrackingRepository");
        Intrinsics.checkParameterIsNotNull(socialSessionRepository, "socialSessionRepository");
        Intrinsics.checkParameterIsNotNull(sCSessionUtil, "sessionUtil");
        Intrinsics.checkParameterIsNotNull(featureResolver, "featureResolver");
        Intrinsics.checkParameterIsNotNull(sCFacebookAuthenticator, "facebookAuthenticator");
        Intrinsics.checkParameterIsNotNull(sCGoogleAuthenticator, "googleAuthenticator");
        this.pageViewTracking = pageViewTrackingRepository;
        this.eventTracking = eventTrackingRepository;
        this.socialSession = socialSessionRepository;
        this.sessionUtil = sCSessionUtil;
        this.featureResolver = featureResolver;
        this.facebookAuthenticator = sCFacebookAuthenticator;
        this.googleAuthenticator = sCGoogleAuthenticator;
    }

    @Override
    public void refreshAccounts() {
        updateFacebookState();
        updateGoogleState();
    }

    private final void updateFacebookState() {
        ConnectedAccountsView view = getView();
        if (view != null) {
            view.setFacebookVisible(this.featureResolver.isFacebookEnabled());
        }
        // Facebook counts as connected only when a session is active, the feature is enabled and
        // the token is present and unexpired. If any of the three fails, it is shown as
        // disconnected and no network request is made.
        if (!this.sessionUtil.isSessionActive() || !this.featureResolver.isFacebookEnabled() || !this.facebookAuthenticator.isLoggedIn()) {
            view = getView();
            if (view != null) {
                view.showFacebookDisconnected();
            }
            return;
        }
        // No connected state is set here. The view learns of the link only when the Graph result
        // calls back onEmailChanged or onEmailCleared.
        this.facebookAuthenticator.requestEmail(this);
    }

    private final void updateGoogleState() {
        ConnectedAccountsView view = getView();
        if (view != null) {
            view.setGoogleVisible(this.featureResolver.isGoogleEnabled());
        }
        // These are the same three checks as for Facebook, but the Google email is read from the
        // last signed-in account, so the view is updated synchronously.
        if (this.sessionUtil.isSessionActive() && this.featureResolver.isGoogleEnabled() && this.googleAuthenticator.isSignedIn()) {
            view = getView();
            if (view != null) {
                view.showGoogleAccount(this.googleAuthenticator.getAccountEmail());
            }
            return;
        }
        view = getView();
        if (view != null) {
            view.showGoogleDisconnected();
        }
    }

    @Override
    public void onEmailChanged(String str) {
        Intrinsics.checkParameterIsNotNull(str, "email");
        ConnectedAccountsView view = getView();
        if (view != null) {
            view.setEmail(str);
        }
    }

    @Override
    public void onGoogleDisconnected() {
        this.eventTracking.trackGoogleDisconnected();
        this.socialSession.clearGoogleSession();
        ConnectedAccountsView view = getView();
        if (view != null) {
            view.showGoogleDisconnected();
        }
    }

    @Override
    public void onFacebookDisconnected() {
        this.eventTracking.trackFacebookDisconnected();
        this.socialSession.clearFacebookSession();
        ConnectedAccountsView view = getView();
        if (view != null) {
            view.showFacebookDisconnected();
        }
    }

    @Override
    public void onEmailCleared() {
        ConnectedAccountsView view = getView();
        if (view != null) {
            view.setEmail("");
        }
    }

    @Override
    public void trackPageView() {
        this.pageViewTracking.trackPageView();
    }

    public static final class Companion {
        private Companion() {
        }

        public Companion(DefaultConstructorMarker marker) {
            this();
        }
    }
}
