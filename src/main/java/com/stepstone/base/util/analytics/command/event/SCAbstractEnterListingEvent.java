/*
 * Tracks a user opening a job listing and reports it to Adjust, Firebase, the SSA reporter and
 * Sitecatalyst. The constructor keeps the listing and the context of the visit, then fills the
 * injected token provider and parameter resolver. trackAdjust and trackFirebase send fixed events
 * keyed by the listing's server id or job sector. trackSsa picks a report type from the listing
 * source, the search flag and the entry point. For Sitecatalyst, buildTrackingData builds the
 * parameter map, and reportSitecatalyst adds the posted date to a map it is given and sends it as
 * a ListingView action.
 */
package com.stepstone.base.util.analytics.command.event;

import android.app.Application;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import com.stepstone.base.common.entrypoint.SCListingScreenEntryPoint;
import com.stepstone.base.common.entrypoint.SCScreenEntryPoint;
import com.stepstone.base.core.tracking.command.BasePageView;
import com.stepstone.base.core.tracking.command.TrackingParamsUtils;
import com.stepstone.base.core.tracking.reporter.SCAdjustReporter;
import com.stepstone.base.core.tracking.reporter.SCFirebaseAnalyticsReporter;
import com.stepstone.base.core.tracking.reporter.SCSSAReporter;
import com.stepstone.base.core.tracking.reporter.SCSitecatalystReporter;
import com.stepstone.base.db.model.Listing;
import com.stepstone.base.util.analytics.AdjustEventValuesProvider;
import com.stepstone.base.util.analytics.command.event.util.SCListingTrackingParamsResolver;
import com.stepstone.base.util.dependencies.DependencyInjector;

import java.io.Serializable;
import java.util.LinkedHashMap;
import java.util.Map;
import java.util.Objects;

import javax.inject.Inject;

import ssa.analytics.tracking.model.SSAReportType;

public class SCAbstractEnterListingEvent extends BasePageView {
    @Inject
    public AdjustEventValuesProvider adjustEventValuesProvider;
    @Inject
    public SCListingTrackingParamsResolver listingTrackingParamsResolver;

    /**
     * Listing model whose getters supply every value sent to the reporters.
     */
    private final Listing listing;
    /**
     * May be null; trackSsa compares it against the recommendation entry point.
     */
    private final SCScreenEntryPoint entryPoint;
    private final boolean searchFlow;
    private final boolean listingSwipe;
    /**
     * May be null; when set it becomes listing.source and can override the SSA report type.
     */
    private final String listingSource;

    public SCAbstractEnterListingEvent(@NonNull Application application,
                                       @NonNull Listing listing,
                                       @Nullable SCScreenEntryPoint entryPoint,
                                       boolean searchFlow,
                                       boolean listingSwipe,
                                       @Nullable String listingSource) {
        super(application);
        this.listing = listing;
        this.entryPoint = entryPoint;
        this.searchFlow = searchFlow;
        this.listingSwipe = listingSwipe;
        this.listingSource = listingSource;
        // Injection runs last, after every field is set; the tracking methods read both injected
        // fields, so they rely on this call having filled them.
        DependencyInjector.inject(this);
    }

    /**
     * Gives subclasses read access to the entry point, which may be null.
     */
    protected final SCScreenEntryPoint getEntryPoint() {
        return entryPoint;
    }

    @Override
    public void trackAdjust(@NonNull SCAdjustReporter adjustReporter) {
        // Both parameter sets are reset before the two track calls. The view token is paired with
        // the callback event and the apply token with the partner event, each with the listing's
        // server id.
        adjustReporter.resetCallbackParameters();
        adjustReporter.resetPartnerParameters();
        adjustReporter.trackListingCallbackEvent(adjustEventValuesProvider.getListingViewToken(), listing.getServerId());
        adjustReporter.trackListingPartnerEvent(adjustEventValuesProvider.getListingApplyToken(), listing.getServerId());
    }

    @Override
    public void trackFirebase(@NonNull SCFirebaseAnalyticsReporter firebaseAnalyticsReporter) {
        // The event is logged even without a job sector; buildJobSectorParams then returns an
        // empty map.
        firebaseAnalyticsReporter.logEventWithParams("Listing_View", buildJobSectorParams());
    }

