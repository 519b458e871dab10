package com.stepstone.feature.login.presentation.authentication;

import android.content.Context;
import android.os.Bundle;

import androidx.lifecycle.ViewModelProvider;

import com.stepstone.base.common.activity.HarmonisedActivity;

import dagger.hilt.android.internal.lifecycle.DefaultViewModelFactories;

import py.h_2;

/**
 * Base for AuthenticationActivity. It owns a lazily built component manager and injects members
 * once a context is available.
 */
public abstract class Hilt_AuthenticationActivity extends HarmonisedActivity
    implements sy.c_2 {
  private final Object componentLock = new Object();

  private volatile py.a_2 componentManagerHolder;

  private boolean injected = false;

  Hilt_AuthenticationActivity() {
    // Registered in the constructor so the listener is in place before the context becomes
    // available.
    registerOnContextAvailableListener();
  }

  private h_2 componentHandle;

  // Injects the activity as soon as a context is available.
  private void registerOnContextAvailableListener() {
    addOnContextAvailableListener(new f.b_2() {
      @Override
      public void a(Context context) {
        inject();
      }
    });
  }

  private void injectIfNeeded() {
    // Skipped unless the application is an sy.b_2. In that case componentHandle stays null and
    // onDestroy does nothing.
    if (getApplication() instanceof sy.b_2) {
      componentHandle = componentManager().b();
      if (componentHandle.b()) {
        componentHandle.c(getDefaultViewModelCreationExtras());
      }
    }
  }

  @Override
  public final Object L() {
    return componentManager().L();
  }

  @Override
  public ViewModelProvider.Factory getDefaultViewModelProviderFactory() {
    return DefaultViewModelFactories.getActivityFactory(
        this, super.getDefaultViewModelProviderFactory());
  }

  @Override
  public void onCreate(Bundle savedInstanceState) {
    super.onCreate(savedInstanceState);
    injectIfNeeded();
  }

  @Override
  protected void onDestroy() {
    super.onDestroy();
    if (componentHandle != null) {
      componentHandle.a();
    }
  }

  public final py.a_2 componentManager() {
    // Double-checked locking. The volatile holder lets later calls skip the lock, and the inner
    // check stops two threads from creating separate managers.
    if (componentManagerHolder == null) {
      synchronized (componentLock) {
        if (componentManagerHolder == null) {
          componentManagerHolder = createComponentManager();
        }
      }
    }
    return componentManagerHolder;
  }

  protected py.a_2 createComponentManager() {
    return new py.a_2(this);
  }

  protected void inject() {
    // Guards against a second injection if the listener fires again.
    if (!injected) {
      injected = true;
      ((AuthenticationActivityInjector) L()).inject((AuthenticationActivity) sy.e_2.a(this));
    }
  }
}
