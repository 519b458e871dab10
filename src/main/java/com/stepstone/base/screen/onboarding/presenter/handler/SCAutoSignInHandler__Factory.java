/*
 * Builds an SCAutoSignInHandler for Toothpick by taking the Activity from the given scope for the
 * constructor, then filling the @Inject fields through the member injector from that same scope.
 * With no scope annotation, the target scope is simply the one passed in, and each createInstance
 * call makes a new handler.
 */
package com.stepstone.base.screen.onboarding.presenter.handler;

import android.app.Activity;

import toothpick.Factory;
import toothpick.MemberInjector;
import toothpick.Scope;

@SuppressWarnings("unchecked")
public final class SCAutoSignInHandler__Factory implements Factory<SCAutoSignInHandler> {
  private MemberInjector<SCAutoSignInHandler> memberInjector = new SCAutoSignInHandler__MemberInjector();

  @Override public SCAutoSignInHandler createInstance(Scope scope) {
    Scope targetScope = getTargetScope(scope);
    Activity hostActivity = targetScope.getInstance(Activity.class);
    SCAutoSignInHandler sCAutoSignInHandler = new SCAutoSignInHandler(hostActivity
    );
    memberInjector.inject(sCAutoSignInHandler, targetScope);
    return sCAutoSignInHandler;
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
