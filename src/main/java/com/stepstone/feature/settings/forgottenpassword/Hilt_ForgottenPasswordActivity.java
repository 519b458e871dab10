/*
 * Base activity that injects its subclass's members through a lazily built activity component as
 * soon as a context is available. The constructor registers a context listener whose callback runs
 * inject, and inject is guarded to run once. The component manager is created under a lock on
 * first request and shared by generatedComponent and the saved-state setup. onCreate gives the
 * manager's saved-state holder the default creation extras only when that holder reports invalid,
 * and onDestroy clears the holder if one was taken.
 */
package com.stepstone.feature.settings.forgottenpassword;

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

public abstract class Hilt_ForgottenPasswordActivity extends HarmonisedActivity
    implements GeneratedComponentManagerHolder {
  /**
   * Read without the lock on the fast path, which is why it is volatile.
   */
  private volatile ActivityComponentManager componentManager;

  private final Object componentManagerLock = new Object();

  private boolean injected = false;

  /**
   * Assigned only in initViewModelHelper and only for a GeneratedComponentManager application,
   * otherwise null.
   */
  private SavedStateHandleHolder viewModelHelper;

  Hilt_ForgottenPasswordActivity() {
    super();
    registerContextListener();
  }

  private void initViewModelHelper() {
    if (getApplication() instanceof GeneratedComponentManager &&
          (viewModelHelper = componentManager().getSavedStateHandleHolder()).isInvalid()) {
      this.viewModelHelper.setExtras(getDefaultViewModelCreationExtras());
    }
  }

  private void registerContextListener() {
    addOnContextAvailableListener(new OnContextAvailableListener() {
      @Override
      public void onContextAvailable(Context context) {
        inject();
      }
    });
  }

  public final ActivityComponentManager componentManager() {
    if (componentManager == null) {
      synchronized (componentManagerLock) {
        if (componentManager == null) {
          // The second null check stops two threads that both passed the first check from creating
          // two managers.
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
      // Set before injecting, so repeated context callbacks cannot inject twice.
      injected = true;
      ((ForgottenPasswordActivityInjector) generatedComponent()).injectForgottenPasswordActivity((ForgottenPasswordActivity) UnsafeCasts.unsafeCast(this));

    }
  }

  @Override
  public final Object generatedComponent() {
    return componentManager().generatedComponent();
  }

  @Override
  public ViewModelProvider.Factory getDefaultViewModelProviderFactory(
    ) {
    // The default factory from the superclass becomes the delegate of the component-aware factory.
    return DefaultViewModelFactories.getActivityFactory(this, super.getDefaultViewModelProviderFactory());
  }

  @Override
  public void onCreate(Bundle bundle) {
    super.onCreate(bundle);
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
