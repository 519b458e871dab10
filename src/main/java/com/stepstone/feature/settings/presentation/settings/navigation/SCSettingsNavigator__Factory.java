/*
 * Creates a SCSettingsNavigator for Toothpick from seven collaborators: the current SCActivity,
 * intent and locale utilities, a login screen intent factory, the preferences repository, the
 * supported countries model and a consent intent factory. Because of the activity lookup, the
 * scope passed in, or one of its parents, must bind an SCActivity.
 */
package com.stepstone.feature.settings.presentation.settings.navigation;

import toothpick.Factory;
import toothpick.Scope;

@SuppressWarnings("ALL")
public final class SCSettingsNavigator__Factory implements Factory<SCSettingsNavigator> {

  @Override
  @SuppressWarnings("unchecked")
  public SCSettingsNavigator createInstance(Scope scope) {
    Scope targetScope = getTargetScope(scope);
    com.stepstone.base.common.activity.SCActivity param1 = targetScope.getInstance(com.stepstone.base.common.activity.SCActivity.class);
    com.stepstone.base.util.SCIntentUtil param2 = targetScope.getInstance(com.stepstone.base.util.SCIntentUtil.class);
    com.stepstone.base.util.SCLocaleUtil param3 = targetScope.getInstance(com.stepstone.base.util.SCLocaleUtil.class);
    intentfactory.LoginScreenIntentFactory param4 = targetScope.getInstance(intentfactory.LoginScreenIntentFactory.class);
    app.repository.PreferencesRepository param5 = targetScope.getInstance(app.repository.PreferencesRepository.class);
    app.model.SupportedCountries param6 = targetScope.getInstance(app.model.SupportedCountries.class);
    consent.ConsentIntentFactory param7 = targetScope.getInstance(consent.ConsentIntentFactory.class);
    // Arguments go in the order they were fetched, param1 to param7, which must stay aligned with
    // the constructor.
    return new SCSettingsNavigator(param1, param2, param3, param4, param5, param6, param7);
  }
  @Override
  public Scope getTargetScope(Scope scope) {
     // Keeping the incoming scope is what lets the activity binding be found.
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
