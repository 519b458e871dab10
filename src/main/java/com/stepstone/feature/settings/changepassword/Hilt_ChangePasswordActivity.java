/*
 * Base activity that injects its subclass's members when a context becomes available and serves
 * ViewModels through a per-activity component. The constructor registers the context listener that
 * triggers inject, and generatedComponent goes through a component manager that is built lazily
 * under a lock. onCreate fetches the saved-state holder from that manager and gives it default
 * creation extras only while it reports invalid; onDestroy clears it if it was set.
 */
package com.stepstone.feature.settings.changepassword;

import android.content.Context;
import android.os.Bundle;

import androidx.lifecycle.ViewModelProvider;

import com.stepstone.base.common.activity.HarmonisedActivity;

import dagger.hilt.android.internal.lifecycle.DefaultViewModelFactories;

import dagger.hilt.android.internal.managers.ActivityComponentManager;
import dagger.hilt.android.internal.managers.SavedStateHandleHolder;

import dagger.hilt.internal.GeneratedComponentManager;
import dagger.hilt.internal.GeneratedComponentManagerHolder;
import dagger.hilt.internal.UnsafeCasts;
import androidx.activity.contextaware.OnContextAvailableListener;

public abstract class Hilt_ChangePasswordActivity extends HarmonisedActivity
    implements GeneratedComponentManagerHolder {
  /**
   * Volatile together with the lock makes the double-checked creation in componentManager publish
   * a fully built manager to every thread.
   */
  private volatile ActivityComponentManager componentManager;

  private final Object componentManagerLock = new Object();

  private boolean injected = false;

  /**
   * Left null when the application is not a GeneratedComponentManager, so onDestroy guards the
   * clear call.
   */
  private SavedStateHandleHolder viewModelHelper;

  Hilt_ChangePasswordActivity() {
    super();
    registerContextListener();
  }

  private void initViewModelHelper() {
    // Short-circuit order matters: the holder is only fetched and checked when the application
    // check passes.
    if (getApplication() instanceof GeneratedComponentManager &&
          (viewModelHelper = componentManager().getSavedStateHandleHolder()).isInvalid()) {
      this.viewModelHelper.setExtras(getDefaultViewModelCreationExtras());
    }
  }

  private void registerContextListener() {
    addOnContextAvailableListener(new OnContextAvailableListener() {
      @Override
      public void onContextAvailable(Context context) {
        // Each context callback calls inject, and the injected flag makes every call after the
        // first a no-op.
        inject();
      }
    });
  }

  public final ActivityComponentManager componentManager() {
    if (componentManager == null) {
      synchronized (componentManagerLock) {
        if (componentManager == null) {
          componentManager = createComponentManager();
        }
      }
    }
    return componentManager;
  }

  protected ActivityComponentManager createComponentManager() {
    return new ActivityComponentManager(this);
  }

  // Injects the activity's members once, through the generated component.
  protected void inject() {
    if (!injected) {
      // The flag is flipped first, so a repeat callback does not inject again.
      injected = true;
      ((ChangePasswordActivityInjector) generatedComponent()).injectChangePasswordActivity((ChangePasswordActivity) UnsafeCasts.unsafeCast(this));

    }
  }

  @Override
  public final Object generatedComponent() {
    return componentManager().generatedComponent();
  }

  @Override
  public ViewModelProvider.Factory getDefaultViewModelProviderFactory(
    ) {
    // The superclass factory is passed in as the delegate, so ViewModel creation can go through
    // this activity's component.
    return DefaultViewModelFactories.getActivityFactory(this, super.getDefaultViewModelProviderFactory());
  }

  @Override
  public void onCreate(Bundle bundle) {
    super.onCreate(bundle);
    // Runs after the base onCreate, when creation extras are available.
    initViewModelHelper();
  }

  @Override
  protected void onDestroy() {
    super.onDestroy();
    if (this.viewModelHelper != null) {
      this.viewModelHelper.clear();
    }
  }
}
