/*
 * Sets the holder's filterSectorUtil from the Toothpick scope, so bindFilterText has its
 * sector-label helper.
 */
package com.stepstone.base.screen.alerts.list.adapter.viewholder;

import com.stepstone.base.db.model.util.SCFilterSectorUtil;

import toothpick.MemberInjector;
import toothpick.Scope;

/** Provides members injections for {@link SCAlertViewHolder}. */
public final class SCAlertViewHolder__MemberInjector implements MemberInjector<SCAlertViewHolder> {
  @Override public void inject(SCAlertViewHolder target, Scope scope) {
    target.filterSectorUtil = scope.getInstance(SCFilterSectorUtil.class);
  }
}
