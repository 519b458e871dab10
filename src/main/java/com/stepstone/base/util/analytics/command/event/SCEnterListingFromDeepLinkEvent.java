/*
 * Tracks entering a listing that was opened from a deep link. The constructor hands the listing
 * details to SCAbstractEnterListingEvent, keeps the deep-link URL and then injects the handler
 * field. When tracked, the parent's tracking data goes to the handler if it accepts the entry
 * point and URL; otherwise it goes to the SiteCatalyst reporter through the parent's
 * reportSitecatalyst.
 */
package com.stepstone.base.util.analytics.command.event;

import android.app.Application;

import com.stepstone.base.common.entrypoint.SCScreenEntryPoint;
import com.stepstone.base.core.tracking.reporter.SCSitecatalystReporter;
import com.stepstone.base.db.model.Listing;
import com.stepstone.base.util.analytics.command.event.util.SCListingDeepLinkTrackingHandler;
import com.stepstone.base.util.dependencies.DependencyInjector;

import java.util.Map;

import javax.inject.Inject;

public final class SCEnterListingFromDeepLinkEvent extends SCAbstractEnterListingEvent {

    @Inject
    public SCListingDeepLinkTrackingHandler listingDeepLinkTrackingHandler;

    private final String deepLinkUrl;

    public SCEnterListingFromDeepLinkEvent(Application application,
                                           Listing listing,
                                           SCScreenEntryPoint entryPoint,
                                           boolean isSearchFlow,
                                           String deepLinkUrl,
                                           boolean listingOpenedFromSwipe,
                                           String listingSource) {
        super(application, listing, entryPoint, isSearchFlow,listingOpenedFromSwipe,listingSource);

        this.deepLinkUrl = deepLinkUrl;
        // Injection runs last, after super and the URL assignment, so the handler field is still
        // null until this line.
        DependencyInjector.inject(this);
    }

    @Override
    public void trackSitecatalyst(SCSitecatalystReporter sitecatalystReporter) {
        Map<String, Object> trackingData = buildTrackingData();

        // The two branches are exclusive: data the handler accepts is not also sent through
        // reportSitecatalyst.
        if (listingDeepLinkTrackingHandler.canHandle(getEntryPoint(), deepLinkUrl)) {
            listingDeepLinkTrackingHandler.handle(trackingData, getEntryPoint(), deepLinkUrl);
        } else {
            reportSitecatalyst(sitecatalystReporter, trackingData);
        }
    }
}
