/*
 * Drives a view that shows which Facebook and Google accounts are connected. start refreshes both
 * sections: each one is shown or hidden by its feature flag. An account shows as connected only
 * when the user is logged in, the feature is enabled and the matching authenticator reports a
 * sign-in. The Google e-mail is read directly. The Facebook e-mail is requested from the
 * authenticator with this presenter as the callback and arrives in showEmail or clearEmail. Each
 * click handler tracks an event, logs out one provider and marks that section disconnected. Every
 * view call is skipped when getView returns null.
 */
package com.stepstone.base.presentation.collectivelogin.connectedaccounts.presenter;

import kotlin.jvm.internal.DefaultConstructorMarker;
import kotlin.jvm.internal.Intrinsics;

import com.stepstone.base.common.BasePresenter;
import background.FeatureResolver;
import app.repository.EventTrackingRepository;
import app.repository.PageViewTrackingRepository;
import com.stepstone.base.domain.repository.SocialSessionRepository;
import com.stepstone.base.presentation.collectivelogin.connectedaccounts.ConnectedAccountsContract;
import com.stepstone.base.presentation.collectivelogin.facebook.FacebookAuthCallback;
import com.stepstone.base.presentation.collectivelogin.facebook.SCFacebookAuthenticator;
import com.stepstone.base.presentation.collectivelogin.google.SCGoogleAuthenticator;
import com.stepstone.base.util.SCSessionUtil;

import javax.inject.Inject;

public final class SCConnectedAccountsPresenter extends BasePresenter<ConnectedAccountsContract.ConnectedAccountsView>
        implements ConnectedAccountsContract.ConnectedAccountsPresenter, FacebookAuthCallback
{
    public static final Companion companion = new Companion(null);
    private final PageViewTrackingRepository pageViewTrackingRepository;
    private final EventTrackingRepository eventTrackingRepository;
    private final SocialSessionRepository socialSessionRepository;
    private final SCSessionUtil sessionUtil;
    private final FeatureResolver featureResolver;
    private final SCFacebookAuthenticator facebookAuthenticator;
    private final SCGoogleAuthenticator googleAuthenticator;

    @Inject
    public SCConnectedAccountsPresenter(PageViewTrackingRepository pageViewTrackingRepository,
                                        EventTrackingRepository eventTrackingRepository,
                                        SocialSessionRepository socialSessionRepository, SCSessionUtil sessionUtil,
                                        FeatureResolver featureResolver, SCFacebookAuthenticator facebookAuthenticator,
                                        SCGoogleAuthenticator googleAuthenticator)
    {
        super();
        // A null dependency throws here, before any field is assigned.
        Intrinsics.checkParameterIsNotNull(pageViewTrackingRepository, "pageViewTrackingRepository");
        Intrinsics.checkParameterIsNotNull(eventTrackingRepository, "eventTrackingRepository");
        Intrinsics.checkParameterIsNotNull(socialSessionRepository, "socialSessionRepository");
        Intrinsics.checkParameterIsNotNull(sessionUtil, "sessionUtil");
        Intrinsics.checkParameterIsNotNull(featureResolver, "featureResolver");
        Intrinsics.checkParameterIsNotNull(facebookAuthenticator, "facebookAuthenticator");
        Intrinsics.checkParameterIsNotNull(googleAuthenticator, "googleAuthenticator");
        this.pageViewTrackingRepository = pageViewTrackingRepository;
        this.eventTrackingRepository = eventTrackingRepository;
        this.socialSessionRepository = socialSessionRepository;
        this.sessionUtil = sessionUtil;
        this.featureResolver = featureResolver;
        this.facebookAuthenticator = facebookAuthenticator;
        this.googleAuthenticator = googleAuthenticator;
    }

    @Override
    public void start()
    {
        updateFacebookState();
        updateGoogleState();
    }

    private final void updateGoogleState()
    {
        ConnectedAccountsContract.ConnectedAccountsView view = getView();
        if (view != null) {
            view.setGoogleSectionVisible(featureResolver.isGoogleLoginEnabled());
        }
        // The checks short-circuit left to right, so the authenticator is queried only for a
        // logged-in user with the flag on. For example, a logged-in user with the flag off gets
        // the disconnected state even if Google still reports a sign-in.
        if (sessionUtil.isUserLoggedIn() && featureResolver.isGoogleLoginEnabled() && googleAuthenticator.isSignedIn()) {
            ConnectedAccountsContract.ConnectedAccountsView view2 = getView();
            if (view2 != null) {
                view2.showGoogleAccount(googleAuthenticator.getEmail());
            }
        } else {
            ConnectedAccountsContract.ConnectedAccountsView view3 = getView();
            if (view3 != null) {
                view3.showGoogleDisconnected();
            }
        }
    }

    private final void updateFacebookState()
    {
        ConnectedAccountsContract.ConnectedAccountsView view = getView();
        if (view != null) {
            view.setFacebookSectionVisible(featureResolver.isFacebookLoginEnabled());
        }
        // Same three-part test as for Google; when it fails, no e-mail request is made.
        if (sessionUtil.isUserLoggedIn() && featureResolver.isFacebookLoginEnabled() && facebookAuthenticator.isSignedIn()) {
            // the e-mail comes back through showEmail / clearEmail
            facebookAuthenticator.requestEmail((FacebookAuthCallback) this);
        } else {
            ConnectedAccountsContract.ConnectedAccountsView view3 = getView();
            if (view3 != null) {
                view3.showFacebookDisconnected();
            }
        }
    }

    @Override
    public void trackPageView()
    {
        pageViewTrackingRepository.trackConnectedAccountsPage();
    }

    @Override
    public void onSignOutClicked()
    {
        // Handles Facebook: it tracks the disconnect, logs out through the repository, then marks
        // the section disconnected without calling the authenticator directly.
        eventTrackingRepository.trackFacebookDisconnect();
        socialSessionRepository.logoutFacebook();
        ConnectedAccountsContract.ConnectedAccountsView view = getView();
        if (view != null) {
            view.showFacebookDisconnected();
        }
    }

    @Override
    public void onSignInClicked()
    {
        // Handles Google in the same order as onSignOutClicked handles Facebook.
        eventTrackingRepository.trackGoogleDisconnect();
        socialSessionRepository.logoutGoogle();
        ConnectedAccountsContract.ConnectedAccountsView view = getView();
        if (view != null) {
            view.showGoogleDisconnected();
        }
    }

    @Override
    public void showEmail(String email)
    {
        // A null e-mail throws here; clearEmail is the path that shows an empty address.
        Intrinsics.checkParameterIsNotNull(email, "email");
        ConnectedAccountsContract.ConnectedAccountsView view = getView();
        if (view != null) {
            view.showFacebookAccount(email);
        }
    }

    @Override
    public void clearEmail()
    {
        ConnectedAccountsContract.ConnectedAccountsView view = getView();
        if (view != null) {
            // The section is still shown as a connected account with an empty string as its
            // address, not as disconnected.
            view.showFacebookAccount("");
        }
    }

    /**
     * Has no members besides its constructors; the static field creates it through the marker
     * constructor.
     */
    public static final class Companion
    {
        private Companion()
        {
        }

        public Companion(DefaultConstructorMarker marker)
        {
            this();
        }
    }
}
