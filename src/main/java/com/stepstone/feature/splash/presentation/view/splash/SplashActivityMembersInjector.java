/*
 * Static setters that write a navigator and a presenter straight into an SCSplashActivity's
 * fields; each call overwrites the earlier value and stores null as given.
 */
package com.stepstone.feature.splash.presentation.view.splash;

import com.stepstone.feature.splash.presentation.navigation.SCSplashNavigator;

import splash.SplashContract;

public final class SplashActivityMembersInjector {
  public static void injectNavigator(SCSplashActivity instance,
      SCSplashNavigator navigator) {
    instance.navigator = navigator;
  }

  public static void injectPresenter(SCSplashActivity instance, SplashContract presenter) {
    instance.presenter = presenter;
  }
}
