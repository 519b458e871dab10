/*
 * Base class for GCM task services that injects its dependencies right after the platform's own
 * onCreate runs.
 */
package com.stepstone.base.util.scheduler.common;

import com.google.android.gms.gcm.GcmTaskService;

import com.stepstone.base.util.dependencies.DependencyInjector;

public abstract class SCGcmTaskService extends GcmTaskService {
    @Override
    public void onCreate() {
        super.onCreate();
        DependencyInjector.inject(this);
    }
}
