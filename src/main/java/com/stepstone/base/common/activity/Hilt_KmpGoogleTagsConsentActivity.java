/*
 * Abstract base activity that lazily builds one component-manager object per instance and routes
 * N() to it. The constructor registers a context listener, and Hilt's activity factory wraps the
 * default view-model factory. onCreate and onDestroy call c() and a() on the manager, each after
 * the superclass step.
 */
package com.stepstone.base.common.activity;

import android.os.Bundle;

import androidx.activity.ComponentActivity;
import androidx.lifecycle.ViewModelProvider;

import dagger.hilt.android.internal.lifecycle.DefaultViewModelFactories;

public abstract class Hilt_KmpGoogleTagsConsentActivity extends ComponentActivity
  implements sa0.c_2
{
  /**
   * Volatile so that a thread which skips the lock sees the manager only once it is fully built.
   */
  public volatile pa0.a_2 componentManager;
  public final Object componentManagerLock = new Object();
  public boolean injected = false;

  public Hilt_KmpGoogleTagsConsentActivity()
  {
    addOnContextAvailableListener(new consentlistener.GoogleTagsConsentActivityContextListener(this));
  }

  @Override
  public final Object N()
  {
    return componentManager().N();
  }

  @Override
  public final ViewModelProvider.Factory getDefaultViewModelProviderFactory()
  {
    return DefaultViewModelFactories.getActivityFactory(this, super.getDefaultViewModelProviderFactory());
  }

  public final pa0.a_2 componentManager()
  {
    if (this.componentManager == null) {
      synchronized (this.componentManagerLock) {
        if (this.componentManager == null) {
          this.componentManager = new pa0.a_2(this);
        }
      }
    }
    return this.componentManager;
  }

  @Override
  public void onCreate(Bundle paramBundle)
  {
    super.onCreate(paramBundle);
    componentManager().c();
  }

  @Override
  public final void onDestroy()
  {
    super.onDestroy();
    componentManager().a();
  }
}
