/*
 * Opens the map screen for a coordinate pair, but only when Google Play services report success.
 * In every other case it shows the availability error dialog on the same activity instead.
 */
package com.stepstone.base.screen.newlisting.navigator;

import android.app.Activity;

import com.google.android.gms.common.ConnectionResult;
import com.stepstone.base.screen.map.SCMapActivity;
import com.stepstone.base.util.googleplay.SCGoogleApiAvailability;

import javax.inject.Inject;

public final class SCListingFragmentNavigator {

    private final Activity activity;
    private final SCGoogleApiAvailability googleApiAvailability;

    @Inject
    public SCListingFragmentNavigator(Activity activity, SCGoogleApiAvailability googleApiAvailability) {
        this.activity = activity;
        this.googleApiAvailability = googleApiAvailability;
    }

    public final void openMap(double latitude, double longitude) {
        // Any result other than ConnectionResult.SUCCESS, including states that could be resolved,
        // goes to the error dialog branch.
        if(googleApiAvailability.isGooglePlayServicesAvailable() == ConnectionResult.SUCCESS) {
            activity.startActivity(SCMapActivity.IntentBuilder.createIntent(activity, latitude, longitude));
        } else {
            googleApiAvailability.showErrorDialog(activity);
        }
    }

}
