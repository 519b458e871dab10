package com.stepstone.installed;

import componentmanager.ApplicationComponentManager;
import componentmanager.ComponentSupplier;

import app.injection2.ApplicationInjector;
import appmodule.ApplicationModule;
import util.Casts;
import util.ObjectSupplier;

public abstract class Hilt_HiltApplication extends SCInstalledApplication implements
    ObjectSupplier {

  /**
   * The supplier passes this application into ApplicationModule, so application-level bindings
   * resolve to this instance.
   */
  private final ApplicationComponentManager componentManager =
      new ApplicationComponentManager(new ComponentSupplier() {
        @Override
        public Object get() {
          return DaggerApplicationComponent.builder()
                  .applicationModule(new ApplicationModule(Hilt_HiltApplication.this))
                  .build();
        }
      });

  private boolean injected = false;

  @Override
  public final Object generatedComponent() {
    return componentManager().generatedComponent();
  }

  public final ApplicationComponentManager componentManager() {
    return componentManager;
  }

  protected void injectOnce() {
    if (!injected) {
      // Not synchronized. Set before injection, so a throwing inject is not retried.
      injected = true;
      ((ApplicationInjector) generatedComponent()).injectApplication((HiltApplication) Casts.cast(this));
    }
  }

  @Override
  public void onCreate() {
    // Injection runs before super.onCreate, so fields are already set when the superclass's
    // onCreate runs.
    injectOnce();
    super.onCreate();
  }
}
