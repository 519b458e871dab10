/*
 * Toothpick factory that builds SCAutoSignInHandler in the nearest parent scope tagged
 * ActivityScope. It reads the Activity for the constructor, then fills the injected fields, and
 * reports the scope and singleton annotations to Toothpick.
 */
package com.stepstone.feature.onboarding.screen.onboarding.presenter.handler;

import android.app.Activity;

import com.stepstone.base.util.dependencies.ActivityScope;

import toothpick.Factory;
import toothpick.MemberInjector;
import toothpick.Scope;

public final class SCAutoSignInHandler__Factory implements Factory<SCAutoSignInHandler> {
  private MemberInjector<SCAutoSignInHandler> memberInjector =
      new SCAutoSignInHandler__MemberInjector();
@Override public Scope getTargetScope(Scope scope) {
    return scope.getParentScope(ActivityScope.class);
  }

  @Override public SCAutoSignInHandler createInstance(Scope scope) {
    // The Activity and all field dependencies are resolved from this ActivityScope parent, not
    // from the scope that asked.
    Scope targetScope = getTargetScope(scope);
    Activity param1 = targetScope.getInstance(Activity.class);
    SCAutoSignInHandler instance = new SCAutoSignInHandler(param1);
    // Runs after the constructor, so injected fields are still null inside the constructor.
    memberInjector.inject(instance, targetScope);
    return instance;
  }

  @Override public boolean hasReleasableAnnotation() {
    return false;
  }

  @Override public boolean hasProvidesSingletonAnnotation() {
    return false;
  }

  @Override public boolean hasProvidesReleasableAnnotation() {
    return false;
  }

  @Override public boolean hasScopeAnnotation() {
    return true;
  }

  @Override public boolean hasSingletonAnnotation() {
    return true;
  }
}
