/*
 * Toothpick factory that builds SCListingShareUtil in the nearest parent scope annotated with
 * ActivityScope. It resolves the Activity there, calls the constructor, and then fills the four
 * injected fields from that same scope through SCListingShareUtil__MemberInjector.
 */
package com.stepstone.base.screen.newlisting.util;

import android.app.Activity;

import com.stepstone.base.util.dependencies.ActivityScope;

import toothpick.Factory;
import toothpick.MemberInjector;
import toothpick.Scope;

public final class SCListingShareUtil__Factory implements Factory<SCListingShareUtil> {
  private MemberInjector<SCListingShareUtil> memberInjector =
      new SCListingShareUtil__MemberInjector();

  @Override
  public SCListingShareUtil createInstance(Scope scope) {
    Scope targetScope = getTargetScope(scope);
    Activity activity = targetScope.getInstance(Activity.class);
    SCListingShareUtil sCListingShareUtil = new SCListingShareUtil(activity);
    memberInjector.inject(sCListingShareUtil, targetScope);
    return sCListingShareUtil;
  }

  @Override
  public boolean hasScopeAnnotation() {
    // True reflects the ActivityScope annotation on SCListingShareUtil, which matches the parent
    // scope chosen below.
    return true;
  }

  @Override
  public Scope getTargetScope(Scope scope) {
    // Resolves dependencies in the enclosing activity scope rather than the requesting scope, so
    // the Activity and fields come from that activity's bindings.
    return scope.getParentScope(ActivityScope.class);
  }

  @Override
  public boolean hasProvidesSingletonInScopeAnnotation() {
    return false;
  }
}
