/*
 * Wraps the Lorrovia SDK's static entry points behind one injectable object bound to the
 * Application. initialize passes the Application and the app id. Event tracking, debug mode,
 * custom variables and the feedback form each forward their argument to m.b.
 */
package com.stepstone.base.core.tracking.wrapper;

import android.app.Application;

import androidx.fragment.app.f_2;

import com.lorrovia.sdk.ubform.m;

import kotlin.jvm.internal.Intrinsics;

import java.util.HashMap;
import java.util.Map;

import javax.inject.Inject;
import javax.inject.Singleton;

@Singleton
public final class SCLorroviaApiWrapper {
    private final Application application;

    @Inject
    public SCLorroviaApiWrapper(Application application) {
        Intrinsics.checkParameterIsNotNull(application, "application");
        this.application = application;
    }

    public final void initialize(String appId) {
        Intrinsics.checkParameterIsNotNull(appId, "appId");
        // mask 12: the SDK's defaults are used for the last two arguments
        m.a(m.b, this.application, appId, null, null, 12, null);
    }

    public final void trackEvent(String event) {
        Intrinsics.checkParameterIsNotNull(event, "event");
        m.b.a(this.application, event);
    }

    public final void setDebugMode(boolean enabled) {
        m.b.a(enabled);
    }

    public final void setCustomVariables(Map<String, ? extends Object> customVariables) {
        Intrinsics.checkParameterIsNotNull(customVariables, "customVariables");
        // The caller's map is copied into a new HashMap, so later changes to the caller's map do
        // not reach the SDK through this argument, and the SDK always gets a HashMap whatever map
        // type was passed.
        m.b.a(new HashMap<String, Object>(customVariables));
    }

    public final void showFeedbackForm(f_2 fragmentManager) {
        Intrinsics.checkParameterIsNotNull(fragmentManager, "fragmentManager");
        m.b.a(fragmentManager);
    }

}
