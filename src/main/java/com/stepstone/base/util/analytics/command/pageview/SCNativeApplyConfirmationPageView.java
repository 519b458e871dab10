/*
 * Reports a successful native application for one listing to three reporters. Sitecatalyst gets
 * the success state and a map of job parameters built from the Listing, Adjust gets the apply-sent
 * event from the injected provider, and Firebase Analytics logs "Apply_Sent". The constructor
 * stores the listing and then fills both injected fields through DependencyInjector, so they are
 * set before any tracking call.
 */
package com.stepstone.base.util.analytics.command.pageview;

import android.app.Application;

import com.stepstone.base.R;
import com.stepstone.base.core.tracking.command.BasePageView;
import com.stepstone.base.core.tracking.command.TrackingParamsUtils;
import com.stepstone.base.core.tracking.reporter.SCAdjustReporter;
import com.stepstone.base.core.tracking.reporter.SCFirebaseAnalyticsReporter;
import com.stepstone.base.core.tracking.reporter.SCSitecatalystReporter;
import com.stepstone.base.util.analytics.AdjustEventValuesProvider;
import com.stepstone.base.util.analytics.command.event.util.SCListingTrackingParamsResolver;
import com.stepstone.base.util.dependencies.DependencyInjector;
import com.stepstone.base.domain.model.Listing;

import java.util.HashMap;
import java.util.Map;

import javax.inject.Inject;

public final class SCNativeApplyConfirmationPageView extends BasePageView {
    /**
     * Fixed at construction, and every listing-based parameter is read from it. A null listing
     * therefore fails on the first getter in buildTrackingParams.
     */
    private final Listing listingModel;

    @Inject
    public AdjustEventValuesProvider adjustEventValuesProvider;

    @Inject
    public SCListingTrackingParamsResolver listingTrackingParamsResolver;

    /**
     * The fixed entries mark a sent native form with zero documents and the bottom button as the
     * element clicked. The remaining entries copy listing fields into the map.
     */
    private final Map<String, Object> buildTrackingParams() {
        HashMap<String, Object> trackingParams = new HashMap<>();
        trackingParams.put("job.oafsentevent", "1");
        trackingParams.put("job.applicationformtype", "native application form");
        TrackingParamsUtils.putParam(trackingParams, "job.listingID", this.listingModel.getListingId());
        // Added only when present. The id is written through longValue, so for example an Integer
        // 42 or a Double 42.0 both become the string "42".
        Number companyId = this.listingModel.getCompanyId();
        if (companyId != null) {
            trackingParams.put("job.companyID", String.valueOf(companyId.longValue()));
        }
        trackingParams.put("job.elementclicked", "Bottom_Button");
        trackingParams.put("apply.noofdocuments", "0");
        TrackingParamsUtils.putParam(trackingParams, "job.location", this.listingModel.getLocation());
        TrackingParamsUtils.putParam(trackingParams, "job.category", this.listingModel.getCategory());
        TrackingParamsUtils.putParam(trackingParams, "job.customertype", this.listingModel.getCustomerType());
        TrackingParamsUtils.putParam(trackingParams, "job.sector", this.listingModel.getSector());
        // The three dates are parsed only when a posted date is available. Long.parseLong throws
        // NumberFormatException if any of them is null or is not a plain integer string.
        if (listingModel.isPostedDateAvailable()) {
            SCListingTrackingParamsResolver listingTrackingParamsResolver = this.listingTrackingParamsResolver;

            long postedDate = Long.parseLong(this.listingModel.getPostedDate());
            long updatedDate = Long.parseLong(this.listingModel.getUpdatedDate());
            long referenceDate = Long.parseLong(this.listingModel.getReferenceDate());
            // The stored value is whatever the injected resolver derives from the three parsed
            // numbers.
            trackingParams.put("job.posteddate", listingTrackingParamsResolver.getPostedDateValue(postedDate, updatedDate, referenceDate));
        }

        return trackingParams;
    }

    @Override
    public void trackSitecatalyst(SCSitecatalystReporter sitecatalystReporter) {
        Map<String, Object> params = buildTrackingParams();
        String stateName = getApplication().getString(
                R.string.sc_tracking_state_native_apply_success);

        sitecatalystReporter.trackPage(stateName, params);
    }

    @Override
    public void trackAdjust(SCAdjustReporter adjustReporter) {
        AdjustEventValuesProvider adjustEventValuesProvider = this.adjustEventValuesProvider;
        adjustReporter.trackEvent(adjustEventValuesProvider.getApplySentEvent());
    }

    @Override
    public void trackFirebaseAnalytics(SCFirebaseAnalyticsReporter firebaseAnalyticsReporter) {
        firebaseAnalyticsReporter.logEvent("Apply_Sent");
    }

    /**
     * Not annotated for constructor injection, so callers create it with new and pass the listing
     * themselves.
     */
    public SCNativeApplyConfirmationPageView(Application application, Listing listingModel) {
        super(application);

        this.listingModel = listingModel;
        // Runs inside the constructor, so an instance made with new already has both injected
        // fields before any tracking method can use them.
        DependencyInjector.inject(this);
    }
}
