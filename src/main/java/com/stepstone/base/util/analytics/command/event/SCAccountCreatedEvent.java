/*
 * Records an account creation. Sitecatalyst gets a Register action with user.accountcreatedevent
 * set to "1". Adjust gets an event with the account-created token from the injected provider.
 * Firebase gets a Registration event with no parameters.
 */
package com.stepstone.base.util.analytics.command.event;

import android.app.Application;

import androidx.annotation.NonNull;

import com.stepstone.base.core.tracking.command.BasePageView;
import com.stepstone.base.core.tracking.reporter.SCAdjustReporter;
import com.stepstone.base.core.tracking.reporter.SCFirebaseAnalyticsReporter;
import com.stepstone.base.core.tracking.reporter.SCSitecatalystReporter;
import com.stepstone.base.util.analytics.AdjustEventValuesProvider;
import com.stepstone.base.util.dependencies.DependencyInjector;

import java.util.LinkedHashMap;
import java.util.Map;

import javax.inject.Inject;

public final class SCAccountCreatedEvent extends BasePageView {

    @Inject
    public AdjustEventValuesProvider adjustEventValuesProvider;

    public SCAccountCreatedEvent(@NonNull Application application) {
        super(application);
        // Injection comes after super, so adjustEventValuesProvider is set before trackAdjust
        // reads it.
        DependencyInjector.inject(this);
    }

    @Override
    public void trackSitecatalyst(@NonNull SCSitecatalystReporter sitecatalystReporter) {
        sitecatalystReporter.trackAction("Register", buildTrackingValue());
    }

    @NonNull
    private Map<String, Object> buildTrackingValue() {
        // Each call builds a new map that holds only the creation flag.
        Map<String, Object> parameters = new LinkedHashMap<>();
        parameters.put("user.accountcreatedevent", "1");
        return parameters;
    }

    @Override
    public void trackAdjust(@NonNull SCAdjustReporter adjustReporter) {
        adjustReporter.trackEvent(adjustEventValuesProvider.getAccountCreatedToken());
    }

    @Override
    public void trackFirebase(@NonNull SCFirebaseAnalyticsReporter firebaseAnalyticsReporter) {
        firebaseAnalyticsReporter.logEvent("Registration");
    }
}
