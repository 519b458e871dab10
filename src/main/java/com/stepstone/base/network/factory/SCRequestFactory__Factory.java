/*
 * Assembles the shared request factory from fourteen root-scope dependencies, covering
 * repositories, host and locale request components, parameter providers, JSON mapping, dates and
 * feature flags. The flags below keep it as a root singleton, so the request executor and the
 * network request manager, which both inject this type, share one factory.
 */
package com.stepstone.base.network.factory;

import toothpick.Factory;
import toothpick.Scope;

public final class SCRequestFactory__Factory implements Factory<SCRequestFactory> {
  @Override
  public SCRequestFactory createInstance(Scope scope) {
    Scope targetScope = getTargetScope(scope);
    // Every dependency is resolved in the root scope, so bindings installed only in child scopes
    // are never seen here. The locale components and the MPS parameter provider are themselves
    // root singletons, so this factory holds the same instances other consumers get.
    return new SCRequestFactory(
        targetScope.getInstance(android.app.Application.class),
        targetScope.getInstance(app.repository.PreferencesRepository.class),
        targetScope.getInstance(app.repository.ConfigRepository.class),
        targetScope.getInstance(com.stepstone.base.network.request.component.host.SCDefaultHostRequestComponent.class),
        targetScope.getInstance(com.stepstone.base.network.request.component.host.SCPnsHostRequestComponent.class),
        targetScope.getInstance(com.stepstone.base.network.request.component.host.BffHostRequestComponent.class),
        targetScope.getInstance(com.stepstone.base.network.request.component.host.HarmonisedHostRequestComponent.class),
        targetScope.getInstance(com.stepstone.base.network.request.component.locale.SCCurrentSearchLocaleRequestComponent.class),
        targetScope.getInstance(com.stepstone.base.network.request.component.locale.SCCurrentUiLocaleRequestComponent.class),
        targetScope.getInstance(com.stepstone.base.network.request.parameterprovider.SCSearchCriteriaParameterProvider.class),
        targetScope.getInstance(com.stepstone.base.network.request.parameterprovider.SCMPSParameterProvider.class),
        targetScope.getInstance(com.fasterxml.jackson.databind.ObjectMapper.class),
        targetScope.getInstance(com.stepstone.base.core.common.os.SCDateProvider.class),
        targetScope.getInstance(background.FeatureResolver.class));
  }

  @Override
  public Scope getTargetScope(Scope scope) {
    return scope.getRootScope();
  }

  @Override
  public boolean hasProvidesSingletonAnnotation() {
    return false;
  }

  @Override
  public boolean hasProvidesReleasableAnnotation() {
    return false;
  }

  /**
   * Scope and singleton flags with the root target tell Toothpick to build the factory once and
   * reuse it for every later lookup.
   */
  @Override
  public boolean hasScopeAnnotation() {
    return true;
  }

  @Override
  public boolean hasSingletonAnnotation() {
    return true;
  }

  @Override
  public boolean hasReleasableAnnotation() {
    return false;
  }
}
