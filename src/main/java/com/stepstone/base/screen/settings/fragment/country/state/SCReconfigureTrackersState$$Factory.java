/*
 * Produces a SCReconfigureTrackersState from its no-argument constructor. The paired member
 * injector sets its repositories and lazy tracker from the scope before the instance is returned.
 * The target scope is the given scope, and neither annotation flag is set.
 */
package com.stepstone.base.screen.settings.fragment.country.state;

import toothpick.Factory;
import toothpick.MemberInjector;
import toothpick.Scope;

public final class SCReconfigureTrackersState$$Factory implements Factory<SCReconfigureTrackersState> {

	private MemberInjector<SCReconfigureTrackersState> memberInjector = new SCReconfigureTrackersState$$MemberInjector();

	@SuppressWarnings("unchecked")
	@Override public SCReconfigureTrackersState createInstance(Scope scope) {
		scope = getTargetScope(scope);
		SCReconfigureTrackersState scCountrySettingsReconfigureTrackersState = new SCReconfigureTrackersState();
		memberInjector.inject(scCountrySettingsReconfigureTrackersState, scope);
		return scCountrySettingsReconfigureTrackersState;
	}

	@Override public Scope getTargetScope(Scope scope) {
		return scope;
	}

	@Override public boolean hasProvidesSingletonInScopeAnnotation() {
		return false;
	}

	@Override public boolean hasScopeAnnotation() {
		return false;
	}
}
