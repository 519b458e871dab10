/*
 * Base class that injects SCBottomNavigationNotificationResolverActivity's fields once its context
 * becomes available, via a listener registered in the constructor. Injection goes through
 * injectBottomNavigationNotificationResolver rather than an inject method, and a flag stops it
 * from running twice.
 */
package com.stepstone.base.core.bottomnavigation.presentation.view;

import android.content.Context;

import androidx.activity.contextaware.OnContextAvailableListener;

import com.stepstone.base.common.activity.SCActivity;

import dagger.hilt.internal.GeneratedComponentManager;
import dagger.hilt.internal.UnsafeCasts;

public abstract class Hilt_SCBottomNavigationNotificationResolverActivity extends SCActivity {
    private boolean injected = false;
    Hilt_SCBottomNavigationNotificationResolverActivity() {
        registerContextListener();
    }
    private void registerContextListener() {
        addOnContextAvailableListener(new OnContextAvailableListener() {
            @Override
            public void onContextAvailable(Context context) {
                injectActivity();
            }
        });
    }
    @Override
    protected void injectActivity() {
        if (!injected) {
            // Marked first, so a second context callback or a re-entrant call cannot inject again.
            injected = true;
            ((BottomNavigationNotificationResolverActivityInjector) ((GeneratedComponentManager<?>) UnsafeCasts.unsafeCast(this)).generatedComponent()).injectBottomNavigationNotificationResolver((SCBottomNavigationNotificationResolverActivity) UnsafeCasts.unsafeCast(this));
        }
    }
}
