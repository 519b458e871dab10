/*
 * Lets Toothpick build a SCProvideSettingsMenuItemsUseCase on demand; createInstance resolves its
 * two collaborators and passes them to the constructor in the order they were fetched. With every
 * annotation flag false and the scope left unchanged, the use case is neither a singleton nor tied
 * to a scope, so each lookup creates a new one.
 */
package com.stepstone.feature.settings.domain.interactor;

import toothpick.Factory;
import toothpick.Scope;

/**
 * Factory for SCProvideSettingsMenuItemsUseCase. events.EventDispatcherProvider and then
 * app.repository.ConfigRepository are taken from the requesting scope.
 */
@SuppressWarnings("ALL")
public final class SCProvideSettingsMenuItemsUseCase__Factory implements Factory<SCProvideSettingsMenuItemsUseCase> {

  @Override
  @SuppressWarnings("unchecked")
  public SCProvideSettingsMenuItemsUseCase createInstance(Scope scope) {
    Scope targetScope = getTargetScope(scope);
    events.EventDispatcherProvider param1 = targetScope.getInstance(events.EventDispatcherProvider.class);
    app.repository.ConfigRepository param2 = targetScope.getInstance(app.repository.ConfigRepository.class);
    return new SCProvideSettingsMenuItemsUseCase(param1, param2);
  }
  /**
   * Keeping the caller's scope means bindings made in that scope, not only in the root, are
   * visible to the lookups.
   */
  @Override
  public Scope getTargetScope(Scope scope) {
     return scope;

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
  public boolean hasSingletonAnnotation() {
    return false;
  }
  @Override
  public boolean hasReleasableAnnotation() {
    return false;
  }

  @Override public boolean hasScopeAnnotation() {
    return false;
  }
}
