/*
 * Injects dependencies into HarmonizedGoogleTagsConsentActivity and ties its saved-state holder to
 * the activity lifecycle. The constructor registers a context-available listener, so
 * injectActivity runs once the context is ready and casts the lazily built component to
 * GoogleTagsConsentActivityInjector. After super.onCreate, injectDependencies fetches the
 * SavedStateHandleHolder, and onDestroy clears it. The component manager is built at most once per
 * activity, under componentLock.
 */
package com.stepstone.base.common.activity;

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

public abstract class Hilt_HarmonizedGoogleTagsConsentActivity extends ComponentActivity implements GeneratedComponentManagerHolder {
  private SavedStateHandleHolder viewModelLifecycleHandle;

  /**
   * volatile makes the unlocked first read in componentManager see a fully constructed manager.
   */
  private volatile ActivityComponentManager componentManager;

  private final Object componentLock = new Object();

  /**
   * Guards injectActivity so the listener injects at most once per instance. It is read and
   * written without componentLock.
   */
  private boolean injected = false;

  Hilt_HarmonizedGoogleTagsConsentActivity() {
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
    // Only runs when the application is a GeneratedComponentManager. Otherwise viewModelLifecycleHandle stays null,
    // which onDestroy checks for.
    if (getApplication() instanceof GeneratedComponentManager) {
      viewModelLifecycleHandle = componentManager().getSavedStateHandleHolder();
      // Extras are set only while the holder reports itself invalid, so a holder that is already
      // set up keeps its extras.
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
    // Wraps the superclass factory in the factory DefaultViewModelFactories builds for this
    // activity.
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

  protected ActivityComponentManager createComponentManager() {
    return new ActivityComponentManager(this);
  }

  protected void injectActivity() {
    if (!injected) {
      // The flag is set before inject runs, so a call that re-enters here during injection is
      // skipped.
      injected = true;
      ((GoogleTagsConsentActivityInjector) generatedComponent()).inject(UnsafeCasts.<HarmonizedGoogleTagsConsentActivity>unsafeCast(this));
    }
  }
}
