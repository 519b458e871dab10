/*
 * Page-view command sent when an application has been confirmed, reporting a plain event to
 * Adjust, a page in a section to Sitecatalyst, and a fixed "Apply_Sent" event to Firebase. The
 * three ids may be null; they matter only to the Sitecatalyst report, which adds the job posted
 * date only when all three are present.
 */
package com.stepstone.base.util.analytics.command.pageview;

import android.app.Application;

import com.stepstone.base.R;
import com.stepstone.base.core.tracking.command.BasePageView;
import com.stepstone.base.core.tracking.reporter.SCAdjustReporter;
import com.stepstone.base.core.tracking.reporter.SCFirebaseAnalyticsReporter;
import com.stepstone.base.core.tracking.reporter.SCSitecatalystReporter;
import com.stepstone.base.util.analytics.AdjustEventValuesProvider;
import com.stepstone.base.util.analytics.command.event.util.SCListingTrackingParamsResolver;
import com.stepstone.base.util.dependencies.DependencyInjector;

import java.util.LinkedHashMap;
import java.util.Map;

import javax.inject.Inject;

import kotlin.text.StringsKt;
import kotlin.jvm.internal.Intrinsics;

public final class SCApplyConfirmationPageView extends BasePageView {

    @Inject
    public SCListingTrackingParamsResolver listingTrackingParamsResolver;

    @Inject
    public AdjustEventValuesProvider adjustEventValuesProvider;

    private final String listingServerId;
    private final String jobId;
    private final String companyId ;

    public SCApplyConfirmationPageView(Application application,
                                       String listingServerId,
                                       String jobId,
                                       String companyId) {
        super(application);
        Intrinsics.checkParameterIsNotNull(application, "application");

        // None of the ids are null-checked, unlike application.
        this.listingServerId = listingServerId;
        this.jobId = jobId;
        this.companyId = companyId;

        // Called after the fields are set, so both injected helpers are ready before any report
        // method runs.
        DependencyInjector.inject(this);
    }

    @Override
    public void reportToAdjust(SCAdjustReporter adjustReporter) {
        Intrinsics.checkParameterIsNotNull(adjustReporter, "adjustReporter");

        adjustReporter.trackEvent(adjustEventValuesProvider.getApplyConfirmationEventValue());
    }

    @Override
    public void reportToSitecatalyst(SCSitecatalystReporter sitecatalystReporter) {
        Intrinsics.checkParameterIsNotNull(sitecatalystReporter, "sitecatalystReporter");

        Map<String, Object> eventParams = new LinkedHashMap<String, Object>();

        // All three ids must be non-null and non-blank; if any one fails, the map stays empty and
        // "job.posteddate" is not sent.
        boolean hasCompanyParams = listingServerId != null &&
                !StringsKt.isBlank((CharSequence) listingServerId) &&
                jobId != null &&
                !StringsKt.isBlank((CharSequence) jobId) &&
                companyId != null &&
                !StringsKt.isBlank((CharSequence) companyId);

        if (hasCompanyParams) {
            // Each id is parsed as a long, so "42", "7" and "9" become 42, 7 and 9. A non-blank
            // value that is not a plain number, such as "42a", throws NumberFormatException here.
            String jobPostedData = listingTrackingParamsResolver.resolveJobPostedDate(
                    Long.parseLong(listingServerId),
                    Long.parseLong(jobId),
                    Long.parseLong(companyId));
            eventParams.put("job.posteddate", jobPostedData);
        }

        // State and section come from string resources, so their text can change per app build
        // without any code change.
        String state = getApplication().getString(R.string.sc_tracking_state_internal_apply_success);
        String section = getApplication().getString(
          R.string.sc_tracking_parameter_value_section_internal_apply_success);

        sitecatalystReporter.trackPageInSection(state, section, eventParams);
    }

    @Override
    public void reportToFirebase(SCFirebaseAnalyticsReporter firebaseAnalyticsReporter) {
        Intrinsics.checkParameterIsNotNull(firebaseAnalyticsReporter, "firebaseAnalyticsReporter");

        // Sends only a fixed event name, with no parameters.
        firebaseAnalyticsReporter.logEvent("Apply_Sent");
    }
}