    @NonNull
    protected final Map<String, Object> buildTrackingData() {
        // LinkedHashMap keeps keys in insertion order. Values from the listing getters go in even
        // when null, while view values and the listing source are added only when non-null.
        Map<String, Object> trackingData = new LinkedHashMap<>();
        trackingData.put("job.viewevent", "1");
        trackingData.put("job.listingID", listing.getServerId());
        trackingData.put("job.category", listing.getCategory());
        trackingData.put("job.zipandregion", listing.getZipAndRegion());
        trackingData.put("job.sector", listing.getJobSector());
        trackingData.put("job.location", listing.getLocation());
        trackingData.put("job.companyID", listing.getCompanyId());
        trackingData.put("job.companyname", listing.getCompanyName());
        trackingData.put("job.country", listing.getCountry());
        trackingData.put("job.maincategories", listing.getMainCategories());
        if (listing.getViewValues() != null) {
            trackingData.put("job.viewvalues", listing.getViewValues());
        }
        if (listingSource != null) {
            trackingData.put("listing.source", listingSource);
        }
        // Both helpers pass resolver output through TrackingParamsUtils.addParam rather than a
        // plain put.
        addApplicationFormType(trackingData);
        addJobState(trackingData);
        // When there is no swipe the user.listingswipe key is absent, not set to "0".
        if (listingSwipe) {
            k.a.a.a("Tracking listing swipe", new Object[0]);
            trackingData.put("user.listingswipe", "1");
        }
        return trackingData;
    }

    @NonNull
    private Map<String, Serializable> buildJobSectorParams() {
        Map<String, Serializable> params = new LinkedHashMap<>();
        String jobSector = listing.getJobSector();
        // A null or empty sector leaves the map empty; a non-empty blank sector such as " " is
        // still added.
        if (jobSector != null && jobSector.length() != 0) {
            params.put("job_sector", listing.getJobSector());
        }
        return params;
    }

    @Override
    public void trackSsa(@NonNull SCSSAReporter eventReporter) {
        SSAReportType reportType;
        // The branch order sets priority. The source check comes before searchFlow, so a search
        // visit with this source still reports LAST_REPORTED. searchFlow comes before the entry
        // point. For example, searchFlow false with the recommendation entry point gives
        // LAST_REPORTED, and a null entry point falls through Objects.equals to NONE.
        if ("resultlist-dynamic_recommender-zero-rl".equals(listingSource)) {
            reportType = SSAReportType.LAST_REPORTED;
        } else if (searchFlow) {
            reportType = SSAReportType.SEARCH;
        } else if (Objects.equals(entryPoint, SCListingScreenEntryPoint.SingleListing.Recommendation.INSTANCE)) {
            reportType = SSAReportType.LAST_REPORTED;
        } else {
            reportType = SSAReportType.NONE;
        }
        eventReporter.trackListingView(reportType, listing.getServerId());
    }

    /**
     * Writes job.posteddate into the caller's map, so that map must be mutable, like the one
     * buildTrackingData returns. When hasPostedDate is true, the three date strings go through
     * Long.parseLong, which throws NumberFormatException for text that is not a decimal long.
     */
    protected final void reportSitecatalyst(@NonNull SCSitecatalystReporter sitecatalystReporter, @NonNull Map<String, Object> trackData) {
        if (listing.hasPostedDate()) {
            trackData.put("job.posteddate", listingTrackingParamsResolver.resolvePostedDate(
                    Long.parseLong(listing.getDateOriginal()),
                    Long.parseLong(listing.getDatePosted()),
                    Long.parseLong(listing.getDateExpire()))
            );
        }
        sitecatalystReporter.trackAction("ListingView", trackData);
    }

    private void addApplicationFormType(@NonNull Map<String, Object> trackData) {
        TrackingParamsUtils.addParam(trackData, "job.applicationformtype",
                listingTrackingParamsResolver.resolveApplicationFormType(listing.getApplicationFormType()));
    }

    private void addJobState(@NonNull Map<String, Object> trackData) {
        TrackingParamsUtils.addParam(trackData, "job.state",
                listingTrackingParamsResolver.resolveJobState(listing.getJobState()));
    }
}
