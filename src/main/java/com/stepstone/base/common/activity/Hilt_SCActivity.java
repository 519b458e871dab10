package com.stepstone.base.common.activity;

import android.content.Context;
import android.os.Bundle;

import androidx.appcompat.app.AppCompatActivity;
import androidx.lifecycle.ViewModelProvider;

import dagger.hilt.android.internal.lifecycle.DefaultViewModelFactories;

public abstract class Hilt_SCActivity extends AppCompatActivity implements sy.c_2 {
  private py.h_2 viewModelLifecycleHandle;

  private volatile py.a_2 componentManager;

  private final Object componentLock = new Object();

  private boolean injected = false;

  /**
   * Registering here means injection happens through the context-available callback, not through
   * subclass code.
   */
  Hilt_SCActivity() {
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
    // Without an sy.b_2 application no handle is stored, and onDestroy skips the cleanup.
    if (getApplication() instanceof sy.b_2) {
      viewModelLifecycleHandle = getComponentManager().b();
      if (viewModelLifecycleHandle.b()) {
        viewModelLifecycleHandle.c(getDefaultViewModelCreationExtras());
      }
    }
  }

  public final py.a_2 getComponentManager() {
    // The volatile read plus the second check under componentLock create exactly one manager, even
    // with concurrent callers.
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

  @Override
  final public Object L() {
    return getComponentManager().L();
  }

  protected void injectActivity() {
    // Injection runs at most once per instance. Later callbacks are ignored because the flag is
    // already true.
    if (!injected) {
      injected = true;
      ((SCActivityInjector) L()).inject((SCActivity) sy.e_2.a(this));
    }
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
    // The handle is null when injectDependencies skipped the sy.b_2 branch.
    if (viewModelLifecycleHandle != null) {
      viewModelLifecycleHandle.a();
    }
  }
}
