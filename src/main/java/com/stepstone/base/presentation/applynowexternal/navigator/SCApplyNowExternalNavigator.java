/*
 * Starts the two ways out of the apply screen. handleApplyUrl opens the apply URL in a custom tab
 * when a browser can handle it, and startApply launches a send intent built from the listing and
 * waits for a result. All collaborators are injected once and kept as final fields. The activity
 * is both the launch context and the one finished after a browser launch.
 */
package com.stepstone.base.presentation.applynowexternal.navigator;

import android.annotation.SuppressLint;
import android.app.Activity;
import android.content.Intent;
import android.net.Uri;
import android.support.annotation.NonNull;
import android.support.customtabs.CustomTabsIntent;

import com.stepstone.base.domain.model.Listing;
import com.stepstone.base.screen.listing.util.SCListingShareUtil;
import com.stepstone.base.util.SCCustomTabsWrapper;
import com.stepstone.base.util.SCIntentUtil;
import com.stepstone.base.util.SCUrlBuilder;
import com.stepstone.base.util.dependencies.ApplyNowScope;

import javax.inject.Inject;

@ApplyNowScope
public final class SCApplyNowExternalNavigator {
    @NonNull
    private final Activity activity;
    @NonNull
    private final SCUrlBuilder urlBuilder;
    @NonNull
    private final SCIntentUtil intentUtil;
    @NonNull
    private final SCCustomTabsWrapper customTabsWrapper;
    @NonNull
    private final SCListingShareUtil listingShareUtil;

    @Inject
    public SCApplyNowExternalNavigator(@NonNull Activity activity,
                                       @NonNull SCUrlBuilder urlBuilder,
                                       @NonNull SCIntentUtil intentUtil,
                                       @NonNull SCCustomTabsWrapper customTabsIntentWrapper,
                                       @NonNull SCListingShareUtil listingShareUtil) {
        this.activity = activity;
        this.urlBuilder = urlBuilder;
        this.intentUtil = intentUtil;
        this.customTabsWrapper = customTabsIntentWrapper;
        this.listingShareUtil = listingShareUtil;
    }

    /**
     * Returns true only after the custom tab is launched and the activity finished. When the
     * chooser-wrapped browser intent does not resolve, nothing is launched, the activity stays
     * open, and false lets the caller show its fallback.
     */
    public boolean handleApplyUrl(@NonNull String applyUrl) {
        boolean handled = false;
        // The raw URL goes through urlBuilder.getApplyUrl before parsing, so the launched address
        // is the builder's result, not applyUrl as given.
        String url = urlBuilder.getApplyUrl(applyUrl);
        CustomTabsIntent customTabsIntent = getCustomTabsIntent();
        Intent browserIntentWithChooser = customTabsWrapper.createBrowserIntent(customTabsIntent);
        // Resolvability is checked on the wrapper's browser intent, while the launch below uses
        // the custom tabs intent itself.
        if (intentUtil.isIntentResolvable(browserIntentWithChooser)) {
            customTabsIntent.launchUrl(activity, Uri.parse(url));
            activity.finish();
            handled = true;
        }
        return handled;
    }

    public void startApply(@NonNull Listing listing) {
        // Request code 8 is handled in SCAbstractApplyNowExternalActivity.onActivityResult
        activity.startActivityForResult(createApplyIntent(listing), 8);
    }

    @NonNull
    private CustomTabsIntent getCustomTabsIntent() {
        return customTabsWrapper.createCustomTabsIntent(activity);
    }

    @SuppressLint("StringFormatMatches")
    @NonNull
    private Intent createApplyIntent(@NonNull Listing listing) {
        return intentUtil.createSendIntent(listing.getTitle(), listingShareUtil.getShareText(listing, 2));
    }
}
