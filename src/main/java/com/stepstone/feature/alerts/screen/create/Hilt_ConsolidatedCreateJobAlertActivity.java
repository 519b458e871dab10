package com.stepstone.feature.alerts.screen.create;

import android.content.Context;
import android.os.Bundle;

import androidx.lifecycle.ViewModelProvider;

import com.stepstone.base.common.activity.HarmonisedActivity;

import dagger.hilt.android.internal.lifecycle.DefaultViewModelFactories;

import py.a_2;
import py.h_2;

import util.c_2;
import util.e_2;

/**
 * Injection base for ConsolidatedCreateJobAlertActivity. Fields are set once, from the first
 * context-available callback, and a view-model handle is bound in onCreate.
 */
public abstract class Hilt_ConsolidatedCreateJobAlertActivity extends HarmonisedActivity implements c_2 {
    private volatile a_2 componentManager;
    private final Object lock = new Object();
    private boolean injected = false;
    private h_2 viewModelComponentHandle;

    /**
     * The listener is registered in the constructor, so it is in place before any context is
     * attached and before onCreate runs.
     */
    Hilt_ConsolidatedCreateJobAlertActivity() {
        registerInjectionListener();
    }

    private void injectBinding() {
        // The handle is fetched only when the application is an sy.b_2. Otherwise
        // viewModelComponentHandle stays null and onDestroy skips it.
        if ((getApplication() instanceof sy.b_2) && (this.viewModelComponentHandle = getComponentManager().b()).b()) {
            this.viewModelComponentHandle.c(getDefaultViewModelCreationExtras());
        }
    }

    private void registerInjectionListener() {
        addOnContextAvailableListener(new f.b_2() {
            @Override
            public void a(Context context) {
                Hilt_ConsolidatedCreateJobAlertActivity.this.injectOnce();
            }
        });
    }

    // Lazily creates the component manager with double-checked locking.
    public final a_2 getComponentManager() {
        // componentManager is volatile, so the second check under the lock sees an assignment made
        // by another thread.
        if (this.componentManager == null) {
            synchronized (this.lock) {
                if (this.componentManager == null) {
                    this.componentManager = createComponentManager();
                }
            }
        }
        return this.componentManager;
    }

    protected a_2 createComponentManager() {
        return new a_2(this);
    }

    protected void injectOnce() {
        // This guard keeps a repeated callback from injecting the fields twice.
        if (this.injected) {
            return;
        }
        this.injected = true;
        ((ConsolidatedCreateJobAlertActivityInjector) L()).injectActivity((ConsolidatedCreateJobAlertActivity) e_2.a(this));
    }

    @Override
    public final Object L() {
        return getComponentManager().L();
    }

    @Override
    public ViewModelProvider.Factory getDefaultViewModelProviderFactory() {
        return DefaultViewModelFactories.getActivityFactory(this, super.getDefaultViewModelProviderFactory());
    }

    @Override
    public void onCreate(Bundle bundle) {
        super.onCreate(bundle);
        injectBinding();
    }

    @Override
    protected void onDestroy() {
        // The handle is used only after super.onDestroy, and only if injectBinding set it.
        super.onDestroy();
        h_2 viewModelComponentHandle = this.viewModelComponentHandle;
        if (viewModelComponentHandle != null) {
            viewModelComponentHandle.a();
        }
    }
}
