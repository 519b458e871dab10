/*
 * Abstract base that injects FirstVisitActivity once through Hilt: the constructor registers a
 * context-available listener, and the overridden injectActivity casts the activity to
 * GeneratedComponentManager, then casts its component to FirstVisitActivityInjector.
 */
package com.stepstone.feature.firstvisit.presentation.view;

import android.content.Context;

import com.stepstone.base.common.activity.SCActivity;

import dagger.hilt.internal.GeneratedComponentManager;
import dagger.hilt.internal.UnsafeCasts;

public abstract class Hilt_FirstVisitActivity extends SCActivity {
    private boolean injected = false;

    Hilt_FirstVisitActivity() {
        registerContextListener();
    }

    private void registerContextListener() {
        addOnContextAvailableListener(new androidx.activity.contextaware.OnContextAvailableListener() {
            @Override
            public void onContextAvailable(Context context) {
                Hilt_FirstVisitActivity.this.injectActivity();
            }
        });
    }

    @Override
    protected void injectActivity() {
        if (this.injected) {
            return;
        }
        // Set before the injector runs, so later calls return early and a failed first injection
        // is not retried.
        this.injected = true;
        ((FirstVisitActivityInjector) ((GeneratedComponentManager<?>) UnsafeCasts.unsafeCast(this)).generatedComponent()).injectActivity((FirstVisitActivity) UnsafeCasts.unsafeCast(this));
    }
}
