/*
 * Builds SCCheckIfUserHavePendingJobsState instances for Toothpick. createInstance calls the
 * no-argument constructor and then fills the @Inject fields through the member injector, using the
 * given scope unchanged. Both annotation queries return false, so the state is neither bound to a
 * scope nor kept as a singleton.
 */
package com.stepstone.base.screen.search.activity.state;

import toothpick.Factory;
import toothpick.MemberInjector;
import toothpick.Scope;

public final class SCCheckIfUserHavePendingJobsState__Factory implements Factory<SCCheckIfUserHavePendingJobsState> {
	private MemberInjector<SCCheckIfUserHavePendingJobsState> memberInjector = new SCCheckIfUserHavePendingJobsState__MemberInjector();

	@Override
	public SCCheckIfUserHavePendingJobsState createInstance(Scope scope) {
		Scope targetScope = getTargetScope(scope);
		SCCheckIfUserHavePendingJobsState instance = new SCCheckIfUserHavePendingJobsState();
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
