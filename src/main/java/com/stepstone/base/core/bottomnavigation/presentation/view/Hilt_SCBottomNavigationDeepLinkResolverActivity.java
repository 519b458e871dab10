/*
 * Base class that injects SCBottomNavigationDeepLinkResolverActivity's fields through Hilt. The
 * constructor registers a listener that calls injectActivity once the activity's context is
 * available, and an injected flag ensures that only the first call injects.
 */
package com.stepstone.base.core.bottomnavigation.presentation.view;

import android.content.Context;

import com.stepstone.base.common.activity.SCActivity;

import dagger.hilt.internal.GeneratedComponentManager;
import dagger.hilt.internal.UnsafeCasts;

public abstract class Hilt_SCBottomNavigationDeepLinkResolverActivity extends SCActivity {
    private boolean injected = false;
    /**
     * Package-private, so only classes in this package can extend it. Registering here means the
     * listener is in place before any context is attached.
     */
    Hilt_SCBottomNavigationDeepLinkResolverActivity() {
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
            // Set before the component lookup, so repeated invocations are no-ops.
            injected = true;
            ((SCBottomNavigationDeepLinkResolverActivityInjector) ((GeneratedComponentManager<?>) UnsafeCasts.unsafeCast(this)).generatedComponent()).inject((SCBottomNavigationDeepLinkResolverActivity) UnsafeCasts.unsafeCast(this));
        }
    }
}
