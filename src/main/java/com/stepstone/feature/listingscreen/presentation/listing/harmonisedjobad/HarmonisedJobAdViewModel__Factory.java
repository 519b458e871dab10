/*
 * Creates HarmonisedJobAdViewModel instances for Toothpick by fetching fifteen collaborators from
 * a scope and passing them straight to the constructor. createInstance first asks getTargetScope
 * which scope to resolve from, and here that is the scope it was handed, so the bindings reachable
 * from the caller's scope decide which concrete objects are used. The remaining methods tell
 * Toothpick which annotations apply to the created object.
 */
package com.stepstone.feature.listingscreen.presentation.listing.harmonisedjobad;

import toothpick.Factory;
import toothpick.Scope;

/**
 * Builds a HarmonisedJobAdViewModel by pulling each of its constructor arguments from
 * the given scope. Because every flag below is false, each call yields a fresh view model rather
 * than a shared one.
 */
public final class HarmonisedJobAdViewModel__Factory implements Factory<HarmonisedJobAdViewModel> {
  @Override
  public HarmonisedJobAdViewModel createInstance(Scope scope) {
    Scope targetScope = getTargetScope(scope);
    // Java evaluates these arguments left to right, so the lookups run in the listed order; if any
    // type has no binding, the call throws before the constructor runs. The list must stay in the
    // constructor's parameter order.
    return new HarmonisedJobAdViewModel(
        targetScope.getInstance(com.stepstone.base.common.initializer.SCApplicationInitializerProxy.class),
        targetScope.getInstance(com.stepstone.base.domain.interactor.MarkListingAsSeenUseCase.class),
        targetScope.getInstance(com.stepstone.base.domain.interactor.UserEventEmitListingSavedUseCase.class),
        targetScope.getInstance(com.stepstone.base.domain.interactor.ShouldShowAppRatingPromptUseCase.class),
        targetScope.getInstance(com.stepstone.base.domain.interactor.SCCheckAlertValidityUseCase.class),
        targetScope.getInstance(com.stepstone.base.domain.interactor.SCResetNewOffersCountForAlertUseCase.class),
        targetScope.getInstance(com.stepstone.base.domain.interactor.SCListenForLoginEventUseCase.class),
        targetScope.getInstance(com.stepstone.base.core.singlelisting.domain.interactor.TranslateListingIdUseCase.class),
        targetScope.getInstance(com.stepstone.apply.usecase.ApplyFlowUseCase.class),
        targetScope.getInstance(app.repository.EventTrackingRepository.class),
        targetScope.getInstance(app.navigation.ScreenNavigator.class),
        targetScope.getInstance(background.UriHelper.class),
        targetScope.getInstance(com.stepstone.base.util.SCLocaleUtil.class),
        targetScope.getInstance(com.stepstone.base.util.SCSessionUtil.class),
        targetScope.getInstance(tealium3.ProfileStore.class));
  }
  @Override
  public Scope getTargetScope(Scope scope) {
    // There is no switch to a parent or other scope, so every lookup above starts from the scope
    // the caller passed in.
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
  public boolean hasScopeAnnotation() {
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
}
