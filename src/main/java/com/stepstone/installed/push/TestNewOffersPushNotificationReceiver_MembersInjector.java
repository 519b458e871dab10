/*
 * Supplies TestNewOffersPushNotificationReceiver with its database helper, its single-offer and
 * multiple-offer notification utilities and its notification transfer object factory. Each comes
 * through its own static setter, which assigns the receiver's field directly.
 */
package com.stepstone.installed.push;

import com.stepstone.base.common.model.factory.NotificationTransferObjectFactory;
import com.stepstone.base.db.SCDatabaseHelper;
import com.stepstone.base.util.fcm.multipleoffers.SCMultipleOffersNotificationUtil;
import com.stepstone.base.util.fcm.singleoffer.SCSingleOfferNotificationUtil;

/**
 * Members injector of TestNewOffersPushNotificationReceiver: one static setter per @Inject field.
 */
public final class TestNewOffersPushNotificationReceiver_MembersInjector {

  /**
   * Private, since the class only groups static setters.
   */
  private TestNewOffersPushNotificationReceiver_MembersInjector() {
  }

  /**
   * None of the setters checks for null or depends on another, so they may be called in any order;
   * a field left unset keeps its previous value.
   */
  public static void injectDatabaseHelper(TestNewOffersPushNotificationReceiver instance, SCDatabaseHelper databaseHelper) {
    instance.databaseHelper = databaseHelper;
  }

  public static void injectSingleOfferNotificationUtil(TestNewOffersPushNotificationReceiver instance, SCSingleOfferNotificationUtil singleOfferNotificationUtil) {
    instance.singleOfferNotificationUtil = singleOfferNotificationUtil;
  }

  public static void injectMultipleOffersNotificationUtil(TestNewOffersPushNotificationReceiver instance, SCMultipleOffersNotificationUtil multipleOffersNotificationUtil) {
    instance.multipleOffersNotificationUtil = multipleOffersNotificationUtil;
  }

  public static void injectNotificationTransferObjectFactory(TestNewOffersPushNotificationReceiver instance, NotificationTransferObjectFactory notificationTransferObjectFactory) {
    instance.notificationTransferObjectFactory = notificationTransferObjectFactory;
  }
}
