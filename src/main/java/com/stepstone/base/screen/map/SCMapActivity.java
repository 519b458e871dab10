/*
 * Shows one location on a Google map at zoom level 15, with a marker unless the position is
 * exactly (0, 0). IntentBuilder writes latitude and longitude as intent extras under the keys the
 * extra injector reads into the package-private fields. onCreate turns them into location, and
 * once the fragment's map is ready it adds the marker and centers the camera. The page view is
 * tracked through the injected mapPageView.
 */
package com.stepstone.base.screen.map;

import android.content.Context;
import android.content.Intent;
import android.os.Bundle;
import android.view.Menu;

import androidx.appcompat.app.ActionBar;

import com.google.android.gms.maps.CameraUpdateFactory;
import com.google.android.gms.maps.GoogleMap;
import com.google.android.gms.maps.OnMapReadyCallback;
import com.google.android.gms.maps.SupportMapFragment;
import com.google.android.gms.maps.model.LatLng;
import com.google.android.gms.maps.model.MarkerOptions;
import com.stepstone.base.core.ui.LayoutResources;
import com.stepstone.base.ResourceIds;
import app.labels.StringResources;
import com.stepstone.base.common.activity.SCActivity;
import com.stepstone.base.util.analytics.command.pageview.SCMapPageView;

import javax.inject.Inject;

public class SCMapActivity extends SCActivity {

    @Inject
    SCMapPageView mapPageView;

    /**
     * Package-private rather than private so the extra injector in this package can assign it and
     * longitude.
     */
    double latitude;

    double longitude;

    private LatLng location;

    @Override
    protected void trackPageView() {
        getAnalyticsTracker().track(mapPageView);
    }

    @Override
    public void onCreate(Bundle savedInstanceState) {

        super.onCreate(savedInstanceState);

        setContentView(LayoutResources.sc_activity_map);

        // Built once from the two coordinate fields; both addMarker and centerMap read this value.
        location = new LatLng(latitude, longitude);

        SupportMapFragment mapFragment = (SupportMapFragment) getSupportFragmentManager()
                .a(ResourceIds.map);

        // The map is handed over asynchronously, so marker and camera work wait until onMapReady.
        mapFragment.getMapAsync(new OnMapReadyCallback() {
            @Override
            public void onMapReady(GoogleMap googleMap) {

                addMarker(googleMap);

                // Runs even when addMarker returned early, so a (0, 0) position still moves the
                // camera there, just without a marker.
                centerMap(googleMap);
            }
        });
    }

    private void addMarker(GoogleMap googleMap) {
        // (0, 0) means no position was given, so no marker is shown
        if (latitude == 0 && longitude == 0) {
            return;
        }

        MarkerOptions options = new MarkerOptions();

        options.position(location);

        googleMap.addMarker(options);
    }

    private void centerMap(GoogleMap googleMap) {
        // Zoom level 15 and location go into a single camera update.
        googleMap.a(CameraUpdateFactory
                .newLatLngZoom(location, 15));
    }

    @Override
    protected void setupActionBar(ActionBar actionBar) {
        super.setupActionBar(actionBar);
        actionBar.b(StringResources.sc_lbl_activity_map_title);
    }

    @Override
    public boolean onCreateOptionsMenu(Menu menu) {
        // Returning false keeps the options menu from being shown on this screen.
        return false;
    }

    public static class IntentBuilder {
        public static Intent createIntent(Context context, double latitude, double longitude) {
            Intent intent = new Intent(context, SCMapActivity.class);
            // These keys must equal the ones the extra injector reads, or it throws
            // IllegalStateException; a double passed here can be unboxed by the injector's cast.
            intent.putExtra("latitude", latitude);
            intent.putExtra("longitude", longitude);
            return intent;
        }
    }


}
