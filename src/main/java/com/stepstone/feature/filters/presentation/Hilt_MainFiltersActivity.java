/*
 * Abstract base that injects MainFiltersActivity once through Hilt: the constructor registers a
 * context-available listener, and the overridden injectActivity casts the activity to
 * GeneratedComponentManager, then casts its component to MainFiltersActivityInjector.
 */
package com.stepstone.feature.filters.presentation;

import android.content.Context;

import com.stepstone.base.common.activity.SCActivity;

import dagger.hilt.internal.GeneratedComponentManager;
import dagger.hilt.internal.UnsafeCasts;

public abstract class Hilt_MainFiltersActivity extends SCActivity {
    private boolean injected = false;

    Hilt_MainFiltersActivity() {
        registerContextListener();
    }

    private void registerContextListener() {
        addOnContextAvailableListener(new androidx.activity.contextaware.OnContextAvailableListener() {
            @Override
            public void onContextAvailable(Context context) {
                Hilt_MainFiltersActivity.this.injectActivity();
            }
        });
    }

    @Override
    protected void injectActivity() {
        if (this.injected) {
            return;
        }
        // Marked before the injector runs, so repeated calls from the listener or elsewhere return
        // early, and a failed first injection is not retried.
        this.injected = true;
        ((MainFiltersActivityInjector) ((GeneratedComponentManager<?>) UnsafeCasts.unsafeCast(this)).generatedComponent()).injectActivity((MainFiltersActivity) UnsafeCasts.unsafeCast(this));
    }
}
