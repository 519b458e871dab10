/*
 * Wires dependency injection into the apply activity. The constructor registers a listener, and on
 * the first context callback it injects this activity through the component that componentManager
 * creates lazily. onCreate calls super.onCreate and then fetches the saved-state holder for view
 * models, which onDestroy clears. The default view-model factory is wrapped by Hilt's activity
 * factory, with the superclass factory as the delegate.
 */
package com.stepstone.base.core.singlelisting.harmonisedapply;

import android.app.Application;
import android.content.Context;
import android.os.Bundle;

import androidx.activity.contextaware.OnContextAvailableListener;
import androidx.lifecycle.ViewModelProvider;

import com.stepstone.base.common.activity.HarmonisedActivity;

import dagger.hilt.android.internal.lifecycle.DefaultViewModelFactories;

import dagger.hilt.android.internal.managers.ActivityComponentManager;
import dagger.hilt.android.internal.managers.SavedStateHandleHolder;
import dagger.hilt.internal.GeneratedComponentManager;
import dagger.hilt.internal.GeneratedComponentManagerHolder;
import dagger.hilt.internal.UnsafeCasts;

public abstract class Hilt_HarmonisedApplyActivity extends HarmonisedActivity
        implements GeneratedComponentManagerHolder {

    private final Object componentLock = new Object();

    /**
     * Volatile so the double-checked creation in componentManager publishes a fully built manager
     * to every thread.
     */
    private volatile ActivityComponentManager componentManager;

    /**
     * Set only in inject; it stays null until onCreate runs.
     */
    private SavedStateHandleHolder viewModelComponent;

    /**
     * Makes injectOnContextAvailable inject at most once, even if the context listener fires more
     * than once.
     */
    private boolean injected = false;

    /**
     * Registering here means the listener exists before any context becomes available, so field
     * injection precedes onCreate's body.
     */
    Hilt_HarmonisedApplyActivity() {
        registerContextListener();
    }

    private void inject() {
        Application application = getApplication();

        // When the application is not a GeneratedComponentManager, viewModelComponent stays null and onDestroy skips
        // clear().
        if (application instanceof GeneratedComponentManager) {
            viewModelComponent = componentManager().getSavedStateHandleHolder();
            if (viewModelComponent.isInvalid()) {
                // Creation extras are passed only when isInvalid() reports true.
                viewModelComponent.setExtras(getDefaultViewModelCreationExtras());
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
     * The first null check skips the lock once a manager exists. The second check inside
     * componentLock stops two threads from each creating one.
     */
    public final ActivityComponentManager componentManager() {
        if (componentManager == null) {
            synchronized (componentLock) {
                if (componentManager == null) {
                    componentManager = createComponentManager();
                }
            }
        }

        return componentManager;
    }

    /**
     * Overridable hook; componentManager calls it at most once per instance.
     */
    protected ActivityComponentManager createComponentManager() {
        return new ActivityComponentManager(this);
    }

    protected void injectOnContextAvailable() {
        if (!injected) {
            injected = true;
            ((HarmonisedApplyInjector) generatedComponent())
                    .injectActivity(UnsafeCasts.<HarmonisedApplyActivity>unsafeCast(this));
        }
    }

    @Override
    public final Object generatedComponent() {
        return componentManager().generatedComponent();
    }

    @Override
    public ViewModelProvider.Factory getDefaultViewModelProviderFactory() {
        return DefaultViewModelFactories.getActivityFactory(this,
                super.getDefaultViewModelProviderFactory());
    }

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);

        // Field injection has already happened in the context listener; this step only sets up the
        // view-model holder.
        inject();
    }

    @Override
    protected void onDestroy() {
        super.onDestroy();

        if (viewModelComponent != null) {
            viewModelComponent.clear();
        }
    }
}
