/*
 * Toothpick factory that creates a TipsAndFeedbackNotificationUtil, supplying the Application, a
 * notification helper and a naming provider from the scope it receives. The scope and singleton
 * flags are false, so Toothpick makes a fresh instance for each request.
 */
package com.stepstone.base.util.scheduler.tipsandfeedback;

import toothpick.Factory;
import toothpick.Scope;

public final class TipsAndFeedbackNotificationUtil__Factory implements Factory<TipsAndFeedbackNotificationUtil> {
  @Override
  public TipsAndFeedbackNotificationUtil createInstance(Scope scope) {
    Scope targetScope = getTargetScope(scope);
    return new TipsAndFeedbackNotificationUtil(
        targetScope.getInstance(android.app.Application.class),
        targetScope.getInstance(background.NotificationHelper.class),
        targetScope.getInstance(naming.ApplicationApkRelatedNamingProvider.class));
  }

  @Override
  public Scope getTargetScope(Scope scope) {
    // Dependencies are resolved in the given scope, not the root, so a child scope's bindings take
    // effect.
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
