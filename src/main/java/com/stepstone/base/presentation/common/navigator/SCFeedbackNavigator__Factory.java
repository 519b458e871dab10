/*
 * Creates an SCFeedbackNavigator from the current SCActivity and six helpers for intents, locale,
 * preferences, the user, the app version and app naming. The navigator is resolved in the nearest
 * ActivityScope ancestor and, with the scope and singleton flags true, kept there. So one
 * navigator is shared per activity scope.
 */
package com.stepstone.base.presentation.common.navigator;

import com.stepstone.base.common.activity.SCActivity;
import com.stepstone.base.util.SCAppVersionUtil;
import com.stepstone.base.util.SCIntentUtil;
import com.stepstone.base.util.SCLocaleUtil;
import com.stepstone.base.util.SCUserProvider;
import com.stepstone.base.util.dependencies.ActivityScope;

import app.repository.PreferencesRepository;

import toothpick.Factory;
import toothpick.Scope;

import naming.ApplicationApkRelatedNamingProvider;

public final class SCFeedbackNavigator__Factory implements Factory<SCFeedbackNavigator> {
  @Override
  @SuppressWarnings("unchecked")
  public SCFeedbackNavigator createInstance(Scope scope) {
    Scope targetScope = getTargetScope(scope);
    Object parentImpl;
    // SCActivity is looked up in that activity scope, so the navigator receives the activity bound
    // to the scope it lives in.
    parentImpl = new SCFeedbackNavigator(targetScope.getInstance(SCActivity.class), targetScope.getInstance(SCIntentUtil.class), targetScope.getInstance(SCLocaleUtil.class), targetScope.getInstance(PreferencesRepository.class), targetScope.getInstance(SCUserProvider.class), targetScope.getInstance(SCAppVersionUtil.class), targetScope.getInstance(ApplicationApkRelatedNamingProvider.class));
    return (SCFeedbackNavigator) parentImpl;
  }

  @Override
  public Scope getTargetScope(Scope scope) {
    // The request must come from an ActivityScope scope or one of its descendants, since otherwise
    // there is no such parent to move to.
    scope = scope.getParentScope(ActivityScope.class);
    return scope;
  }

  @Override
  public boolean hasScopeAnnotation() {
      return true;
  }

  @Override
  public boolean hasSingletonAnnotation() {
      return true;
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
  public boolean hasReleasableAnnotation() {
      return false;
  }
}
