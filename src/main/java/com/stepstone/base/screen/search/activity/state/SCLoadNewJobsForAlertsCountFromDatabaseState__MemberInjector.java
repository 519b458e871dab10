/*
 * Fills the alert state's single injected field by looking up SCAlertDatabaseTaskFactory in the
 * given scope and assigning it to alertDatabaseTaskFactory. The state's enter method then uses
 * that factory to create the count task.
 */
package com.stepstone.base.screen.search.activity.state;

import com.stepstone.base.service.alert.db.factory.SCAlertDatabaseTaskFactory;

import toothpick.MemberInjector;
import toothpick.Scope;

public final class SCLoadNewJobsForAlertsCountFromDatabaseState__MemberInjector implements MemberInjector<SCLoadNewJobsForAlertsCountFromDatabaseState> {
	@Override
	public void inject(SCLoadNewJobsForAlertsCountFromDatabaseState target, Scope scope) {
		target.alertDatabaseTaskFactory = scope.getInstance(SCAlertDatabaseTaskFactory.class);
	}
}
