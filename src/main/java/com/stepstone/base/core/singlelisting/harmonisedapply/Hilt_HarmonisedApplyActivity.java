package com.stepstone.base.core.singlelisting.harmonisedapply;

import android.app.Application;
import android.content.Context;
import android.os.Bundle;

import androidx.activity.contextaware.OnContextAvailableListener;
import androidx.lifecycle.ViewModelProvider;

import com.stepstone.base.common.activity.HarmonisedActivity;

import dagger.hilt.android.internal.lifecycle.DefaultViewModelFactories;

import py.a_2;
import py.h_2;

import util.b_2;
import util.c_2;
import util.e_2;

public abstract class Hilt_HarmonisedApplyActivity extends HarmonisedActivity
        implements c_2 {

    private final Object componentLock = new Object();

    private volatile a_2 componentManager;

    private h_2 viewModelComponent;

    /**
     * Guards injectActivity so it runs at most once per instance, even if the context listener
     * fires again.
     */
    private boolean injected = false;

    /**
     * The listener is registered at construction, so injection runs as soon as a context becomes
     * available.
     */
    Hilt_HarmonisedApplyActivity() {
        registerContextListener();
    }

    private void inject() {
        Application application = getApplication();

        // When the application is not a b_2, viewModelComponent stays null and onDestroy skips
        // a().
        if (application instanceof b_2) {
            viewModelComponent = getComponentManager().b();
            if (viewModelComponent.b()) {
                // Creation extras are passed only when b() reports true.
                viewModelComponent.c(getDefaultViewModelCreationExtras());
            }
        }
    }

    private void registerContextListener() {
        addOnContextAvailableListener(
                new OnContextAvailableListener() {
                    @Override
                    public void onContextAvailable(Context context) {
                        injectOnContextAvailable();
                    }
                });
    }

    /**
     * Double-checked locking. The volatile field lets other threads see the published instance,
     * and the manager is created at most once.
     */
    public final a_2 getComponentManager() {
        if (componentManager == null) {
            synchronized (componentLock) {
                if (componentManager == null) {
                    componentManager = createComponentManager();
                }
            }
        }

        return componentManager;
    }

    protected a_2 createComponentManager() {
        return new a_2(this);
    }

    protected void injectOnContextAvailable() {
        if (!injected) {
            injected = true;
            ((HarmonisedApplyInjector) L())
                    .injectActivity(((HarmonisedApplyActivity) e_2.a(this)));
        }
    }

    @Override
    public final Object L() {
        return getComponentManager().L();
    }

    @Override
    public ViewModelProvider.Factory getDefaultViewModelProviderFactory() {
        // Wraps the superclass factory instead of replacing it.
        return DefaultViewModelFactories.getActivityFactory(this,
                super.getDefaultViewModelProviderFactory());
    }

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);

        inject();
    }

    @Override
    protected void onDestroy() {
        super.onDestroy();

        // This is null when inject() skipped setup.
        if (viewModelComponent != null) {
            viewModelComponent.a();
        }
    }
}
