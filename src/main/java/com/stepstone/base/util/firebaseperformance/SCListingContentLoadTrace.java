/*
 * Records a performance trace named listing_content_load for one Listing. The listing's company id
 * and apply type are put as attributes after the trace starts and before it stops.
 */
package com.stepstone.base.util.firebaseperformance;

import com.stepstone.base.core.tracking.wrapper.SCFirebasePerformanceApiWrapper;
import com.stepstone.base.data.mapper.SCListingMapper;
import com.stepstone.base.domain.model.Listing;

import i.n;

import javax.inject.Inject;

public final class SCListingContentLoadTrace extends FirebaseTrace {
    @Inject
    public SCListingContentLoadTrace(SCFirebasePerformanceApiWrapper firebasePerformanceApiWrapper, SCListingMapper listingMapper) {
        super(firebasePerformanceApiWrapper);
    }

    public final void recordListing(Listing listing) {
        startTrace("listing_content_load");
        putAttribute(n.a("listing_company_id", String.valueOf(listing.getCompanyId())));
        // Uses NotSupported when applyInfo is null or its apply type is empty; for example, an
        // apply type of "" becomes NotSupported, while any non-empty type is passed through as is.
        putAttribute(n.a("listing_apply_type", (listing.getApplyInfo() == null || listing.getApplyInfo().getApplyType().length() == 0) ? "NotSupported" : listing.getApplyInfo().getApplyType()));
        // Called last so that both attributes are recorded on this trace.
        super.stopTrace();
    }
}
