/*
 * A Toothpick factory that creates a new SCUpdateCvInUserProfileSyncUseCase each time, resolving
 * its user repository and attachments provider from the given scope. No singleton or scope flag is
 * set, so instances are not shared.
 */
package com.stepstone.feature.apply.domain.interactor;

import app.repository.UserRepository;
import com.stepstone.feature.apply.presentation.nativ.form.viewmodel.SCAttachmentsProvider;

import toothpick.Factory;
import toothpick.Scope;

public final class SCUpdateCvInUserProfileSyncUseCase__Factory implements Factory<SCUpdateCvInUserProfileSyncUseCase> {
  @Override public SCUpdateCvInUserProfileSyncUseCase createInstance(Scope scope) {
    // The lookup scope is the one passed in, so the provider and repository come from the caller's
    // scope chain.
    toothpick.Scope targetScope = (toothpick.Scope) getTargetScope(scope);
    UserRepository userRepository = targetScope.getInstance( com.stepstone.base.core.repository.UserRepository.class);
    SCAttachmentsProvider attachmentsProvider = targetScope.getInstance( com.stepstone.feature.apply.presentation.nativ.form.viewmodel.SCAttachmentsProvider.class);
    SCUpdateCvInUserProfileSyncUseCase compiler_assisted_target = new SCUpdateCvInUserProfileSyncUseCase(userRepository, attachmentsProvider);
    return compiler_assisted_target;
  }
  /**
   * Both flags are false, so every injection point receives its own use case rather than a cached
   * one.
   */
  @Override public boolean hasProvidesSingletonInScopeAnnotation() {
    return false;
  }
  @Override public boolean hasScopeAnnotation() {
    return false;
  }
  @Override public Scope getTargetScope(Scope scope) {
    return scope;
  }
}
