/*
 * Keeps the Application for initialize, which chains calls on a c_2.c_3 built from it, with a true
 * flag and a one-element i_2 array, and hands the result to c_2.d. log and logException null-check
 * their argument and pass it to com.crashlytics.android.a.
 */
package com.stepstone.base.core.tracking.wrapper;

import android.app.Application;

import h.a.a.a.c_2;
import h.a.a.a.i_2;

import kotlin.jvm.internal.Intrinsics;

import javax.inject.Inject;
import javax.inject.Singleton;

@Singleton
public final class SCFabricApiWrapper {
    private final Application application;

    public final void initialize() {
        c_2.d(new c_2.c_3(this.application).a(true).a(new i_2[]{new com.crashlytics.android.a()}).a());
    }

    @Inject
    public SCFabricApiWrapper(Application application) {
        Intrinsics.checkParameterIsNotNull(application, "application");
        this.application = application;
    }

    public final void log(String logMessage) {
        Intrinsics.checkParameterIsNotNull(logMessage, "logMessage");
        com.crashlytics.android.a.a(logMessage);
    }

    public final void logException(Throwable error) {
        Intrinsics.checkParameterIsNotNull(error, "error");
        com.crashlytics.android.a.a(error);
    }

}
