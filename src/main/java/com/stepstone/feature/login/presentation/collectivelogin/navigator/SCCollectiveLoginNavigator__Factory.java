/*
 * Toothpick factory for SCCollectiveLoginNavigator. createInstance first moves from the given
 * scope up to the parent scope annotated with ActivityScope, then pulls all five constructor
 * arguments from there. As a result, the navigator gets activity-level instances even when it is
 * requested from a child scope.
 */
package com.stepstone.feature.login.presentation.collectivelogin.navigator;

import com.stepstone.base.common.activity.SCActivity;
import com.stepstone.base.common.intentfactory.LoginScreenIntentFactory;
import com.stepstone.base.common.intentfactory.WebViewIntentFactory;
import com.stepstone.base.util.SCUrlBuilder;
import com.stepstone.base.util.googleplay.SCGoogleApiFactory;
import com.stepstone.base.util.dependencies.ActivityScope;

import toothpick.Factory;
import toothpick.Scope;

public final class SCCollectiveLoginNavigator__Factory implements Factory<SCCollectiveLoginNavigator> {
  @Override
  public Scope getTargetScope(Scope scope) {
    // Climbs to the enclosing scope marked ActivityScope, matching the annotation on the navigator
    // class.
    return scope.getParentScope(ActivityScope.class);
  }

  @Override
  public SCCollectiveLoginNavigator createInstance(Scope scope) {
    Scope targetScope = getTargetScope(scope);
    // Lookups run in constructor parameter order: activity, Google API factory, login intent
    // factory, web view intent factory, then URL builder.
    SCActivity activity = targetScope.getInstance(SCActivity.class);
    SCGoogleApiFactory googleApiFactory = targetScope.getInstance(SCGoogleApiFactory.class);
    LoginScreenIntentFactory loginScreenIntentFactory = targetScope.getInstance(LoginScreenIntentFactory.class);
    WebViewIntentFactory registrationIntentFactory = targetScope.getInstance(WebViewIntentFactory.class);
    SCUrlBuilder urlBuilder = targetScope.getInstance(SCUrlBuilder.class);
    return new SCCollectiveLoginNavigator(activity, googleApiFactory, loginScreenIntentFactory, registrationIntentFactory, urlBuilder);
  }

  @Override
  public boolean hasProvidesSingletonInScopeAnnotation() {
    // False because the class has no singleton-in-scope annotation; only its ActivityScope
    // annotation is reported, below.
    return false;
  }

  @Override
  public boolean hasScopeAnnotation() {
    return true;
  }
}
