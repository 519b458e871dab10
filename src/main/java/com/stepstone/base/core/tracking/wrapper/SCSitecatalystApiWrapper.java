/*
 * Groups static calls into the com.adobe.mobile SDK behind one injectable singleton that holds no
 * state. Each method null-checks its arguments and forwards them. sendPushToken, trackAction and
 * trackState also pass a formatted message to a.a, and getVisitorId returns the SDK's value as is.
 */
package com.stepstone.base.core.tracking.wrapper;

import android.app.Activity;
import android.content.Context;
import android.content.Intent;

import com.adobe.mobile.c_2;
import com.adobe.mobile.l;

import kotlin.jvm.internal.Intrinsics;

import java.util.Map;

import javax.inject.Singleton;

import k.a.a;

@Singleton
public final class SCSitecatalystApiWrapper {

    public final void setDebugLogging(boolean enabled) {
        // Boxing with Boolean.valueOf selects the overload that takes a Boolean rather than the
        // int one used by setDelay.
        l.a(Boolean.valueOf(enabled));
    }

    public final void setDelay(int delay) {
        l.a(delay);
    }

    public final void setContext(Context context) {
        Intrinsics.checkParameterIsNotNull(context, "context");
        l.a(context);
    }

    public final void trackIntent(Context context, Intent intent) {
        Intrinsics.checkParameterIsNotNull(context, "context");
        // Only context is null-checked; the intent goes to the SDK as given, so a null intent is
        // passed through.
        c_2.a(context, intent);
    }

    public final void trackActivity(Activity activity) {
        Intrinsics.checkParameterIsNotNull(activity, "activity");
        l.a(activity);
    }

    public final void pauseLifecycle() {
        l.a();
    }

    public final void sendPushToken(String token) {
        Intrinsics.checkParameterIsNotNull(token, "token");
        l.a(token);
        a.a("push token sent to adobe: " + token);
    }

    public final void trackAction(String action, Map<String, ? extends Object> contextData) {
        Intrinsics.checkParameterIsNotNull(action, "action");
        Intrinsics.checkParameterIsNotNull(contextData, "contextData");
        a.a("Tracking Sitecatalyst action: %s, data: %s", new Object[]{action, contextData});
        // The raw Map cast drops the wildcard type so the map is accepted as the argument; the
        // cast makes no copy.
        c_2.a(action, (Map)contextData);
    }

    public final void trackState(String state, Map<String, ? extends Object> contextData) {
        Intrinsics.checkParameterIsNotNull(state, "state");
        Intrinsics.checkParameterIsNotNull(contextData, "contextData");
        a.a("Tracking Sitecatalyst state: %s, data: %s", new Object[]{state, contextData});
        c_2.b(state, (Map)contextData);
    }

    public final String getVisitorId() {
        return c_2.a();
    }

}
