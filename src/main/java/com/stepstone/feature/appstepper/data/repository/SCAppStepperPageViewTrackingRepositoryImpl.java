/*
 * Sends a page-view analytics event. trackPageView asks the page-view factory for a new page view
 * and hands it straight to the tracker manager. Both collaborators are injected once and never
 * reassigned, and @Singleton asks the injector for one shared instance.
 */
package com.stepstone.feature.appstepper.data.repository;

import com.stepstone.base.util.analytics.SCTrackerManager;
import com.stepstone.feature.appstepper.analytics.pageview.factory.SCAppStepperPageViewFactory;

import app.shared.base.domain.appstepper.repository.BaseAlertState;

import kotlin.jvm.internal.Intrinsics;

import javax.inject.Inject;
import javax.inject.Singleton;

@Singleton
public final class SCAppStepperPageViewTrackingRepositoryImpl implements BaseAlertState {
    private final SCTrackerManager trackerManager;
    private final SCAppStepperPageViewFactory pageViewFactory;

    @Inject
    public SCAppStepperPageViewTrackingRepositoryImpl(SCTrackerManager trackerManager, SCAppStepperPageViewFactory pageViewFactory) {
        // Kotlin's null checks throw before either field is set, so a built instance never holds a
        // null collaborator.
        Intrinsics.checkParameterIsNotNull(trackerManager, "trackerManager");
        Intrinsics.checkParameterIsNotNull(pageViewFactory, "pageViewFactory");
        this.trackerManager = trackerManager;
        this.pageViewFactory = pageViewFactory;
    }

    @Override
    public void trackPageView() {
        // The page view is created on every call, so two calls track two separately built events.
        this.trackerManager.track(this.pageViewFactory.createPageView());
    }
}
