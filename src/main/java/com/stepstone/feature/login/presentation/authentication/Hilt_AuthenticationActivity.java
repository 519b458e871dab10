/*
 * Gives an activity built on HarmonisedActivity its Hilt wiring. The constructor's context
 * listener injects members once, onCreate fetches the saved-state holder when the application
 * provides components, and onDestroy clears that holder. A single lazily created
 * ActivityComponentManager backs generatedComponent, injection and the holder lookup.
 */
package com.stepstone.feature.login.presentation.authentication;

import android.content.Context;
import android.os.Bundle;

import androidx.lifecycle.ViewModelProvider;

import com.stepstone.base.common.activity.HarmonisedActivity;

import androidx.activity.contextaware.OnContextAvailableListener;

import dagger.hilt.android.internal.lifecycle.DefaultViewModelFactories;
import dagger.hilt.android.internal.managers.ActivityComponentManager;
import dagger.hilt.android.internal.managers.SavedStateHandleHolder;
import dagger.hilt.internal.GeneratedComponentManager;
import dagger.hilt.internal.GeneratedComponentManagerHolder;
import dagger.hilt.internal.UnsafeCasts;

public abstract class Hilt_AuthenticationActivity extends HarmonisedActivity
    implements GeneratedComponentManagerHolder {
  /**
   * A private lock object used only by componentManager, so no outside code can hold it and stall
   * the creation of the manager.
   */
  private final Object componentLock = new Object();

  private volatile ActivityComponentManager componentManagerHolder;

  private boolean injected = false;

  Hilt_AuthenticationActivity() {
    registerOnContextAvailableListener();
  }

  private SavedStateHandleHolder componentHandle;

  // Injects the activity as soon as a context is available.
  private void registerOnContextAvailableListener() {
    addOnContextAvailableListener(new OnContextAvailableListener() {
      @Override
      public void onContextAvailable(Context context) {
        inject();
      }
    });
  }

  private void injectIfNeeded() {
    // If the application is not a GeneratedComponentManager, componentHandle stays null and
    // onDestroy skips clearing it.
    if (getApplication() instanceof GeneratedComponentManager) {
      componentHandle = componentManager().getSavedStateHandleHolder();
      if (componentHandle.isInvalid()) {
        componentHandle.setExtras(getDefaultViewModelCreationExtras());
      }
    }
  }

  @Override
  public final Object generatedComponent() {
    return componentManager().generatedComponent();
  }

  @Override
  public ViewModelProvider.Factory getDefaultViewModelProviderFactory() {
    // Hands Hilt's factory the superclass default, which it falls back to for view models that
    // Hilt does not provide.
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
      componentHandle.clear();
    }
  }

  public final ActivityComponentManager componentManager() {
    if (componentManagerHolder == null) {
      synchronized (componentLock) {
        if (componentManagerHolder == null) {
          componentManagerHolder = createComponentManager();
        }
      }
    }
    return componentManagerHolder;
  }

  protected ActivityComponentManager createComponentManager() {
    // A subclass can override this to supply a different manager; componentManager calls it at
    // most once per activity.
    return new ActivityComponentManager(this);
  }

  protected void inject() {
    // Set before injecting, so a repeated context-available callback or a reentrant call skips a
    // second injection.
    if (!injected) {
      injected = true;
      ((AuthenticationActivityInjector) generatedComponent()).inject(UnsafeCasts.<AuthenticationActivity>unsafeCast(this));
    }
  }
}
