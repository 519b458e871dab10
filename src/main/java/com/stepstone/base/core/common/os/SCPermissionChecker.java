/*
 * Answers whether the app holds a given Android permission, provided as an injected singleton.
 */
package com.stepstone.base.core.common.os;

import android.app.Application;
import android.content.pm.PackageManager;
import android.support.v4.content.ContextCompat;

import javax.inject.Inject;
import javax.inject.Singleton;

@Singleton
public final class SCPermissionChecker {

    private final Application application;

    @Inject
    public SCPermissionChecker(Application application) {
        this.application = application;
    }

    public final boolean hasPermission(String permissionName) {
        // Uses the Application context, so the answer is the app-wide grant state; any result
        // other than PERMISSION_GRANTED gives false.
        return (ContextCompat.checkSelfPermission(application, permissionName) == PackageManager.PERMISSION_GRANTED);
    }
}
