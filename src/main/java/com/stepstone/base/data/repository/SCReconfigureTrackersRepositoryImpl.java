/*
 * Adds or removes the SCIVWTracker on the shared SCTrackerManager according to the stored country
 * code, so reconfigureTrackers has to be called again whenever that code may have changed. The
 * tracker is held behind a toothpick Lazy and is only obtained on the branch that adds it.
 */
package com.stepstone.base.data.repository;

import com.stepstone.base.core.tracking.tracker.SCIVWTracker;
import app.repository.PreferencesRepository;
import com.stepstone.base.domain.repository.ReconfigureTrackersRepository;
import com.stepstone.base.util.analytics.SCTrackerManager;

import kotlin.text.StringsKt;

import javax.inject.Inject;

import toothpick.Lazy;

public final class SCReconfigureTrackersRepositoryImpl implements ReconfigureTrackersRepository {

  private final SCTrackerManager trackerManager;
  private final Lazy<SCIVWTracker> ivwTracker;

  private final PreferencesRepository preferencesRepository;

  @Inject
  public SCReconfigureTrackersRepositoryImpl(SCTrackerManager trackerManager,
                                             Lazy<SCIVWTracker> ivwTracker,
                                             PreferencesRepository preferencesRepository) {
    this.trackerManager = trackerManager;
    this.ivwTracker = ivwTracker;
    this.preferencesRepository = preferencesRepository;
  }

  @Override
  public void reconfigureTrackers() {
    // StringsKt.b gets the stored code, "de" and true; when it returns true the lazily provided
    // tracker is added, otherwise any tracker of the SCIVWTracker class is removed from the
    // manager.
    if (StringsKt.b(preferencesRepository.getCountryCode(), "de", true)) {
      trackerManager.addTracker(ivwTracker.get());
    } else {
      trackerManager.removeTracker(SCIVWTracker.class);
    }
  }
}
