/*
 * The view side of the resolver: an activity that reads the data URI of its launching intent,
 * attaches itself to the injected presenter and asks it to resolve that URI with the referrer.
 * Each view callback hands off to one of two injected navigators, and close finishes the activity.
 * The presenter is attached in onCreate and detached in onDestroy.
 */
package com.stepstone.base.presentation.singlejobdeeplinkresolver.view;

import android.content.Intent;
import android.net.Uri;
import android.os.Bundle;

import androidx.core.app.ActivityCompat;

import com.stepstone.base.core.ui.LayoutResources;
import com.stepstone.base.common.activity.SCActivity;
import com.stepstone.base.common.entrypoint.SCListingScreenEntryPoint;
import com.stepstone.base.presentation.common.navigator.SCSystemAppsNavigator;
import com.stepstone.base.presentation.deeplinkresolver.SCDeepLinkResolverPresenterContract;
import com.stepstone.base.presentation.deeplinkresolver.SCDeepLinkResolverView;
import com.stepstone.base.presentation.singlejobdeeplinkresolver.navigator.SCSingleJobDeepLinkResolverNavigator;

import javax.inject.Inject;

public final class SCSingleJobDeepLinkResolverActivity extends SCActivity implements SCDeepLinkResolverView {
    @Inject
    public SCSingleJobDeepLinkResolverNavigator deepLinkResolverNavigator;
    @Inject
    public SCDeepLinkResolverPresenterContract presenter;
    @Inject
    public SCSystemAppsNavigator systemAppsNavigator;

    @Override
    public void close() {
        finish();
    }

    @Override
    public void openHomeWithError(SCListingScreenEntryPoint point) {
        this.deepLinkResolverNavigator.openHome(point);
    }

    @Override
    public void openOneClickApplyConfirmation(String trackingCode, String listingId, String userId) {
        this.deepLinkResolverNavigator.openOneClickApplyConfirmation(trackingCode, listingId, userId);
    }

    @Override
    public void openUri(Uri uri) {
        this.systemAppsNavigator.openUri(uri);
    }

    @Override
    public void showCountryConfirmation(String newCountryCode, SCListingScreenEntryPoint point) {
        Intent intent = getIntent();
        // The whole launching intent is passed along with the new country code and the entry
        // point.
        this.deepLinkResolverNavigator.showCountryConfirmation(newCountryCode, intent, point);
    }

    @Override
    public void showListing(SCListingScreenEntryPoint point, String listingId) {
        Intent intent = getIntent();
        Uri deepLinkData = intent.getData();
        // showListing needs the launching intent to carry data, and without it a
        // NullPointerException is thrown instead of navigating.
        if (deepLinkData != null) {
            this.deepLinkResolverNavigator.openListing(point, listingId, deepLinkData);
        } else {
            throw new NullPointerException();
        }
    }

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(LayoutResources.sc_activity_single_job_deeplink_resolver);
        // The view is attached before resolveDeepLink so that results can reach it. If the intent
        // has no data, the NullPointerException below is thrown after the attach.
        this.presenter.attach(this);
        Uri deepLinkData = getIntent().getData();
        if (deepLinkData == null) {
            throw new NullPointerException();
        }
        // ActivityCompat.getReferrer can return null, and that value is passed on as it is.
        this.presenter.resolveDeepLink(deepLinkData, ActivityCompat.getReferrer(this));
    }

    @Override
    protected void onDestroy() {
        super.onDestroy();
        // The presenter is detached after the base onDestroy has run.
        this.presenter.detach();
    }
}
