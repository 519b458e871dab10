/*
 * Builds intents for the alert screens. A create intent targets one of two activities depending on
 * the job agent feature flag, and an edit intent carries an alert id. The create intent holds the
 * "clickLocation" and "jobAgentSource" extras that SCAbstractAlertActivity's extra injector reads,
 * plus optional search-type extras. Parameters checked with Intrinsics throw on null before any
 * intent is built.
 */
package com.stepstone.base.screen.alerts;

import android.app.Application;
import android.content.Intent;

import com.stepstone.base.db.SearchType;
import background.FeatureResolver;
import com.stepstone.base.screen.alerts.create.SCCreateAlertActivity;
import com.stepstone.base.screen.alerts.create.SCCreateJobAgentAlertActivity;
import com.stepstone.base.screen.alerts.edit.SCEditAlertActivity;
import com.stepstone.base.util.jobagent.JobAgentSource;

import kotlin.jvm.internal.Intrinsics;

import javax.inject.Inject;

public final class SCAlertIntentFactory {

    private final FeatureResolver featureResolver;
    private final Application context;

    @Inject
    public SCAlertIntentFactory(FeatureResolver featureResolver, Application context) {
        Intrinsics.checkParameterIsNotNull(featureResolver, "featureResolver");
        Intrinsics.checkParameterIsNotNull(context, "context");
        this.featureResolver = featureResolver;
        this.context = context;
    }

    public final Intent createAlertIntent(SearchType searchType, Object args, int[] enterLocation, JobAgentSource jobAgentSource) {
        Intrinsics.checkParameterIsNotNull(jobAgentSource, "jobAgentSource");

        // The feature flag is read on every call, so a change applies to the next intent created.
        Intent intent = isJobAgentFeatureEnabled()
                ? new Intent(context, SCCreateJobAgentAlertActivity.class)
                : new Intent(context, SCCreateAlertActivity.class);

        // Search-type extras are added only when a type is given, and the type itself goes under
        // "searchType".
        if (searchType != null) {
            searchType.addExtras(intent, args);
            intent.putExtra("searchType", searchType);
        }

        if (enterLocation != null) {
            intent.putExtra("clickLocation", enterLocation);
        }

        // Always added, as the source's string value.
        intent.putExtra("jobAgentSource", jobAgentSource.getValue());

        return intent;
    }

    public final Intent createAlertIntentAtLocation(int[] location, JobAgentSource jobAgentSource) {
        Intrinsics.checkParameterIsNotNull(location, "startLocation");
        Intrinsics.checkParameterIsNotNull(jobAgentSource, "jobAgentSource");
        // Passes no search type or args, so the intent carries only the location and the source.
        return createAlertIntent(null, null, location, jobAgentSource);
    }

    public final Intent createEditAlertIntent(String alertId) {
        Intrinsics.checkParameterIsNotNull(alertId, "alertId");

        Intent intent = new Intent(context, SCEditAlertActivity.class);
        intent.putExtra("alertId", alertId);

        return intent;
    }

    private final boolean isJobAgentFeatureEnabled() {
        return featureResolver.isJobAgentEnabled();
    }
}
