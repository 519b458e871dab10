/*
 * Fills each @Inject field of SCAlertsFragment from a Toothpick scope. SCHomeFragment's injector
 * runs first for the inherited fields, then each of the fragment's own dependencies is looked up
 * by its class.
 */
package com.stepstone.base.screen.alerts.list.fragment.fragment;

import com.stepstone.base.api.factory.SCAlertApiFactory;
import com.stepstone.base.common.event.SCEventBusProvider;
import com.stepstone.base.common.fragment.SCHomeFragment__MemberInjector;
import com.stepstone.base.core.common.os.SCDimensionUtil;
import com.stepstone.base.core.common.os.factory.SCAndroidObjectsFactory;
import com.stepstone.base.screen.alerts.SCLoginForAlertsHelper;
import com.stepstone.base.screen.search.lorrovia.SCLorroviaCampaignHandler;
import com.stepstone.base.service.alert.factory.SCAlertServiceConnectorFactory;
import com.stepstone.base.util.SCSearchResultScreenIntentFactory;
import com.stepstone.base.util.SCViewUtil;
import com.stepstone.base.util.animation.SCAnimationUtil;
import com.stepstone.base.util.googleplay.SCGoogleApiAvailability;
import com.stepstone.base.util.message.SCNotificationUtil;

import toothpick.MemberInjector;
import toothpick.Scope;

public final class SCAlertsFragment__MemberInjector implements MemberInjector<SCAlertsFragment> {
  private MemberInjector superMemberInjector = new SCHomeFragment__MemberInjector();

  @Override public void inject(SCAlertsFragment target, Scope scope) {
    // The base class's fields are filled before the subclass's, so they are already set when the
    // subclass fields are assigned.
    superMemberInjector.inject(target, scope);
    target.dimensionUtil = scope.getInstance(SCDimensionUtil.class);
    target.androidObjectsFactory = scope.getInstance(SCAndroidObjectsFactory.class);
    target.viewUtil = scope.getInstance(SCViewUtil.class);
    target.animationUtil = scope.getInstance(SCAnimationUtil.class);
    target.searchResultScreenIntentFactory = scope.getInstance(SCSearchResultScreenIntentFactory.class);
    target.googleApiAvailability = scope.getInstance(SCGoogleApiAvailability.class);
    target.lorroviaCampaignHandler = scope.getInstance(SCLorroviaCampaignHandler.class);
    target.alertServiceConnectorFactory = scope.getInstance(SCAlertServiceConnectorFactory.class);
    target.eventBusProvider = scope.getInstance(SCEventBusProvider.class);
    target.notificationUtil = scope.getInstance(SCNotificationUtil.class);
    target.alertApiFactory = scope.getInstance(SCAlertApiFactory.class);
    target.loginForAlertsHelper = scope.getInstance(SCLoginForAlertsHelper.class);
  }
}
