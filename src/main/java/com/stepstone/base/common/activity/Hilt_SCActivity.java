/*
 * Base for SCActivity that wires Hilt injection into an AppCompatActivity. A listener added in the
 * constructor calls injectActivity when the context becomes available, and injectActivity hands
 * this activity to the component cast as SCActivityInjector. onCreate then stores the
 * SavedStateHandleHolder, and onDestroy clears it. componentManager lazily creates one
 * ActivityComponentManager, which both generatedComponent and the holder lookup share.
 */
package com.stepstone.base.common.activity;

import android.content.Context;
import android.os.Bundle;

import androidx.activity.contextaware.OnContextAvailableListener;
import androidx.appcompat.app.AppCompatActivity;
import androidx.lifecycle.ViewModelProvider;

import dagger.hilt.android.internal.lifecycle.DefaultViewModelFactories;
import dagger.hilt.android.internal.managers.ActivityComponentManager;
import dagger.hilt.android.internal.managers.SavedStateHandleHolder;
import dagger.hilt.internal.GeneratedComponentManager;
import dagger.hilt.internal.GeneratedComponentManagerHolder;
import dagger.hilt.internal.UnsafeCasts;

public abstract class Hilt_SCActivity extends AppCompatActivity implements GeneratedComponentManagerHolder {
  private SavedStateHandleHolder viewModelLifecycleHandle;

  /**
   * Written once under componentLock. volatile lets later readers skip the lock safely.
   */
  private volatile ActivityComponentManager componentManager;

  private final Object componentLock = new Object();

  /**
   * Set on the first injectActivity call, so further context-available callbacks do nothing.
   */
  private boolean injected = false;

  Hilt_SCActivity() {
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
    // Without a GeneratedComponentManager application no handle is stored, and onDestroy skips the cleanup.
    if (getApplication() instanceof GeneratedComponentManager) {
      viewModelLifecycleHandle = componentManager().getSavedStateHandleHolder();
      // A holder already marked valid keeps its existing extras. Only an invalid one receives the
      // activity's default creation extras.
      if (viewModelLifecycleHandle.isInvalid()) {
        viewModelLifecycleHandle.setExtras(getDefaultViewModelCreationExtras());
      }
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
   * Called at most once per instance, from inside the locked block in componentManager.
   */
  protected ActivityComponentManager createComponentManager() {
    return new ActivityComponentManager(this);
  }

  @Override
  final public Object generatedComponent() {
    return componentManager().generatedComponent();
  }

  protected void injectActivity() {
    if (!injected) {
      // Flipping the flag first means a nested call during inject returns without injecting twice.
      injected = true;
      ((SCActivityInjector) generatedComponent()).inject(UnsafeCasts.<SCActivity>unsafeCast(this));
    }
  }

  @Override
  public ViewModelProvider.Factory getDefaultViewModelProviderFactory() {
    // Combines the superclass's default factory with the activity factory from
    // DefaultViewModelFactories.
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
    // The handle is null when injectDependencies skipped the GeneratedComponentManager branch.
    if (viewModelLifecycleHandle != null) {
      viewModelLifecycleHandle.clear();
    }
  }
}
