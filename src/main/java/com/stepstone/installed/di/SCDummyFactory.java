/*
 * Holds the WindowManager handed in through constructor injection and exposes nothing else.
 */
package com.stepstone.installed.di;

import android.view.WindowManager;

import javax.inject.Inject;

public final class SCDummyFactory {

  @Inject
  public SCDummyFactory(WindowManager windowManager) {
    this.windowManager = windowManager;
  }

  private final WindowManager windowManager;

}
