/*
 * Starts a Google credentials request for auto sign-in, but only when Google Play services and the
 * config allow it. connectGoogleApi builds the API client only if the availability check returns
 * 0. requestCredentials passes that client to the credentials wrapper only once the client is
 * connected and auto sign-in is enabled. So connectGoogleApi must run first; otherwise requests
 * are skipped without any error. The activity passed at construction is the one the client is
 * built for.
 */
package com.stepstone.feature.onboarding.screen.onboarding.presenter.handler;

import android.app.Activity;

import androidx.fragment.app.FragmentActivity;

import com.google.android.gms.common.api.GoogleApiClient;
import app.repository.ConfigRepository;
import com.stepstone.base.util.googleplay.GoogleApiClientHandler;
import com.stepstone.base.util.googleplay.SCCredentialsApiWrapper;
import com.stepstone.base.util.googleplay.SCGoogleApiAvailability;
import com.stepstone.base.util.googleplay.SCGoogleApiFactory;
import com.stepstone.base.util.dependencies.ActivityScope;

import javax.inject.Inject;
import javax.inject.Singleton;

/**
 * Handles Google Play services, {@link GoogleApiClient} used for extracting credentials (auto sign in)
 */
@ActivityScope
@Singleton
public class SCAutoSignInHandler implements GoogleApiClientHandler {

    @Inject
    ConfigRepository configRepository;
    @Inject
    SCGoogleApiAvailability googleApiAvailability;
    @Inject
    SCGoogleApiFactory googleApiClientFactory;
    @Inject
    SCCredentialsApiWrapper credentialsApiWrapper;

    private GoogleApiClient apiClient;
    private FragmentActivity activity;

    @Inject
    public SCAutoSignInHandler(Activity activity) {
        // The injected Activity must be a FragmentActivity, or this cast throws ClassCastException
        // during injection.
        this.activity = (FragmentActivity) activity;
    }

    /**
     * Invoke this method if needed to request sign in by CredentialsAPI
     * Auto sign in may be disabled by {@link ConfigRepository#isAutoSignInEnabled()} configuration
     */
    public void requestCredentials() {
        // If the client was never built, or has not connected yet, nothing is requested and no
        // retry is scheduled.
        if (apiClient != null && apiClient.isConnected() && configRepository.isAutoSignInEnabled()) {
            credentialsApiWrapper.requestCredentials(apiClient);
        }
    }

    public void connectGoogleApi() {
        boolean isPlayServicesAvailable = googleApiAvailability.checkGooglePlayServicesAvailability() == 0;
        if (isPlayServicesAvailable) {
            apiClient =
                    googleApiClientFactory.createGoogleApiClient(activity, null, null);
        }
    }
}
