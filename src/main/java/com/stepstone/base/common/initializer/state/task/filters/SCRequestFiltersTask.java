package com.stepstone.base.common.initializer.state.task.filters;

import app.repository.ChangeListenerRegistry;

import com.stepstone.base.util.firebaseperformance.SCIndividualTaskInitializationTrace;

import javax.inject.Inject;

import initializer.InitializerTask;

/**
 * Task completion depends on the filter loader calling back. The result is ignored, so any
 * callback completes the task.
 */
public class SCRequestFiltersTask extends InitializerTask {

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
  public void run() {
    super.run();
    filterLoader.addListener(result -> complete());
  }
}
