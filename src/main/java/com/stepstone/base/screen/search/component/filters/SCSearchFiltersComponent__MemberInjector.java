/*
 * Fills the notification helper, filter section helper and filters service connector factory of an
 * SCSearchFiltersComponent. Each value is obtained from the given Toothpick scope by type; the
 * target object must already exist.
 */
package com.stepstone.base.screen.search.component.filters;

import com.stepstone.base.db.model.util.SCFilterSectionUtil;
import com.stepstone.base.service.filters.factory.SCFiltersServiceConnectorFactory;
import com.stepstone.base.util.message.SCNotificationUtil;

import toothpick.MemberInjector;
import toothpick.Scope;

public final class SCSearchFiltersComponent__MemberInjector
    implements MemberInjector<SCSearchFiltersComponent> {
  @Override public void inject(SCSearchFiltersComponent target, Scope scope) {
    target.notificationUtil = scope.getInstance(SCNotificationUtil.class);
    target.filterSectionUtil = scope.getInstance(SCFilterSectionUtil.class);
    target.filtersServiceConnectorFactory = scope.getInstance(SCFiltersServiceConnectorFactory.class);
  }
}
