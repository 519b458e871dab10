/*
 * Singleton factory that creates a new PageView bound to the injected Application on each
 * createPageView call and keeps no other state.
 */
package com.stepstone.feature.appstepper.analytics.pageview.factory;

import android.app.Application;

import com.stepstone.feature.appstepper.analytics.pageview.PageView;

import kotlin.jvm.internal.Intrinsics;

import javax.inject.Inject;
import javax.inject.Singleton;

@Singleton
public final class SCAppStepperPageViewFactory {

    private final Application application;

    @Inject
    public SCAppStepperPageViewFactory(Application application) {
        Intrinsics.checkParameterIsNotNull(application, "application");
        this.application = application;
    }

    /**
     * Returns a fresh instance on every call, so callers never share a PageView through this
     * factory.
     */
    public final PageView createPageView() {
        return new PageView(application);
    }
}
