/*
 * Reports a cancelled pending application to SiteCatalyst as the action "Cancel Pending
 * Application". The constructor stores the listing and then has DependencyInjector fill the
 * resolver field. Each trackSitecatalyst call builds a new parameter map from the listing's
 * current form type and job state.
 */
package com.stepstone.base.util.analytics.command.event;

import android.app.Application;

import com.stepstone.base.core.tracking.event.BasePageView;
import com.stepstone.base.core.tracking.event.TrackingParamsUtils;
import com.stepstone.base.core.tracking.reporter.SCSitecatalystReporter;
import com.stepstone.base.domain.model.Listing;
import com.stepstone.base.util.analytics.command.event.util.SCListingTrackingParamsResolver;
import com.stepstone.base.util.dependencies.DependencyInjector;

import java.util.Map;

import javax.inject.Inject;

import kotlin.TuplesKt;
import kotlin.collections.MapsKt;

public final class SCCancelPendingApplicationEvent extends BasePageView {

    @Inject
    public SCListingTrackingParamsResolver listingTrackingParamsResolver;
    private final Listing listing;

    /**
     * The resolver is not available until DependencyInjector.inject runs at the end of this constructor.
     * That is why this is the only supported way to build the event before tracking.
     */
    public SCCancelPendingApplicationEvent(Application application, Listing listing) {
        super(application);
        this.listing = listing;
        DependencyInjector.inject(this);
    }

    /**
     * Starts from the fixed marker pending_app_cancelevent = "1", then adds the resolved form type
     * and job state through TrackingParamsUtils.addParam.
     */
    private Map<String, Object> buildTrackingParams() {
        Map<String, Object> params = MapsKt.mutableMapOf(
                TuplesKt.to("pending_app_cancelevent", "1")
        );
        TrackingParamsUtils.addParam(params, "job.applicationformtype", listingTrackingParamsResolver.resolve(listing.getApplicationFormType()));
        TrackingParamsUtils.addParam(params, "job.state", listingTrackingParamsResolver.resolve(listing.getJobState(), true));
        // A null job state also adds the flow.firstcrossing marker. The job.state entry above is
        // still passed through the resolver with the flag true, so what it yields for null is up
        // to the resolver.
        if (listing.getJobState() == null) {
            params.put("flow.firstcrossing", "firstcrossing");
        }
        return params;
    }

    @Override
    public void trackSitecatalyst(SCSitecatalystReporter sitecatalystReporter) {
        sitecatalystReporter.trackAction("Cancel Pending Application", buildTrackingParams());
    }
}
