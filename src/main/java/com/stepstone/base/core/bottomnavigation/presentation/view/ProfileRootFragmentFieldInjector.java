/*
 * Static setters that place the debug view and settings intent factories into a
 * ProfileRootFragment. Each writes one field directly with no null checks, so the calls can come
 * in any order.
 */
package com.stepstone.base.core.bottomnavigation.presentation.view;

import intentfactory.DebugViewIntentFactory;
import intentfactory.SettingsIntentFactory;

public final class ProfileRootFragmentFieldInjector {
    public static void setDebugViewIntentFactory(
        final ProfileRootFragment injectee,
        DebugViewIntentFactory debugViewIntentFactory
    ) {
        injectee.debugViewIntentFactory = debugViewIntentFactory;
    }

    public static void setSettingsIntentFactory(
        final ProfileRootFragment injectee,
        SettingsIntentFactory settingsIntentFactory
    ) {
        injectee.settingsIntentFactory = settingsIntentFactory;
    }
}
