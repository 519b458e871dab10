/*
 * Passes view events, pause, resume, flush and offer calls on to static entry points of d_2, after
 * rejecting null arguments with an exception. Both view events go through logEvent. logEvent first
 * passes k.a.a.a a message naming the category and event type, then hands the event constant,
 * category and comment to d_2.a. The class has no fields. One instance is shared from the root
 * scope through its factory.
 */
package com.stepstone.base.core.tracking.wrapper;

import android.content.Context;

import de.infonline.lib.b;
import de.infonline.lib.d_2;

import kotlin.jvm.internal.Intrinsics;

import javax.inject.Singleton;

/**
 * Wrapper of the IVW (INFOnline) library.
 */
@Singleton
public final class SCIVWApiWrapper {

    // Default-argument entry point: bit 2 of the mask replaces the comment with an empty one.
    public static void trackViewAppeared$default(SCIVWApiWrapper wrapper, String category, String comment, int mask, Object marker) {
        wrapper.trackViewAppeared(category, (mask & 2) != 0 ? "" : comment);
    }

    public void trackViewAppeared(String category, String comment) {
        Intrinsics.checkParameterIsNotNull(category, "category");
        Intrinsics.checkParameterIsNotNull(comment, "comment");
        logEvent(b.ViewAppeared, category, comment);
    }

    // Default-argument entry point: bit 2 of the mask replaces the comment with an empty one.
    public static void trackViewDisappeared$default(SCIVWApiWrapper wrapper, String category, String comment, int mask, Object marker) {
        wrapper.trackViewDisappeared(category, (mask & 2) != 0 ? "" : comment);
    }

    public void trackViewDisappeared(String category, String comment) {
        Intrinsics.checkParameterIsNotNull(category, "category");
        Intrinsics.checkParameterIsNotNull(comment, "comment");
        logEvent(b.ViewDisappeared, category, comment);
    }

    /**
     * pauseTracking, resumeTracking and flush each forward one call with no flag or check of their
     * own, so repeated calls each reach d_2.
     */
    public void pauseTracking() {
        d_2.r();
    }

    public void resumeTracking() {
        d_2.s();
    }

    public void flush() {
        d_2.v();
    }

    /**
     * Passes false as the third argument. Unlike the view events, this path does not go through
     * logEvent.
     */
    public void trackOffer(Context context, String offerIdentifier) {
        Intrinsics.checkParameterIsNotNull(context, "context");
        Intrinsics.checkParameterIsNotNull(offerIdentifier, "offerIdentifier");
        d_2.a(context, offerIdentifier, false);
    }

    private void logEvent(b eventType, String category, String comment) {
        k.a.a.a("Tracking IVW event: " + category + ", eventType: " + eventType, new Object[0]);
        d_2.a(eventType, category, comment);
    }
}
