/*
 * Turns session, page, action and lifecycle calls into calls on SCIVWApiWrapper, and keeps the
 * Application that the wrapper needs to track an offer. startSession sends the Application with a
 * fixed offer id. trackPage and trackAction make the same view call. pause and stop both pause
 * tracking, while resume restarts tracking and then flushes.
 */
package com.stepstone.base.core.tracking.reporter;

import android.app.Application;

import com.stepstone.base.core.tracking.wrapper.SCIVWApiWrapper;

import kotlin.jvm.internal.Intrinsics;

import javax.inject.Inject;
import javax.inject.Singleton;

@Singleton
public final class SCIVWReporter {

    private final Application application;
    private final SCIVWApiWrapper ivwApiWrapper;

    @Inject
    public SCIVWReporter(Application application, SCIVWApiWrapper ivwApiWrapper) {
        Intrinsics.checkParameterIsNotNull(application, "application");
        Intrinsics.checkParameterIsNotNull(ivwApiWrapper, "ivwApiWrapper");
        this.application = application;
        this.ivwApiWrapper = ivwApiWrapper;
    }


    public final void startSession() {
        // The offer id is a constant string literal, so every session start sends the same id.
        ivwApiWrapper.trackOffer(application, "YOUR_IVW_OFFER_ID");
    }
    public final void trackPage(String category) {
        Intrinsics.checkParameterIsNotNull(category, "category");
        // mask 2: the wrapper's default value is used for the second argument
        SCIVWApiWrapper.trackViewAppeared$default(this.ivwApiWrapper, category, null, 2, null);
    }
    public final void pause() {
        this.ivwApiWrapper.pauseTracking();
    }
    public final void resume() {
        // Tracking is resumed first and flush follows, so the flush never runs while tracking is
        // still paused by pause or stop.
        this.ivwApiWrapper.resumeTracking();
        this.ivwApiWrapper.flush();
    }

    public final void trackAction(String category) {
        Intrinsics.checkParameterIsNotNull(category, "category");
        // mask 2: the wrapper's default value is used for the second argument
        SCIVWApiWrapper.trackViewAppeared$default(this.ivwApiWrapper, category, null, 2, null);
    }

    public final void stop() {
        this.ivwApiWrapper.pauseTracking();
    }
}
