/*
 * Uses the same pattern on top of HarmonisedActivity: one lazily created component manager per
 * activity serves N(), and a listener is registered in the constructor. Unlike the consent
 * activity, onDestroy here is not final, so subclasses may override both lifecycle hooks.
 */
package com.stepstone.feature.settings.kmp;

import android.os.Bundle;

import androidx.lifecycle.ViewModelProvider;

import com.stepstone.base.common.activity.HarmonisedActivity;

import dagger.hilt.android.internal.lifecycle.DefaultViewModelFactories;

public abstract class Hilt_KmpSettingsActivity extends HarmonisedActivity
  implements sa0.c_2
{
  public volatile pa0.a_2 componentManager;
  public final Object componentManagerLock = new Object();
  public boolean injected = false;

  public Hilt_KmpSettingsActivity()
  {
    addOnContextAvailableListener(new settingslistener.KmpSettingsActivityContextListener(this));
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
        // If two threads both saw null, the one that enters the lock second finds the manager
        // already set and keeps it, so only one instance is created.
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
  public void onDestroy()
  {
    super.onDestroy();
    componentManager().a();
  }
}
