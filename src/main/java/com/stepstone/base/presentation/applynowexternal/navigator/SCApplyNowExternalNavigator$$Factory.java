/*
 * Builds SCApplyNowExternalNavigator for Toothpick. createInstance first moves to the parent scope
 * annotated ApplyNowScope. It then pulls the activity, URL builder, intent util, custom tabs
 * wrapper and share util from that scope and passes them to the constructor in that order.
 */
package com.stepstone.base.presentation.applynowexternal.navigator;

import android.app.Activity;

import com.stepstone.base.screen.listing.util.SCListingShareUtil;
import com.stepstone.base.util.SCCustomTabsWrapper;
import com.stepstone.base.util.SCIntentUtil;
import com.stepstone.base.util.SCUrlBuilder;
import com.stepstone.base.util.dependencies.ApplyNowScope;

import toothpick.Factory;
import toothpick.Scope;

public final class SCApplyNowExternalNavigator$$Factory implements Factory<SCApplyNowExternalNavigator> {
  @Override
  public SCApplyNowExternalNavigator createInstance(Scope scope) {
    scope = getTargetScope(scope);
    Activity activity = scope.getInstance(Activity.class);
    SCUrlBuilder sCUrlBuilder = scope.getInstance(SCUrlBuilder.class);
    SCIntentUtil sCIntentUtil = scope.getInstance(SCIntentUtil.class);
    SCCustomTabsWrapper sCCustomTabsWrapper = scope.getInstance(SCCustomTabsWrapper.class);
    SCListingShareUtil sCListingShareUtil = scope.getInstance(SCListingShareUtil.class);
    return new SCApplyNowExternalNavigator(activity, sCUrlBuilder, sCIntentUtil, sCCustomTabsWrapper, sCListingShareUtil);
  }

  @Override
  public boolean hasProvidesSingletonInScopeAnnotation() {
    return false;
  }

  @Override
  public boolean hasScopeAnnotation() {
    return true;
  }

  @Override
  public Scope getTargetScope(Scope scope) {
    // The lookup climbs to the ApplyNowScope parent, so all five dependencies and the navigator
    // come from that one scope. hasScopeAnnotation returning true agrees with the ApplyNowScope
    // annotation on the navigator class.
    return scope.getParentScope(ApplyNowScope.class);
  }
}
