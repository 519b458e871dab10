/*
 * Injects the two repositories of a SCReconfigureTrackersState directly and the IVW tracker
 * through getLazy. No tracker instance is obtained from the scope until the state calls get(),
 * which it does only when the country code matches "de".
 */
package com.stepstone.base.screen.settings.fragment.country.state;

import com.stepstone.base.core.tracking.tracker.SCIVWTracker;
import app.repository.EventTrackingRepository;
import app.repository.PreferencesRepository;

import toothpick.MemberInjector;
import toothpick.Scope;

public final class SCReconfigureTrackersState$$MemberInjector   implements MemberInjector<SCReconfigureTrackersState>{

	@SuppressWarnings("unchecked")
	@Override public void inject(SCReconfigureTrackersState target, Scope scope) {
		target.preferencesRepository = scope.getInstance(PreferencesRepository.class);
		target.eventTrackingRepository = scope.getInstance(EventTrackingRepository.class);
		target.ivwTracker = scope.getLazy(SCIVWTracker.class);
	}
}
