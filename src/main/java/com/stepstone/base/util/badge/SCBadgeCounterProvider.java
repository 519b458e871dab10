/*
 * Keeps the Application passed in by the injector in a single shared instance of this class.
 */
package com.stepstone.base.util.badge;

import android.app.Application;

import javax.inject.Inject;
import javax.inject.Singleton;

@Singleton
public class SCBadgeCounterProvider {

    private Application application;

    @Inject
    public SCBadgeCounterProvider(Application application) {
        this.application = application;
    }
}
