/*
 * Reports a "Mark As Applied" Sitecatalyst action from three optional date strings rather than a
 * listing. The ext_apply.mark_as_appliedclick flag is always sent. job.posteddate is added only
 * when all three dates are non-blank, and the injected resolver turns them into one value.
 */
package com.stepstone.base.util.analytics.command.event;

import android.app.Application;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import com.stepstone.base.core.tracking.command.BasePageView;
import com.stepstone.base.core.tracking.reporter.SCSitecatalystReporter;
import com.stepstone.base.util.analytics.command.event.util.SCListingTrackingParamsResolver;
import com.stepstone.base.util.dependencies.DependencyInjector;

import java.util.LinkedHashMap;
import java.util.Map;

import javax.inject.Inject;

public final class SCApplyBottomSheetMarkAsAppliedClickedEvent extends BasePageView {

    @Inject
    public SCListingTrackingParamsResolver listingTrackingParamsResolver;

    @Nullable
    private final String dateOriginal;

    @Nullable
    private final String datePosted;

    @Nullable
    private final String dateExpire;

    /**
     * All three dates may be null or blank; that only drops job.posteddate and never blocks the
     * event.
     */
    public SCApplyBottomSheetMarkAsAppliedClickedEvent(@NonNull Application application, @Nullable String dateOriginal, @Nullable String datePosted, @Nullable String dateExpire) {
        super(application);
        this.dateOriginal = dateOriginal;
        this.datePosted = datePosted;
        this.dateExpire = dateExpire;
        DependencyInjector.inject(this);
    }

    @Override
    public void trackSitecatalyst(@NonNull SCSitecatalystReporter sitecatalystReporter) {
        sitecatalystReporter.trackAction("Mark As Applied", buildTrackingData());
    }

    @NonNull
    private Map<String, Object> buildTrackingData() {
        Map<String, Object> trackingData = new LinkedHashMap<>();
        // All three must be non-blank. For example, "100", " " and "300" skip the posted date
        // because the middle one is blank. Non-blank values go to Long.parseLong untrimmed, so "
        // 5" or "abc" throws NumberFormatException.
        if (!isNullOrBlank(dateOriginal) && !isNullOrBlank(datePosted) && !isNullOrBlank(dateExpire)) {
            trackingData.put("job.posteddate", listingTrackingParamsResolver.resolvePostedDate(
                    Long.parseLong(dateOriginal),
                    Long.parseLong(datePosted),
                    Long.parseLong(dateExpire)));
        }
        // Added after the optional date, so in the LinkedHashMap it follows job.posteddate when
        // both are present.
        trackingData.put("ext_apply.mark_as_appliedclick", "1");
        return trackingData;
    }

    // True for null, empty or whitespace-only text.
    private static boolean isNullOrBlank(@Nullable String value) {
        if (value == null) {
            return true;
        }
        for (int index = 0; index < value.length(); index++) {
            char ch = value.charAt(index);
            // Checking both methods also treats a no-break space, which isWhitespace rejects but
            // isSpaceChar accepts, as blank.
            if (!Character.isWhitespace(ch) && !Character.isSpaceChar(ch)) {
                return false;
            }
        }
        return true;
    }
}
