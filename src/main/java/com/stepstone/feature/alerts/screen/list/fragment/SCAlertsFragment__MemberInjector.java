/*
 * Fills SCAlertsFragment's eight injected fields from a Toothpick scope, after first running the
 * SCFragment injector for inherited fields. Each field gets the scope's instance of its declared
 * type.
 */
package com.stepstone.feature.alerts.screen.list.fragment;

import com.stepstone.base.common.fragment.SCFragment;
import com.stepstone.base.common.fragment.SCFragment__MemberInjector;

import toothpick.MemberInjector;
import toothpick.Scope;

public final class SCAlertsFragment__MemberInjector implements MemberInjector<SCAlertsFragment> {
  private MemberInjector<SCFragment> superMemberInjector = new SCFragment__MemberInjector();

  @Override public void inject(SCAlertsFragment target, Scope scope) {
    // The parent injector runs first, so fields declared on SCFragment are set before this class's
    // own.
    superMemberInjector.inject(target, scope);
    // Each assignment below is an independent scope lookup, so their order has no effect.
    target.androidObjectsFactory = scope.getInstance(com.stepstone.base.core.common.os.factory.SCAndroidObjectsFactory.class);
    target.viewUtil = scope.getInstance(com.stepstone.base.util.SCViewUtil.class);
    target.googleApiAvailability = scope.getInstance(com.stepstone.base.util.googleplay.SCGoogleApiAvailability.class);
    target.lorroviaCampaignHandler = scope.getInstance(com.stepstone.base.screen.search.lorrovia.SCLorroviaCampaignHandler.class);
    target.alertServiceConnectorFactory = scope.getInstance(com.stepstone.feature.alerts.service.factory.SCAlertServiceConnectorFactory.class);
    target.eventBusProvider = scope.getInstance(com.stepstone.base.common.event.SCEventBusProvider.class);
    target.alertMapper = scope.getInstance(com.stepstone.base.data.mapper.SCAlertMapper.class);
    target.loginForAlertsHelper = scope.getInstance(com.stepstone.base.login.alerts.LoginForAlertsHelper.class);
  }
}
