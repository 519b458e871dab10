package com.stepstone.base.common.activity.web;

import android.content.Context;
import android.os.Bundle;

import androidx.activity.ComponentActivity;
import androidx.lifecycle.ViewModelProvider;

import dagger.hilt.android.internal.lifecycle.DefaultViewModelFactories;

/**
 * Same injection scheme as the other activity bases: a lazily built component manager and a
 * one-time inject through ExternalLinkActivityInjector.
 */
public abstract class Hilt_HarmonizedExternalLinkActivity extends ComponentActivity implements sy.c_2 {
  private py.h_2 viewModelLifecycleHandle;

  private volatile py.a_2 componentManager;

  private final Object componentLock = new Object();

  private boolean injected = false;

  Hilt_HarmonizedExternalLinkActivity() {
    // The constructor registers the listener so injection waits for the context instead of running
    // during construction.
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
    // Only an sy.b_2 application produces a handle. Otherwise onDestroy finds null and does
    // nothing.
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
    // The volatile field plus the locked second check guarantee a single manager per activity.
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
    // Setting the flag first keeps a repeated context callback from injecting twice.
    if (!injected) {
      injected = true;
      ((ExternalLinkActivityInjector) L()).inject((HarmonizedExternalLinkActivity) sy.e_2.a(this));
    }
  }
}
