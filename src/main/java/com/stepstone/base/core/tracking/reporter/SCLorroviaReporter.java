/*
 * Sends events to Lorrovia through its API wrapper. configure initializes the wrapper with an
 * application id read from string resources, then turns debug mode off. track places a map of
 * custom variables on the wrapper and then records a named event. The static track$default helper
 * lets callers omit the map.
 */
package com.stepstone.base.core.tracking.reporter;

import android.app.Application;

import com.stepstone.base.core.tracking.R;
import com.stepstone.base.core.tracking.wrapper.SCLorroviaApiWrapper;

import kotlin.collections.MapsKt;
import kotlin.jvm.internal.Intrinsics;

import java.util.Map;

import javax.inject.Inject;
import javax.inject.Singleton;

@Singleton
public final class SCLorroviaReporter {
    private final Application application;
    private final SCLorroviaApiWrapper lorroviaApiWrapper;

    @Inject
    public SCLorroviaReporter(Application application, SCLorroviaApiWrapper lorroviaApiWrapper) {
        Intrinsics.checkParameterIsNotNull(application, "application");
        Intrinsics.checkParameterIsNotNull(lorroviaApiWrapper, "lorroviaApiWrapper");
        this.application = application;
        this.lorroviaApiWrapper = lorroviaApiWrapper;
    }

    public final void configure() {
        String appId = application.getString(R.string.sc_settings_tracking_lorrovia_application_id);
        // Throws if the resource string is null, so initialize is never given null.
        Intrinsics.checkExpressionValueIsNotNull(appId, "appId");
        lorroviaApiWrapper.initialize(appId);
        // Runs after initialize, so debug mode is turned off on a wrapper that has already been
        // initialized.
        lorroviaApiWrapper.setDebugMode(false);
    }

    // Default-argument bridge: customVariables falls back to an empty map
    public static void track$default(SCLorroviaReporter sCLorroviaReporter, String str, Map map, int i, Object obj) {
        // Bit value 2 marks the second argument as omitted. With i = 2 the map is replaced by an
        // empty map; with i = 0 the passed map is kept.
        if ((i & 2) != 0) {
            map = MapsKt.emptyMap();
        }
        sCLorroviaReporter.track(str, map);
    }

    public final void track(String event, Map<String, ? extends Object> customVariables) {
        Intrinsics.checkParameterIsNotNull(event, "event");
        Intrinsics.checkParameterIsNotNull(customVariables, "customVariables");
        // Custom variables are set before trackEvent, so they are already on the wrapper when the
        // event is recorded.
        lorroviaApiWrapper.setCustomVariables(customVariables);
        lorroviaApiWrapper.trackEvent(event);
    }
}
