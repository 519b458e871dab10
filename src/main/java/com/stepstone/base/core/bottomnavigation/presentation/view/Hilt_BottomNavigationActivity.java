/*
 * Base class that injects BottomNavigationActivity's fields through Hilt. The constructor
 * registers a context-available listener, and when the context becomes available the listener
 * calls injectActivity. A flag limits that call to one injection per instance.
 */
package com.stepstone.base.core.bottomnavigation.presentation.view;

import android.content.Context;

import com.stepstone.base.common.activity.SCActivity;

import dagger.hilt.internal.GeneratedComponentManager;
import dagger.hilt.internal.UnsafeCasts;

public abstract class Hilt_BottomNavigationActivity extends SCActivity {
    private boolean injected = false;
    Hilt_BottomNavigationActivity() {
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
            // Set before injecting, so a repeated callback or a direct call does nothing further.
            injected = true;
            ((BottomNavigationActivityInjector) ((GeneratedComponentManager<?>) UnsafeCasts.unsafeCast(this)).generatedComponent()).inject((BottomNavigationActivity) UnsafeCasts.unsafeCast(this));
        }
    }
}
