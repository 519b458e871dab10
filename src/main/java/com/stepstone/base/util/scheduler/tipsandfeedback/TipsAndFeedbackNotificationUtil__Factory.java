package com.stepstone.base.util.scheduler.tipsandfeedback;

import android.app.Application;

import hk.NotificationPreferencesGateway;

import toothpick.Factory;
import toothpick.Scope;

import naming.ApplicationApkRelatedNamingProvider;

/**
 * Nothing is cached, so every injection gets a fresh TipsAndFeedbackNotificationUtil.
 */
public final class TipsAndFeedbackNotificationUtil__Factory implements Factory<TipsAndFeedbackNotificationUtil> {
  @Override
  public TipsAndFeedbackNotificationUtil createInstance(Scope scope) {
    Scope targetScope = getTargetScope(scope);
    // The three dependencies are resolved from the requesting scope or its ancestors.
    return new TipsAndFeedbackNotificationUtil(targetScope.getInstance(Application.class), targetScope.getInstance(NotificationPreferencesGateway.class), targetScope.getInstance(ApplicationApkRelatedNamingProvider.class));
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
