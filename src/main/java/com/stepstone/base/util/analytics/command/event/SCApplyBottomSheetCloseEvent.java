/*
 * Reports closing the apply bottom sheet as an "Apply Bottom Sheet Close" Sitecatalyst action for
 * a domain-model Listing. The parameters are the resolved application form type and tracked job
 * state, plus flow.firstcrossing when the job state is null. The parameters match the three-dots
 * click event, which differs only in its action name.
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

public final class SCApplyBottomSheetCloseEvent extends BasePageView {

    @NonNull
    private final Listing listing;

    @Inject
    public SCListingTrackingParamsResolver listingTrackingParamsResolver;

    public SCApplyBottomSheetCloseEvent(@NonNull Application application, @NonNull Listing listing) {
        super(application);
        this.listing = listing;
        // Fills the resolver that buildTrackingData reads; it must run before any tracking call.
        DependencyInjector.inject(this);
    }

    @Override
    public void trackSitecatalyst(@NonNull SCSitecatalystReporter sitecatalystReporter) {
        sitecatalystReporter.trackAction("Apply Bottom Sheet Close", buildTrackingData());
    }

    @NonNull
    private Map<String, Object> buildTrackingData() {
        Map<String, Object> trackingData = new LinkedHashMap<>();
        TrackingParamsUtils.addParam(trackingData, "job.applicationformtype",
                listingTrackingParamsResolver.resolveApplicationFormType(listing.getApplicationFormType()));
        TrackingParamsUtils.addParam(trackingData, "job.state",
                listingTrackingParamsResolver.resolveTrackedJobState(listing.getJobState(), true));
        // Only a null job state sets the marker; any non-null state, whatever the resolver makes
        // of it, leaves it out.
        if (listing.getJobState() == null) {
            trackingData.put("flow.firstcrossing", "firstcrossing");
        }
        return trackingData;
    }
}
