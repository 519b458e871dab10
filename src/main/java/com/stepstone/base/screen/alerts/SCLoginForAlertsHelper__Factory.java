/*
 * Toothpick factory: it takes SCSessionUtil, LoginScreenIntentFactory and FeatureResolver from the
 * scope and passes them, in constructor order, to a new SCLoginForAlertsHelper. getTargetScope
 * returns the scope unchanged and both annotation checks return false. No scoping or singleton
 * caching is declared, and each createInstance call builds a fresh helper.
 */
package com.stepstone.base.screen.alerts;

import com.stepstone.base.common.intentfactory.LoginScreenIntentFactory;
import background.FeatureResolver;
import com.stepstone.base.util.SCSessionUtil;

import toothpick.Factory;
import toothpick.Scope;

public final class SCLoginForAlertsHelper__Factory implements Factory<SCLoginForAlertsHelper> {
  @Override public Scope getTargetScope(Scope scope) {
    return scope;
  }

  @Override public boolean hasScopeAnnotation() {
    return false;
  }

  @Override public SCLoginForAlertsHelper createInstance(Scope scope) {
    scope = getTargetScope(scope);
    SCSessionUtil sessionUtil = scope.getInstance(SCSessionUtil.class);
    LoginScreenIntentFactory loginScreenIntentFactory = scope.getInstance(LoginScreenIntentFactory.class);
    FeatureResolver featureResolver = scope.getInstance(FeatureResolver.class);
    return new SCLoginForAlertsHelper(sessionUtil, loginScreenIntentFactory, featureResolver);
  }

  @Override public boolean hasProvidesSingletonInScopeAnnotation() {
    return false;
  }
}
