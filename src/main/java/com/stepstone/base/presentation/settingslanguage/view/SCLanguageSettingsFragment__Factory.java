/*
 * Creates SCLanguageSettingsFragment through its no-argument constructor, then fills its injected
 * fields with the member injector, using the scope passed in. Injection happens after
 * construction, so the fragment's constructor cannot rely on the presenter being set.
 */
package com.stepstone.base.presentation.settingslanguage.view;

import toothpick.Factory;
import toothpick.MemberInjector;
import toothpick.Scope;

public final class SCLanguageSettingsFragment__Factory implements Factory<SCLanguageSettingsFragment> {
  /**
   * One injector per factory, reused for every fragment this factory creates.
   */
  private MemberInjector<SCLanguageSettingsFragment> memberInjector = new SCLanguageSettingsFragment__MemberInjector();

  @Override
  public SCLanguageSettingsFragment createInstance(Scope scope) {
    Scope targetScope = getTargetScope(scope);
    com.stepstone.base.presentation.settingslanguage.view.SCLanguageSettingsFragment sCLanguageSettingsFragment = new com.stepstone.base.presentation.settingslanguage.view.SCLanguageSettingsFragment();
    // Must run before the fragment is returned so that its presenter field is set.
    memberInjector.inject(sCLanguageSettingsFragment, targetScope);
    return sCLanguageSettingsFragment;
  }

  @Override
  public Scope getTargetScope(Scope scope) {
    return scope;
  }

  @Override
  public boolean hasProvidesSingletonInScopeAnnotation() {
    return false;
  }

  @Override
  public boolean hasScopeAnnotation() {
    // Reports that the fragment class has no scope annotation.
    return false;
  }
}
