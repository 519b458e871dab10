/*
 * Builds an SCLorroviaCampaignHandler by constructor injection. It moves from the requesting scope
 * up to the enclosing ActivityScope and resolves each of the seven constructor arguments there by
 * type. It then passes them to the constructor in the order its parameters are declared. The three
 * overrides at the end report to Toothpick that the handler carries a scope annotation but no
 * singleton-providing one.
 */
package com.stepstone.base.screen.search.lorrovia;

import com.stepstone.base.common.activity.SCActivity;
import com.stepstone.base.core.tracking.wrapper.SCLorroviaApiWrapper;
import com.stepstone.base.domain.repository.DeviceConfigurationRepository;
import app.repository.EventTrackingRepository;
import app.repository.PreferencesRepository;
import background.FeatureResolver;
import com.stepstone.base.util.SCLocaleUtil;
import com.stepstone.base.util.dependencies.ActivityScope;

import toothpick.Factory;
import toothpick.Scope;

public final class SCLorroviaCampaignHandler__Factory implements Factory<SCLorroviaCampaignHandler> {
  @Override public SCLorroviaCampaignHandler createInstance(Scope scope) {
    // All lookups go through the activity scope rather than the caller's scope. A request from a
    // narrower child scope therefore still receives the activity-level bindings.
    Scope targetScope = getTargetScope(scope);
    SCActivity activity = targetScope.getInstance(SCActivity.class);
    DeviceConfigurationRepository deviceConfigurationRepository = targetScope.getInstance(DeviceConfigurationRepository.class);
    FeatureResolver featureResolver = targetScope.getInstance(FeatureResolver.class);
    EventTrackingRepository eventTrackingRepository = targetScope.getInstance(EventTrackingRepository.class);
    PreferencesRepository preferencesRepository = targetScope.getInstance(PreferencesRepository.class);
    SCLorroviaApiWrapper lorroviaApiWrapper = targetScope.getInstance(SCLorroviaApiWrapper.class);
    SCLocaleUtil localeUtil = targetScope.getInstance(SCLocaleUtil.class);
    // Arguments follow the constructor's parameter order, with the activity first and the locale
    // utility last.
    return new SCLorroviaCampaignHandler(activity, deviceConfigurationRepository, featureResolver, eventTrackingRepository, preferencesRepository, lorroviaApiWrapper, localeUtil);
  }

  /**
   * The same parent-scope step is used by createInstance, so the returned scope is where every
   * argument above is looked up.
   */
  @Override public Scope getTargetScope(Scope scope) {
    return scope.getParentScope(ActivityScope.class);
  }

  @Override public boolean hasScopeAnnotation() {
    return true;
  }

  @Override public boolean hasProvidesSingletonInScopeAnnotation() {
    return false;
  }
}
