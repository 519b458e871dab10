package com.stepstone.base.util.fcm.singleoffer;

import toothpick.Factory;
import toothpick.Scope;

public final class SCSingleOfferNotificationUtil__Factory implements Factory<SCSingleOfferNotificationUtil> {
  @Override
  @SuppressWarnings("unchecked")
  public SCSingleOfferNotificationUtil createInstance(Scope scope) {
    // All six dependencies come from the root scope, so they must be bound there even when the
    // request starts in a child scope.
    Scope target_scope = getTargetScope(scope);
    android.app.Application application = target_scope.getInstance(android.app.Application.class);
    navigation.DeepLinkNavigator deepLinkNavigator = target_scope.getInstance(navigation.DeepLinkNavigator.class);
    gateway.NotificationPreferencesGateway notificationPreferencesGateway = target_scope.getInstance(gateway.NotificationPreferencesGateway.class);
    SCSingleOfferNotificationObjectsProvider sCSingleOfferNotificationObjectsProvider = target_scope.getInstance(SCSingleOfferNotificationObjectsProvider.class);
    navigation.NavigationRouter navigationRouter = target_scope.getInstance(navigation.NavigationRouter.class);
    naming.ApplicationApkRelatedNamingProvider applicationNamingProvider = target_scope.getInstance(naming.ApplicationApkRelatedNamingProvider.class);
    // Arguments are passed by position and must match the constructor's parameter order.
    return new SCSingleOfferNotificationUtil(application, deepLinkNavigator, notificationPreferencesGateway, sCSingleOfferNotificationObjectsProvider, navigationRouter, applicationNamingProvider);
  }

  @Override
  public Scope getTargetScope(Scope scope) {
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

  /**
   * Together with hasScopeAnnotation, one instance is created in the root scope and reused for
   * every later request.
   */
  @Override
  public boolean hasSingletonAnnotation() {
    return true;
  }

}
