/*
 * Abstract base that injects NotificationSettingsActivity once through Hilt. Its constructor
 * registers a context-available listener that calls the overridden injectActivity hook, which
 * casts the activity to GeneratedComponentManager, casts the resulting component to
 * NotificationSettingsActivityInjector and passes the activity to it.
 */
package com.stepstone.feature.alerts.screen.settings;

import android.content.Context;

import com.stepstone.base.common.activity.SCActivity;

import androidx.activity.contextaware.OnContextAvailableListener;

import dagger.hilt.internal.GeneratedComponentManager;
import dagger.hilt.internal.UnsafeCasts;

public abstract class Hilt_NotificationSettingsActivity extends SCActivity {
    private boolean injected = false;

    Hilt_NotificationSettingsActivity() {
        registerContextListener();
    }

    private void registerContextListener() {
        addOnContextAvailableListener(new OnContextAvailableListener() {
            @Override
            public void onContextAvailable(Context context) {
                Hilt_NotificationSettingsActivity.this.injectActivity();
            }
        });
    }

    @Override
    protected void injectActivity() {
        if (this.injected) {
            return;
        }
        // Set before the injector call, so later calls return early even if the first injection
        // threw.
        this.injected = true;
        ((NotificationSettingsActivityInjector) ((GeneratedComponentManager<?>) UnsafeCasts.unsafeCast(this)).generatedComponent()).injectActivity((NotificationSettingsActivity) UnsafeCasts.unsafeCast(this));
    }
}
