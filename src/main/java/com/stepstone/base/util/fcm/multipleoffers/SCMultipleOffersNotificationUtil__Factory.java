/*
 * Builds SCMultipleOffersNotificationUtil for Toothpick injection by resolving its ten constructor
 * arguments from the root scope. createInstance first asks getTargetScope for the scope, then
 * resolves each dependency there, and the flags below make Toothpick keep the result as one shared
 * instance.
 */
package com.stepstone.base.util.fcm.multipleoffers;

import toothpick.Factory;
import toothpick.Scope;

public final class SCMultipleOffersNotificationUtil__Factory implements Factory<com.stepstone.base.util.fcm.multipleoffers.SCMultipleOffersNotificationUtil> {
  @Override
  public SCMultipleOffersNotificationUtil createInstance(Scope scope) {
    Scope targetScope = getTargetScope(scope);
    // Lookups are positional, so their order must match the constructor's parameter list.
    return new SCMultipleOffersNotificationUtil(
        targetScope.getInstance(android.app.Application.class),
        targetScope.getInstance(com.stepstone.base.util.fcm.multipleoffers.step.factory.SCMultipleOffersNotificationUtilStepFactory.class),
        targetScope.getInstance(intentfactory.AlertResultsIntentFactory.class),
        targetScope.getInstance(background.NotificationHelper.class),
        targetScope.getInstance(com.stepstone.base.util.fcm.multipleoffers.SCMultipleOffersNotificationObjectsProvider.class),
        targetScope.getInstance(app.repository.ConfigRepository.class),
        targetScope.getInstance(com.stepstone.base.util.rx.SCRxFactory.class),
        targetScope.getInstance(com.stepstone.base.data.mapper.SCAlertMapper.class),
        targetScope.getInstance(intentfactory.HomeIntentFactory.class),
        targetScope.getInstance(naming.ApplicationApkRelatedNamingProvider.class));
  }

  @Override
  public Scope getTargetScope(Scope scope) {
    // Always the root scope, so every child scope that asks gets the same application-level
    // instance.
    return scope.getRootScope();
  }

  @Override
  public boolean hasProvidesReleasableAnnotation() {
    return false;
  }

  @Override
  public boolean hasProvidesSingletonAnnotation() {
    return false;
  }

  @Override
  public boolean hasReleasableAnnotation() {
    return false;
  }

  @Override
  public boolean hasScopeAnnotation() {
    return true;
  }

  @Override
  public boolean hasSingletonAnnotation() {
    // Together with hasScopeAnnotation, makes Toothpick create the object once and reuse it.
    return true;
  }

}
