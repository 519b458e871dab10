/*
 * Base activity that injects its own dependencies once, as soon as a context becomes available.
 * The constructor registers a context listener, and the listener calls injectActivity.
 * injectActivity treats this activity as a Hilt component manager, casts its component to
 * MagicLinkLoaderActivityInjector and passes the activity in.
 */
package com.stepstone.feature.login.presentation.magiclinkloader.view;

import android.content.Context;

import com.stepstone.base.common.activity.SCActivity;

import androidx.activity.contextaware.OnContextAvailableListener;

import dagger.hilt.internal.GeneratedComponentManager;
import dagger.hilt.internal.UnsafeCasts;

public abstract class Hilt_SCMagicLinkLoaderActivity extends SCActivity {

    /**
     * Set before inject runs, so any later or re-entrant call to injectActivity does nothing.
     */
    private boolean injected = false;

    Hilt_SCMagicLinkLoaderActivity() {
        // Registering in the constructor means injection waits for the context rather than running
        // during construction.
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
            injected = true;
            ((MagicLinkLoaderActivityInjector) ((GeneratedComponentManager<?>) UnsafeCasts.unsafeCast(this)).generatedComponent()).inject((SCMagicLinkLoaderActivity) UnsafeCasts.unsafeCast(this));
        }
    }
}
