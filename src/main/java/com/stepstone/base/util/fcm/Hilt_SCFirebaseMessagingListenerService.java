/*
 * Injects dependencies into the messaging service as it starts. onCreate calls injectIfNeeded
 * before the superclass setup runs. That method gets the generated component from the lazily built
 * component manager and passes the service to its inject method. The manager is created only once
 * and is shared across threads through double-checked locking on a private lock object.
 */
package com.stepstone.base.util.fcm;

import com.google.firebase.messaging.FirebaseMessagingService;

import app.injection.FirebaseServiceComponent;

import dagger.hilt.android.internal.managers.ServiceComponentManager;

import dagger.hilt.internal.GeneratedComponentManager;
import dagger.hilt.internal.UnsafeCasts;

public abstract class Hilt_SCFirebaseMessagingListenerService extends FirebaseMessagingService implements GeneratedComponentManager<Object> {
    private volatile ServiceComponentManager componentManager;
    private final Object componentLock = new Object();
    private boolean injected = false;

    @Override
    public final Object generatedComponent() {
        return componentManager().generatedComponent();
    }

    @Override
    public void onCreate() {
        injectIfNeeded();
        super.onCreate();
    }

    /**
     * The volatile field lets later calls skip the lock once it is set. The second null test
     * inside the lock stops two racing threads from each creating a manager.
     */
    public final ServiceComponentManager componentManager() {
        if (componentManager == null) {
            synchronized (componentLock) {
                if (componentManager == null) {
                    componentManager = createComponentManager();
                }
            }
        }
        return componentManager;
    }

    /**
     * Creates this service's component manager.
     */
    protected ServiceComponentManager createComponentManager() {
        return new ServiceComponentManager(this);
    }

    /**
     * This method is executed in {@link #onCreate()} before {@code super.onCreate()}
     * is executed from here.
     */
    protected void injectIfNeeded() {
        // The flag limits injection to one run per instance, even if this is called again.
        if (injected) {
            return;
        }
        injected = true;
        ((FirebaseServiceComponent) this.generatedComponent()).inject((SCFirebaseMessagingListenerService) UnsafeCasts.unsafeCast(this));
    }
}
