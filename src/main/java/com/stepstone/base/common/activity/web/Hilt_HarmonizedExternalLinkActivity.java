/*
 * Hilt base for HarmonizedExternalLinkActivity. The constructor registers a context-available
 * listener whose callback runs injectActivity, which casts the component to
 * ExternalLinkActivityInjector and injects this activity. After super.onCreate, injectDependencies
 * keeps the SavedStateHandleHolder from the component manager, and onDestroy clears it. A single
 * ActivityComponentManager is created on first use through double-checked locking on
 * componentLock.
 */
package com.stepstone.base.common.activity.web;

import android.content.Context;
import android.os.Bundle;

import androidx.activity.ComponentActivity;
import androidx.lifecycle.ViewModelProvider;

import androidx.activity.contextaware.OnContextAvailableListener;

import dagger.hilt.android.internal.lifecycle.DefaultViewModelFactories;
import dagger.hilt.android.internal.managers.ActivityComponentManager;
import dagger.hilt.android.internal.managers.SavedStateHandleHolder;
import dagger.hilt.internal.GeneratedComponentManager;
import dagger.hilt.internal.GeneratedComponentManagerHolder;
import dagger.hilt.internal.UnsafeCasts;

public abstract class Hilt_HarmonizedExternalLinkActivity extends ComponentActivity implements GeneratedComponentManagerHolder {
  private SavedStateHandleHolder viewModelLifecycleHandle;

  /**
   * volatile so that the lock-free null check in componentManager observes a completely built
   * instance.
   */
  private volatile ActivityComponentManager componentManager;

  private final Object componentLock = new Object();

  /**
   * Ensures injection happens once per activity, however often the context listener fires.
   */
  private boolean injected = false;

  Hilt_HarmonizedExternalLinkActivity() {
    super();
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

  private void injectDependencies() {
    // Only a GeneratedComponentManager application produces a handle. Otherwise onDestroy finds null and does
    // nothing.
    if (getApplication() instanceof GeneratedComponentManager) {
      viewModelLifecycleHandle = componentManager().getSavedStateHandleHolder();
      // An invalid holder receives the default view model creation extras. A valid one is left
      // unchanged.
      if (viewModelLifecycleHandle.isInvalid()) {
        viewModelLifecycleHandle.setExtras(getDefaultViewModelCreationExtras());
      }
    }
  }

  @Override
  final public Object generatedComponent() {
    return componentManager().generatedComponent();
  }

  @Override
  public ViewModelProvider.Factory getDefaultViewModelProviderFactory() {
    // Returns DefaultViewModelFactories' activity factory built around the superclass default.
    return DefaultViewModelFactories.getActivityFactory(this, super.getDefaultViewModelProviderFactory());
  }

  @Override
  protected void onCreate(Bundle savedInstanceState) {
    super.onCreate(savedInstanceState);
    injectDependencies();
  }

  @Override
  protected void onDestroy() {
    super.onDestroy();
    if (viewModelLifecycleHandle != null) {
      viewModelLifecycleHandle.clear();
    }
  }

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
   * Subclasses may override this. componentManager invokes it only once, while holding
   * componentLock.
   */
  protected ActivityComponentManager createComponentManager() {
    return new ActivityComponentManager(this);
  }

  protected void injectActivity() {
    if (!injected) {
      // Setting the flag before inject stops a re-entrant call from injecting a second time.
      injected = true;
      ((ExternalLinkActivityInjector) generatedComponent()).inject(UnsafeCasts.<HarmonizedExternalLinkActivity>unsafeCast(this));
    }
  }
}
