package com.stepstone.base.common.activity;

import android.content.Context;
import android.os.Bundle;

import androidx.activity.ComponentActivity;
import androidx.lifecycle.ViewModelProvider;

import dagger.hilt.android.internal.lifecycle.DefaultViewModelFactories;

public abstract class Hilt_HarmonizedGoogleTagsConsentActivity extends ComponentActivity implements sy.c_2 {
  private py.h_2 viewModelLifecycleHandle;

  private volatile py.a_2 componentManager;

  private final Object componentLock = new Object();

  private boolean injected = false;

  /**
   * The listener is registered in the constructor so it is in place before the activity receives
   * its context.
   */
  Hilt_HarmonizedGoogleTagsConsentActivity() {
    super();
    registerContextListener();
  }

  private void registerContextListener() {
    addOnContextAvailableListener(new f.b_2() {
      @Override
      public void a(Context context) {
        injectActivity();
      }
    });
  }

  private void injectDependencies() {
    // Only runs when the application is an sy.b_2. Otherwise viewModelLifecycleHandle stays null,
    // which onDestroy checks for.
    if (getApplication() instanceof sy.b_2) {
      viewModelLifecycleHandle = getComponentManager().b();
      if (viewModelLifecycleHandle.b()) {
        viewModelLifecycleHandle.c(getDefaultViewModelCreationExtras());
      }
    }
  }

  @Override
  final public Object L() {
    return getComponentManager().L();
  }

  @Override
  public ViewModelProvider.Factory getDefaultViewModelProviderFactory() {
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
      viewModelLifecycleHandle.a();
    }
  }

  public final py.a_2 getComponentManager() {
    // Double-checked locking. The volatile field lets the unlocked read see a fully built manager,
    // and at most one manager is created per activity.
    if (componentManager == null) {
      synchronized (componentLock) {
        if (componentManager == null) {
          componentManager = createComponentManager();
        }
      }
    }
    return componentManager;
  }

  protected py.a_2 createComponentManager() {
    return new py.a_2(this);
  }

  protected void injectActivity() {
    // The flag is set before inject runs, so a repeated callback never injects twice.
    if (!injected) {
      injected = true;
      ((GoogleTagsConsentActivityInjector) L()).inject((HarmonizedGoogleTagsConsentActivity) sy.e_2.a(this));
    }
  }
}
