/*
 * Provides the application's dependency component through an ApplicationComponentManager and
 * injects the application once, before the superclass's onCreate runs. generatedComponent
 * delegates to the manager. injectOnce casts that component to ApplicationInjector and hands it
 * this instance, cast to HiltApplication.
 */
package com.stepstone.installed;

import dagger.hilt.android.internal.managers.ApplicationComponentManager;
import dagger.hilt.android.internal.managers.ComponentSupplier;
import dagger.hilt.android.internal.modules.ApplicationContextModule;

import app.injection2.ApplicationInjector;
import dagger.hilt.internal.GeneratedComponentManagerHolder;
import dagger.hilt.internal.UnsafeCasts;

public abstract class Hilt_HiltApplication extends SCInstalledApplication implements
    GeneratedComponentManagerHolder {

  /**
   * The supplier passes this application into ApplicationContextModule, so application-level bindings
   * resolve to this instance.
   */
  private final ApplicationComponentManager componentManager =
      new ApplicationComponentManager(new ComponentSupplier() {
        @Override
        public Object get() {
          // Each call builds a new component, so this supplier must go through the manager rather
          // than be called directly.
          return ActivityInjectors.builder()
                  .module(new ApplicationContextModule(Hilt_HiltApplication.this))
                  .build();
        }
      });

  private boolean injected = false;

  @Override
  public final Object generatedComponent() {
    return componentManager().generatedComponent();
  }

  @Override
  public final ApplicationComponentManager componentManager() {
    return componentManager;
  }

  protected void injectOnce() {
    if (!injected) {
      // The flag is set before injecting, so a call made during injection does not inject again.
      injected = true;
      ((ApplicationInjector) generatedComponent()).injectApplication(UnsafeCasts.<HiltApplication>unsafeCast(this));
    }
  }

  @Override
  public void onCreate() {
    // Injecting first means fields are already set when SCInstalledApplication's onCreate runs.
    injectOnce();
    super.onCreate();
  }
}
