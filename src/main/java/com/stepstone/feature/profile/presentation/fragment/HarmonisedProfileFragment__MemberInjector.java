/*
 * Fills the profile fragment's fields from a scope. Fields inherited from SCFragment are handled
 * first by that class's own injector, then the settings and debug-view intent factories and the
 * feature resolver are set.
 */
package com.stepstone.feature.profile.presentation.fragment;

import com.stepstone.base.common.fragment.SCFragment;
import com.stepstone.base.common.fragment.SCFragment__MemberInjector;

import background.FeatureResolver;
import intentfactory.DebugViewIntentFactory;
import intentfactory.SettingsIntentFactory;

import toothpick.MemberInjector;
import toothpick.Scope;

/**
 * All lookups use the scope passed in, with no redirect to a parent scope.
 */
public final class HarmonisedProfileFragment__MemberInjector implements MemberInjector<HarmonisedProfileFragment> {
  private MemberInjector<SCFragment> superMemberInjector = new SCFragment__MemberInjector();

  @Override 
  public void inject(HarmonisedProfileFragment target, Scope scope) {
    // Superclass fields are set first, so the base fragment's dependencies are in place before
    // this subclass's. Without this call the inherited fields would be left unset.
    this.superMemberInjector.inject(target, scope);
    target.settingsIntentFactory= scope.getInstance(SettingsIntentFactory.class);
    target.debugViewIntentFactory= scope.getInstance(DebugViewIntentFactory.class);
    target.featureResolver = scope.getInstance(FeatureResolver.class);
  }
}
