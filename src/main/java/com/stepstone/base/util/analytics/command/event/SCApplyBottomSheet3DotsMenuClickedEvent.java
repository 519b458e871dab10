/*
 * Reports an "Apply 3 dots Click" Sitecatalyst action for a domain-model Listing. The parameter
 * map holds the resolved application form type and tracked job state. It also gets a
 * flow.firstcrossing marker when the listing has no job state. The resolver is injected in the
 * constructor and used only when the map is built.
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

public final class SCApplyBottomSheet3DotsMenuClickedEvent extends BasePageView {

    @NonNull
    private final Listing listing;

    @Inject
    public SCListingTrackingParamsResolver listingTrackingParamsResolver;

    public SCApplyBottomSheet3DotsMenuClickedEvent(@NonNull Application application, @NonNull Listing listing) {
        super(application);
        this.listing = listing;
        // Fills listingTrackingParamsResolver, which buildTrackingData needs for both parameters.
        DependencyInjector.inject(this);
    }

    @Override
    public void trackSitecatalyst(@NonNull SCSitecatalystReporter sitecatalystReporter) {
        sitecatalystReporter.trackAction("Apply 3 dots Click", buildTrackingData());
    }

    @NonNull
    private Map<String, Object> buildTrackingData() {
        Map<String, Object> trackingData = new LinkedHashMap<>();
        TrackingParamsUtils.addParam(trackingData, "job.applicationformtype",
                listingTrackingParamsResolver.resolveApplicationFormType(listing.getApplicationFormType()));
        TrackingParamsUtils.addParam(trackingData, "job.state",
                listingTrackingParamsResolver.resolveTrackedJobState(listing.getJobState(), true));
        // A null job state adds the first-crossing marker; the resolver above still receives the
        // null state.
        if (listing.getJobState() == null) {
            trackingData.put("flow.firstcrossing", "firstcrossing");
        }
        return trackingData;
    }
}
