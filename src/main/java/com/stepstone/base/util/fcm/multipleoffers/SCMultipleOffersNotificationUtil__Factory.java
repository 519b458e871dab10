package com.stepstone.base.util.fcm.multipleoffers;

import toothpick.Factory;
import toothpick.Scope;

public final class SCMultipleOffersNotificationUtil__Factory implements Factory<com.stepstone.base.util.fcm.multipleoffers.SCMultipleOffersNotificationUtil> {
  @Override
  @SuppressWarnings("unchecked")
  public com.stepstone.base.util.fcm.multipleoffers.SCMultipleOffersNotificationUtil createInstance(Scope scope) {
    // Every dependency below is looked up in the root scope, not in the scope that made the
    // request. So each type must be bound at the root, and a binding that exists only in a child
    // scope is not seen.
    Scope target_scope = getTargetScope(scope);
    android.app.Application application = target_scope.getInstance(android.app.Application.class);
    com.stepstone.base.util.fcm.multipleoffers.step.factory.SCMultipleOffersNotificationUtilStepFactory sCMultipleOffersNotificationUtilStepFactory = target_scope.getInstance(com.stepstone.base.util.fcm.multipleoffers.step.factory.SCMultipleOffersNotificationUtilStepFactory.class);
    navigation.ScreenNavigator screenNavigator = target_scope.getInstance(navigation.ScreenNavigator.class);
    gateway.NotificationPreferencesGateway notificationPreferencesGateway = target_scope.getInstance(gateway.NotificationPreferencesGateway.class);
    com.stepstone.base.util.fcm.multipleoffers.SCMultipleOffersNotificationObjectsProvider sCMultipleOffersNotificationObjectsProvider = target_scope.getInstance(com.stepstone.base.util.fcm.multipleoffers.SCMultipleOffersNotificationObjectsProvider.class);
    app.repository.ConfigRepository configRepository = target_scope.getInstance(repository.ConfigRepository.class);
    com.stepstone.base.util.rx.SCRxFactory sCRxFactory = target_scope.getInstance(com.stepstone.base.util.rx.SCRxFactory.class);
    com.stepstone.base.data.mapper.SCAlertMapper sCAlert_to_SCAlertListViewModelMapper = target_scope.getInstance(com.stepstone.base.data.mapper.SCAlertMapper.class);
    navigation.NavigationRouter navigationRouter = target_scope.getInstance(navigation.NavigationRouter.class);
    naming.ApplicationApkRelatedNamingProvider applicationNamingProvider = target_scope.getInstance(naming.ApplicationApkRelatedNamingProvider.class);
    // Arguments are passed by position and must follow the constructor's parameter order exactly.
    return new com.stepstone.base.util.fcm.multipleoffers.SCMultipleOffersNotificationUtil(application, sCMultipleOffersNotificationUtilStepFactory, screenNavigator, notificationPreferencesGateway, sCMultipleOffersNotificationObjectsProvider, configRepository,
        sCRxFactory, sCAlert_to_SCAlertListViewModelMapper, navigationRouter, applicationNamingProvider);
  }

  /**
   * Building in the root scope means the instance outlives any activity or screen scope that asked
   * for it.
   */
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
   * With the scope flag set as well, Toothpick keeps one instance in the target scope and hands it
   * back on later lookups.
   */
  @Override
  public boolean hasSingletonAnnotation() {
    return true;
  }

}
