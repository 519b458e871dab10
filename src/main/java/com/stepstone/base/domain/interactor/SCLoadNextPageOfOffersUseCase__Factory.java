/*
 * Toothpick factory for SCLoadNextPageOfOffersUseCase, taking the same four dependencies as the
 * first-page factory. It resolves the thread executor, post-execution thread, Rx factory and
 * offer-list loader wrapper from the given scope and passes them in that order. The annotation
 * flags are false and the target scope passes through, so every createInstance call constructs a
 * new instance.
 */
package com.stepstone.base.domain.interactor;

import com.stepstone.base.common.content.SCOfferListLoaderProxyWrapper;
import executor.PostExecutionThread;
import executor.ThreadExecutor;
import com.stepstone.base.util.rx.SCRxFactory;

import toothpick.Factory;
import toothpick.Scope;

public final class SCLoadNextPageOfOffersUseCase__Factory implements Factory<SCLoadNextPageOfOffersUseCase> {
  @Override public SCLoadNextPageOfOffersUseCase createInstance(Scope scope) {
    Scope targetScope = getTargetScope(scope);
    ThreadExecutor threadExecutor = targetScope.getInstance(ThreadExecutor.class);
    PostExecutionThread postExecutionThread = targetScope.getInstance(PostExecutionThread.class);
    SCRxFactory rxFactory = targetScope.getInstance(SCRxFactory.class);
    SCOfferListLoaderProxyWrapper offerListLoaderProxyWrapper = targetScope.getInstance(SCOfferListLoaderProxyWrapper.class);
    return new SCLoadNextPageOfOffersUseCase(threadExecutor, postExecutionThread, rxFactory, offerListLoaderProxyWrapper);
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
