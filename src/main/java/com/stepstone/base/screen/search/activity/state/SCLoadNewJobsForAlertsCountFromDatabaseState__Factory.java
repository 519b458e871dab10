/*
 * Produces SCLoadNewJobsForAlertsCountFromDatabaseState for Toothpick. createInstance constructs
 * the state and passes it to the member injector, which sets its alert task factory from the given
 * scope. Neither annotation flag is set, so instances are not cached or scoped, and each request
 * creates a new state object.
 */
package com.stepstone.base.screen.search.activity.state;

import toothpick.Factory;
import toothpick.MemberInjector;
import toothpick.Scope;

public final class SCLoadNewJobsForAlertsCountFromDatabaseState__Factory implements Factory<SCLoadNewJobsForAlertsCountFromDatabaseState> {
	private MemberInjector<SCLoadNewJobsForAlertsCountFromDatabaseState> memberInjector = new SCLoadNewJobsForAlertsCountFromDatabaseState__MemberInjector();

	@Override
	public SCLoadNewJobsForAlertsCountFromDatabaseState createInstance(Scope scope) {
		Scope targetScope = getTargetScope(scope);
		SCLoadNewJobsForAlertsCountFromDatabaseState instance = new SCLoadNewJobsForAlertsCountFromDatabaseState();
		memberInjector.inject(instance, targetScope);
		return instance;
	}

	@Override
	public Scope getTargetScope(Scope scope) {
		return scope;
	}

	@Override
	public boolean hasProvidesSingletonInScopeAnnotation() {
		return false;
	}

	@Override
	public boolean hasScopeAnnotation() {
		return false;
	}

}
