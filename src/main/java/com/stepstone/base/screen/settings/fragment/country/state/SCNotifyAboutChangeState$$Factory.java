/*
 * Creates a SCNotifyAboutChangeState through its no-argument constructor. The paired member
 * injector supplies its Android objects factory from the scope before the instance is returned.
 * The incoming scope is kept unchanged, and no scope or singleton annotation is reported.
 */
package com.stepstone.base.screen.settings.fragment.country.state;

import toothpick.Factory;
import toothpick.MemberInjector;
import toothpick.Scope;

public final class SCNotifyAboutChangeState$$Factory implements Factory<SCNotifyAboutChangeState> {

	private MemberInjector<SCNotifyAboutChangeState> memberInjector = new SCNotifyAboutChangeState$$MemberInjector();

	@SuppressWarnings("unchecked")
	@Override public SCNotifyAboutChangeState createInstance(Scope scope) {
		scope = getTargetScope(scope);
		SCNotifyAboutChangeState scCountrySettingsNotifyAboutChangeState = new SCNotifyAboutChangeState();
		memberInjector.inject(scCountrySettingsNotifyAboutChangeState, scope);
		return scCountrySettingsNotifyAboutChangeState;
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
