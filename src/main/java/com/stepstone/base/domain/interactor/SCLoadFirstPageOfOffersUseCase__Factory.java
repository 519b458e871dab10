/*
 * Toothpick factory for SCLoadFirstPageOfOffersUseCase. It resolves the two executors, the Rx
 * factory and the SCOfferListLoaderProxyWrapper from the given scope and passes them positionally
 * in that order. No scope annotation is reported and the target scope is the incoming one, so each
 * createInstance call builds a fresh instance from the caller's scope.
 */
package com.stepstone.base.domain.interactor;

import com.stepstone.base.common.content.SCOfferListLoaderProxyWrapper;
import executor.PostExecutionThread;
import executor.ThreadExecutor;
import com.stepstone.base.util.rx.SCRxFactory;

import toothpick.Factory;
import toothpick.Scope;

public final class SCLoadFirstPageOfOffersUseCase__Factory implements Factory<SCLoadFirstPageOfOffersUseCase> {
  @Override public SCLoadFirstPageOfOffersUseCase createInstance(Scope scope) {
    Scope targetScope = getTargetScope(scope);
    ThreadExecutor threadExecutor = targetScope.getInstance(ThreadExecutor.class);
    PostExecutionThread postExecutionThread = targetScope.getInstance(PostExecutionThread.class);
    SCRxFactory rxFactory = targetScope.getInstance(SCRxFactory.class);
    SCOfferListLoaderProxyWrapper offerListLoaderProxyWrapper = targetScope.getInstance(SCOfferListLoaderProxyWrapper.class);
    return new SCLoadFirstPageOfOffersUseCase(threadExecutor, postExecutionThread, rxFactory, offerListLoaderProxyWrapper);
  }

  @Override public boolean hasScopeAnnotation() {
    return false;
  }

  @Override public boolean hasProvidesSingletonInScopeAnnotation() {
    return false;
  }

  @Override public Scope getTargetScope(Scope scope) {
    return scope;
  }
}
