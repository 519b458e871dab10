/*
 * Fills the six injected fields of SCAlertsAdapter by asking the given Toothpick scope for an
 * instance of each declared type. The adapter's fields are package-private so that this class, in
 * the same package, can assign them directly.
 */
package com.stepstone.base.screen.alerts.list.adapter;

import com.stepstone.base.util.SCAlertValueProvider;
import com.stepstone.base.util.SCCriteriaLabelUtil;
import com.stepstone.base.util.SCDebugPreferencesUtil;
import com.stepstone.base.util.SCLocaleUtil;
import com.stepstone.base.util.SCRelativeDateLabelProvider;
import com.stepstone.base.util.badge.SCBadgeCounterProvider;

import toothpick.MemberInjector;
import toothpick.Scope;

/** Provides members injections for {@link SCAlertsAdapter}. */
public final class SCAlertsAdapter__MemberInjector implements MemberInjector<SCAlertsAdapter> {
  /**
   * Assigns each field from scope.getInstance; the fields are not checked for null afterwards.
   */
  @Override public void inject(SCAlertsAdapter target, Scope scope) {
    target.localeUtil = scope.getInstance(SCLocaleUtil.class);
    target.relativeDateLabelProvider = scope.getInstance(SCRelativeDateLabelProvider.class);
    target.criteriaLabelUtil = scope.getInstance(SCCriteriaLabelUtil.class);
    target.debugPreferencesUtil = scope.getInstance(SCDebugPreferencesUtil.class);
    target.badgeCounterProvider = scope.getInstance(SCBadgeCounterProvider.class);
    target.alertValueProvider = scope.getInstance(SCAlertValueProvider.class);
  }
}
