/*
 * Toothpick factory that creates an SCRecentSearchNotificationUtil from five lookups in the
 * caller's scope: the Application, a notification helper, two intent factories and a naming
 * provider. No scope or singleton flag is set, so each createInstance call returns a separate
 * instance.
 */
package com.stepstone.base.util.scheduler.recentsearch;

import toothpick.Factory;
import toothpick.Scope;

public final class SCRecentSearchNotificationUtil__Factory implements Factory<SCRecentSearchNotificationUtil> {
  @Override
  public SCRecentSearchNotificationUtil createInstance(Scope scope) {
    Scope targetScope = getTargetScope(scope);
    return new SCRecentSearchNotificationUtil(
        targetScope.getInstance(android.app.Application.class),
        targetScope.getInstance(background.NotificationHelper.class),
        targetScope.getInstance(intentfactory.SearchResultScreenIntentFactory.class),
        targetScope.getInstance(intentfactory.HomeIntentFactory.class),
        targetScope.getInstance(naming.ApplicationApkRelatedNamingProvider.class));
  }

  @Override
  public Scope getTargetScope(Scope scope) {
    // No redirection to the root, so lookups honour bindings made in the given scope.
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
