/*
 * Toothpick factory for SCSavedJobFromListChangedListenerUseCase. It resolves the update listener
 * and the three threading dependencies from the scope and passes them with the listener first, as
 * the constructor expects.
 */
package com.stepstone.base.domain.interactor;

import executor.PostExecutionThread;
import executor.ThreadExecutor;
import com.stepstone.base.domain.service.UpdatedSavedJobsListener;
import com.stepstone.base.util.rx.SCRxFactory;

import toothpick.Factory;
import toothpick.Scope;

public final class SCSavedJobFromListChangedListenerUseCase__Factory implements Factory<SCSavedJobFromListChangedListenerUseCase> {
  @Override
  public SCSavedJobFromListChangedListenerUseCase createInstance(Scope scope) {
    // The scope is used as passed, since getTargetScope returns it unchanged.
    scope = getTargetScope(scope);
    UpdatedSavedJobsListener updatedSavedJobsListener = scope.getInstance(UpdatedSavedJobsListener.class);
    ThreadExecutor threadExecutor = scope.getInstance(ThreadExecutor.class);
    PostExecutionThread postExecutionThread = scope.getInstance(PostExecutionThread.class);
    SCRxFactory rxFactory = scope.getInstance(SCRxFactory.class);
    return new SCSavedJobFromListChangedListenerUseCase(updatedSavedJobsListener, threadExecutor, postExecutionThread, rxFactory);
  }

  @Override
  public Scope getTargetScope(Scope scope) {
    return scope;
  }

  /**
   * Both flags are false, so Toothpick gives the class no scope binding and no singleton.
   */
  @Override
  public boolean hasProvidesSingletonInScopeAnnotation() {
    return false;
  }

  @Override
  public boolean hasScopeAnnotation() {
    return false;
  }
}
