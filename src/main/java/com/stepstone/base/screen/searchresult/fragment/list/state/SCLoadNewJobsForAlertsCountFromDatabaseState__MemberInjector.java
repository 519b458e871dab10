/*
 * Takes the SCAlertDatabaseTaskFactory from the Toothpick scope and puts it in the target's field,
 * which execute then uses to build the count task.
 */
package com.stepstone.base.screen.searchresult.fragment.list.state;

import com.stepstone.base.service.alert.db.factory.SCAlertDatabaseTaskFactory;

import toothpick.MemberInjector;
import toothpick.Scope;

public final class SCLoadNewJobsForAlertsCountFromDatabaseState__MemberInjector implements MemberInjector<SCLoadNewJobsForAlertsCountFromDatabaseState> {
  @Override public void inject(SCLoadNewJobsForAlertsCountFromDatabaseState target, Scope scope) {
    target.alertDatabaseTaskFactory = scope.getInstance(SCAlertDatabaseTaskFactory.class);
  }
}
