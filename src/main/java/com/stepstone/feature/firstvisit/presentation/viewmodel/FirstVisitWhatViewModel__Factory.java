/*
 * Builds a FirstVisitWhatViewModel for Toothpick from text, screen content and step providers, an
 * events bus, a flow state holder and the feature flag repository. All of them are looked up in
 * the scope the request arrives on. No flag asks for caching or a parent scope, so each call makes
 * a new view model.
 */
package com.stepstone.feature.firstvisit.presentation.viewmodel;

import provider.ScreenContentProvider;
import provider.StepProvider;
import provider.TextProvider;

import featureflag.FeatureFlagRepository;

import flow.EventsBus;
import flow.FlowStateHolder;

import toothpick.Factory;
import toothpick.Scope;

@SuppressWarnings("ALL")
public final class FirstVisitWhatViewModel__Factory implements Factory<FirstVisitWhatViewModel> {
  @SuppressWarnings("unchecked")
  @Override
  public FirstVisitWhatViewModel createInstance(Scope scope) {
    Scope targetScope = getTargetScope(scope);
    TextProvider providerOfText = targetScope.getInstance(TextProvider.class);
    ScreenContentProvider providerOfScreenContent = targetScope.getInstance(ScreenContentProvider.class);
    FlowStateHolder flowStateHolder = targetScope.getInstance(FlowStateHolder.class);
    EventsBus eventsBus = targetScope.getInstance(EventsBus.class);
    StepProvider providerOfStep = targetScope.getInstance(StepProvider.class);
    FeatureFlagRepository featureFlagRepository = targetScope.getInstance(FeatureFlagRepository.class);
    // The six arguments follow the constructor's order, which interleaves the providers with the
    // flow objects: text, screen content, flow state holder, events bus, step, then feature flags.
    FirstVisitWhatViewModel firstVisitWhatViewModel = new FirstVisitWhatViewModel(providerOfText, providerOfScreenContent, flowStateHolder, eventsBus, providerOfStep, featureFlagRepository);
    return firstVisitWhatViewModel;
  }

  @Override
  public boolean hasReleasableAnnotation() {
    return false;
  }

  @Override
  public boolean hasSingletonAnnotation() {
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
    return false;
  }

  @Override
  public Scope getTargetScope(Scope scope) {
    return scope;
}
}
