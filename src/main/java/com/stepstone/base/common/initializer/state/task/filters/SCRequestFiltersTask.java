/*
 * An initialization task that counts as finished only when the injected registry calls back the
 * listener registered during start, not when start returns.
 */
package com.stepstone.base.common.initializer.state.task.filters;

import app.repository.ChangeListenerRegistry;

import com.stepstone.base.util.firebaseperformance.SCIndividualTaskInitializationTrace;

import javax.inject.Inject;

import app.initializer.IndividualTask;

public class SCRequestFiltersTask extends IndividualTask {

  private final ChangeListenerRegistry filterLoader;

  @Inject
  public SCRequestFiltersTask(
      SCIndividualTaskInitializationTrace individualTaskInitializationTrace,
      ChangeListenerRegistry filterLoader
  ) {
    super(individualTaskInitializationTrace);
    this.filterLoader = filterLoader;
  }

  @Override
  public void start() {
    super.start();
    // The callback's result is ignored; its only effect is notifyFinished, so this task finishes
    // whenever the registry first reports to this listener.
    filterLoader.addListener(result -> notifyFinished());
  }
}
