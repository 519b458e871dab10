package com.stepstone.base.network.factory;

import android.app.Application;

import com.stepstone.base.network.request.component.host.BffHostRequestComponent;
import com.stepstone.base.network.request.component.host.HarmonisedHostRequestComponent;
import com.stepstone.base.network.request.component.host.SCDefaultHostRequestComponent;
import com.stepstone.base.network.request.component.host.SCPnsHostRequestComponent;
import com.stepstone.base.network.request.component.locale.SCCurrentSearchLocaleRequestComponent;
import com.stepstone.base.network.request.component.locale.SCCurrentUiLocaleRequestComponent;
import com.stepstone.base.network.request.parameterprovider.SCSearchCriteriaParameterProvider;

import app.repository.ConfigRepository;
import app.repository.PreferencesRepository;

import toothpick.Factory;
import toothpick.Scope;

/**
 * The one request factory for the app lives in the root scope, so the request manager and executor
 * always receive this same instance.
 */
public final class SCRequestFactory__Factory implements Factory<SCRequestFactory> {
  @Override
  public SCRequestFactory createInstance(Scope scope) {
    // All ten dependencies are looked up in the root scope and must be bound there; a binding
    // added only to a child scope is not visible and the lookup fails.
    Scope targetScope = getTargetScope(scope);
    Application application = targetScope.getInstance(Application.class);
    PreferencesRepository preferencesRepository = targetScope.getInstance(PreferencesRepository.class);
    ConfigRepository configRepository = targetScope.getInstance(ConfigRepository.class);
    SCDefaultHostRequestComponent scDefaultHostRequestComponent = targetScope.getInstance(SCDefaultHostRequestComponent.class);
    SCPnsHostRequestComponent scPnsHostRequestComponent = targetScope.getInstance(SCPnsHostRequestComponent.class);
    BffHostRequestComponent bffHostRequestComponent = targetScope.getInstance(BffHostRequestComponent.class);
    HarmonisedHostRequestComponent harmonisedHostRequestComponent = targetScope.getInstance(HarmonisedHostRequestComponent.class);
    SCCurrentSearchLocaleRequestComponent scCurrentSearchLocaleRequestComponent = targetScope.getInstance(SCCurrentSearchLocaleRequestComponent.class);
    SCCurrentUiLocaleRequestComponent scCurrentUiLocaleRequestComponent = targetScope.getInstance(SCCurrentUiLocaleRequestComponent.class);
    SCSearchCriteriaParameterProvider scSearchCriteriaParameterProvider = targetScope.getInstance(SCSearchCriteriaParameterProvider.class);
    // Argument order must follow the SCRequestFactory constructor; every parameter has its own
    // type, so a mix-up fails to compile rather than wiring the wrong component.
    return new SCRequestFactory(application, preferencesRepository, configRepository, scDefaultHostRequestComponent, scPnsHostRequestComponent, bffHostRequestComponent, harmonisedHostRequestComponent, scCurrentSearchLocaleRequestComponent, scCurrentUiLocaleRequestComponent, scSearchCriteriaParameterProvider);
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
