/*
 * Builds an SCThemeSwitcher for Toothpick from the shared-preferences repository, the feature
 * resolver and the Activity. All three are resolved in the nearest enclosing scope bound to
 * ActivityScope, not in the requesting scope. The scope flag ties the binding to that activity
 * scope. Because the singleton flag is false, a new switcher is still built for each request.
 */
package com.stepstone.base.util.theme;

import android.app.Activity;

import com.stepstone.base.core.common.data.SCSharedPreferencesRepository;
import com.stepstone.base.util.dependencies.ActivityScope;

import background.FeatureResolver;

import toothpick.Factory;
import toothpick.Scope;

public final class SCThemeSwitcher__Factory implements Factory<com.stepstone.base.util.theme.SCThemeSwitcher> {
  @Override
  public com.stepstone.base.util.theme.SCThemeSwitcher createInstance(Scope scope) {
    Scope targetScope = getTargetScope(scope);
    SCSharedPreferencesRepository sharedPreferencesRepository = targetScope.getInstance(SCSharedPreferencesRepository.class);
    FeatureResolver featureResolver = targetScope.getInstance(FeatureResolver.class);
    Activity activity = targetScope.getInstance(Activity.class);
    return new com.stepstone.base.util.theme.SCThemeSwitcher(sharedPreferencesRepository, featureResolver, activity);
  }

  @Override
  public Scope getTargetScope(Scope scope) {
    // The requesting scope must be, or sit under, a scope bound to ActivityScope, or this lookup
    // cannot succeed.
    return scope.getParentScope(ActivityScope.class);
  }

  @Override
  public boolean hasProvidesSingletonAnnotation() {
    return false;
  }

  @Override
  public boolean hasProvidesReleasableAnnotation() {
    return false;
  }

  @Override
  public boolean hasSingletonAnnotation() {
    return false;
  }

  @Override
  public boolean hasScopeAnnotation() {
    return true;
  }

  @Override
  public boolean hasReleasableAnnotation() {
    return false;
  }
}
