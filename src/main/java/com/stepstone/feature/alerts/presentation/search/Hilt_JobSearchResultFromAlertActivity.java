/*
 * Injects the activity once its context is available. The constructor registers a listener, and
 * that listener calls injectActivity. injectActivity takes the generated component from this
 * instance and passes the activity to its inject method.
 */
package com.stepstone.feature.alerts.presentation.search;

import android.content.Context;

import androidx.activity.contextaware.OnContextAvailableListener;

import com.stepstone.base.common.activity.SCActivity;

import dagger.hilt.internal.GeneratedComponentManager;
import dagger.hilt.internal.UnsafeCasts;

public abstract class Hilt_JobSearchResultFromAlertActivity extends SCActivity {
    private boolean injected = false;

    Hilt_JobSearchResultFromAlertActivity() {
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
        // The flag limits injection to a single run per instance, whoever calls it.
        if (injected) {
            return;
        }
        injected = true;
        ((JobSearchResultFromAlertInjector) ((GeneratedComponentManager<?>) UnsafeCasts.unsafeCast(this)).generatedComponent()).inject((JobSearchResultFromAlertActivity) UnsafeCasts.unsafeCast(this));
    }
}
