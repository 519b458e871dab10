package com.stepstone.base.common.initializer.state;

import toothpick.MemberInjector;
import toothpick.Scope;

/**
 * Toothpick member injector that sets the app rating service field of SCIncrementSessionCountState
 * from the scope passed to inject.
 */
public final class SCIncrementSessionCountState__MemberInjector implements MemberInjector<SCIncrementSessionCountState> {
  @Override
  public void inject(SCIncrementSessionCountState target, Scope scope) {
    target.appRatingService = scope.getInstance(rating.AppRatingService.class);
  }
}
