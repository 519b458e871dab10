/*
 * Drives a ComScore API wrapper from app-level calls. configure passes a publisher id and secret,
 * read from string resources, to the wrapper. start forwards unchanged. resume reports foreground
 * and pause reports background. The Application is held only to read those resources.
 */
package com.stepstone.base.core.tracking.reporter;

import android.app.Application;

import com.stepstone.base.core.tracking.R;
import com.stepstone.base.core.tracking.wrapper.SCComScoreApiWrapper;

import kotlin.jvm.internal.Intrinsics;

import javax.inject.Inject;
import javax.inject.Singleton;

@Singleton
public final class SCComScoreReporter {
    private final Application application;
    private final SCComScoreApiWrapper comScoreApiWrapper;

    @Inject
    public SCComScoreReporter(Application application, SCComScoreApiWrapper comScoreApiWrapper) {
        // Each check throws if its argument is null, so both fields are non-null once construction
        // finishes.
        Intrinsics.checkParameterIsNotNull(application, "application");
        Intrinsics.checkParameterIsNotNull(comScoreApiWrapper, "comScoreApiWrapper");
        this.application = application;
        this.comScoreApiWrapper = comScoreApiWrapper;
    }

    public final void start() {
        comScoreApiWrapper.start();
    }

    public final void configure() {
        SCComScoreApiWrapper sCComScoreApiWrapper = this.comScoreApiWrapper;
        String string = this.application.getString(R.string.sc_settings_tracking_comscore_publisher_id);
        // These checks throw if getString returned null, so the wrapper's configure is reached
        // only when both strings are non-null.
        kotlin.jvm.internal.Intrinsics.checkExpressionValueIsNotNull(string, "application.getString(R.…ng_comscore_publisher_id)");
        String string2 = this.application.getString(R.string.sc_settings_tracking_comscore_publisher_secret);
        kotlin.jvm.internal.Intrinsics.checkExpressionValueIsNotNull(string2, "application.getString(R.…omscore_publisher_secret)");
        sCComScoreApiWrapper.configure(string, string2);
    }

    /**
     * resume maps to the wrapper's onForeground and pause to onBackground.
     */
    public final void resume() {
        this.comScoreApiWrapper.onForeground();
    }

    public final void pause() {
        this.comScoreApiWrapper.onBackground();
    }
}
