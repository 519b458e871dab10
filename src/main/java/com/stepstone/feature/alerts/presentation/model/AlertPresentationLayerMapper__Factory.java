/*
 * Builds AlertPresentationLayerMapper from a core presentation mapper and a label provider. It is
 * flagged as scoped and singleton and bound to the root scope, so one mapper is shared across the
 * whole root scope.
 */
package com.stepstone.feature.alerts.presentation.model;

import alertscore.AlertPresentationMapper;

import toothpick.Factory;
import toothpick.Scope;

public final class AlertPresentationLayerMapper__Factory implements Factory<AlertPresentationLayerMapper> {
  @Override
  public AlertPresentationLayerMapper createInstance(Scope scope) {
    Scope targetScope = getTargetScope(scope);
    AlertPresentationMapper alertPresentationMapper = targetScope.getInstance(AlertPresentationMapper.class);
    // The label provider is also resolved from the root scope, because targetScope is the root
    // here and not the caller's scope.
    AlertDisplayableLabelProvider alertDisplayableLabelProvider = targetScope.getInstance(AlertDisplayableLabelProvider.class);
    return new AlertPresentationLayerMapper(alertPresentationMapper, alertDisplayableLabelProvider);
  }

  @Override
  public boolean hasReleasableAnnotation() {
    return false;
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
  public Scope getTargetScope(Scope scope) {
    return scope.getRootScope();
  }
}
