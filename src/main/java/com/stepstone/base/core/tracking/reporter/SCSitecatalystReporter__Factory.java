/*
 * Toothpick factory for SCSitecatalystReporter. It looks up five dependencies in the root scope:
 * the Application, the Sitecatalyst API wrapper, the tracking parameters provider, the location
 * services checker and the permission checker. It passes all five to the constructor.
 */
package com.stepstone.base.core.tracking.reporter;

import android.app.Application;

import com.stepstone.base.core.common.os.SCLocationServicesChecker;
import com.stepstone.base.core.common.os.permissions.SCPermissionChecker;
import com.stepstone.base.core.tracking.TrackingParamsProvider;
import com.stepstone.base.core.tracking.wrapper.SCSitecatalystApiWrapper;

import toothpick.Factory;
import toothpick.Scope;

public final class SCSitecatalystReporter__Factory implements Factory<SCSitecatalystReporter> {
    @Override
    public Scope getTargetScope(Scope scope) {
        return scope.getRootScope();
    }

    @Override
    public SCSitecatalystReporter createInstance(Scope scope) {
        // All five lookups use this root scope, whichever scope made the request.
        Scope targetScope = getTargetScope(scope);
        Application application = targetScope.getInstance(Application.class);
        SCSitecatalystApiWrapper sCSitecatalystApiWrapper =
                targetScope.getInstance(SCSitecatalystApiWrapper.class);
        TrackingParamsProvider trackingParamsProvider =
                targetScope.getInstance(TrackingParamsProvider.class);
        SCLocationServicesChecker sCLocationServicesChecker =
                targetScope.getInstance(SCLocationServicesChecker.class);
        SCPermissionChecker sCPermissionChecker =
                targetScope.getInstance(SCPermissionChecker.class);
        // Arguments are passed by position. Their order must match the SCSitecatalystReporter
        // constructor: application, wrapper, params provider, location checker, permission
        // checker.
        return new SCSitecatalystReporter(
                application,
                sCSitecatalystApiWrapper,
                trackingParamsProvider,
                sCLocationServicesChecker,
                sCPermissionChecker);
    }

    @Override
    public boolean hasProvidesSingletonInScopeAnnotation() {
        return false;
    }

    /**
     * Reports the class as scope-annotated, paired with the root target scope above.
     */
    @Override
    public boolean hasScopeAnnotation() {
        return true;
    }
}
