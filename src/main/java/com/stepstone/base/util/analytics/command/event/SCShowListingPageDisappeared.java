/*
 * Tells the IVW reporter that the listing page has disappeared, passing an empty string; only
 * trackIvw is overridden, and the Application is all it needs.
 */
package com.stepstone.base.util.analytics.command.event;

import android.app.Application;

import com.stepstone.base.core.tracking.event.BasePageView;
import com.stepstone.base.core.tracking.reporter.SCIVWReporter;

import javax.inject.Inject;

public final class SCShowListingPageDisappeared extends BasePageView {

    @Inject
    public SCShowListingPageDisappeared(Application application) {
        super(application);

    }

    @Override
    public void trackIvw(SCIVWReporter ivwReporter) {
        ivwReporter.trackPageDisappeared("");
    }
}
