/*
 * Builds a Google Play services client for the onboarding host and acts on it only when conditions
 * allow. connectClient creates the client only when Play services report SUCCESS.
 * requestCredentials acts only on a client that exists, is connected and has auto sign-in enabled
 * in config. So connectClient must run first; before it, or when Play services are unavailable,
 * requestCredentials does nothing.
 */
package com.stepstone.base.screen.onboarding.presenter.handler;

import android.app.Activity;

import androidx.fragment.app.FragmentActivity;

import com.google.android.gms.common.ConnectionResult;
import com.google.android.gms.common.api.GoogleApiClient;
import app.repository.ConfigRepository;
import com.stepstone.base.util.googleplay.SCCredentialsApiWrapper;
import com.stepstone.base.util.googleplay.SCGoogleApiAvailability;
import com.stepstone.base.util.googleplay.SCGoogleApiFactory;
import com.stepstone.base.util.googleplay.SignInCallbacks;

import javax.inject.Inject;

public class SCAutoSignInHandler implements SignInCallbacks {

    @Inject SCGoogleApiAvailability googleApiAvailability;
    @Inject SCGoogleApiFactory googleApiClientFactory;
    @Inject ConfigRepository configRepository;
    @Inject SCCredentialsApiWrapper credentialsApiWrapper;

    private FragmentActivity hostActivity;
    /**
     * Stays null until connectClient passes the availability check, which is why
     * requestCredentials tests it for null before any other condition.
     */
    private GoogleApiClient apiClient;

    /**
     * The activity handed in must be a FragmentActivity, or the cast throws ClassCastException at
     * construction.
     */
    @Inject
    public SCAutoSignInHandler(Activity hostActivity) {
        this.hostActivity = (FragmentActivity) hostActivity;
    }

    public void requestCredentials() {
        if (apiClient != null && apiClient.isConnected() && configRepository.isAutoSignInEnabled()) {
            credentialsApiWrapper.clearCredentials(apiClient);
        }
    }

    public void connectClient() {
        if (googleApiAvailability.getAvailabilityCode() == ConnectionResult.SUCCESS) {
             apiClient = googleApiClientFactory.create(hostActivity, null, null);
        }
    }
}
