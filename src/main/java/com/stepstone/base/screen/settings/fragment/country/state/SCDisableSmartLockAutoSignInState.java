/*
 * Asynchronous step that turns off Smart Lock auto sign-in and then continues to
 * SCRemoveFavouritesState. apply creates a GoogleApiClient through SCGoogleApiFactory, with this
 * state as the connection callback, and starts connecting. onConnected disables auto sign-in
 * through the credentials wrapper, disconnects and moves on. onConnectionFailed skips straight to
 * removing favourites. The googleApiClient field is shared between apply and the callbacks, so a
 * callback that runs before apply has assigned it throws UninitializedPropertyAccessException.
 */
package com.stepstone.base.screen.settings.fragment.country.state;

import android.app.Activity;
import android.content.Context;
import android.os.Bundle;

import kotlin.jvm.internal.Intrinsics;

import com.google.android.gms.common.ConnectionResult;
import com.google.android.gms.common.api.GoogleApiClient;
import com.stepstone.base.common.activity.SCActivity;
import com.stepstone.base.screen.settings.fragment.country.SCCountrySettingsFragment;
import com.stepstone.base.util.dependencies.DependencyInjector;
import com.stepstone.base.util.googleplay.SCCredentialsApiWrapper;
import com.stepstone.base.util.googleplay.SCGoogleApiFactory;
import com.stepstone.base.util.state.ContextProvider;
import com.stepstone.base.util.state.SCState;

import javax.inject.Inject;

public final class SCDisableSmartLockAutoSignInState extends CountrySettingsState implements GoogleApiClient.ConnectionCallbacks, GoogleApiClient.OnConnectionFailedListener {

    private final String countryCode;
    @Inject
    public SCCredentialsApiWrapper credentialsApiWrapper;
    @Inject
    public SCGoogleApiFactory googleApiClientFactory;
    private GoogleApiClient googleApiClient;

    public SCDisableSmartLockAutoSignInState(String newCountryCode) {
        Intrinsics.checkParameterIsNotNull(newCountryCode, "newCountryCode");
        this.countryCode = newCountryCode;
    }

    @Override
    public void apply(SCCountrySettingsFragment fragment) {
        Intrinsics.checkParameterIsNotNull(fragment, "countrySettingsFragment");
        super.apply((ContextProvider) fragment);
        // The activity is fetched before injection and reused below as the Context for the client,
        // after its null check.
        SCActivity activity = contextProvider.provideActivity();
        DependencyInjector.inject(this, (Activity) contextProvider.provideActivity());
        SCGoogleApiFactory sCGoogleApiFactory = this.googleApiClientFactory;
        if (sCGoogleApiFactory == null) {
            Intrinsics.throwUninitializedPropertyAccessException("googleApiClientFactory");
        }
        Intrinsics.checkExpressionValueIsNotNull(activity, "activity");
        // Only the ConnectionCallbacks side of this state is handed to the factory.
        this.googleApiClient = sCGoogleApiFactory.create((Context) activity, (GoogleApiClient.ConnectionCallbacks) this);
        GoogleApiClient googleApiClient = this.googleApiClient;
        if (googleApiClient == null) {
            Intrinsics.throwUninitializedPropertyAccessException("googleApiClient");
        }
        // GoogleApiClient.connect returns before the connection is made, so apply itself makes no
        // state change; the chain continues only from a callback.
        googleApiClient.connect();
    }

    @Override
    public void onConnected(Bundle bundle) {
        SCCredentialsApiWrapper sCCredentialsApiWrapper = this.credentialsApiWrapper;
        if (sCCredentialsApiWrapper == null) {
            Intrinsics.throwUninitializedPropertyAccessException("credentialsApiWrapper");
        }
        GoogleApiClient googleApiClient = this.googleApiClient;
        if (googleApiClient == null) {
            Intrinsics.throwUninitializedPropertyAccessException("googleApiClient");
        }
        // Auto sign-in is disabled while the client is still connected, and the client is
        // disconnected only afterwards.
        sCCredentialsApiWrapper.disableAutoSignIn(googleApiClient);
        googleApiClient = this.googleApiClient;
        if (googleApiClient == null) {
            Intrinsics.throwUninitializedPropertyAccessException("googleApiClient");
        }
        googleApiClient.disconnect();
        ((SCCountrySettingsFragment) contextProvider).changeState((SCState) new SCRemoveFavouritesState(this.countryCode));
    }

    /**
     * A suspended connection is ignored, so no state change happens here.
     */
    @Override
    public void onConnectionSuspended(int i) {
    }

    @Override
    public void onConnectionFailed(ConnectionResult connectionResult) {
        // A failed connection still advances to SCRemoveFavouritesState, so the chain goes on even
        // though auto sign-in was not disabled.
        Intrinsics.checkParameterIsNotNull(connectionResult, "p0");
        ((SCCountrySettingsFragment) contextProvider).changeState((SCState) new SCRemoveFavouritesState(this.countryCode));
    }
}
