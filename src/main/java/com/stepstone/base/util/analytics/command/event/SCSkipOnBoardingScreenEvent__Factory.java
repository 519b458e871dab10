package com.stepstone.base.util.analytics.command.event;

import android.app.Application;

import toothpick.Factory;
import toothpick.Scope;

@SuppressWarnings("Duplicates")
public final class SCSkipOnBoardingScreenEvent__Factory implements Factory<SCSkipOnBoardingScreenEvent> {
  /**
   * Builds a new event on every call, using the Application taken from the scope that
   * getTargetScope returns. Nothing is cached here.
   */
  @Override public SCSkipOnBoardingScreenEvent createInstance(Scope scope) {
    Scope targetScope = getTargetScope(scope);
    Application param0 = targetScope.getInstance(Application.class);
    return new SCSkipOnBoardingScreenEvent(param0);
  }

  @Override public Scope getTargetScope(Scope scope) {
    return scope;
  }

  @Override public boolean hasScopeAnnotation() {
    return false;
  }

  @Override public boolean hasProvidesSingletonInScopeAnnotation() {
    return false;
  }
}
