/*
 * Reports the apply bottom sheet being shown as an "Apply Bottom Sheet View" Sitecatalyst action.
 * The parameters are the application form type and tracked job state, both resolved from a
 * domain-model Listing by the injected resolver. Unlike the close and three-dots events, it never
 * adds a first-crossing marker.
 */
package com.stepstone.base.util.analytics.command.event;

import android.app.Application;

import androidx.annotation.NonNull;

import com.stepstone.base.core.tracking.command.BasePageView;
import com.stepstone.base.core.tracking.command.TrackingParamsUtils;
import com.stepstone.base.core.tracking.reporter.SCSitecatalystReporter;
import com.stepstone.base.domain.model.Listing;
import com.stepstone.base.util.analytics.command.event.util.SCListingTrackingParamsResolver;
import com.stepstone.base.util.dependencies.DependencyInjector;

import java.util.LinkedHashMap;
import java.util.Map;

import javax.inject.Inject;

public final class SCApplyBottomSheetViewEvent extends BasePageView {
    @NonNull
    private final Listing listing;

    @Inject
    public SCListingTrackingParamsResolver listingTrackingParamsResolver;

    public SCApplyBottomSheetViewEvent(@NonNull Application application, @NonNull Listing listing) {
        super(application);
        this.listing = listing;
        // Injection follows the field assignment, and the resolver must be filled before
        // trackSitecatalyst runs.
        DependencyInjector.inject(this);
    }

    @Override
    public void trackSitecatalyst(@NonNull SCSitecatalystReporter sitecatalystReporter) {
        sitecatalystReporter.trackAction("Apply Bottom Sheet View", buildTrackingData());
    }

    @NonNull
    private Map<String, Object> buildTrackingData() {
        Map<String, Object> trackingData = new LinkedHashMap<>();
        TrackingParamsUtils.addParam(trackingData, "job.applicationformtype",
                listingTrackingParamsResolver.resolveApplicationFormType(listing.getApplicationFormType()));

        // Passes false, unlike the close and three-dots events, and adds no marker even when the
        // job state is null.
        TrackingParamsUtils.addParam(trackingData, "job.state",
                listingTrackingParamsResolver.resolveTrackedJobState(listing.getJobState(), false));

        return trackingData;
    }
}
