/*
 * Lazily builds the Hilt component manager for this service and uses it to field-inject the
 * SCService subclass once. The injection happens in onCreate, before the framework's own onCreate
 * runs.
 */
package com.stepstone.base.service;

import android.app.Service;

import dagger.hilt.android.internal.managers.ServiceComponentManager;
import dagger.hilt.internal.GeneratedComponentManagerHolder;
import dagger.hilt.internal.UnsafeCasts;

public abstract class Hilt_SCService extends Service implements GeneratedComponentManagerHolder {

    /**
     * Volatile so that the double-checked creation in componentManager publishes a fully built
     * manager to other threads.
     */
    private volatile ServiceComponentManager component;

    private final Object lock = new Object();

    private boolean injected = false;

    @Override
    public final Object generatedComponent() {
        return componentManager().generatedComponent();
    }

    /**
     * Gets the component manager, creating it if it doesn't exist yet.
     */
    public final ServiceComponentManager componentManager() {
        if (component == null) {
            synchronized (lock) {
                // Checked again under the lock so that two racing threads create only one manager.
                if (component == null) {
                    component = createComponent();
                }
            }
        }
        return component;
    }

    /**
     * Creates the component manager for this service.
     */
    protected ServiceComponentManager createComponent() {
        return new ServiceComponentManager(this);
    }

    /**
     * Injects the service if it has not yet been injected.
     */
    protected void inject() {
        if (!injected) {
            injected = true;
            ((SCServiceInjector) generatedComponent())
                    .injectSCService(UnsafeCasts.<SCService>unsafeCast(this));
        }
    }

    @Override
    public void onCreate() {
        // Injecting first sets the fields before the framework's onCreate runs, and the injected
        // flag turns any later inject call into a no-op.
        inject();
        super.onCreate();
    }

}
