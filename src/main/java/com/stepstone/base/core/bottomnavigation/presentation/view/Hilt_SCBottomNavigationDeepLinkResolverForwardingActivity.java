/*
 * Base class for the deep-link forwarding activity: it passes the given class to
 * SCAbstractDeepLinkForwardingActivity and adds Hilt field injection. A listener registered in the
 * constructor calls injectActivity when the context becomes available, and a flag allows only one
 * injection.
 */
package com.stepstone.base.core.bottomnavigation.presentation.view;

import android.content.Context;

import com.stepstone.base.common.activity.SCAbstractDeepLinkForwardingActivity;

import dagger.hilt.internal.GeneratedComponentManager;
import dagger.hilt.internal.UnsafeCasts;

public abstract class Hilt_SCBottomNavigationDeepLinkResolverForwardingActivity extends SCAbstractDeepLinkForwardingActivity {
    private boolean injected = false;

    Hilt_SCBottomNavigationDeepLinkResolverForwardingActivity(Class<?> type) {
        // The superclass constructor runs first, so the listener is registered only after the
        // superclass has received the type.
        super(type);
        registerContextListener();
    }

    private void registerContextListener() {
        addOnContextAvailableListener(new androidx.activity.contextaware.OnContextAvailableListener() {
            @Override
            public void onContextAvailable(Context context) {
                injectActivity();
            }
        });
    }

    @Override
    protected void injectActivity() {
        if (!injected) {
            // The cast of the component fails with a ClassCastException unless the component
            // implements SCBottomNavigationDeepLinkResolverForwardingActivityInjector.
            injected = true;
            ((SCBottomNavigationDeepLinkResolverForwardingActivityInjector) ((GeneratedComponentManager<?>) UnsafeCasts.unsafeCast(this)).generatedComponent()).inject((SCBottomNavigationDeepLinkResolverForwardingActivity) UnsafeCasts.unsafeCast(this));
        }
    }
}
