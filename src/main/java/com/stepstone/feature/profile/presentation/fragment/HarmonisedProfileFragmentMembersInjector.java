/*
 * Writes HarmonisedProfileFragment's injected fields from outside the fragment, one static method
 * per field. Each method assigns its field directly with no check, so the setters are independent
 * and may run in any order.
 */
package com.stepstone.feature.profile.presentation.fragment;

import background.FeatureResolver;
import intentfactory.DebugViewIntentFactory;
import intentfactory.SettingsIntentFactory;

/**
 * Members injector of HarmonisedProfileFragment: one static setter per @Inject field, called by the component.
 */
public final class HarmonisedProfileFragmentMembersInjector {

  /**
   * Private, so the class is only a holder of static setters and is never instantiated.
   */
  private HarmonisedProfileFragmentMembersInjector() {
  }

  public static void injectSettingsIntentFactory(HarmonisedProfileFragment instance, SettingsIntentFactory settingsIntentFactory) {
    instance.settingsIntentFactory = settingsIntentFactory;
  }

  public static void injectDebugViewIntentFactory(HarmonisedProfileFragment instance, DebugViewIntentFactory debugViewIntentFactory) {
    instance.debugViewIntentFactory = debugViewIntentFactory;
  }

  public static void injectFeatureResolver(HarmonisedProfileFragment instance, FeatureResolver featureResolver) {
    instance.featureResolver = featureResolver;
  }
}
