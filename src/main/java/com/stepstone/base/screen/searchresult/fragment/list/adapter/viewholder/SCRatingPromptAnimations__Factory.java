/*
 * Builds SCRatingPromptAnimations for the Toothpick injector. It asks the scope for the four
 * constructor dependencies in order and passes them to the injected constructor. It reports no
 * scope or singleton annotation, so no instance is bound to any scope.
 */
package com.stepstone.base.screen.searchresult.fragment.list.adapter.viewholder;

import app.repository.EventTrackingRepository;
import com.stepstone.base.domain.service.AppRatingService;
import com.stepstone.base.presentation.common.navigator.SCFeedbackNavigator;
import com.stepstone.base.presentation.splash.navigator.SCAppRatingNavigator;

import toothpick.Factory;
import toothpick.Scope;

@SuppressWarnings("all")
public final class SCRatingPromptAnimations__Factory implements Factory<SCRatingPromptAnimations> {
  @Override
  public SCRatingPromptAnimations createInstance(Scope scope) {
    Scope targetScope = getTargetScope(scope);
    EventTrackingRepository eventTrackingRepository = targetScope.getInstance(EventTrackingRepository.class);
    AppRatingService appRatingService = targetScope.getInstance(AppRatingService.class);
    SCAppRatingNavigator ratingNavigator = targetScope.getInstance(SCAppRatingNavigator.class);
    SCFeedbackNavigator feedbackNavigator = targetScope.getInstance(SCFeedbackNavigator.class);
    return new SCRatingPromptAnimations(eventTrackingRepository, appRatingService, ratingNavigator, feedbackNavigator);
  }

  /**
   * Returns the requesting scope unchanged, so dependencies resolve from wherever the instance was
   * requested.
   */
  @Override
  public Scope getTargetScope(Scope scope) {
    return scope;
  }

  /**
   * Both annotation checks return false, matching the class, which carries no scope annotation.
   */
  @Override
  public boolean hasProvidesSingletonInScopeAnnotation() {
    return false;
  }

  @Override
  public boolean hasScopeAnnotation() {
    return false;
  }
}
