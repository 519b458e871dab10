/*
 * Builds SCFavouritesSynchronizeHandler instances: it takes the Activity from the scope, passes it
 * to the constructor, and only then injects the handler's session and preferences fields.
 */
package com.stepstone.base.screen.onboarding.presenter.handler;

import android.app.Activity;

import toothpick.Factory;
import toothpick.MemberInjector;
import toothpick.Scope;

public final class SCFavouritesSynchronizeHandler$$Factory implements Factory<SCFavouritesSynchronizeHandler> {
  private MemberInjector<SCFavouritesSynchronizeHandler> memberInjector = new SCFavouritesSynchronizeHandler$$MemberInjector();

  @Override public SCFavouritesSynchronizeHandler createInstance(Scope scope) {
    Scope targetScope = getTargetScope(scope);
    Activity activity = targetScope.getInstance(Activity.class);
    SCFavouritesSynchronizeHandler sCFavouritesSynchronizeHandler = new SCFavouritesSynchronizeHandler(activity);
    // Field injection runs after construction, so the constructor, which binds the favourites
    // service, cannot use sessionUtil or preferencesRepository.
    memberInjector.inject(sCFavouritesSynchronizeHandler, targetScope);
    return sCFavouritesSynchronizeHandler;
  }

  @Override public boolean hasScopeAnnotation() {
    return false;
  }

  @Override public boolean hasProvidesSingletonInScopeAnnotation() {
    return false;
  }

  @Override public Scope getTargetScope(Scope scope) {
    return scope;
  }
}
