/*
 * Component contract that fills an SCSplashActivity's injected members; Hilt_SCSplashActivity
 * calls it during injection.
 */
package com.stepstone.feature.splash.presentation.view.splash;

public interface SplashActivityInjector {
  void injectSplash(SCSplashActivity activity);
}
