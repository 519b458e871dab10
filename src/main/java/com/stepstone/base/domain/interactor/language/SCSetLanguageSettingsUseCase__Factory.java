/*
 * Creates SCSetLanguageSettingsUseCase for Toothpick. It resolves the two executors, the Rx
 * factory, the language repository and the broadcast service from the given scope. The first three
 * are handed to the CompletableUseCase base constructor through the use case. getTargetScope
 * returns the same scope, and each call builds a new instance.
 */
package com.stepstone.base.domain.interactor.language;

import executor.PostExecutionThread;
import executor.ThreadExecutor;
import app.repository.LanguageRepository;
import com.stepstone.base.core.service.SendBroadcastService;
import com.stepstone.base.util.rx.SCRxFactory;

import toothpick.Factory;
import toothpick.Scope;

public final class SCSetLanguageSettingsUseCase__Factory implements Factory<SCSetLanguageSettingsUseCase> {
  @Override
  public SCSetLanguageSettingsUseCase createInstance(Scope scope) {
    // All five lookups go through targetScope, so each dependency is resolved from the same scope.
    Scope targetScope = getTargetScope(scope);
    ThreadExecutor threadExecutor = targetScope.getInstance(ThreadExecutor.class);
    PostExecutionThread postExecutionThread = targetScope.getInstance(PostExecutionThread.class);
    SCRxFactory rxFactory = targetScope.getInstance(SCRxFactory.class);
    LanguageRepository languageRepository = targetScope.getInstance(LanguageRepository.class);
    SendBroadcastService sendBroadcastService = targetScope.getInstance(SendBroadcastService.class);
    // The first three arguments feed the base class, so their order has to match that constructor
    // as well.
    return new SCSetLanguageSettingsUseCase(threadExecutor, postExecutionThread, rxFactory, languageRepository, sendBroadcastService);
  }

  @Override
  public Scope getTargetScope(Scope scope) {
    return scope;
  }

  @Override
  public boolean hasProvidesSingletonInScopeAnnotation() {
    // Returning false means the built use case is not kept as a singleton in the scope.
    return false;
  }

  @Override
  public boolean hasScopeAnnotation() {
    return false;
  }
}
