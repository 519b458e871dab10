/*
 * Abstract activity base that wires Hilt injection and view-model state into
 * ConsolidatedCreateJobAlertActivity. The constructor registers a context-available listener whose
 * injectOnce casts the lazily built component to ConsolidatedCreateJobAlertActivityInjector and
 * fills the activity's fields a single time. onCreate then attaches default view-model creation
 * extras to the component's saved-state handle holder, and onDestroy clears that holder. View
 * models are created through Hilt's activity factory.
 */
package com.stepstone.feature.alerts.screen.create;

import android.content.Context;
import android.os.Bundle;

import androidx.lifecycle.ViewModelProvider;

import com.stepstone.base.common.activity.HarmonisedActivity;

import dagger.hilt.android.internal.lifecycle.DefaultViewModelFactories;

import androidx.activity.contextaware.OnContextAvailableListener;

import dagger.hilt.android.internal.managers.ActivityComponentManager;
import dagger.hilt.android.internal.managers.SavedStateHandleHolder;

import dagger.hilt.internal.GeneratedComponentManager;
import dagger.hilt.internal.GeneratedComponentManagerHolder;
import dagger.hilt.internal.UnsafeCasts;

public abstract class Hilt_ConsolidatedCreateJobAlertActivity extends HarmonisedActivity implements GeneratedComponentManagerHolder {
    /**
     * Volatile so the unlocked first read in componentManager sees a fully assigned manager
     * written by another thread.
     */
    private volatile ActivityComponentManager componentManager;
    private final Object lock = new Object();
    private boolean injected = false;
    private SavedStateHandleHolder viewModelComponentHandle;

    Hilt_ConsolidatedCreateJobAlertActivity() {
        // Runs during construction, before any context exists, so injection waits until androidx
        // reports the context as available.
        registerInjectionListener();
    }

    private void injectBinding() {
        // The handle is fetched only when the application is a GeneratedComponentManager. Otherwise
        // viewModelComponentHandle stays null and onDestroy skips it.
        if ((getApplication() instanceof GeneratedComponentManager) && (this.viewModelComponentHandle = componentManager().getSavedStateHandleHolder()).isInvalid()) {
            // Extras are written only when isInvalid reports true; a holder that is already valid
            // is left untouched.
            this.viewModelComponentHandle.setExtras(getDefaultViewModelCreationExtras());
        }
    }

    private void registerInjectionListener() {
        addOnContextAvailableListener(new OnContextAvailableListener() {
            @Override
            public void onContextAvailable(Context context) {
                Hilt_ConsolidatedCreateJobAlertActivity.this.injectOnce();
            }
        });
    }

    // Lazily creates the component manager with double-checked locking.
    public final ActivityComponentManager componentManager() {
        if (this.componentManager == null) {
            synchronized (this.lock) {
                if (this.componentManager == null) {
                    // createComponentManager is protected, so a subclass may supply its own
                    // manager; the lock makes it run at most once per instance.
                    this.componentManager = createComponentManager();
                }
            }
        }
        return this.componentManager;
    }

    protected ActivityComponentManager createComponentManager() {
        return new ActivityComponentManager(this);
    }

    protected void injectOnce() {
        if (this.injected) {
            return;
        }
        // The flag is set before the injector is called, so any later call returns early, even
        // when the first injection threw.
        this.injected = true;
        ((ConsolidatedCreateJobAlertActivityInjector) generatedComponent()).injectActivity(UnsafeCasts.<ConsolidatedCreateJobAlertActivity>unsafeCast(this));
    }

    @Override
    public final Object generatedComponent() {
        return componentManager().generatedComponent();
    }

    @Override
    public ViewModelProvider.Factory getDefaultViewModelProviderFactory() {
        // The superclass factory is passed as the delegate that Hilt's activity factory wraps.
        return DefaultViewModelFactories.getActivityFactory(this, super.getDefaultViewModelProviderFactory());
    }

    @Override
    public void onCreate(Bundle bundle) {
        super.onCreate(bundle);
        injectBinding();
    }

    @Override
    protected void onDestroy() {
        super.onDestroy();
        SavedStateHandleHolder viewModelComponentHandle = this.viewModelComponentHandle;
        if (viewModelComponentHandle != null) {
            viewModelComponentHandle.clear();
        }
    }
}
