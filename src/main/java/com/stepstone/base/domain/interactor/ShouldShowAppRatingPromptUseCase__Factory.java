/*
 * Creates a new ShouldShowAppRatingPromptUseCase for each Toothpick request. It pulls five
 * dependencies, including a LoadingController, from the requesting scope. No annotation flag is
 * set, so the container keeps no shared copy.
 */
package com.stepstone.base.domain.interactor;

import toothpick.Factory;
import toothpick.Scope;

public final class ShouldShowAppRatingPromptUseCase__Factory implements Factory<ShouldShowAppRatingPromptUseCase> {
  @Override
  public ShouldShowAppRatingPromptUseCase createInstance(Scope scope) {
    Scope parentScope = getTargetScope(scope);
    Object parent0 = parentScope.getInstance(executor.PostExecutionThread.class);
    Object parent1 = parentScope.getInstance(com.stepstone.base.util.rx.SCRxFactory.class);
    Object parent2 = parentScope.getInstance(executor.ThreadExecutor.class);
    // The LoadingController is fetched fourth but passed last, and the tracker goes in fourth.
    // Position in the constructor call, not lookup order, decides which parameter receives which
    // value.
    Object parent3 = parentScope.getInstance(background.LoadingController.class);
    Object parentTracker = parentScope.getInstance(com.stepstone.base.util.analytics.SCTrackerManager.class);
    // Constructor order is post-execution thread, Rx factory, thread executor, tracker, loading
    // controller.
    return new ShouldShowAppRatingPromptUseCase((executor.PostExecutionThread) parent0, (com.stepstone.base.util.rx.SCRxFactory) parent1, (executor.ThreadExecutor) parent2, (com.stepstone.base.util.analytics.SCTrackerManager) parentTracker, (background.LoadingController) parent3);
  }
  
  @Override
  public Scope getTargetScope(Scope scope) {
    return scope;
  }
  
  @Override
  public boolean hasProvidesReleasableAnnotation() {
    return false;
  }
  
  @Override
  public boolean hasProvidesSingletonAnnotation() {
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
  public boolean hasReleasableAnnotation() {
    return false;
  }
}
