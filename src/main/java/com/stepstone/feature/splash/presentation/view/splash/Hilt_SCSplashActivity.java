/*
 * Injects SCSplashActivity's dependencies once, when the activity's context becomes available. The
 * constructor registers a listener for that moment. The listener calls injectActivity, which takes
 * the generated component from this object and passes the activity to its injectSplash method.
 */
package com.stepstone.feature.splash.presentation.view.splash;

import android.content.Context;

import com.stepstone.base.common.activity.SCActivity;

import androidx.activity.contextaware.OnContextAvailableListener;

import dagger.hilt.internal.GeneratedComponentManager;
import dagger.hilt.internal.UnsafeCasts;

public abstract class Hilt_SCSplashActivity extends SCActivity {

    private boolean injected = false;

    Hilt_SCSplashActivity() {
        registerContextListener();
    }

    private void registerContextListener() {
        addOnContextAvailableListener(new OnContextAvailableListener() {
            @Override
            public void onContextAvailable(Context context) {
                Hilt_SCSplashActivity.this.injectActivity();
            }
        });
    }

    @Override
    protected void injectActivity() {
        // The flag turns any later call into a no-op. It is set before injecting, so a call made
        // during injection also does nothing.
        if (!injected) {
            injected = true;
            ((SplashActivityInjector) ((GeneratedComponentManager<?>) UnsafeCasts.unsafeCast(this)).generatedComponent())
                    .injectSplash((SCSplashActivity) UnsafeCasts.unsafeCast(this));
        }
    }
}
