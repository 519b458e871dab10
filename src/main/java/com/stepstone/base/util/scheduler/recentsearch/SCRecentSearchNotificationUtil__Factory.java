package com.stepstone.base.util.scheduler.recentsearch;

import android.app.Application;

import hk.NotificationPreferencesGateway;

import tg.FilterOption;
import tg.NavigationRouter;

import toothpick.Factory;
import toothpick.Scope;

import naming.ApplicationApkRelatedNamingProvider;

/**
 * A new instance is built on every request, because no scope or singleton annotation is reported.
 */
public final class SCRecentSearchNotificationUtil__Factory implements Factory<SCRecentSearchNotificationUtil> {
  @Override
  public SCRecentSearchNotificationUtil createInstance(Scope scope) {
    Scope targetScope = getTargetScope(scope);
    // The argument order must match the constructor. Application and the gateways come from the
    // requesting scope or its ancestors.
    return new SCRecentSearchNotificationUtil(targetScope.getInstance(Application.class), targetScope.getInstance(NotificationPreferencesGateway.class), targetScope.getInstance(FilterOption.class), targetScope.getInstance(NavigationRouter.class), targetScope.getInstance(ApplicationApkRelatedNamingProvider.class));
  }

  @Override
  public Scope getTargetScope(Scope scope) {
    return scope;
  }

  @Override
  public boolean hasReleasableAnnotation() {
    return false;
  }

  @Override
  public boolean hasScopeAnnotation() {
    return false;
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
}
