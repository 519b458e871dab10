/*
 * Builds SCSingleOfferNotificationUtil for Toothpick by resolving its six constructor arguments
 * from the root scope. The scope and singleton flags mark it as a scoped singleton, so one
 * instance is kept there and reused for every later request.
 */
package com.stepstone.base.util.fcm.singleoffer;

import toothpick.Factory;
import toothpick.Scope;

public final class SCSingleOfferNotificationUtil__Factory implements Factory<SCSingleOfferNotificationUtil> {
  @Override
  public SCSingleOfferNotificationUtil createInstance(Scope scope) {
    Scope targetScope = getTargetScope(scope);
    // Lookups are positional and must follow the constructor's parameter order.
    return new SCSingleOfferNotificationUtil(
        targetScope.getInstance(android.app.Application.class),
        targetScope.getInstance(intentfactory.ListingScreenIntentFactory.class),
        targetScope.getInstance(background.NotificationHelper.class),
        targetScope.getInstance(com.stepstone.base.util.fcm.singleoffer.SCSingleOfferNotificationObjectsProvider.class),
        targetScope.getInstance(intentfactory.HomeIntentFactory.class),
        targetScope.getInstance(naming.ApplicationApkRelatedNamingProvider.class));
  }

  @Override
  public Scope getTargetScope(Scope scope) {
    // Always the root scope, so the shared instance lives at application level even when a child
    // scope asks for it.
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
    return true;
  }

}
