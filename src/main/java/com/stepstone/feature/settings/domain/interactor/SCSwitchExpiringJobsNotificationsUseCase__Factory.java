/*
 * Builds the expiring-jobs switch use case for Toothpick. It resolves both repositories from the
 * scope it is given and passes them to the constructor. Every annotation flag reports false, so
 * the use case is neither bound to a scope nor kept as a singleton or releasable instance, and
 * each request makes a new object.
 */
package com.stepstone.feature.settings.domain.interactor;

import com.stepstone.base.domain.repository.SCEventTrackingRepository;
import com.stepstone.base.domain.repository.SCPreferencesRepository;

import toothpick.Factory;
import toothpick.Scope;

public final class SCSwitchExpiringJobsNotificationsUseCase__Factory implements Factory<SCSwitchExpiringJobsNotificationsUseCase> {

	@Override
	public SCSwitchExpiringJobsNotificationsUseCase createInstance(Scope scope) {
		// getTargetScope returns the scope unchanged, so dependencies are looked up from the scope
		// that asked for the use case.
		Scope targetScope = getTargetScope(scope);
		// The preferences repository is resolved first and the tracking repository second. If
		// either binding is missing, getInstance fails before any use case is constructed.
		SCPreferencesRepository preferenceRepository = targetScope.getInstance(SCPreferencesRepository.class);
		SCEventTrackingRepository eventTrackingRepository = targetScope.getInstance(SCEventTrackingRepository.class);
		return new SCSwitchExpiringJobsNotificationsUseCase(preferenceRepository, eventTrackingRepository);
	}

	@Override
	public boolean hasReleasableAnnotation() {
		return false;
	}

	@Override
	public boolean hasScopeAnnotation() {
		return false;
	}

	@Override
	public boolean hasSingletonAnnotation() {
		return false;
	}

	@Override
	public boolean hasProvidesSingletonAnnotation() {
		return false;
	}

	@Override
	public boolean hasProvidesReleasableAnnotation() {
		return false;
	}

	@Override
	public Scope getTargetScope(Scope scope) {
		return scope;
	}
}
